/*
 * Connects a Cocos2d-x game's native code to ad networks, Google Play in-app billing, Google Play
 * Games sign-in, leaderboards, achievements, cloud saves, real-time multiplayer, analytics and a
 * startup splash screen. Native code calls the static jni_ methods. These reach the running
 * instance through the static mContext and mActivity fields, and many of them move their work onto
 * the UI thread. Results go back to native code as category/payload string events through
 * NativeNotiJSon. onCreate reads its configuration from string resources with getRes, builds the
 * Handler that runs banner, toast, sign-in and splash work, and then starts analytics, the splash
 * chain and each ad network. A sign-in request stores a pending action in LOGIN_OK_TYPE so the
 * success callback can resume it, and onActivityResult routes results from billing, sign-in,
 * leaderboard and waiting-room screens by request code.
 */
package com.daltavex.jsgame;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import com.google.example.games.basegameutils.GameHelper;
import com.tornelor.fast.intercept.RedirectTraffic;
import com.spcomes.jquest.iabutil.IabHelper;
import com.spcomes.jquest.iabutil.IabResult;
import com.spcomes.jquest.iabutil.Inventory;
import com.spcomes.jquest.iabutil.Purchase;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VungleInitListener;
import com.vungle.publisher.VunglePub;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields and listeners are static, so the static jni_ entry points and static SDK listeners
 * can reach them without an instance reference; they reach instance members only through mContext.
 */
public class SaveGameActivity extends Cocos2dxActivity {
	private static final String TAG = "SaveGameActivity";
	/**
	 * Read from the JM_Switch integer resource in onCreate. A value of 1 makes isNetworkAvailable
	 * report a connection without checking, and any value above 0 makes onLoginGoogle return
	 * without signing in.
	 */
	public static int JM_Switch = 0;
	public static String logTag = "cocos2d-x";
	/**
	 * Assigned in the constructor, so it is non-null before onCreate runs, and every jni_ method
	 * that touches instance state goes through it.
	 */
	public static SaveGameActivity mContext;
	public static Context mes;
	/**
	 * Assigned only in onCreate. jni_ methods that post to the UI thread use it, so they need
	 * onCreate to have run first.
	 */
	static Cocos2dxActivity mActivity;
	public static String GameID = "";
	public static String AdMobID = ""; // interstitial ad unit ID
	public static String AdMobBannerID = ""; // smart banner ad unit ID
	public static String AdMobMidBannerID = ""; // medium rectangle banner ad unit ID
	public static int AdMobMidGravity = 0; // gravity of the medium rectangle banner
	public static String AdMobAppID = ""; // AdMob app ID
	public static String AdMobVideoID = ""; // rewarded video ad unit ID
	/**
	 * Stays null until vungleInit finds a vungleID resource. vungleInit retries the resource
	 * lookup on every call until then, and after that it returns at once.
	 */
	protected static String VungleID = null;
	protected static String VunglePlacementIDInters = null;
	protected static String VunglePlacementIDV4VC = null;
	/**
	 * Becomes true only in the SDK's init success callback. Both readiness checks and
	 * vungleIAD_show refuse to play while it is false.
	 */
	protected static Boolean VungleInitSuccess = false;
	static final VunglePub mVunglePub = VunglePub.getInstance();

	LinearLayout layout;
	Cocos2dxActivity mCocos2dActivity;
	protected Handler mHandler;
	LinearLayout mainLayout;
	protected GameHelper mHelper = null;
	IabHelper mInAppHelper = null;
	private String encoding = "UTF-8";
	public String AppVersion = "";
	boolean bStart = false;

	/**
	 * Sets up Vungle once per process with the rewarded and interstitial placements from
	 * resources. It then installs the event listener that turns ad end and availability events
	 * into native notifications.
	 */
	protected void vungleInit() {
		if (VungleID != null)
			return;
		VungleID = getRes("vungleID");
		if (VungleID == null)
			return;
		VunglePlacementIDInters = getRes("vunglePlacementIDInters");
		VunglePlacementIDV4VC = getRes("vunglePlacementIDV4VC");

		// Both placements are registered together. On success the rewarded placement is loaded
		// first and only then is VungleInitSuccess set, so a readiness check can pass only after
		// that load has been requested.
		mVunglePub.init(mContext, VungleID,
				new String[] { VunglePlacementIDV4VC, VunglePlacementIDInters },
				new VungleInitListener() {
					@Override
					public void onSuccess() {
						// load first v4v
						mVunglePub.loadAd(VunglePlacementIDV4VC);
						VungleInitSuccess = true;
					}

					@Override
					public void onFailure(Throwable throwable) {
						// A failed init leaves VungleInitSuccess false, so every later show call
						// reports failure instead of playing.
						Log.d(TAG, "==== vungle init error\uf06a:"
								+ throwable.getLocalizedMessage());
					}
				});

		// clearAndSetEventListeners replaces any listener set earlier, so repeated setup does not
		// deliver each event twice.
		mVunglePub.clearAndSetEventListeners(new VungleAdEventListener() {
			@Override
			public void onAdEnd(@NonNull String placementId, boolean iscomplete,
					boolean success) {
				// An ad that ends on the interstitial placement is reported as a closed
				// interstitial only. It returns before the reward logic and does not reload the
				// rewarded placement.
				if (placementId.equals(VunglePlacementIDInters)) {
					NativeNotiJSon("IAD_CLOSED", "vungle");
					return;
				}

				// Example: a rewarded video watched to the end yields VIDEOAD {"ad":1, "state":5,
				// "name":""}; one closed early yields state 7. The rewarded placement is then
				// loaded again for the next show.
				if (iscomplete) {
					vungleResultJson(VAD_REWARD);
				} else {
					vungleResultJson(VAD_REWARD_CANCEL);
				}

				// load a new v4v placement
				mVunglePub.loadAd(VunglePlacementIDV4VC);
			}

			@Override
			public void onAdStart(@NonNull String placementId) {
			}

			@Override
			public void onUnableToPlayAd(@NonNull String placementId, String reason) {
			}

			@Override
			public void onAdAvailabilityUpdate(@NonNull String placementId,
					boolean isAdAvailable) {
				// Only transitions to available are reported. The placement ID decides whether
				// native code sees IAD_LOADED or VAD_LOADED with "vungle" as the payload.
				if (isAdAvailable) {
					if (placementId.equals(VunglePlacementIDInters)) {
						NativeNotiJSon("IAD_LOADED", "vungle");
					}
					if (placementId.equals(VunglePlacementIDV4VC)) {
						NativeNotiJSon("VAD_LOADED", "vungle");
					}
				}
			}
		});
	}

	/**
	 * Plays the rewarded placement when it is ready. Otherwise it reports VIDEOAD state 6
	 * (VAD_REWARD_FAIL) right away, so native code always gets an answer.
	 */
	protected void vungleShow() {
		if (vungleIsReady())
			mVunglePub.playAd(VunglePlacementIDV4VC, null);
		else
			vungleResultJson(VAD_REWARD_FAIL);
	}

	/**
	 * Checks run from cheapest to most expensive: init flag, configured ID, network, then the
	 * SDK's own playable query. The first one that fails returns false.
	 */
	protected boolean vungleIsReady() {
		if (VungleInitSuccess == false)
			return false;
		if (VungleID == null)
			return false;
		if (isNetworkAvailable() == false)
			return false;
		return mVunglePub.isAdPlayable(VunglePlacementIDV4VC);
	}

	/**
	 * The same chain as vungleIsReady, but for the interstitial placement.
	 */
	protected boolean vungleIADIsReady() {
		if (VungleInitSuccess == false)
			return false;
		if (VungleID == null)
			return false;
		if (isNetworkAvailable() == false)
			return false;
		return mVunglePub.isAdPlayable(VunglePlacementIDInters);
	}

