/*
 * Robolectric tests of the activity's static Vungle and AdColony ad calls, checked through the
 * messages the activity sends back: received lists the strings sent under a tag, and lastJson
 * parses the latest message of a tag. Each test launches the activity, runs queued callbacks with
 * idle or idleFor, and clears the recorded messages before a show, so the later list equalities
 * count only what follows it. A rewarded video ends in a VIDEOAD message with state 5, and with ad
 * 1 for Vungle or ad 0 for AdColony; a failed show gives state 6.
 */
package com.daltavex.jsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.lib.ShadowSaveGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VungleAdColonyTest extends GameTestBase {

	@Test
	public void vungleVideoRewardsThenLoadsAgain() throws Exception {
		launch();
		assertTrue(received("VAD_LOADED").contains("vungle"));
		assertEquals("ok", SaveGameActivity.jni_AdVungle_isReady());
		ShadowSaveGameActivity.clear();
		SaveGameActivity.jni_AdVungle_show();
		// isReady reads no straight after the show, before idle has run anything; the reload after
		// the reward makes it ok again.
		assertEquals("no", SaveGameActivity.jni_AdVungle_isReady());
		idle();
		assertEquals(1, lastJson("VIDEOAD").getInt("ad"));
		assertEquals(5, lastJson("VIDEOAD").getInt("state"));
		assertEquals("", lastJson("VIDEOAD").getString("name"));
		assertEquals(Arrays.asList("vungle"), received("VAD_LOADED"));
		assertEquals("ok", SaveGameActivity.jni_AdVungle_isReady());
	}

	@Test
	public void vungleVideoNotReadyFails() throws Exception {
		launch();
		// These two fields force the not-ready path, and no idle is needed, so the failure is sent
		// within the show call itself.
		SaveGameActivity.JM_Switch = 0;
		SaveGameActivity.VungleInitSuccess = false;
		SaveGameActivity.jni_AdVungle_show();
		assertEquals(6, lastJson("VIDEOAD").getInt("state"));
	}

	@Test
	public void vungleInterstitialDisplaysThenCloses() {
		launch();
		assertTrue(received("IAD_LOADED").contains("vungle"));
		assertEquals("ok", SaveGameActivity.jni_vungleIAD_isReady());
		ShadowSaveGameActivity.clear();
		SaveGameActivity.jni_vungleIAD_show();
		idle();
		assertEquals(Arrays.asList("vungle"), received("IAD_DISPLAYED"));
		assertEquals(Arrays.asList("vungle"), received("IAD_CLOSED"));
	}

	@Test
	public void adColonyVideoRewardsClosesAndReloads() throws Exception {
		launch();
		ShadowSaveGameActivity.clear();
		SaveGameActivity.jni_AdColony_init();
		SaveGameActivity.jni_AdColony_load();
		idle();
		assertEquals(2, Collections.frequency(received("VAD_LOADED"), "adcolony"));
		assertEquals("ok", SaveGameActivity.jni_AdColony_isReady());
		ShadowSaveGameActivity.clear();
		SaveGameActivity.jni_AdColony_show();
		idle();
		assertEquals(0, lastJson("VIDEOAD").getInt("ad"));
		assertEquals(5, lastJson("VIDEOAD").getInt("state"));
		assertEquals(Arrays.asList("adcolony"), received("VAD_CLOSED"));
		assertEquals(Arrays.asList("adcolony"), received("VAD_LOADED"));
	}

	@Test
	public void adColonyInterstitialClosesReloadsAndExpires() {
		launch();
		assertTrue(received("IAD_LOADED").contains("adcolony"));
		assertEquals("ok", SaveGameActivity.jni_adcolonyIAD_isReady());
		ShadowSaveGameActivity.clear();
		SaveGameActivity.jni_adcolonyIAD_show();
		idle();
		assertEquals(Arrays.asList("adcolony"), received("IAD_CLOSED"));
		assertEquals(Arrays.asList("adcolony"), received("IAD_LOADED"));
		assertTrue(received("VIDEOAD").isEmpty());
		// An hour (3,600,000 ms) passes the interstitial's 30-minute lifetime, so the reloaded ad
		// expires and the next show closes nothing.
		idleFor(60 * 60 * 1000);
		assertEquals("no", SaveGameActivity.jni_adcolonyIAD_isReady());
		SaveGameActivity.jni_adcolonyIAD_show();
		idle();
		assertEquals(1, received("IAD_CLOSED").size());
	}
}
