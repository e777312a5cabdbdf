/*
 * Tests the AppLovin video and interstitial flows and the Facebook interstitial with no ad ready,
 * checking the messages the listeners send to the script.
 */
package com.daltavex.jsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.lib.ShadowSaveGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppLovinFacebookTest extends GameTestBase {

	@Test
	public void appLovinVideoRewardsThenLoadsAgain() throws Exception {
		launch();
		// One AppLovin load reports both kinds, so both lists name applovin.
		assertTrue(received("VAD_LOADED").contains("applovin"));
		assertTrue(received("IAD_LOADED").contains("applovin"));
		assertEquals("ok", SaveGameActivity.jni_AppLovin_isReady());
		ShadowSaveGameActivity.clear();
		SaveGameActivity.jni_AppLovin_show();
		assertEquals("no", SaveGameActivity.jni_AppLovin_isReady());
		// This second show runs before idle, while nothing is ready, and reports a VIDEOAD result
		// at once. The first show's reward arrives only after the idle.
		SaveGameActivity.jni_AppLovin_show();
		assertEquals(6, lastJson("VIDEOAD").getInt("state"));
		idle();
		assertEquals(2, lastJson("VIDEOAD").getInt("ad"));
		assertEquals(5, lastJson("VIDEOAD").getInt("state"));
		// After the clear there is exactly one reload, which comes from the video being hidden.
		assertEquals(Arrays.asList("applovin"), received("VAD_LOADED"));
		assertEquals("ok", SaveGameActivity.jni_AppLovin_isReady());
	}

	@Test
	public void appLovinInterstitialDisplaysThenCloses() {
		launch();
		assertEquals("ok", SaveGameActivity.jni_applovinIAD_isReady());
		ShadowSaveGameActivity.clear();
		SaveGameActivity.jni_applovinIAD_show();
		idle();
		assertEquals(Arrays.asList("applovin"), received("IAD_DISPLAYED"));
		assertEquals(Arrays.asList("applovin"), received("IAD_CLOSED"));
	}

	@Test
	public void facebookInterstitialClosesAtOnce() {
		launch();
		assertEquals("no", SaveGameActivity.jni_facebookIAD_isReady());
		ShadowSaveGameActivity.clear();
		SaveGameActivity.jni_facebookIAD_show();
		// Neither call waits for the looper. With no ad loaded each one closes at once, which
		// gives two entries.
		SaveGameActivity.jni_facebook_showInterstitial();
		assertEquals(Arrays.asList("facebook", "facebook"), received("IAD_CLOSED"));
	}
}
