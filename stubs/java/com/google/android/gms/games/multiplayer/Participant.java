// Stand-in for Google Play Games: a player in a room.
package com.google.android.gms.games.multiplayer;

public class Participant {

	public static final int STATUS_JOINED = 2;

	private final String participantId;
	private final String playerId;
	private final String name;

	public Participant(String participantId, String playerId, String name) {
		this.participantId = participantId;
		this.playerId = playerId;
		this.name = name;
	}

	public String getParticipantId() {
		return participantId;
	}

	public String getPlayerId() {
		return playerId;
	}

	public String getDisplayName() {
		return name;
	}

	public String getIconImageUrl() {
		return null;
	}

	/**
	 * Always joined here; a real participant can also report invited, declined or left.
	 */
	public int getStatus() {
		return STATUS_JOINED;
	}
}
