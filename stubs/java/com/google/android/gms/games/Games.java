// Stand-in for Google Play Games: one local player, leaderboards and achievements kept on this device.
package com.google.android.gms.games;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.snapshot.Snapshots;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Games {

	public static final Player LOCAL_PLAYER = new Player("local_player", "Local Player");
	public static final Players Players = new Players();
	public static final Leaderboards Leaderboards = new Leaderboards();
	public static final Achievements Achievements = new Achievements();
	public static final Snapshots Snapshots = new Snapshots();
	public static final RealTimeMultiplayer RealTimeMultiplayer = new RealTimeMultiplayer();
	public static final Requests Requests = new Requests();

	private static void checkConnected(GoogleApiClient client) {
		if (!client.isConnected())
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
	}

	public static class Players {

		public Player getCurrentPlayer(GoogleApiClient client) {
			return client.isConnected() ? LOCAL_PLAYER : null;
		}

		public String getCurrentPlayerId(GoogleApiClient client) {
			checkConnected(client);
			return LOCAL_PLAYER.getPlayerId();
		}
	}

	public static class Leaderboards {

		public final Map<String, Long> scores = new HashMap<String, Long>();

		public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			checkConnected(client);
			Long best = scores.get(leaderboardId);
			// A higher score always wins here; a real leaderboard may rank lower scores first.
			if (best == null || score > best)
				scores.put(leaderboardId, score);
		}

		public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			checkConnected(client);
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
		}

		public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			checkConnected(client);
			return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
					.putExtra("leaderboardId", leaderboardId);
		}
	}

	public static class Achievements {

		public final Set<String> unlocked = new HashSet<String>();

		public void unlock(GoogleApiClient client, String id) {
			checkConnected(client);
			unlocked.add(id);
		}

		public Intent getAchievementsIntent(GoogleApiClient client) {
			checkConnected(client);
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
		}
	}

	public static class Requests {

		// the stand-in service sends no game requests
		public ArrayList<GameRequest> getGameRequestsFromBundle(Bundle bundle) {
			return new ArrayList<GameRequest>();
		}
	}
}
