// Stand-in for the in-app billing helper and the store behind it. Setup succeeds; the store lists
// no item, price or paid purchase unless a test's own call puts them in the static store fields.
// A purchase starts an activity for result and, in handleActivityResult, answers unpaid.
// sendBillingLog stands for the vendor's log server: it logs.
package com.spcomes.jquest.iabutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IabHelper {

	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int IABHELPER_USER_CANCELLED = -1005;

	// the store: listed prices and owned items by SKU, and whether the next purchase gets paid
	public static final Map<String, String> storePrices = new HashMap<String, String>();
	public static final Map<String, Purchase> storeOwned = new HashMap<String, Purchase>();
	public static boolean nextPurchasePaid = false;
	public static final List<String> billingLog = new ArrayList<String>();

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	private static int orders = 0;
	private final Handler main = new Handler(Looper.getMainLooper());
	private final String gameId;
	private int purchaseRequestCode;
	private String purchaseSku;
	private OnIabPurchaseFinishedListener purchaseListener;

	public IabHelper(Context context, String gameId) {
		this.gameId = gameId;
	}

	public void enableDebugLogging(boolean enable, String tag) {
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		main.post(new Runnable() {
			public void run() {
				listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
			}
		});
	}

	/**
	 * Only the SKUs in moreSkus get listings here, while the real helper also asks the store for
	 * details of the SKUs already owned.
	 */
	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
			final QueryInventoryFinishedListener listener) {
		final Inventory inventory = new Inventory();
		inventory.purchases.putAll(storeOwned);
		if (querySkuDetails)
			for (String sku : moreSkus)
				if (storePrices.containsKey(sku))
					inventory.details.put(sku, new SkuDetails(storePrices.get(sku)));
		main.post(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
			}
		});
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		final boolean owned = storeOwned.remove(purchase.getSku()) != null;
		main.post(new Runnable() {
			public void run() {
				listener.onConsumeFinished(purchase, owned ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku())
						: new IabResult(8, "Item not owned: " + purchase.getSku()));
			}
		});
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener) {
		purchaseRequestCode = requestCode;
		purchaseSku = sku;
		purchaseListener = listener;
		activity.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE")
				.putExtra("sku", sku), requestCode);
	}

	/**
	 * The data intent is ignored here, and whether a purchase is paid comes from nextPurchasePaid;
	 * the real helper reads and checks the purchase carried in that intent.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != purchaseRequestCode || purchaseListener == null)
			return false;
		OnIabPurchaseFinishedListener listener = purchaseListener;
		purchaseListener = null;
		if (resultCode == Activity.RESULT_OK && nextPurchasePaid) {
			nextPurchasePaid = false;
			Purchase purchase = new Purchase(purchaseSku, gameId + ".order." + (++orders));
			storeOwned.put(purchaseSku, purchase);
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
		} else
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
		return true;
	}

	public void sendBillingLog(String purchaseJson, int price) {
		String line = gameId + " " + price + " " + purchaseJson;
		billingLog.add(line);
		Log.i("IabHelper", "billing log: " + line);
	}

	/**
	 * Only the pending purchase listener is dropped here, so the helper goes on working after
	 * dispose; the real helper unbinds from the billing service and refuses later calls.
	 */
	public void dispose() {
		purchaseListener = null;
	}
}
