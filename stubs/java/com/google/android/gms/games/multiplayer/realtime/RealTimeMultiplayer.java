// Stand-in for Google Play Games: real-time rooms. A room holds the local player and the automatched
// players asked for; reliable messages are kept per recipient. Callbacks are posted to the main looper.
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealTimeMultiplayer {

	private final Handler main = new Handler(Looper.getMainLooper());
	private RoomConfig config;
	private int rooms = 0;
	public Room room;
	public final Map<String, List<byte[]>> sentReliable = new HashMap<String, List<byte[]>>();

	public void create(GoogleApiClient client, final RoomConfig roomConfig) {
		Player me = Games.Players.getCurrentPlayer(client);
		ArrayList<Participant> participants = new ArrayList<Participant>();
		participants.add(new Participant("p_1", me.getPlayerId(), me.getDisplayName()));
		// Only the maximum is read here and every seat fills at once, while a real room waits for
		// matched players: with 3, the room holds p_1 for the local player and p_2 to p_4.
		int others = roomConfig.autoMatchCriteria.getInt("max_automatch_players");
		for (int n = 2; n <= others + 1; n++)
			participants.add(new Participant("p_" + n, "player_" + n, "Player " + n));
		config = roomConfig;
		room = new Room("room_" + (++rooms), participants);
		final Room created = room;
		main.post(new Runnable() {
			public void run() {
				roomConfig.roomUpdateListener.onRoomCreated(GamesStatusCodes.STATUS_OK, created);
				if (roomConfig.roomStatusUpdateListener != null)
					roomConfig.roomStatusUpdateListener.onConnectedToRoom(created);
				roomConfig.roomUpdateListener.onRoomConnected(GamesStatusCodes.STATUS_OK, created);
			}
		});
	}

	public Intent getWaitingRoomIntent(GoogleApiClient client, Room room, int minParticipantsToStart) {
		return new Intent("com.google.android.gms.games.SHOW_REAL_TIME_WAITING_ROOM")
				.putExtra("roomId", room.getRoomId())
				.putExtra("minParticipantsToStart", minParticipantsToStart);
	}

	public void leave(GoogleApiClient client, final RoomUpdateListener listener, final String roomId) {
		if (room != null && room.getRoomId().equals(roomId))
			room = null;
		main.post(new Runnable() {
			public void run() {
				listener.onLeftRoom(GamesStatusCodes.STATUS_OK, roomId);
			}
		});
	}

	/**
	 * The callback is ignored here and the return counts the messages kept for that recipient (1,
	 * then 2); the real call returns a token id and reports delivery to the callback.
	 */
	public int sendReliableMessage(GoogleApiClient client, Object callback, byte[] messageData,
			String roomId, String recipientParticipantId) {
		if (room == null || !room.getRoomId().equals(roomId))
			return -1;
		List<byte[]> kept = sentReliable.get(recipientParticipantId);
		if (kept == null)
			sentReliable.put(recipientParticipantId, kept = new ArrayList<byte[]>());
		kept.add(messageData);
		return kept.size();
	}

	// the other players' side: a message that one of them sends to this device
	public void receive(String senderParticipantId, byte[] messageData) {
		final RealTimeMessage message = new RealTimeMessage(messageData);
		final RoomConfig roomConfig = config;
		main.post(new Runnable() {
			public void run() {
				roomConfig.messageReceivedListener.onRealTimeMessageReceived(message);
			}
		});
	}
}