	/**
	 * Runs vungleInit on the UI thread. Repeated calls are harmless because vungleInit returns
	 * once VungleID is set.
	 */
	public static void jni_AdVungle_load() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mContext.vungleInit();
			}
		});
	}

	/**
	 * Readiness jni_ methods answer with the strings "ok" or "no" rather than a boolean. This one
	 * runs on the caller's thread.
	 */
	public static String jni_AdVungle_isReady() {
		return mContext.vungleIsReady() ? "ok" : "no";
	}

	public static void jni_AdVungle_show() {
		mActivity.runOnUiThread(new ShowVungleVideo());
	}

	/**
	 * Builds the VIDEOAD payload by string concatenation, with VAD_Vungle (1) as the ad code and
	 * stat as one of the VAD_ state codes.
	 */
	protected void vungleResultJson(int stat) {
		NativeNotiJSon("VIDEOAD", "{\"ad\":" + VAD_Vungle + ", \"state\":" + stat + ", \"name\":\"\"}");
	}

	/**
	 * Falls back to "1.0" when the package manager cannot find this package's own info.
	 */
	public String getVersionName() {
		String strVersion = "1.0";
		try {
			strVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return strVersion;
	}

	public static String jni_getVersion() {
		return mContext.getVersionName();
	}

	/**
	 * Set from the JSPro integer resource in onCreate; 0 when that resource is absent.
	 */
	public int Pro = 0;
	public int InApp = 0;

	// ========================================================
	public static String jni_AdMob_isReady() {
		// Reads the flag that the rewarded-video listener keeps; it is true only between a load
		// callback and the next close or load failure.
		return mAdmobRewardIsReady ? "ok" : "no";
	}

	/**
	 * Only posts ReportAdMobInterstitialLoaded to the UI thread.
	 */
	public static void jni_AdMob_init() {
		mActivity.runOnUiThread(new ReportAdMobInterstitialLoaded());
	}

	/**
	 * loadAdmobRewardAd uses mAdmobReward, which onCreate creates only when both the admobAppID
	 * and admobVAD resources exist.
	 */
	public static void jni_AdMob_load() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				loadAdmobRewardAd();
			}
		});
	}

	/**
	 * When no rewarded ad is ready, nothing is posted and native code gets no event.
	 */
	public static void jni_AdMob_show() {
		if (mAdmobRewardIsReady)
			mActivity.runOnUiThread(new ShowAdMobVideo());
	}

	// ========================================================
	public static int mMinAutoPlayer = 1;
	/**
	 * Set by jni_mpQuickStart from its JSON argument and used as the auto-match bounds in
	 * mpQuickStart; both fall back to 1.
	 */
	public static int mMaxAutoPlayer = 1;
	/**
	 * Set true by the sign-in success callback and false by nativeGoogleLogOut.
	 */
	public boolean bSignOK = false;
	/**
	 * ID of the player last reported to native code. The sign-in callback compares against it to
	 * skip duplicate GOOGLE_LOGIN events, and nativeGoogleLogOut clears it.
	 */
	public String sSignID = "";
	private InterstitialAd mInterstitial = null;
	/**
	 * Handler message codes; SPLASH_SOUND plays the splash music on the UI thread.
	 */
	public static final int SPLASH_SOUND = 92;
	public static final int SPLASH_REMOVE = 91;
	/**
	 * True while no splash image is pending. splash() sets it false when it shows an image and
	 * back to true when the next splashN resource is missing.
	 */
	protected boolean mSplashEnd = true;
	protected Handler mSplashHandler = null;
	protected Runnable mSplashRunnable = null;
	protected String mSplashSound = null;
	/**
	 * Suffix added to the splash resource names; it goes "", "2", "3" and so on as splash()
	 * advances.
	 */
	protected String mSplashNo = "";
	LinearLayout mSplash = null;

	// Analytics
	protected void sendEvent(final String data) {
		// Expects a JSON array of up to three strings followed by an optional integer. Example:
		// ["Menu","Tap","Start",3] sets category Menu, action Tap, label Start and value 3.
		try {
			JSONArray event = new JSONArray(data);
			HitBuilders.EventBuilder tracker = new HitBuilders.EventBuilder();
			for (int i = 0; i < event.length(); i++) {
				// The first integer at any index becomes the value and ends the loop. So
				// ["Menu",7,"x"] sends category Menu, value 7 and no action or label.
				if (event.get(i) instanceof Integer) {
					tracker.setValue(event.getInt(i));
					break;
				}
				switch (i) {
				case 0:
					tracker.setCategory(event.getString(i));
					break;
				case 1:
					tracker.setAction(event.getString(i));
					break;
				case 2:
					tracker.setLabel(event.getString(i));
					break;
				}
			}

			// Any parse or send failure is only printed, so a bad event string drops that one
			// event.
			mTracker.send(tracker.build());
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on the UI thread so the tracker is used from one thread.
	 */
	public static void jni_sendEvent(final String str) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mContext.sendEvent(str);
			}
		});
	}

	// JSON
	public int JSonInt(JSONObject json, String field) {
		// Returns 0 when the field is missing or not an integer, so a real 0 cannot be told apart
		// from an error.
		int n = 0;
		try {
			n = json.getInt(field);
		} catch (JSONException e) {
		}
		return n;
	}

	public String JSonStr(JSONObject json, String field) {
		// Returns the empty string when the field is missing.
		String str = "";
		try {
			str = json.getString(field);
		} catch (JSONException e) {
		}
		return str;
	}

	protected String getRes(String resName) {
		// getIdentifier returns 0 for an unknown name and getString(0) throws
		// Resources.NotFoundException, a RuntimeException. The catch turns that into null, which
		// callers treat as "not configured".
		try {
			int id = getResources().getIdentifier(resName, "string",
					getPackageName());
			return getResources().getString(id);
		} catch (RuntimeException ex) {
		}
		return null;
	}

	protected int getIntRes(String resName) {
		// A missing resource gives 0. A value that is not a decimal integer throws
		// NumberFormatException to the caller.
		String str = getRes(resName);
		int n = 0;
		if (str == null)
			return n;
		else
			n = Integer.parseInt(str);
		return n;
	}

	/**
	 * Uses mes as the Toast context on the UI thread; the constructor sets mes.
	 */
	public static void jni_toast(final String Text) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mes, Text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Message code 1 makes the Handler show the toast, so this can be called from any thread that
	 * can post to mHandler.
	 */
	public void onToast(String message) {
		Message msg = new Message();
		msg.what = 1;
		msg.obj = message;
		mHandler.sendMessage(msg);
	}

	/**
	 * The first call creates GameHelper through onLoginGoogle; later calls start an interactive
	 * sign-in on the helper that already exists.
	 */
	public void loginGoogle2() {
		if (mHelper == null) {
			onLoginGoogle();
		} else
			beginUserInitiatedSignIn();
	}

	public static void jni_loginGoogle2() {
		mActivity.runOnUiThread(new LoginGoogle2());
	}

	public static void jni_logoutGoogle() {
		mActivity.runOnUiThread(new LogoutGoogle());
	}

	/**
	 * signOut calls mHelper directly, so this needs sign-in to have been set up at least once.
	 */
	public void loginOut() {
		signOut();
	}

	/**
	 * Clears any pending post-login action and queues GOOGLE_LOGIN on the Handler.
	 */
	public static void jni_loginGoogle() {
		mContext.callLoginGoogle();
	}

	public void trace(String message) {
		NativeNotiJSon("TRACE", message);
	}

	/**
	 * Sends GOOGLE_LOGOUT with empty name and id and resets the sign-in fields, so the next
	 * successful sign-in notifies native code again.
	 */
	public void nativeGoogleLogOut() {
		JSONObject jlogout = new JSONObject();
		try {
			jlogout.put("name", "");
			jlogout.put("id", "");
			NotiJSon("GOOGLE_LOGOUT", jlogout);
		} catch (JSONException trash) {
		}
		bSignOK = false;
		sSignID = "";
	}

	// ============================================================================
	// Billing

	static int[] productPrices;
	/**
	 * Size of productIDs and productPrices, taken from maxSkuCount. The consume and purchase
	 * listeners loop up to this count.
	 */
	public static int MAXSKUCOUNT = 0;
	/**
	 * Request code for the purchase flow; onActivityResult forwards results with this code to the
	 * billing helper.
	 */
	static final int RC_BILLING = 20000;
	/**
	 * The gid value from the billing JSON, passed as the second IabHelper constructor argument.
	 */
	static String SPCOMES_GAMEID = "";
	static IabHelper mHelper_Billing;

	/**
	 * Expects JSON such as
	 * {"gid":"g","maxSkuCount":2,"skuList":[["coin_s",1100],["coin_l",5500]]}, giving productIDs
	 * ["coin_s","coin_l"] and productPrices [1100,5500].
	 */
	public void initGoogleIABillingV3(String json) {
		try {
			JSONObject jobj = new JSONObject(json);
			SPCOMES_GAMEID = jobj.getString("gid");
			MAXSKUCOUNT = jobj.getInt("maxSkuCount");
			// Both arrays are sized from maxSkuCount, so skuList needs no more entries than that
			// count. An extra entry throws an index exception, which the generic catch prints.
			productIDs = new String[MAXSKUCOUNT];
			productPrices = new int[MAXSKUCOUNT];

			JSONArray jsonArray = jobj.getJSONArray("skuList");
			for (int n = 0; n < jsonArray.length(); n++) {
				JSONArray ja = jsonArray.getJSONArray(n);
				productIDs[n] = ja.getString(0);
				productPrices[n] = ja.getInt(1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The helper is created and set up after the parse whether or not the parse succeeded.
		mHelper_Billing = new IabHelper(mContext, SPCOMES_GAMEID);
		mHelper_Billing.enableDebugLogging(false, "IABHELPER");
		// Setup runs asynchronously. Only a successful setup goes on to an inventory query that
		// covers every configured SKU, with prices.
		mHelper_Billing.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					Log.d(TAG,
							"Problem setting up in-app billing: " + result);
					return;
				}
				ArrayList<String> additionalSkuList = new ArrayList<String>();
				for (String sku : productIDs)
					additionalSkuList.add(sku);
				// Query item ownership and prices from the store.
				mHelper_Billing.queryInventoryAsync(true, additionalSkuList,
						mQueryInvFinishedListener);
			}
		});
	}

	public static void jni_initBilling(String json) {
		mContext.initGoogleIABillingV3(json);
	}

	private static native void InAppBillingResult(int result);

	// Listener that's called when we finish querying the items and
	// subscriptions we own
	static IabHelper.QueryInventoryFinishedListener mQueryInvFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
		@Override
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {

			// A failed inventory query returns early, so native code gets no INAPP_PRICE event.
			if (result.isFailure()) {
				Log.d(TAG, "Failed to query inventory: " + result);
				return;
			}

			// Owned SKUs are consumed below, so they can be bought again and credited through
			// mConsumeFinishedListener.
			ArrayList<Purchase> owned = new ArrayList<Purchase>();
			// Collects every SKU that the store reports as owned.
			for (String sku : productIDs)
				if (inventory.hasPurchase(sku))
					owned.add(inventory.getPurchase(sku));

			// Sends INAPP_PRICE as an object from SKU to the store's localized price string. SKUs
			// without details are left out, and a JSON error suppresses the whole event.
			JSONObject priceJson = new JSONObject();
			try {
				for (String sku : productIDs) {
					if (inventory.hasDetails(sku)) {
						priceJson.put(sku, inventory.getSkuDetails(
								sku).getPrice());
					}
				}
				mContext.NotiJSon("INAPP_PRICE", priceJson);
			} catch (JSONException e1) {
			}
			// Each owned purchase is consumed asynchronously; every success comes back through
			// mConsumeFinishedListener.
			for (Purchase p : owned) {
				Log.d(TAG,
						"Found unprocessed purchase. Consuming it.");
				mHelper_Billing.consumeAsync(p, mConsumeFinishedListener);
			}
		}
	};

	// Called when consumption is complete
	static IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		// Runs once per consumed purchase. A failed consume is only logged, so native code is not
		// credited.
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			if (result.isSuccess()) {
				JSONArray voucher = new JSONArray();
				// Finds the index of the purchased SKU so that its configured price can be used.
				// Example: a consumed "coin_l" at index 1 with price 5500 logs 5500, sends an
				// Adjust revenue event of 5500 KRW, and posts INAPP_IDS ["coin_l"].
				for (int i = 0; i < MAXSKUCOUNT; i++) {
					String nowSku = productIDs[i];
					if (purchase.getSku().equals(nowSku)) {
						// Successfully consumed
						mHelper_Billing.sendBillingLog(purchase.getOriginalJson(), SaveGameActivity.productPrices[i]);

						// The Adjust event is sent only when an adjustEventToken resource exists.
						// The SKU is credited to native code either way.
						String adjustTokenData = mContext.getRes("adjustEventToken");
						voucher.put(productIDs[i]);
						if (adjustTokenData != null) {
							AdjustEvent adjEvent = new AdjustEvent(adjustTokenData);
							adjEvent.setRevenue(SaveGameActivity.productPrices[i], "KRW");
							adjEvent.setOrderId(purchase.getOrderId());
							Adjust.trackEvent(adjEvent);
						}
					}
				}
				// An INAPP_IDS event is sent only when the consumed SKU matched one of productIDs.
				if (voucher.length() > 0)
					mContext.NotiJSonArray("INAPP_IDS", voucher);

			} else {
				Log.d(TAG, "Error while consuming: " + result);
			}
		}
	};

	/**
	 * Configured SKU IDs, in skuList order; index i matches productPrices[i].
	 */
	public static String[] productIDs;

	/**
	 * Result of launchPurchaseFlow. A failure is reported as INAPP_IDS with the payload "ERROR"; a
	 * success is consumed only if its SKU is configured.
	 */
	static IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (result.isFailure()) {
				Log.d(TAG, "Error purchasing: "
						+ result);
				mContext.NativeNotiJSon("INAPP_IDS", "ERROR");
				return;
			}
			// A purchase whose SKU is not in productIDs is neither consumed nor reported.
			for (int i = 0; i < MAXSKUCOUNT; i++) {
				String nowSku = productIDs[i];
				if (purchase.getSku().equals(nowSku)) {
					mHelper_Billing.consumeAsync(purchase, mConsumeFinishedListener);
				}
			}
		}
	};

	public static void jni_purchaseIAB(final String sku) {
		// Runs on the UI thread because the purchase flow starts another activity from mContext.
		// mHelper_Billing must have been created by jni_initBilling.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				// The SKU is passed straight through. RC_BILLING routes the activity
				// result back to handleActivityResult in onActivityResult.
				mHelper_Billing.launchPurchaseFlow(mContext, sku,
						RC_BILLING, mPurchaseFinishedListener);
			}
		});
	}

	/////////////////////////////////////////////////////////////

	// ================================================================================
	public void NotiStr(String cat, String jsonStrArg) {
		// Every notification helper funnels into NativeNotiJSon with a category string and a
		// payload string.
		NativeNotiJSon(cat, jsonStrArg);
	}

	/**
	 * Lets native code send an event back to itself through the same native callback.
	 */
	public static void jni_NotiStr(String cat, String jsonStrArg) {
		mContext.NativeNotiJSon(cat, jsonStrArg);
	}

	/**
	 * Serializes the object with toString before handing it to native code.
	 */
	public void NotiJSon(String cat, JSONObject jsonStrArg) {
		NativeNotiJSon(cat, jsonStrArg.toString());
	}

	public void NotiJSonArray(String cat, JSONArray jsonStrArg) {
		NativeNotiJSon(cat, jsonStrArg.toString());
	}

	/**
	 * Receives every event this activity reports, such as IAD_CLOSED, VIDEOAD, INAPP_IDS,
	 * GOOGLE_LOGIN, MP and cloudSaveResult, each with its payload.
	 */
	final native void NativeNotiJSon(String cat, String jsonStrArg);

	private native void NativeMusicPause();

	private native void NativeMusicResume();

	private native void NativeMuteOn();

	private native void NativeMuteoff();

	private native void NativeSetGame(String Url, String strHelp, int bJM,
			String EBook);

	/**
	 * Setup order matters: resources are read first, mActivity and the Handler must exist before
	 * the splash and ad code that post to them, and the banners are created hidden once their IDs
	 * are known.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a requestedClients resource, the constructor's choice (CLIENT_ALL by default)
		// stays.
		if (getRes("requestedClients") != null)
			mRequestedClients = getIntRes("requestedClients");

		JM_Switch = getIntRes("JM_Switch");

		GameID = getRes("JSGame");
		Pro = getIntRes("JSPro");
		// ========================================================
		// Read the ad configuration from resources.
		AdMobID = getRes("admobIAD");
		AdMobAppID = getRes("admobAppID");
		AdMobBannerID = getRes("admobBanner");
		AdMobMidBannerID = getRes("admobMidBanner");
		// Example: admobIAD "x" with admobBanner missing or "" makes both the smart banner and the
		// rectangle banner use "x". Without admobIAD, missing banner IDs stay null and those
		// banners are never created.
		if (AdMobID != null) {
			if (AdMobBannerID == null || AdMobBannerID.length() < 2)
				AdMobBannerID = AdMobID;
			if (AdMobMidBannerID == null || AdMobMidBannerID.length() < 2)
				AdMobMidBannerID = AdMobID;
		}
		// A missing or zero admobMidGravity becomes Gravity.BOTTOM, which initRectBanner combines
		// with CENTER.
		AdMobMidGravity = getIntRes("admobMidGravity");
		if (AdMobMidGravity < 1)
			AdMobMidGravity = Gravity.BOTTOM;
		// ========================================================
		mCocos2dActivity = this;
		mActivity = this;
		// ========================================================
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Message codes: 0 shows the AdMob interstitial, 1 shows a toast, GOOGLE_LOGIN (2)
				// runs onLoginGoogle, 9 runs loginGoogle2, 53–57 control the smart banner, 61–62
				// the rectangle banner and 92 plays the splash sound.
				switch (msg.what) {
				case 0:
					createInterstitial();
					break;
				case 1:
					Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_SHORT).show();
					break;
				// This is the only path that calls onLoginGoogle from callLoginGoogle and
				// loginGoogleToPopup, so GameHelper is created on the Handler's thread.
				case GOOGLE_LOGIN:
					onLoginGoogle();
					break;
				// Posts to the UI thread again so the sound starts after the current message;
				// mSplashSound was set by splash() just before.
				case SPLASH_SOUND:
					mActivity.runOnUiThread(new Runnable() {
						public void run() {
							Cocos2dxHelper.playBackgroundMusic(mSplashSound,
									false);
						}
					});
					break;
				case 9:
					loginGoogle2();
					break;
                    
                case SMART_BANNER_SHOW:
                    showSmartBanner();
                    break;
                case SMART_BANNER_HIDE:
                    hideSmartBanner();
                    break;
                case SMART_BANNER_PAUSE:
                    pauseSmartBanner();
                    break;
                case SMART_BANNER_RESUME:
                    resumeSmartBanner();
                    break;
                case SMART_BANNER_REFRESH:
                    refreshSmartBanner();
                    break;
                    
                case RECT_BANNER_SHOW:
                    showRectBanner();
                    break;
                case RECT_BANNER_HIDE:
                    hideRectBanner();
                    break;
					
				}
				super.handleMessage(msg);
			}
		};
		{
			// Obtain the shared Tracker instance.
			analytics application = (analytics) getApplication();
			// The Application must be of type analytics, which supplies the Tracker for the
			// ga_trackingId resource. An AppView hit is sent once per onCreate.
			mTracker = application.getTracker(getRes("ga_trackingId"));
			mTracker.setScreenName(getRes("ga_trackingName"));
			mTracker.send(new HitBuilders.AppViewBuilder().build());
		}
		// Shows the first splash image, if one is configured, before any ad network starts.
		splash();

		// AdMob
		if (AdMobAppID != null) {
			// The rewarded-video path is set up only when both admobAppID and admobVAD exist;
			// otherwise mAdmobReward stays null.
			MobileAds.initialize(this, AdMobAppID);
			AdMobVideoID = getRes("admobVAD");
			if (AdMobVideoID != null) {
				// The rewarded instance and its first load are created on the UI thread. Any
				// exception is logged and leaves mAdmobReward unusable.
				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						try {
							mAdmobReward = MobileAds
									.getRewardedVideoAdInstance(mActivity);
							mAdmobReward
									.setRewardedVideoAdListener(mAdmobRewardListener);
							loadAdmobRewardAd();
						} catch (Exception e) {
							Log.d(TAG,
									"admob error "
											+ e.getLocalizedMessage());
						}
					}
				});
			}
		}

		// The first interstitial is requested right away, so admobIAD_isReady can become true
		// before native code asks.
		if (AdMobID != null) {
			mInterstitial = new InterstitialAd(mContext);
			if (mInterstitial != null) {
				setEventInterstitial();
				mInterstitial.setAdUnitId(AdMobID);
				try {
					AdRequest newRequest = new AdRequest.Builder().build();
					mInterstitial.loadAd(newRequest);
				} catch (NullPointerException ex) {
					// If the load throws a NullPointerException, mInterstitial is reset to null;
					// show calls then report IAD_CLOSED.
					mInterstitial = null;
				}
			}
		}
		// ========================================================
		initSmartBanner();
		// Both banners are built now, and neither is visible until a SHOW message arrives.
		initRectBanner();
		// ========================================================
        vungleInit();
        // Vungle and AdColony skip themselves when their app-ID resources are missing. AppLovin is
        // always created, and the Facebook hook does nothing.
        adcolonyInit();
        applovinInit();
        facebook_initInterstitialAd();
	}

	public static void jni_vibrator(int Time) {
		// Runs on the caller's thread; Time is the vibration length in milliseconds.
		mContext.vibrator2(Time);
	}

	public void vibrator2(int Time) {
		((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(Time);
	}

	/**
	 * "ok" only when an interstitial exists and has finished loading.
	 */
	public static String jni_admobIAD_isReady() {
		return mContext.admobIAD_isReady() ? "ok" : "no";
	}

	/**
	 * ShowAdMobInterstitial is run on the UI thread.
	 */
	public static void jni_admobIAD_show() {
		mActivity.runOnUiThread(new ShowAdMobInterstitial());
	}

	/**
	 * Sends NATIVE_LOG with the fields code and log, for example {"code":"Native","log":"..."}.
	 */
	public void nativeLog(String cat, String msg) {
		JSONObject log = new JSONObject();
		try {
			log.put("code", cat);
			log.put("log", msg);
			NotiJSon("NATIVE_LOG", log);
		} catch (JSONException e) {
		}
	}

	public static String jni_facebookIAD_isReady() {
		return mContext.facebookIAD_isReady() ? "ok" : "no";
	}

	/**
	 * Always false, so native code never sees a Facebook interstitial as ready.
	 */
	public boolean facebookIAD_isReady() {
		return false;
	}

	public void facebook_initInterstitialAd() {
	}

	public static void jni_facebookIAD_show() {
		mActivity.runOnUiThread(new ShowFacebookInterstitial());
	}

	/**
	 * Only reports IAD_CLOSED for "facebook"; no ad is shown.
	 */
	public void facebook_showInterstitial() {
		NativeNotiJSon("IAD_CLOSED", "facebook");
	}

	public static void jni_facebook_showInterstitial() {
		mActivity.runOnUiThread(new ShowFacebookInterstitial());
	}

	//// Applovin
	static AppLovinInterstitialAdDialog mAppLovinInters;
	/**
	 * Both AppLovin objects are created in applovinInit, which onCreate calls.
	 */
	static AppLovinIncentivizedInterstitial mAppLovinVid;

	public static String jni_applovinIAD_isReady() {
		return mContext.applovinIADIsReady() ? "ok" : "no";
	}

	public static void jni_applovinIAD_show() {
		mActivity.runOnUiThread(new ShowAppLovinInterstitial());
	}

	/**
	 * When no interstitial is ready, it reports IAD_CLOSED for "applovin" so native code still
	 * gets a close event.
	 */
	public void applovinIAD_show() {
		if (applovinIADIsReady())
			mAppLovinInters.show();
		else
			NativeNotiJSon("IAD_CLOSED", "applovin");
	}

	/////////////////////////////////////////////////////////////////////////////
	// Vungle
	public static void jni_vungleIAD_show() {
		// Runs vungleIAD_show on the UI thread.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mContext.vungleIAD_show();
			}
		});
	}

	public void vungleIAD_show() {
		// Before a successful init, the interstitial is reported as closed without trying to play.
		if (!VungleInitSuccess) {
			NativeNotiJSon("IAD_CLOSED", "vungle");
			return;
		}
		// IAD_DISPLAYED is sent right after playAd is called, without waiting for an SDK callback.
		mVunglePub.playAd(VunglePlacementIDInters, null);
		NativeNotiJSon("IAD_DISPLAYED", "vungle");
	}

	public static String jni_vungleIAD_isReady() {
		return mContext.vungleIADIsReady() ? "ok" : "no";
	}

	/////////////////////////////////////////////////////////////////////////////
	// AdColony
	public static boolean mAdColonyShow = false;
	/**
	 * Null when the adcolonyAppID resource is missing; adcolonyInit then returns without
	 * configuring AdColony.
	 */
	public static String mAdColonyAppID;
	public static String mAdColonyZoneID;
	public static String mAdColonyV4VCZoneID;
	/**
	 * Last filled rewarded ad. onRequestFilled replaces it, and it is never cleared, so
	 * adcolonyIsReady uses its expiry check.
	 */
	static AdColonyInterstitial mAdColonyReward;
	/**
	 * Last filled interstitial; cleared on close so a closed ad cannot be shown twice.
	 */
	static AdColonyInterstitial mAdColonyInters = null;
	public static String mAdColonyIntersZoneID;
	static com.adcolony.sdk.AdColonyInterstitialListener mAdColonyIntersListener = new AdColonyInterstitialListener() {
		// One listener serves both zones and decides by comparing the ad's zone ID. A zone that
		// matches neither configured ID is ignored.
		public void onRequestFilled(AdColonyInterstitial ad) {
			if (mAdColonyV4VCZoneID != null
					&& mAdColonyV4VCZoneID.equals(ad.getZoneID())) {
				mAdColonyReward = ad;
				mContext.NativeNotiJSon("VAD_LOADED", "adcolony");
			}
			else if (mAdColonyIntersZoneID != null
					&& mAdColonyIntersZoneID.equals(ad.getZoneID())) {
				mAdColonyInters = ad;
				mContext.NativeNotiJSon("IAD_LOADED", "adcolony");
			}
		}
		
		// The interstitial zone requests a replacement as soon as it closes. The rewarded zone
		// only reports VAD_CLOSED and waits for adcolonyLoad.
		public void onClosed (AdColonyInterstitial ad) {
			if (mAdColonyV4VCZoneID != null
					&& mAdColonyV4VCZoneID.equals(ad.getZoneID())) {
				mContext.NativeNotiJSon("VAD_CLOSED", "adcolony");
			}
			else if (mAdColonyIntersZoneID != null
					&& mAdColonyIntersZoneID.equals(ad.getZoneID())) {
				mContext.NativeNotiJSon("IAD_CLOSED", "adcolony");
				mAdColonyInters = null;
				adcolonyIntersLoad();
			}
		}
	};

	/**
	 * Both load helpers go through mAdColonyIntersListener, which stores the filled ad by zone.
	 */
	static void adcolonyIntersLoad() {
		AdColony.requestInterstitial(mAdColonyIntersZoneID, mAdColonyIntersListener);
	}
	static void adcolonyV4VCLoad() {
		AdColony.requestInterstitial(mAdColonyV4VCZoneID, mAdColonyIntersListener);
	}
	/**
	 * Configures AdColony with both zone IDs and registers the reward listener, then requests one
	 * ad for each zone.
	 */
	protected void adcolonyInit() {
		mAdColonyAppID = getRes("adcolonyAppID");
		if (mAdColonyAppID == null)
			return;
		mAdColonyV4VCZoneID = getRes("adcolonyV4VCZoneID");
		mAdColonyIntersZoneID = getRes("adcolonyIntersZoneID");
		AdColony.configure(this, mAdColonyAppID, mAdColonyV4VCZoneID, mAdColonyIntersZoneID);
		AdColony.setRewardListener(new AdColonyVideoRewardListener(this));
		adcolonyLoad();
		adcolonyIntersLoad();
	}

	public void adcolonyResultJson(int stat) {}

	protected boolean adcolonyIsReady() {
		// A stored rewarded ad counts as ready only while it has not expired and the device
		// reports a connection.
		if (mAdColonyReward == null)
			return false;
		if (isNetworkAvailable() == false)
			return false;
		return mAdColonyReward.isExpired() == false;
	}

	protected boolean adcolonyIADIsReady() {
		// Same checks as adcolonyIsReady, applied to the interstitial.
		if (mAdColonyInters == null)
			return false;
		if (isNetworkAvailable() == false)
			return false;
		return mAdColonyInters.isExpired() == false;
	}

	public static void jni_AdColony_init() {
		// Runs on the caller's thread.
		mContext.adcolonyInit();
	}

	public static void jni_AdColony_load() {
		mContext.adcolonyLoad();
	}

	public static String jni_AdColony_isReady() {
		return mContext.adcolonyIsReady() ? "ok" : "no";
	}

	public static void jni_AdColony_show() {
		// Readiness is checked on the caller's thread; only show runs on the UI thread. A rewarded
		// ad that is not ready sends no event.
		if (mContext.adcolonyIsReady()) {
			mActivity.runOnUiThread(new Runnable() {
				public void run() {
					mAdColonyReward.show();
				}
			});
		}
	}
	protected void adcolonyLoad() {
		// Requests only the rewarded zone; interstitials reload themselves on close.
		adcolonyV4VCLoad();
	}

	public static String jni_adcolonyIAD_isReady() {
		return mContext.adcolonyIADIsReady() ? "ok" : "no";
	}

	public static void jni_adcolonyIAD_show() {
		// An interstitial that is not ready is silently skipped, with no IAD_CLOSED event.
		if (mContext.adcolonyIADIsReady())
			mActivity.runOnUiThread(new ShowAdColonyInterstitial());
	}

	public static String jni_isNetworkAvailable() {
		// Answers "ok" or "fail", unlike the ad readiness methods that answer "ok" or "no".
		return isNetworkAvailable() ? "ok" : "fail";
	}

	public static boolean isNetworkAvailable() {
		// JM_Switch 1 skips the check and always answers true.
		if (JM_Switch == 1)
			return true;
		ConnectivityManager manager = (ConnectivityManager) getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] ni = manager.getAllNetworkInfo();
		boolean isWifiConn = false;
		boolean isMobileConn = false;
		// Example: Wi-Fi disconnected and mobile connected gives true; with both disconnected the
		// result is false. Connected networks of any other type are ignored.
		for (NetworkInfo net : ni) {
			if (net.getTypeName().equalsIgnoreCase("WIFI")) {
				if (net.isConnected())
					isWifiConn = true;
			}
			if (net.getTypeName().equalsIgnoreCase("MOBILE")) {
				if (net.isConnected())
					isMobileConn = true;
			}
		}

		if (isWifiConn || isMobileConn)
			return true;
		else
			return false;
	}

	public static final int CLIENT_GAMES = 1;
	public static final int CLIENT_PLUS = 2;
	public static final int CLIENT_ALL = 11;
	/**
	 * Passed to GameHelper when it is first created. onCreate may override it from the
	 * requestedClients resource, and changes after that have no effect.
	 */
	protected int mRequestedClients = CLIENT_ALL;
	final int RC_RESOLVE = 5000;
	/**
	 * Request code used for the leaderboard and achievement screens; onActivityResult checks it
	 * for a reconnect-required result.
	 */
	final int RC_UNUSED = 5001;

	/**
	 * Results with this code go to onResultGoogle.
	 */
	private static final int RC_SIGN_IN = 9001;

	private static final int RC_SAVED_GAMES = 9009;

	/**
	 * Applied to GameHelper when getGameHelper creates it, and also later through enableDebugLog.
	 */
	protected boolean mDebugLog = false;
	public double ScreenWidth = 0;
	public double ScreenHeight = 0;

	/**
	 * Both constructors set mes and mContext. The static jni_ entry points use the most
	 * recently constructed activity, and mActivity is set later in onCreate.
	 */
	protected SaveGameActivity() {
		super();
		mes = this;
		mContext = this;
	}

	protected SaveGameActivity(int requestedClients) {
		this();
		// Must run before getGameHelper creates the helper to take effect.
		setRequestedClients(requestedClients);
	}

	/**
	 * Runs from Handler message 0 or jni_openInterstitial. Without a loaded ad it only sends
	 * IAD_CLOSED.
	 */
	public void createInterstitial() {
		if (mInterstitial == null || !mInterstitial.isLoaded()) {
			NativeNotiJSon("IAD_CLOSED", "admob");
			return;
		}
		// The shown ad keeps its own listener, so its IAD_DISPLAYED and IAD_CLOSED events still
		// arrive after mInterstitial points to the replacement.
		mInterstitial.show();
		// Prepare the next interstitial right away.
		mInterstitial = new InterstitialAd(mContext);
		if (mInterstitial != null) {
			setEventInterstitial();
			mInterstitial.setAdUnitId(AdMobID);
			try {
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitial.loadAd(adRequest);
			} catch (NullPointerException ex) {
				nativeLog("Native", "mInterstitial.loadAd: " + ex);
				mInterstitial = null;
			}
		}
	}
	
	/**
	 * Read on the caller's thread by jni_admobIAD_isReady.
	 */
	public boolean admobIAD_isReady() {
		return mInterstitial != null && mInterstitial.isLoaded();
	}

	/**
	 * Every InterstitialAd gets this listener before loading, so each load, open and close reaches
	 * native code.
	 */
	public void setEventInterstitial() {
		if (mInterstitial == null)
			return;
		// Forward interstitial ad events to native code.
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				NativeNotiJSon("IAD_LOADED", "admob");
			}

			@Override
			public void onAdOpened() {
				NativeNotiJSon("IAD_DISPLAYED", "admob");
			}

			@Override
			public void onAdClosed() {
				NativeNotiJSon("IAD_CLOSED", "admob");
			}

			@Override
			public void onAdLeftApplication() {
			}

			// A failed load is reported as IAD_CLOSED, so native code waiting for an ad gets the
			// same event as after a dismissed one.
			@Override
			public void onAdFailedToLoad(int errorCode) {
				NativeNotiJSon("IAD_CLOSED", "admob");
			}
		});
	}

	/**
	 * Goes straight to createInterstitial on the UI thread, without the Handler.
	 */
	public static void jni_openInterstitial() {

		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mContext.createInterstitial();
			}
		});
	}

	public static void jni_openScore(String strScore) {
		// Shows one leaderboard by ID, or asks for sign-in first and reopens it after success.
		mContext.showLeaderboardsRequested(strScore);
	}

	public static void jni_openScoreAll() {
		mContext.openAllLeaderboards();
	}

	/**
	 * Both score entry points submit the same way, and only while signed in.
	 */
	public static void jni_onSetScore(String strScore, int nScore) {
		mContext.setScore(strScore, nScore);
	}

	public static void jni_submitScore(String strScore, int nScore) {
		mContext.setScore(strScore, nScore);
	}

	public static void jni_openAchievement() {
		mContext.openAchievement();
	}

	public static void jni_cloudLoad() {
		mContext.cloudLoad();
	}

	/**
	 * Resets the conflict retry counter so each new save from native code gets the full number of
	 * retries.
	 */
	public static void jni_cloudSave(String strData) {
		cloudSaveRetryCount = 0;
		mContext.cloudSave(strData);
	}

	public static String jni_getRes(String key) {
		return mContext.getRes(key);
	}

	public static void jni_googleLoadCloud(int allow) {
	}

	public static void jni_googleSaveCloud(String strData, int allow) {
	}

	public static void jni_unlockAchievement(String strData) {
		// Unlocks only while signed in; otherwise the request is dropped.
		mContext.unlockAchievement(strData);
	}

	public static String getUUID() {
		String deviceId = "" + com.tornelor.fast.utils.TelephonyManager.getDeviceId();
		String simSerial = "" + com.tornelor.fast.utils.TelephonyManager.getSimSerialNumber();
		String androidId = "" + Settings.Secure.getString(getContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// High 64 bits: the sign-extended hash of the Android ID. Low 64 bits: the deviceId hash
		// shifted into the upper half, ORed with the simSerial hash's 32 bits. A null source
		// becomes the text "null" through concatenation, so it still hashes.
		return new UUID(androidId.hashCode(),
				((long) deviceId.hashCode() << 32) | (simSerial.hashCode() & 0xffffffffL)).toString();
	}

	/**
	 * ISO country code of the current mobile network as the TelephonyManager reports it.
	 */
	public static String jni_getCountryCode() {
		TelephonyManager tm = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);

		return tm.getNetworkCountryIso();
	}

	public static String jni_getPackageName() {
		return mContext.getPackageName();
	}

	/**
	 * Every URL opener here wraps its URI with RedirectTraffic.checkConnectionUri before parsing
	 * and starts an intent with the custom action string, not ACTION_VIEW.
	 */
	public static void jni_openMarket(String strGoogleID) {
		Intent in = new Intent("com.lt.latte.brick_prem.intent.action.VIEW",
				Uri.parse(RedirectTraffic.checkConnectionUri("market://details?id=" + strGoogleID)));
		mContext.startActivity(in);
	}

	public static void jni_openUrl(String strUrl) {
		Intent in = new Intent("com.lt.latte.brick_prem.intent.action.VIEW",
				Uri.parse(RedirectTraffic.checkConnectionUri(strUrl)));
		mContext.startActivity(in);
	}

	public static void jni_openURL(String strUrl) {
		Intent in = new Intent("com.lt.latte.brick_prem.intent.action.VIEW",
				Uri.parse(RedirectTraffic.checkConnectionUri(strUrl)));
		mContext.startActivity(in);
	}

	public static void jni_openMarketSearch(String strGoogleID) {
		Intent in = new Intent("com.lt.latte.brick_prem.intent.action.VIEW",
				Uri.parse(RedirectTraffic.checkConnectionUri("market://search?q=" + strGoogleID)));
		mContext.startActivity(in);
	}
	
	/**
	 * Builds a market details URI from this app's own package name.
	 */
	public static void jni_openMarketRate() {
		Intent in = new Intent("com.lt.latte.brick_prem.intent.action.VIEW",
				Uri.parse(RedirectTraffic.checkConnectionUri("market://details?id=" + mContext.getPackageName())));
		mContext.startActivity(in);
	}
	
	public static void jni_openMarketDetailID(String strGoogleID) {
		Intent in = new Intent("com.lt.latte.brick_prem.intent.action.VIEW",
				Uri.parse(RedirectTraffic.checkConnectionUri("market://details?id=com.daltavex." + strGoogleID)));
		mContext.startActivity(in);
	}

	/**
	 * Same rule as getIntRes: 0 when the resource is missing, an exception when it is not numeric.
	 */
	public static int jni_getResInt(String key) {
		return mContext.getIntRes(key);
	}

	protected static void jni_share(String str) {
	}

	// -----------------
	// Posting
	// -----------------
	protected File copyFile() {

		// Copies highscore.jpg from the app's private files directory into a Pictures folder on
		// external storage, for other apps to read.
		File toReturn = getFileStreamPath("highscore.jpg");

		File folder = new File(Environment.getExternalStorageDirectory(),
				"Pictures");

		File returnfile = new File(folder, "highscore.jpg");
		// IOExceptions are ignored and the target File is still returned, so the caller may get a
		// path to a missing or partial file.
		try (FileChannel src = new FileInputStream(toReturn).getChannel();
				FileChannel dest = new FileOutputStream(returnfile).getChannel()) {

			dest.transferFrom(src, 0, src.size());

		} catch (IOException e) {
		}
		return returnfile;
	}

	/**
	 * Same copy as copyFile for any file name; for example "boast.jpg" ends up as
	 * Pictures/boast.jpg on external storage.
	 */
	protected File copyImage(final String filename) {

		File toReturn = getFileStreamPath(filename);

		File folder = new File(Environment.getExternalStorageDirectory(),
				"Pictures");

		File returnfile = new File(folder, filename);

		try (FileChannel src = new FileInputStream(toReturn).getChannel();
				FileChannel dest = new FileOutputStream(returnfile).getChannel()) {

			dest.transferFrom(src, 0, src.size());

		} catch (IOException e) {
		}
		return returnfile;
	}

	/**
	 * Runs shareBoast on the UI thread because it starts a chooser activity.
	 */
	public static void jni_shareBoast(final String str) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mContext.shareBoast(str);
			}
		});

	}

	/**
	 * Shares the named image as image/jpeg through the system chooser. Any failure, including a
	 * missing file, is swallowed, so native code gets no result.
	 */
	protected void shareBoast(final String str) {

		try {

			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			share.setType("image/jpeg");
			share.putExtra(Intent.EXTRA_STREAM,
					Uri.fromFile(copyImage(str)));
			share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivity(Intent.createChooser(share, "Share via"));
		} catch (Exception e) {
		}

	}

	/**
	 * Like shareBoast, but sends highscore.jpg straight to one target package without a chooser.
	 */
	public void sendPostingImage(final String packag)
			throws PackageManager.NameNotFoundException {

		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(copyFile()));
		share.setPackage(packag);
		startActivity(share);

	}

	// -----------------
	// Mp
	// -----------------

	public void onLoginGoogle() {
		// With JM_Switch above 0, sign-in is disabled entirely, so pending post-login actions
		// never run.
		if (JM_Switch > 0)
			return;
		if (mHelper != null) {
			beginUserInitiatedSignIn();
		} else {
			// The listener is created only once, together with GameHelper. Later sign-ins reuse it
			// through beginUserInitiatedSignIn.
			GameHelper.GameHelperListener listener = new GameHelper.GameHelperListener() {
				@Override
				public void onSignInSucceeded() {
					String name = "";
					String imgurl = "";
					JSONObject jloginOK = new JSONObject();
					boolean again = false;
					bSignOK = true;
					// A null player still counts as signed in: the name becomes "???", the id is
					// empty and GOOGLE_LOGIN is still sent.
					Player me = Games.Players
							.getCurrentPlayer(getApiClient());
					if (me == null) {
						Log.w(TAG, "mGamesClient.getCurrentPlayer() is NULL!");
						name = "???";
					} else {
						name = me.getDisplayName();
						// Already signed in as this player: native code is not told again.
						again = sSignID.equals(me.getPlayerId());
						sSignID = me.getPlayerId();
						imgurl = me.getHiResImageUrl();
					}
					
					// Example: sSignID "" and player "p1" sends GOOGLE_LOGIN
					// {"id":"p1","name":...,"imgurl":...}. A second success as "p1" sends nothing
					// until a logout clears sSignID.
					try {
						jloginOK.put("id", me != null ? me.getPlayerId() : "");
						jloginOK.put("name", name);
						jloginOK.put("imgurl", imgurl);
						if (!again)
							NotiJSon("GOOGLE_LOGIN", jloginOK);
					} catch (JSONException trash) {

					}

					// Resume the action that required the sign-in.
					switch (LOGIN_OK_TYPE) {
					case LOGIN_OK_LEADERBOARD:
						showLeaderboardsRequested(LOGIN_OK_REQUEST_ID);
						break;
					case LOGIN_OK_ALLLEADERBOARD:
						openAllLeaderboards();
						break;
					case LOGIN_OK_ACHIEVEMENT:
						openAchievement();
						break;
					case LOGIN_OK_MULTIPLAY:
						mpQuickStart();
						break;
					case LOGIN_OK_CLOUD_SAVE:
						NativeNotiJSon("cloudSaveReady", "");
						break;
					case LOGIN_OK_CLOUD_LOAD:
						NativeNotiJSon("cloudLoadReady", "");
						break;
					}
					// The pending action is cleared after it runs, so a later sign-in does not
					// repeat it.
					LOGIN_OK_TYPE = LOGIN_OK_NONE;
				}

				@Override
				public void onSignInFailed() {
					// A failed sign-in is reported as a logout, which also resets bSignOK and
					// sSignID.
					nativeGoogleLogOut();
				}
			};
			// getGameHelper must come before setup, and onStart starts the connection right away
			// because the activity is already started.
			getGameHelper();
			mHelper.setup(listener);
			mHelper.onStart(this);
		}
	}
	public boolean isLogin() {
		// Safe to call before sign-in setup; the helper methods used elsewhere are not.
		return (mHelper==null) ? false : isSignedIn();
	}
	
	public void callLoginGoogle() {
		// A plain login has no follow-up, so the success callback's switch does nothing.
		LOGIN_OK_TYPE = LOGIN_OK_NONE;
		Message msg = new Message();
		msg.what = GOOGLE_LOGIN;
		mHandler.sendMessage(msg);
	}
	/**
	 * The leaderboard ID kept for LOGIN_OK_LEADERBOARD; empty for the other pending actions.
	 */
	public static String LOGIN_OK_REQUEST_ID;
	public void loginGoogleToPopup(int Type, String request) {
		// Stores the action to resume and its argument, then signs in through the Handler. The
		// success callback reads both, runs the action and clears the type.
		LOGIN_OK_TYPE = Type;
		LOGIN_OK_REQUEST_ID = request;
		Message msg = new Message();
		msg.what = GOOGLE_LOGIN;
		mHandler.sendMessage(msg);
	}
	
	/**
	 * Handler message code for onLoginGoogle; it is separate from the LOGIN_OK_ values, which are
	 * stored in LOGIN_OK_TYPE.
	 */
	public static final int GOOGLE_LOGIN = 2;
	public static final int LOGIN_OK_NONE = 0;
	public static final int LOGIN_OK_LEADERBOARD = 1;
	public static final int LOGIN_OK_ALLLEADERBOARD = 2;
	public static final int LOGIN_OK_ACHIEVEMENT = 3;
	public static final int LOGIN_OK_MULTIPLAY = 4;
	public static final int LOGIN_OK_CLOUD_SAVE = 11;
	public static final int LOGIN_OK_CLOUD_LOAD = 12;
	/**
	 * Static, so only one pending action exists at a time; a newer request replaces an older one.
	 */
	static public int LOGIN_OK_TYPE = LOGIN_OK_NONE;
	
	/**
	 * Submission runs on the UI thread and is skipped when not signed in, so scores posted while
	 * signed out are lost.
	 */
	public void setScore(final String strScore, final int nScore) {
		runOnUiThread(new Runnable() {
					public void run() {
						if (isLogin())
							Games.Leaderboards
									.submitScore(getApiClient(), strScore, nScore);
					}
				});
	}

	/**
	 * Reads the "defaultSnapshot" save off the UI thread. await() blocks, so it cannot run on the
	 * main thread.
	 */
	public void cloudLoad() {

		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... args) {

				// The true flag creates the snapshot if it does not exist yet, so a first load can
				// return empty data rather than an error.
				Snapshots.OpenSnapshotResult result = Games.Snapshots.open(
						getApiClient(), "defaultSnapshot", true).await();
				// A conflict is not treated as an error here. The snapshot returned in the
				// result is read as it stands.
				if (!result.getStatus().isSuccess()
						&& result.getStatus().getStatusCode() != GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
					NativeNotiJSon("cloudLoadResult", "error");
					return null;
				}

				Snapshot snapshot = result.getSnapshot();

				try {

					// The bytes are turned into a String with the platform default charset.
					byte[] data = snapshot.getSnapshotContents().readFully();

					Date lastModifiedDate = new Date(snapshot.getMetadata()
							.getLastModifiedTimestamp());

					JSONObject loaded = new JSONObject();
					loaded.put("result", "ok");
					// Example payload: {"result":"ok","data":"<saved text>","time":"<millis>"},
					// with the timestamp sent as a string.
					loaded.put("data", new String(data));
					loaded.put("time", "" + snapshot.getMetadata()
							.getLastModifiedTimestamp());
					NotiJSon("cloudLoadResult", loaded);
				} catch (IOException e) {
					NativeNotiJSon("cloudLoadResult", "fail");
				} catch (JSONException e) {
					NativeNotiJSon("cloudLoadResult", "fail");
				}
				// Loading does not change the snapshot, so it is discarded rather than committed.
				Games.Snapshots.discardAndClose(getApiClient(), snapshot);
				return null;
			}
		}.execute();
	}

	/**
	 * Shared by every save task, so overlapping saves share one retry budget.
	 */
	static int cloudSaveRetryCount = 0;
	static int MAX_cloudSaveRetryCount = 5;

	public void cloudSave(final String dataStr) {
		// Encoded once with the platform default charset, outside the task. Each retry encodes its
		// own copy from dataStr.
		final byte[] data = dataStr.getBytes();

		new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(Void... args) {
				// Opens or creates "defaultSnapshot" and blocks until the open finishes.
				Snapshots.OpenSnapshotResult result = Games.Snapshots.open(
						getApiClient(), "defaultSnapshot", true).await();

				if (!result.getStatus().isSuccess()) {
					// On a snapshot conflict, the conflicting copy is kept, then the save
					// is retried with a fresh task.
					if (result.getStatus().getStatusCode() == GamesStatusCodes.STATUS_SNAPSHOT_CONFLICT) {
						result.getSnapshot();
						Snapshot resolvedSnapshot = result
								.getConflictingSnapshot();

						Games.Snapshots.resolveConflict(getApiClient(),
								result.getConflictId(), resolvedSnapshot)
								.await();

						// The counter is static and is reset when a save starts and after a
						// successful open. Five conflicts in a row end with "timeout".
						cloudSaveRetryCount++;
						if (cloudSaveRetryCount < MAX_cloudSaveRetryCount)
							cloudSave(dataStr);
						else
							NativeNotiJSon("cloudSaveResult", "timeout");
					} else
						NativeNotiJSon("cloudSaveResult", "fail");

					return null;
				}

				// Reached only when the open succeeded with no conflict.
				Snapshot snapshot = result.getSnapshot();

				cloudSaveRetryCount = 0;
				// writeBytes replaces the whole contents, and the metadata description is always
				// "default".
				snapshot.getSnapshotContents().writeBytes(data);

				SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
						.setDescription("default").build();

				// The commit is not awaited, so the timestamp that follows comes from the
				// snapshot's metadata as it was read.
				Games.Snapshots.commitAndClose(getApiClient(), snapshot,
						metadataChange);

				// Example payload: {"result":"ok", "time":"<millis>"}. Failures send the plain
				// strings "fail" or "timeout" instead.
				NativeNotiJSon(
						"cloudSaveResult",
						"{\"result\":\"ok\", \"time\":\""
								+ snapshot.getMetadata()
										.getLastModifiedTimestamp() + "\"}");
				return null;
			}
		}.execute();
	}

	public void unlockAchievement(final String AchievementID) {
		runOnUiThread(new Runnable() {
					public void run() {
						if (isLogin())
							Games.Achievements.unlock(getApiClient(),
									AchievementID);
					}
				});
	}

	/**
	 * Shows every leaderboard while signed in; otherwise it signs in first and reopens them after
	 * success.
	 */
	public void openAllLeaderboards() {

		runOnUiThread(new Runnable() {
					public void run() {
						if (isLogin()) {
							startActivityForResult(
									Games.Leaderboards
											.getAllLeaderboardsIntent(getApiClient()),
									RC_UNUSED);
						} else
							loginGoogleToPopup(LOGIN_OK_ALLLEADERBOARD, "");
					}
				});
	}

	/**
	 * Unlike the other screen openers, this one runs on the caller's thread.
	 */
	public void showLeaderboardsRequested(String leaderBoardID) {
		if (isLogin()) {
			startActivityForResult(
					Games.Leaderboards.getLeaderboardIntent(getApiClient(),
							leaderBoardID), RC_UNUSED);
		} else
			loginGoogleToPopup(LOGIN_OK_LEADERBOARD, leaderBoardID);
	}
	/**
	 * Signs in first when needed, then reopens the achievements screen from the success callback.
	 */
	public void openAchievement() {
		runOnUiThread(new Runnable() {
					public void run() {
						if (isLogin()) {
							startActivityForResult(Games.Achievements
							.getAchievementsIntent(getApiClient()),
									RC_UNUSED);
						}
						else loginGoogleToPopup(LOGIN_OK_ACHIEVEMENT, "");
					}
				});
	}
	/**
	 * Lets native code wait for cloudSaveReady before calling jni_cloudSave. The event comes
	 * either at once or after a sign-in started here succeeds.
	 */
	public void cloudSaveReady() {
		if (isLogin()) {
			NativeNotiJSon("cloudSaveReady", "");
		}
		else loginGoogleToPopup(LOGIN_OK_CLOUD_SAVE, "");
	}

	public static void jni_cloudSaveReady() {
		mContext.cloudSaveReady();
	}

	/**
	 * Same gate as cloudSaveReady, for loading.
	 */
	public void cloudLoadReady() {
		if (isLogin()) {
			NativeNotiJSon("cloudLoadReady", "");
		}
		else loginGoogleToPopup(LOGIN_OK_CLOUD_LOAD, "");
	}

	public static void jni_cloudLoadReady() {
		mContext.cloudLoadReady();
	}

	public void onGoogleSaveCloud(final int type, final String dataJson) {
	}

	private boolean isInstalledApplication(String packageName) {
		PackageManager pm = getPackageManager();
		try {
			pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	// -----------------------------------------------------------------------
	@Override
	public void onResume() {
		// Banners, the AdMob rewarded instance and Vungle are paused in onPause and resumed here,
		// and each one is skipped if it was never created.
		super.onResume();
		if (mSmartBanner != null) {
			mSmartBanner.resume();
		}
		if (mRectBanner != null) {
			mRectBanner.resume();
		}
		if (mAdmobReward != null)
			mAdmobReward.resume();
		if (mVunglePub != null)
			mVunglePub.onResume();
	}

	/**
	 * Goes through Handler message 0, so it can be called from any thread.
	 */
	public void displayInterstitial() {
		Message msg = new Message();
		msg.what = 0;
		mHandler.sendMessage(msg);
	}

	protected void setRequestedClients(int requestedClients) {
		// Takes effect only before GameHelper is created.
		mRequestedClients = requestedClients;
	}

	/**
	 * Creates the helper lazily with the requested clients and current debug flag; later calls
	 * return the same helper.
	 */
	public GameHelper getGameHelper() {
		if (mHelper == null) {
			mHelper = new GameHelper(this, mRequestedClients);
			mHelper.enableDebugLog(mDebugLog);
		}
		return mHelper;
	}

	/**
	 * Only logs what the connection hint holds; invitations, requests and turn-based matches are
	 * not acted on.
	 */
	public void onConnected(Bundle connectionHint) {
		Log.d("cocos2d-x", "onConnected: connected!");

		if (connectionHint != null) {
			Log.d("cocos2d-x",
					"onConnected: connection hint provided. Checking for invite.");
			Invitation inv = connectionHint.getParcelable("invitation");
			if (inv != null && inv.getInvitationId() != null) {
				Log.d("cocos2d-x",
						"onConnected: connection hint has a room invite!");
				Log.d("cocos2d-x", "Invitation ID: " + inv.getInvitationId());
			}
			// Do we have any requests pending?
			ArrayList<GameRequest> requests = Games.Requests
					.getGameRequestsFromBundle(connectionHint);
			if (!requests.isEmpty()) {
				Log.d("cocos2d-x", "onConnected: connection hint has "
						+ requests.size() + " request(s)");
			}
			Log.d("cocos2d-x",
					"onConnected: connection hint provided. Checking for TBMP game.");
			TurnBasedMatch match = connectionHint
					.getParcelable("turn_based_match");
		}
	}

	public void onConnectionSuspended(int cause) {
	}

	/**
	 * GameHelper starts only after the first sign-in attempt has created it; analytics reports
	 * every start.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (mHelper != null) {
			mHelper.onStart(this);
		}
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	/**
	 * Mirrors onStart: the helper disconnects and analytics records the stop.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (mHelper != null) {
			mHelper.onStop();
		}
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * Banners and rewarded video stop refreshing while the activity is not in the foreground.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (mSmartBanner != null) {
			mSmartBanner.pause();
		}
		if (mRectBanner != null) {
			mRectBanner.pause();
		}
		if (mAdmobReward != null)
			mAdmobReward.pause();
		if (mVunglePub != null)
			mVunglePub.onPause();
	}

	/**
	 * A reconnect-required result from the leaderboard or achievement screen is treated as a
	 * logout.
	 */
	protected void onResultLeadBoard(final int responseCode) {
		if (responseCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED) {
			nativeGoogleLogOut();
		}
	}

	protected void onResultGoogle(final int reponseCode) {

	}

	/**
	 * Native code gets GOOGLE_MP_QUIT with an empty object when the player leaves or cancels the
	 * waiting room.
	 */
	protected void onMpQuit() {
		NativeNotiJSon("GOOGLE_MP_QUIT", "{}");
	}

	protected void onActivityResult(int requestCode, int responseCode,
			Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		// GameHelper sees every activity result first, including billing ones, so it can finish
		// sign-in resolution.
		if (mHelper != null)
			mHelper.onActivityResult(requestCode, responseCode, intent);

		switch (requestCode) {
		case RC_BILLING:
			Log.i(TAG, "RC_BILLING");
			if (mHelper_Billing == null) {
				return;
			}
			// The billing helper checks the request code itself and returns false for results it
			// does not own.
			if (!mHelper_Billing.handleActivityResult(requestCode, responseCode, intent)) {
				Log.i(TAG, "RC_BILLING -> not handleActivityResult");
			}
			break;
		case RC_SIGN_IN:
			onResultGoogle(responseCode);
			break;
		case RC_UNUSED:
			onResultLeadBoard(responseCode);
			// After a reconnect-required result, a connection still in progress is dropped.
			if (responseCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED) {
				if (mHelper != null && mHelper.isConnecting()) {
					// do not re-connect if we are still connecting.
					mHelper.disconnect();
				}
			}
			break;
		case RC_WAITING_ROOM:
			// Either the waiting room's quit code or a back-out ends the match attempt.
			if (responseCode == RC_MP_QUIT || responseCode == RESULT_CANCELED)
				onMpQuit();
			break;
		}
	}

	protected GoogleApiClient getApiClient() {
		// These pass-through helpers call mHelper directly, so they need getGameHelper or
		// onLoginGoogle to have run; isLogin is the only null-guarded check.
		return mHelper.getApiClient();
	}

	protected boolean isSignedIn() {
		return mHelper.isSignedIn();
	}

	protected void beginUserInitiatedSignIn() {
		mHelper.beginUserInitiatedSignIn();
	}

	protected void signOut() {
		// The helper signs out first, then native code is told and the local sign-in fields are
		// reset.
		mHelper.signOut();
		nativeGoogleLogOut();
	}

	protected void showAlert(String message) {
		mHelper.makeSimpleDialog(message).show();
	}

	protected void showAlert(String title, String message) {
		mHelper.makeSimpleDialog(title, message).show();
	}

	protected void enableDebugLog(boolean enabled) {
		// Stored so a helper created later picks it up, and also applied to a helper that already
		// exists.
		mDebugLog = enabled;
		if (mHelper != null) {
			mHelper.enableDebugLog(enabled);
		}
	}

	@Deprecated
	protected void enableDebugLog(boolean enabled, String tag) {
		Log.w(TAG,
				"BaseGameActivity.enabledDebugLog(bool,String) is deprecated. Use enableDebugLog(boolean)");
		enableDebugLog(enabled);
	}

	protected String getInvitationId() {
		return mHelper.getInvitationId();
	}

	protected void reconnectClient() {
		mHelper.reconnectClient();
	}

	protected boolean hasSignInError() {
		return mHelper.hasSignInError();
	}

	protected GameHelper.SignInFailureReason getSignInError() {
		return mHelper.getSignInError();
	}

	// RealTime
	private static final int RC_SELECT_PLAYERS = 10000;
	/**
	 * Request code of the waiting-room screen; onActivityResult checks it to detect a quit.
	 */
	private static final int RC_WAITING_ROOM = 10003;
	/**
	 * Result code that onActivityResult compares against the waiting room's response.
	 */
	private static final int RC_MP_QUIT = 10005;

	/**
	 * Set when the room connects, cleared on disconnect or leave; mpLeaveRoom does nothing while
	 * it is null.
	 */
	public String mRoomID = null;

	/**
	 * This device's participant ID in the current room; used to find self in the roster and to
	 * skip self.
	 */
	public String mMyID = null;

	public String tHomeNick = null;

	/**
	 * Latest roster, refreshed by room status callbacks; null until the first room event.
	 */
	ArrayList<Participant> mParticipants = null;

	/**
	 * Whether a room is created or joined, a successful result opens the waiting room. Non-OK
	 * status codes are ignored, so native code gets no event for them.
	 */
	public RoomUpdateListener thisRoomUpdateListener = new RoomUpdateListener() {

		@Override
		public void onJoinedRoom(int statusCode, Room room) {
			if (statusCode != GamesStatusCodes.STATUS_OK)
				return;

			mpShowWaitingRoom(room);
		}

		@Override
		public void onLeftRoom(int statusCode, String roomID) {

		}

		@Override
		public void onRoomConnected(int statusCode, Room room) {
			if (statusCode != GamesStatusCodes.STATUS_OK)
				return;
			mpUpdateRoom(room);
		}

		@Override
		public void onRoomCreated(int statusCode, Room room) {
			if (statusCode != GamesStatusCodes.STATUS_OK)
				return;

			mpShowWaitingRoom(room);
		}

	};

	public RoomStatusUpdateListener thisRStatusUListener = new RoomStatusUpdateListener() {

		@Override
		public void onConnectedToRoom(Room room) {
			mRoomID = room.getRoomId();
			mParticipants = room.getParticipants();
			// The player ID is mapped to this room's participant ID, which differs from the Games
			// player ID.
			mMyID = room.getParticipantId(Games.Players
					.getCurrentPlayerId(getApiClient()));
			tHomeNick = room.getParticipant(mMyID).getDisplayName();
			JSONObject veri = new JSONObject();
			try {
				veri.put("ACT", "CONNECT");
				veri.put("myid", mMyID);
				veri.put("myID", mMyID);
				veri.put("roomID", mRoomID);
				// Example payload:
				// {"ACT":"CONNECT","myid":"p_1","myID":"p_1","roomID":"r","players":[{"id":"p_1","name":"A","icon":...},...]}.
				JSONArray players = new JSONArray();
				for (int a = 0; a < mParticipants.size(); a++) {
					JSONObject player = new JSONObject();
					player.put("id",
							mParticipants.get(a).getParticipantId());
					player.put("name",
							mParticipants.get(a).getDisplayName());
					player.put("icon", mParticipants.get(a)
							.getIconImageUrl());
					players.put(player);
				}
				veri.put("players", players);

				NotiJSon("MP", veri);
			} catch (JSONException e) {
			}
		}

		@Override
		public void onDisconnectedFromRoom(Room room) {
			mRoomID = null;
		}

		@Override
		public void onPeerDeclined(Room room, List<String> peers) {
			mpUpdateRoom(room);
		}

		@Override
		public void onPeerInvitedToRoom(Room room, List<String> peers) {
			mpUpdateRoom(room);
		}

		@Override
		public void onPeerJoined(Room room, List<String> peers) {
			mpUpdateRoom(room);
		}

		@Override
		public void onPeerLeft(Room room, List<String> peers) {
			// Only the entry for this device, and only while it is still joined, triggers the
			// notice, so at most one QUIT event is sent per call.
			if (mParticipants == null) {
				return;
			}
			for (Participant p : mParticipants) {
				if (p.getStatus() != Participant.STATUS_JOINED)
					continue;
				// peers.toString() puts the list text in the id field. Example: peers ["p_2"]
				// gives {"ACT":"QUIT", "id":"[p_2]"}.
				String message = "{\"ACT\":\"QUIT\", \"id\":\""
						+ peers.toString() + "\"}";
				if (p.getParticipantId().equals(mMyID))
					NativeNotiJSon("MP", message);
			}
		}

		@Override
		public void onPeersConnected(Room room, List<String> peers) {

		}

		@Override
		public void onPeersDisconnected(Room room, List<String> peers) {
			mpUpdateRoom(room);
		}

		@Override
		public void onP2PConnected(String participantId) {
		}

		@Override
		public void onP2PDisconnected(String participantId) {
		}

		@Override
		public void onRoomConnecting(Room room) {
			mpUpdateRoom(room);

		}

		@Override
		public void onRoomAutoMatching(Room room) {
			trace("onRoomAutoMatching");
			mpUpdateRoom(room);
		}
	};

	/**
	 * Each incoming message is passed to native code as MP, decoded with the platform default
	 * charset and not parsed here.
	 */
	public RealTimeMessageReceivedListener thisRTMessageReceivedListener = new RealTimeMessageReceivedListener() {

		@Override
		public void onRealTimeMessageReceived(RealTimeMessage message) {
			String messageReceived = new String(message.getMessageData());
			NativeNotiJSon("MP", messageReceived);
		}
	};

	/**
	 * While signed in, it leaves any current room before creating a new auto-match room; otherwise
	 * it signs in first and retries from the success callback.
	 */
	public void mpQuickStart() {
		if (isLogin()) {
			mpLeaveRoom();
			// The last argument is an exclusive bitmask of 0, so no player-role restriction
			// applies.
			Bundle am = RoomConfig.createAutoMatchCriteria(mMinAutoPlayer,
					mMaxAutoPlayer, 0);
			RoomConfig.Builder rtmConfigBuilder = RoomConfig
					.builder(thisRoomUpdateListener);
			rtmConfigBuilder
					.setMessageReceivedListener(thisRTMessageReceivedListener);
			rtmConfigBuilder
					.setRoomStatusUpdateListener(thisRStatusUListener);
			rtmConfigBuilder.setAutoMatchCriteria(am);
			RoomConfig roomConfig = rtmConfigBuilder.build();
			Games.RealTimeMultiplayer.create(getApiClient(), roomConfig);
		}
		else loginGoogleToPopup(LOGIN_OK_MULTIPLAY, "");
	}

	/**
	 * Example: {"minPlayer":1,"maxPlayer":3} auto-matches with one to three opponents. Malformed
	 * JSON resets both bounds to 1 before the room is created.
	 */
	public static void jni_mpQuickStart(final String bundle) {
		try {
			JSONObject rv = new JSONObject(bundle);
			mMinAutoPlayer = rv.getInt("minPlayer");
			mMaxAutoPlayer = rv.getInt("maxPlayer");
		} catch (JSONException b) {
			mMinAutoPlayer = 1;
			mMaxAutoPlayer = 1;
		}
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mContext.mpQuickStart();
			}
		});
	}

	private static final int RC_ACHIEVEMENTS = 10002;

	public void mpShowWaitingRoom(Room room) {
		final int MIN_PLAYERS = Integer.MAX_VALUE;
		Intent i = Games.RealTimeMultiplayer.getWaitingRoomIntent(
				getApiClient(), room, MIN_PLAYERS);
		// Started on mActivity so the result comes back through onActivityResult with
		// RC_WAITING_ROOM.
		mActivity.startActivityForResult(i, RC_WAITING_ROOM);
	}

	public void mpUpdateRoom(Room room) {
		// Refreshes the roster from the room when one is given; a null room keeps the previous
		// roster.
		if (room != null)
			mParticipants = room.getParticipants();
		if (mParticipants != null)
			for (Participant n : mParticipants) {
				int s = n.getStatus();
			}
	}

	public void mpLeaveRoom() {
		// Leaves only when a room ID is known, and clears it at once so a second call does
		// nothing.
		if (mRoomID != null) {
			Games.RealTimeMultiplayer.leave(getApiClient(),
					thisRoomUpdateListener, mRoomID);
			mRoomID = null;
		}
	}

	void mpSendMessageAll(String message) {
		for (Participant p : mParticipants) {
			if (p.getParticipantId().equals(mMyID)) {
				continue;
			}
			if (p.getStatus() != Participant.STATUS_JOINED)
				continue;
		}
	}

	void mpSendMessage(String idList, String message) {
		// idList is compared to each participant ID as one whole string, so one call reaches at
		// most one joined participant. It needs a roster from an earlier room event.
		for (Participant p : mParticipants) {
			if (!p.getParticipantId().equals(idList))
				continue;
			if (p.getStatus() != Participant.STATUS_JOINED)
				continue;
			// Sent as a reliable message with no completion callback, encoded with the platform
			// default charset.
			Games.RealTimeMultiplayer.sendReliableMessage(getApiClient(), null,
					message.getBytes(), mRoomID, p.getParticipantId());
		}
	}

	public static void jni_mpSend(final String idList, final String message) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mContext.mpSendMessage(idList, message);
			}
		});
	}

	public static void jni_mpLeaveRoom() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mContext.mpLeaveRoom();
			}
		});
	}

	/**
	 * Set in onCreate from the Application's tracker and used by sendEvent.
	 */
	private Tracker mTracker;
    
	/**
	 * Shows each configured splash image in turn: splash, splash2, splash3, each for its
	 * splashTimeN milliseconds. When the next splashN resource is missing it sends SPLASH_END. The
	 * last image stays up until removeSplash fades it.
	 */
	public void splash()
	{
		final String splash = getRes("splash"+mSplashNo);
		if (splash == null) {
			mSplashEnd = true;
			NativeNotiJSon("SPLASH_END", "");
			return;
		}
		// The previous image's view is removed before the next one is added, so only one splash
		// layer exists at a time.
		if (mSplash!=null)
			((ViewManager)mSplash.getParent()).removeView(mSplash);
		mSplash = new LinearLayout(this);
		LinearLayout.LayoutParams paramlinear = new LinearLayout.LayoutParams(
		LinearLayout.LayoutParams.MATCH_PARENT,
		LinearLayout.LayoutParams.MATCH_PARENT);
		mSplash.setOrientation(LinearLayout.VERTICAL);
		mSplash.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL); 
		// Added as an extra full-screen layer over the game view.
		mContext.addContentView(mSplash, paramlinear);
		try {
			// The resource value is an asset path. If the asset cannot be opened, the layer starts
			// a 150 ms fade-out at once, but the chain still schedules its next step.
			Drawable draw = Drawable.createFromStream(mContext.getAssets().open(splash), "image");
			if (Build.VERSION.SDK_INT < 16) {
			    mSplash.setBackgroundDrawable(draw);
			} else {
			if (Build.VERSION.SDK_INT < 22)
				mSplash.setBackground(draw);
			else
				mSplash.setBackground(draw);
			}
		} catch(IOException e) {
			removeSplash(150);
			e.printStackTrace();
		}
		
    	// An optional splashSoundN resource plays through Handler message 92.
    	mSplashSound = getRes("splashSound"+mSplashNo);
    	if (mSplashSound != null)
    		sendMessage(SPLASH_SOUND);
		mSplashEnd = false;
		mSplashRunnable = new Runnable() {
			@Override
			public void run() {
				mSplashHandler.removeCallbacks(mSplashRunnable);
				mSplashHandler = null;
				mSplashRunnable = null;
				splash();
			}
		};
		mSplashHandler = new Handler();
		// Each step needs a numeric splashTimeN resource, or parseInt throws. The runnable clears
		// its handler fields and calls splash() again for the next image.
		mSplashHandler.postDelayed(mSplashRunnable, Integer.parseInt(getRes("splashTime"+mSplashNo)));
		// mSplashNo starts as the literal "", so the first pass matches here and becomes "2";
		// later passes parse and add one, giving "3", "4" and so on.
		if (mSplashNo == "")
			mSplashNo = "2";
		else mSplashNo = ""+(Integer.parseInt(mSplashNo)+1);
	}
	
	/**
	 * Fades the current splash from opaque to clear over Sec milliseconds, then removes it. It
	 * does nothing when no splash is on screen.
	 */
	public void removeSplash(final int Sec) {
		if (mSplash == null)
			return;
		AlphaAnimation animation = new AlphaAnimation(1f,0f);
		animation.setDuration(Sec);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation arg0) {
				if (mSplashSound != null)
					Cocos2dxHelper.unloadEffect(mSplashSound);
				((ViewManager)mSplash.getParent()).removeView(mSplash);
				mSplash = null;
				NativeNotiJSon("SPLASH_CLOSE", "");
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationStart(Animation arg0) {
			}
		});
		mSplash.startAnimation(animation);
	}
	/**
	 * "ok" once the chain has reached a missing splash resource; the image itself may still be on
	 * screen.
	 */
	public static String jni_isEndSplash()
	{
		return mContext.mSplashEnd?"ok":"fail";
	}
	public static void jni_removeSplash(final int Sec) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mContext.removeSplash(Sec);
			}
		});
	}

	/**
	 * Releases banners, the rewarded instance and billing, and detaches Vungle listeners, before
	 * the superclass tears down the GL view.
	 */
	@Override
	public void onDestroy() {
		if (mSmartBanner != null) {
			mSmartBanner.destroy();
		}
		if (mRectBanner != null) {
			mRectBanner.destroy();
		}
		if (mVunglePub != null)
			mVunglePub.clearEventListeners();
		if (mAdmobReward != null)
			mAdmobReward.destroy();
		if (mHelper_Billing != null) {
			mHelper_Billing.dispose();
		}
		// Cleared even when dispose was skipped, so a late billing result finds no helper and
		// returns early.
		mHelper_Billing = null;
		super.onDestroy();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB565 color buffer, 16-bit depth and 8-bit stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	/**
	 * Creates the smart banner once, hidden, as a content-view layer. It does nothing without an
	 * ad unit ID or when the banner already exists.
	 */
	public void initSmartBanner() {
		if (AdMobBannerID == null)
			return;
		if (mSmartBanner != null)
			return;
		try {
			mSmartBanner = new AdView(this);
			if (mSmartBanner == null)
				return;
			mSmartBanner.setAdSize(AdSize.SMART_BANNER);
			mSmartBanner.setAdUnitId(AdMobBannerID);
			LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			addContentView(mSmartBanner, adParams);
			// Hidden and paused before the first load, so it stays invisible until a SHOW message
			// arrives.
			hideSmartBanner();
			
			AdRequest adRequest = new AdRequest.Builder().build();
			mSmartBanner.loadAd(adRequest);
			// The background turns black only after an ad loads, on the UI thread.
			mSmartBanner.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mSmartBanner.setBackgroundColor(Color.BLACK);
						}
					});
				}
			});
		} catch (Exception ex) {
		}
		return;
	}
	/**
	 * Creates the banner if needed, then shows it and resumes refreshing.
	 */
	public void showSmartBanner() {
		initSmartBanner();

		if (mSmartBanner == null)
			return;

		mSmartBanner.setVisibility(View.VISIBLE);

		mSmartBanner.resume();
		return;
	}

	/**
	 * Uses GONE rather than INVISIBLE, so the hidden banner takes no layout space.
	 */
	public void hideSmartBanner() {

		if (mSmartBanner == null)
			return;

		mSmartBanner.setVisibility(View.GONE);

		mSmartBanner.pause();
		return;
	}

	/**
	 * Pausing creates the banner first, so it can cause the first banner request.
	 */
	public void pauseSmartBanner() {
		initSmartBanner();
		
		if (mSmartBanner == null)
			return;
		mSmartBanner.pause();
		return;
	}

	public void resumeSmartBanner() {
		if (mSmartBanner == null)
			return;
		mSmartBanner.resume();
	}

	/**
	 * Requests a new ad into the existing view; visibility does not change.
	 */
	public void refreshSmartBanner() {

		if (mSmartBanner == null)
			return;

		// Load a new banner ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		mSmartBanner.loadAd(adRequest);
		return;
	}

	private AdView mSmartBanner = null;
	private AdView mRectBanner = null;

    /**
     * Created in onCreate only when admobAppID and admobVAD exist; null otherwise, and the
     * lifecycle methods check for that.
     */
    static RewardedVideoAd mAdmobReward;
    /**
     * Handler message codes sent through sendMessage; the banner codes map to the show, hide,
     * pause, resume and refresh methods.
     */
    public static final int ADMOB_SHOW = 51;
    public static final int ADMOB_HIDE = 52;
    public static final int SMART_BANNER_SHOW = 53;
    public static final int SMART_BANNER_HIDE = 54;
    public static final int SMART_BANNER_PAUSE = 55;
    public static final int SMART_BANNER_RESUME = 56;
    public static final int SMART_BANNER_REFRESH = 57;
    public static final int RECT_BANNER_SHOW = 61;
    public static final int RECT_BANNER_HIDE = 62;
    
    // Admob
    static boolean mAdmobRewardIsReady = false;

    /**
     * Called again after every close, so a new rewarded ad is requested once the previous one is
     * used.
     */
    private static void loadAdmobRewardAd() {
        mAdmobReward.loadAd(AdMobVideoID, new AdRequest.Builder().build());
    }
   
   static RewardedVideoAdListener mAdmobRewardListener = new RewardedVideoAdListener() {
       public void onRewardedVideoAdLeftApplication() {

       }
       // A granted reward sends VIDEOAD {"ad":3, "state":5, "name":""}. Closing without a reward
       // sends no VIDEOAD event, only VAD_CLOSED.
       public void onRewarded(RewardItem reward) {
           mContext.NativeNotiJSon("VIDEOAD", "{\"ad\":" + VAD_AdMob + ", \"state\":" + VAD_REWARD + ", \"name\":\"\"}");
       }
       // Readiness drops before the reload, so jni_AdMob_show refuses until the next load
       // callback.
       public void onRewardedVideoAdClosed() {
           mContext.NativeNotiJSon("VAD_CLOSED", "admob");
           mAdmobRewardIsReady = false;
           loadAdmobRewardAd();

       }
       // A failed load only clears readiness; no retry is scheduled here.
       public void onRewardedVideoAdFailedToLoad(int errorCode) {
           mAdmobRewardIsReady = false;
       }
       public void onRewardedVideoAdLoaded() {
           mContext.NativeNotiJSon("VAD_LOADED", "admob");
           mAdmobRewardIsReady = true;
       }
       public void onRewardedVideoAdOpened() {

       }
       public void onRewardedVideoStarted() {
       }
		@Override
		public void onRewardedVideoCompleted() {
		}
   };
   
   /**
    * Values for the "state" field of VIDEOAD payloads.
    */
   public static final int VAD_DISABLE = 0;
   public static final int VAD_LOAD = 1;
   public static final int VAD_READY = 2;
   public static final int VAD_START = 3;
   public static final int VAD_FINISH = 4;
   public static final int VAD_REWARD = 5;
   public static final int VAD_REWARD_FAIL = 6;
   public static final int VAD_REWARD_CANCEL = 7;
   
   /**
    * Values for the "ad" field of VIDEOAD payloads, telling native code which network sent the
    * event.
    */
   public static final int VAD_AdMob = 3;
   public static final int VAD_AppLovin = 2;
   public static final int VAD_Vungle = 1;
   public static final int VAD_AdColony = 0;
   public static final int VAD_AdUnity = 4;
   
   private int getSoftMenuHeight() {
	    Resources rsrc = getResources();
	    int id = rsrc.getIdentifier("navigation_bar_height", "dimen", "android");
	    return id > 0 ? rsrc.getDimensionPixelSize(id) : 0;
	}
	
    /**
     * Creates the medium-rectangle banner once, hidden and paused. It sits inside a full-screen
     * LinearLayout so gravity can place it.
     */
    public void initRectBanner() {
        if (AdMobMidBannerID == null)
            return;
        // Initialize mAdView
        if (mRectBanner != null)
            return;

        mRectBanner = new AdView(this);
        if (mRectBanner == null)
            return;
        mRectBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mRectBanner.setAdUnitId(AdMobMidBannerID);
        mRectBanner.setVisibility(View.GONE);
        mRectBanner.pause();

        
        LinearLayout ll = new LinearLayout(this);
        FrameLayout.LayoutParams ADPrams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Example: with the default BOTTOM (80), CENTER (17) | 80 gives 81, which keeps BOTTOM
        // vertically and centers horizontally, so the rectangle sits at the bottom center.
        ADPrams.gravity = Gravity.CENTER | AdMobMidGravity;
        addContentView(ll, ADPrams);
        
        // Call load ad to make the ad view begin loading ads.
        LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.CENTER | AdMobMidGravity;
        
        ll.addView(mRectBanner, adParams);
        AdRequest adRequest = new AdRequest.Builder().build();
        
        mRectBanner.loadAd(adRequest);
        // The background turns black only after an ad loads, on the UI thread.
        mRectBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRectBanner.setBackgroundColor(Color.BLACK);
                    }
                });
            }
        });
        return;
    }
    public static void jni_showRectBanner() {
    	// Goes through the Handler so the view is changed on the thread that owns the UI.
    	mContext.sendMessage(RECT_BANNER_SHOW);
    }

    /**
     * Creates the rectangle if needed, then shows it and resumes refreshing.
     */
    public void showRectBanner() {

        initRectBanner();

        if (mRectBanner == null)
            return;

        mRectBanner.setVisibility(View.VISIBLE);
        mRectBanner.resume();
        return;
    }

    public static void jni_hideRectBanner() {
    	mContext.sendMessage(RECT_BANNER_HIDE);
    }

    public void hideRectBanner() {
        // Hiding also creates the rectangle on first use, and it stays hidden and paused.
        initRectBanner();
        if (mRectBanner == null)
            return;
        mRectBanner.setVisibility(View.GONE);
        mRectBanner.pause();
    }

	/**
	 * Preloads the rewarded video; AppLovinVideoLoadListener gets the result.
	 */
	public void loadAppLovinVideo() {
		mAppLovinVid.preload(new AppLovinVideoLoadListener(this));
	}
	/**
	 * Both checks return false before applovinInit has created the objects.
	 */
	public boolean applovinIsReady() {
		return mAppLovinVid != null && mAppLovinVid.isAdReadyToDisplay();
	}
	public boolean applovinIADIsReady() {
		return mAppLovinInters != null && mAppLovinInters.isAdReadyToDisplay();
	}
	/**
	 * Without a ready video it sends VIDEOAD state 6 for AppLovin (ad code 2) instead of showing.
	 */
	public void playAppLovinVideo() {
		if (applovinIsReady())
			mAppLovinVid.show(this, new AppLovinVideoRewardListener(this), null, new AppLovinVideoDisplayListener(this));
		else
			applovinResultJson(VAD_REWARD_FAIL);
	}
	public static String jni_AppLovin_isReady() {
		return mContext.applovinIsReady() ? "ok" : "no";
	}

	public static void jni_AppLovin_show() {
		mActivity.runOnUiThread(new ShowAppLovinVideo());
	}
	/**
	 * Always runs from onCreate without a resource check. Only the rewarded video is preloaded
	 * here.
	 */
	public void applovinInit() {
		mAppLovinVid = AppLovinIncentivizedInterstitial.create(this);
		mAppLovinInters = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
		mAppLovinInters.setAdDisplayListener(new AppLovinInterstitialDisplayListener(this));
		loadAppLovinVideo();
	}

	public static void jni_AppLovin_load() {
		// Preloads the rewarded video again on the UI thread.
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				mContext.loadAppLovinVideo();
			}
		});
	}

	/**
	 * Example: applovinResultJson(6) sends {"ad":2, "state":6, "name":""}.
	 */
	protected void applovinResultJson(int stat) {
		NativeNotiJSon("VIDEOAD", "{\"ad\":" + VAD_AppLovin + ", \"state\":" + stat + ", \"name\":\"\"}");
	}
	
	/**
	 * Posts a bare message code to mHandler; the Handler's switch decides what runs.
	 */
	public void sendMessage(int what) {
		Message msg = new Message();
		msg.what = what;
		mHandler.sendMessage(msg);
	}

	/**
	 * The smart-banner jni_ methods only post Handler codes 53–57, so they can be called from any
	 * thread.
	 */
	public static void jni_showSmartBanner() {
		mContext.sendMessage(SaveGameActivity.SMART_BANNER_SHOW);
	}

	public static void jni_hideSmartBanner() {
		mContext.sendMessage(SaveGameActivity.SMART_BANNER_HIDE);
	}

	public static void jni_pauseSmartBanner() {
		mContext.sendMessage(SaveGameActivity.SMART_BANNER_PAUSE);
	}

	public static void jni_resumeSmartBanner() {
		mContext.sendMessage(SaveGameActivity.SMART_BANNER_RESUME);
	}

	public static void jni_refreshSmartBanner() {
		mContext.sendMessage(SaveGameActivity.SMART_BANNER_REFRESH);
	}

}
