/*
 * Robolectric tests of the admob paths, driven through the static jni_ entry points the script
 * calls and checked against the messages ShadowSaveGameActivity records. Many calls only post work
 * to the main looper, so each test idles it at chosen points to control what has happened before
 * an assertion.
 */
package com.daltavex.jsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.ShadowSaveGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdMobTest extends GameTestBase {

	@Test
	public void interstitialShowsThenLoadsTheNext() {
		launch();
		assertEquals("ok", SaveGameActivity.jni_admobIAD_isReady());
		// Clearing the recorded messages makes each later list hold only what the show caused.
		ShadowSaveGameActivity.clear();
		SaveGameActivity.jni_admobIAD_show();
		idle();
		assertEquals(Arrays.asList("admob"), received("IAD_DISPLAYED"));
		assertEquals(Arrays.asList("admob"), received("IAD_CLOSED"));
		assertEquals(Arrays.asList("admob"), received("IAD_LOADED"));
		// A second init finds the reloaded interstitial ready and reports IAD_LOADED again, which
		// grows the list to two.
		SaveGameActivity.jni_AdMob_init();
		assertEquals(2, received("IAD_LOADED").size());
	}

	@Test
	public void interstitialNotLoadedClosesAtOnce() {
		launch();
		// The first show uses up the loaded ad. Without an idle the reload cannot run, so the
		// second show finds nothing ready.
		SaveGameActivity.jni_admobIAD_show();
		ShadowSaveGameActivity.clear();
		assertEquals("no", SaveGameActivity.jni_admobIAD_isReady());
		SaveGameActivity.jni_admobIAD_show();
		assertEquals(Arrays.asList("admob"), received("IAD_CLOSED"));
		assertTrue(received("IAD_DISPLAYED").isEmpty());
		SaveGameActivity.jni_AdMob_init();
		assertTrue(received("IAD_LOADED").isEmpty());
	}

	@Test
	public void rewardedVideoRewardsThenReloads() throws Exception {
		launch();
		assertEquals(1, Collections.frequency(received("VAD_LOADED"), "admob"));
		assertEquals("ok", SaveGameActivity.jni_AdMob_isReady());
		SaveGameActivity.jni_AdMob_show();
		// runOneTask runs just the first queued task. That lets the state between close and reload
		// be checked before idle lets the reload finish.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(3, lastJson("VIDEOAD").getInt("ad"));
		assertEquals(5, lastJson("VIDEOAD").getInt("state"));
		assertEquals(Arrays.asList("admob"), received("VAD_CLOSED"));
		assertEquals("no", SaveGameActivity.jni_AdMob_isReady());
		idle();
		assertEquals(2, Collections.frequency(received("VAD_LOADED"), "admob"));
		assertEquals("ok", SaveGameActivity.jni_AdMob_isReady());
	}

	@Test
	public void bannersShowAndHide() {
		launch();
		AdView smart = banner(activity.getWindow().getDecorView(), AdSize.SMART_BANNER);
		AdView rect = banner(activity.getWindow().getDecorView(), AdSize.MEDIUM_RECTANGLE);
		assertEquals(View.GONE, smart.getVisibility());
		assertEquals(View.GONE, rect.getVisibility());
		SaveGameActivity.jni_showSmartBanner();
		SaveGameActivity.jni_showRectBanner();
		// The show and hide calls take effect only once the looper runs, hence the idle before
		// each check.
		idle();
		assertEquals(View.VISIBLE, smart.getVisibility());
		assertEquals(View.VISIBLE, rect.getVisibility());
		SaveGameActivity.jni_hideSmartBanner();
		SaveGameActivity.jni_hideRectBanner();
		idle();
		assertEquals(View.GONE, smart.getVisibility());
		assertEquals(View.GONE, rect.getVisibility());
	}

	/**
	 * Depth-first search of the view tree for the first AdView whose adSize is the same object as
	 * size. Returns null when none matches.
	 */
	static AdView banner(View view, AdSize size) {
		if (view instanceof AdView && ((AdView) view).adSize == size)
			return (AdView) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				AdView found = banner(((ViewGroup) view).getChildAt(i), size);
				if (found != null)
					return found;
			}
		return null;
	}
}
