/*
 * Tests startup: tracking setup, the timed splash sequence with the ads it triggers, teardown, a
 * subclass that picks its own clients, and early splash removal.
 */
package com.daltavex.jsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.adjust.sdk.Adjust;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends GameTestBase {

	@Test
	public void startShowsTheSplashChainThenEnds() {
		launch();
		assertTrue(Adjust.isEnabled());
		List<Tracker> trackers = GoogleAnalytics.getInstance(activity).trackers;
		// The first hit is a screen view named after the brick activity.
		Map<String, String> hit = trackers.get(trackers.size() - 1).hits.get(0);
		assertEquals("UA-00000000-0", hit.get("&tid"));
		assertEquals("brick", hit.get("&cd"));
		assertEquals("screenview", hit.get("&t"));

		// The splash is still running after 1500 ms and has ended by 3000 ms. By then there is
		// exactly one SPLASH_END, and the admob and vungle loads have been reported.
		assertEquals("fail", SaveGameActivity.jni_isEndSplash());
		idleFor(1500);
		assertEquals("fail", SaveGameActivity.jni_isEndSplash());
		assertTrue(received("SPLASH_END").isEmpty());
		idleFor(1500);
		assertEquals("ok", SaveGameActivity.jni_isEndSplash());
		assertEquals(1, received("SPLASH_END").size());
		assertTrue(received("IAD_LOADED").contains("admob"));
		assertTrue(received("VAD_LOADED").contains("vungle"));

		controller.pause().stop().destroy();
		// Destroying the activity leaves the static billing helper null.
		assertNull(SaveGameActivity.mHelper_Billing);
	}

	public static class GamesOnly extends SaveGameActivity {
		public GamesOnly() {
			// The argument passed to super ends up in mRequestedClients, as the test below checks.
			super(1);
		}
	}

	@Test
	public void gameThatRequestsItsClientsStarts() {
		assertSame(launch(GamesOnly.class), SaveGameActivity.mContext);
		assertEquals(1, activity.mRequestedClients);
	}

	@Test
	public void removeSplashClosesTheShowingSplash() {
		launch();
		// The close is asked for after 150 ms. 300 ms of clock is enough for the close to run and
		// to drop mSplash.
		SaveGameActivity.jni_removeSplash(150);
		idleFor(300);
		assertEquals(1, received("SPLASH_CLOSE").size());
		assertNull(activity.mSplash);
	}
}
