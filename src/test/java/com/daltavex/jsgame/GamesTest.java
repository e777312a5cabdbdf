/*
 * Tests the Google Play Games bridge: sign-in and sign-out, leaderboards, achievements, cloud
 * saves and a real-time multiplayer room, reading static state on Games to see what was sent.
 */
package com.daltavex.jsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.games.Games;

import org.cocos2dx.lib.ShadowSaveGameActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GamesTest extends GameTestBase {

	/**
	 * Returns and removes the next activity started for a result, or null when none is pending.
	 */
	IntentForResult started() {
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	@Test
	public void signInAndOut() throws Exception {
		launch();
		// With JM_Switch at 1 the login sends no GOOGLE_LOGIN. It is set back to 0 before the real
		// login.
		SaveGameActivity.JM_Switch = 1;
		SaveGameActivity.jni_loginGoogle();
		idle();
		assertTrue(received("GOOGLE_LOGIN").isEmpty());
		SaveGameActivity.JM_Switch = 0;
		SaveGameActivity.jni_loginGoogle();
		idle();
		assertEquals(Games.LOCAL_PLAYER.getPlayerId(), lastJson("GOOGLE_LOGIN").getString("id"));
		assertEquals(Games.LOCAL_PLAYER.getDisplayName(), lastJson("GOOGLE_LOGIN").getString("name"));
		SaveGameActivity.jni_logoutGoogle();
		assertEquals("", lastJson("GOOGLE_LOGOUT").getString("name"));
		assertEquals("", lastJson("GOOGLE_LOGOUT").getString("id"));
		assertFalse(activity.isLogin());
		// loginGoogle2 signs in again, which adds a second GOOGLE_LOGIN.
		SaveGameActivity.jni_loginGoogle2();
		idle();
		assertEquals(2, received("GOOGLE_LOGIN").size());
	}

	@Test
	public void leaderboardSignsInThenOpens() {
		launch();
		Games.Leaderboards.scores.clear();
		// The score is submitted before sign-in, and the map check below shows it was not
		// recorded.
		SaveGameActivity.jni_submitScore("board", 10);
		SaveGameActivity.jni_openScore("board");
		// Nothing starts until the looper runs the sign-in. After that the leaderboard screen
		// opens for the requested board.
		assertNull(started());
		idle();
		IntentForResult screen = started();
		assertEquals("board", screen.intent.getStringExtra("leaderboardId"));
		assertEquals(activity.RC_UNUSED, screen.requestCode);
		assertFalse(Games.Leaderboards.scores.containsKey("board"));
		SaveGameActivity.jni_onSetScore("board", 20);
		assertEquals(Long.valueOf(20), Games.Leaderboards.scores.get("board"));
		// After a disconnect, openScore has to sign in again before it opens. LOGIN_OK_TYPE ends
		// at LOGIN_OK_NONE, and GOOGLE_LOGIN is still reported only once in the whole test.
		activity.getApiClient().disconnect();
		SaveGameActivity.jni_openScore("board");
		idle();
		assertEquals("board", started().intent.getStringExtra("leaderboardId"));
		assertEquals(SaveGameActivity.LOGIN_OK_NONE, SaveGameActivity.LOGIN_OK_TYPE);
		assertEquals(1, received("GOOGLE_LOGIN").size());
	}

	@Test
	public void achievementsSignInThenOpen() {
		launch();
		Games.Achievements.unlocked.clear();
		// As with scores, an unlock before sign-in is lost, and only the unlock after opening
		// counts.
		SaveGameActivity.jni_unlockAchievement("first");
		SaveGameActivity.jni_openAchievement();
		idle();
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", started().intent.getAction());
		assertFalse(Games.Achievements.unlocked.contains("first"));
		SaveGameActivity.jni_unlockAchievement("first");
		assertTrue(Games.Achievements.unlocked.contains("first"));
	}

	@Test
	public void cloudSavesAndLoadsQuotedText() throws Exception {
		// AsyncTask work now runs inline on the caller, so save and load results arrive before the
		// next line.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		launch();
		SaveGameActivity.jni_cloudSaveReady();
		// The save-ready message waits for the looper, while load-ready arrives at once.
		assertTrue(received("cloudSaveReady").isEmpty());
		idle();
		assertEquals(1, received("cloudSaveReady").size());
		SaveGameActivity.jni_cloudLoadReady();
		assertEquals(1, received("cloudLoadReady").size());
		SaveGameActivity.jni_cloudSave("a \"quoted\" save");
		assertEquals("ok", lastJson("cloudSaveResult").getString("result"));
		SaveGameActivity.jni_cloudLoad();
		JSONObject loaded = lastJson("cloudLoadResult");
		assertEquals("ok", loaded.getString("result"));
		assertEquals("a \"quoted\" save", loaded.getString("data"));
		// The loaded entry keeps the text with its quotes, and it keeps the save's time value.
		assertEquals(lastJson("cloudSaveResult").getString("time"), loaded.getString("time"));
	}

	@Test
	public void multiplayerRoomConnectsSendsReceivesAndQuits() throws Exception {
		launch();
		SaveGameActivity.jni_mpQuickStart("{\"minPlayer\":1,\"maxPlayer\":1}");
		idle();
		IntentForResult waitingRoom = started();
		assertEquals(10003, waitingRoom.requestCode);
		JSONObject connect = lastJson("MP");
		assertEquals("CONNECT", connect.getString("ACT"));
		// The player list holds two entries with the local player first, and the other player's id
		// is the target for sending.
		assertEquals(2, connect.getJSONArray("players").length());
		String me = connect.getString("myID");
		String other = connect.getJSONArray("players").getJSONObject(1).getString("id");
		assertEquals(me, connect.getJSONArray("players").getJSONObject(0).getString("id"));

		// The message goes out as reliable bytes addressed to that player.
		SaveGameActivity.jni_mpSend(other, "{\"ACT\":\"MOVE\"}");
		assertEquals("{\"ACT\":\"MOVE\"}",
				new String(Games.RealTimeMultiplayer.sentReliable.get(other).get(0)));
		// A received message reaches the script as MP once the looper runs.
		Games.RealTimeMultiplayer.receive(other, "{\"ACT\":\"HIT\"}".getBytes());
		idle();
		assertEquals("HIT", lastJson("MP").getString("ACT"));

		// Cancelling the waiting room sends GOOGLE_MP_QUIT with an empty object. Leaving clears
		// both the room and mRoomID.
		shadowOf(activity).receiveResult(waitingRoom.intent, Activity.RESULT_CANCELED, null);
		assertEquals(Arrays.asList("{}"), received("GOOGLE_MP_QUIT"));
		SaveGameActivity.jni_mpLeaveRoom();
		assertNull(Games.RealTimeMultiplayer.room);
		assertNull(activity.mRoomID);
	}
}
