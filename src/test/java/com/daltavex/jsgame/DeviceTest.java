/*
 * Tests the device-facing bridge calls: intents started for links, app settings read from
 * resources, the UUID built from the phone ids, network checks, toasts, vibration and messages to
 * the script.
 */
package com.daltavex.jsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest extends GameTestBase {

	/**
	 * The action jni_openUrl is expected to set, in place of Intent.ACTION_VIEW.
	 */
	static final String VIEW = "com.lt.latte.brick_prem.intent.action.VIEW";

	/**
	 * Each call removes the next started intent, so the checks must follow the order in which the
	 * intents were started.
	 */
	Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void linksStartTheirIntents() {
		launch();
		SaveGameActivity.jni_openUrl("http://localhost/news");
		Intent url = started();
		assertEquals(VIEW, url.getAction());
		assertEquals("http://localhost/news", url.getDataString());
		SaveGameActivity.jni_openMarket("com.example.other");
		assertEquals("market://details?id=com.example.other", started().getDataString());
		SaveGameActivity.jni_openMarketRate();
		// Rating opens the market page of the app's own package.
		assertEquals("market://details?id=com.lt.latte.brick_prem", started().getDataString());
		SaveGameActivity.jni_shareBoast("score.jpg");
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share intent is carried as the chooser's EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
	}

	@Test
	public void settingsAndAppFacts() {
		launch();
		assertEquals("1.0.0", SaveGameActivity.jni_getVersion());
		assertEquals("com.lt.latte.brick_prem", SaveGameActivity.jni_getPackageName());
		assertEquals("brick_prem", SaveGameActivity.jni_getRes("JSGame"));
		// Unknown keys give null from getRes and 0 from getResInt, not an error.
		assertNull(SaveGameActivity.jni_getRes("noSuchSetting"));
		// 1500 ms, the step StartTest advances the clock by when it checks the splash.
		assertEquals(1500, SaveGameActivity.jni_getResInt("splashTime"));
		assertEquals(0, SaveGameActivity.jni_getResInt("noSuchSetting"));
	}

	@Test
	public void uuidKeepsTheDeviceIdHalf() {
		launch();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId("358240051111110");
		shadowOf(tm).setSimSerialNumber("sim-serial-1");
		// With the read permission withdrawn, both wrapper getters return null instead of
		// throwing.
		shadowOf(tm).setReadPhoneStatePermission(false);
		assertNull(com.tornelor.fast.utils.TelephonyManager.getDeviceId());
		assertNull(com.tornelor.fast.utils.TelephonyManager.getSimSerialNumber());
		shadowOf(tm).setReadPhoneStatePermission(true);
		// The UUID's low 64 bits carry the device id's String hashCode in their upper 32 bits and
		// the SIM serial's hashCode in their lower 32, so both ids must be readable here.
		UUID uuid = UUID.fromString(SaveGameActivity.getUUID());
		assertEquals("358240051111110".hashCode(), (int) (uuid.getLeastSignificantBits() >>> 32));
		assertEquals("sim-serial-1".hashCode(), (int) uuid.getLeastSignificantBits());
	}

	@Test
	public void networkFollowsConnectivityAndSwitch() {
		launch();
		assertEquals("ok", SaveGameActivity.jni_isNetworkAvailable());
		connectivity(false);
		assertEquals("fail", SaveGameActivity.jni_isNetworkAvailable());
		// With JM_Switch at 1 the check reports ok even with both networks down. It is reset
		// afterwards because the static outlives the test.
		SaveGameActivity.JM_Switch = 1;
		assertEquals("ok", SaveGameActivity.jni_isNetworkAvailable());
		SaveGameActivity.JM_Switch = 0;
	}

	@Test
	public void toastVibrateAndMessages() throws Exception {
		launch();
		SaveGameActivity.jni_toast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		SaveGameActivity.jni_vibrator(300);
		assertEquals(300, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		SaveGameActivity.jni_NotiStr("CUSTOM", "text");
		assertEquals("text", received("CUSTOM").get(0));
		// Quotes in the text must be escaped, since the result is parsed back as JSON with log and
		// code fields.
		activity.nativeLog("Native", "a \"quoted\" line");
		assertEquals("a \"quoted\" line", lastJson("NATIVE_LOG").getString("log"));
		assertEquals("Native", lastJson("NATIVE_LOG").getString("code"));
	}
}
