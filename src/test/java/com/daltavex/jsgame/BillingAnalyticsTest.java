/*
 * Tests in-app billing against the static store fields of IabHelper, and the analytics event
 * bridge against the hits the tracker records.
 */
package com.daltavex.jsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.spcomes.jquest.iabutil.IabHelper;
import com.spcomes.jquest.iabutil.Purchase;

import org.cocos2dx.lib.ShadowSaveGameActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BillingAnalyticsTest extends GameTestBase {

	/**
	 * Runs one purchase flow. It sets whether the next purchase is paid, checks that billing
	 * started an activity for RC_BILLING, feeds back RESULT_OK and lets posted work finish.
	 */
	void purchase(String sku, boolean paid) {
		IabHelper.nextPurchasePaid = paid;
		SaveGameActivity.jni_purchaseIAB(sku);
		IntentForResult flow = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(SaveGameActivity.RC_BILLING, flow.requestCode);
		shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_OK, null);
		idle();
	}

	@Test
	public void billingListsPricesConsumesOwnedAndCreditsPaidPurchases() throws Exception {
		// The store maps are static and survive between tests, so they are emptied before they are
		// filled.
		IabHelper.storePrices.clear();
		IabHelper.storeOwned.clear();
		IabHelper.billingLog.clear();
		IabHelper.storePrices.put("gem1", "1,200 KRW");
		IabHelper.storePrices.put("gem2", "5,500 KRW");
		IabHelper.storeOwned.put("gem1", new Purchase("gem1", "order-1"));
		launch();
		// Each skuList entry pairs a sku with a price. The gid and those prices show up later in
		// the billing log.
		SaveGameActivity.jni_initBilling("{\"gid\":\"g1\",\"maxSkuCount\":2,\"skuList\":[[\"gem1\",1200],[\"gem2\",5500]]}");
		idle();
		JSONObject prices = lastJson("INAPP_PRICE");
		assertEquals("1,200 KRW", prices.getString("gem1"));
		assertEquals("5,500 KRW", prices.getString("gem2"));
		// gem1 is already owned at start, so initBilling reports it as a JSON id array.
		assertEquals(Arrays.asList("[\"gem1\"]"), received("INAPP_IDS"));

		ShadowSaveGameActivity.clear();
		purchase("gem2", false);
		assertEquals(Arrays.asList("ERROR"), received("INAPP_IDS"));
		purchase("gem2", true);
		assertEquals(Arrays.asList("ERROR", "[\"gem2\"]"), received("INAPP_IDS"));
		// The newest log line begins with the gid and gem2's skuList price, 5500.
		assertTrue(IabHelper.billingLog.get(IabHelper.billingLog.size() - 1).startsWith("g1 5500 "));
		assertFalse(IabHelper.storeOwned.containsKey("gem2"));
		// gem9 is not in skuList. It is paid for but neither reported nor consumed, so the id list
		// stays at two and the store still owns it.
		purchase("gem9", true);
		assertEquals(2, received("INAPP_IDS").size());
		assertTrue(IabHelper.storeOwned.containsKey("gem9"));
	}

	@Test
	public void sendEventBuildsOneHit() {
		launch();
		List<Tracker> trackers = GoogleAnalytics.getInstance(activity).trackers;
		List<Map<String, String>> hits = trackers.get(trackers.size() - 1).hits;
		// The array maps in order onto the category, action, label and value fields of the hit.
		SaveGameActivity.jni_sendEvent("[\"ui\",\"tap\",\"start\",3]");
		Map<String, String> hit = hits.get(hits.size() - 1);
		assertEquals("ui", hit.get("&ec"));
		assertEquals("tap", hit.get("&ea"));
		assertEquals("start", hit.get("&el"));
		assertEquals("3", hit.get("&ev"));
		// With two elements the second is taken as the value and no action is set.
		SaveGameActivity.jni_sendEvent("[\"ui\",5]");
		hit = hits.get(hits.size() - 1);
		assertEquals("ui", hit.get("&ec"));
		assertEquals("5", hit.get("&ev"));
		assertFalse(hit.containsKey("&ea"));
		int sent = hits.size();
		// Unparseable JSON sends no hit at all.
		SaveGameActivity.jni_sendEvent("[\"ui\",");
		assertEquals(sent, hits.size());
	}
}
