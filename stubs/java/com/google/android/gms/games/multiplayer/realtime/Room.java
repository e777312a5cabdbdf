// Stand-in for Google Play Games: a real-time room and its participants.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

/**
 * A plain class with a public constructor; the real Room is an interface the service supplies.
 */
public class Room {

	private final String roomId;
	private final ArrayList<Participant> participants;

	public Room(String roomId, ArrayList<Participant> participants) {
		this.roomId = roomId;
		this.participants = participants;
	}

	public String getRoomId() {
		return roomId;
	}

	public ArrayList<Participant> getParticipants() {
		return new ArrayList<Participant>(participants);
	}

	public String getParticipantId(String playerId) {
		for (Participant p : participants)
			if (playerId.equals(p.getPlayerId()))
				return p.getParticipantId();
		return null;
	}

	public Participant getParticipant(String participantId) {
		for (Participant p : participants)
			if (p.getParticipantId().equals(participantId))
				return p;
		throw new IllegalStateException("Participant " + participantId + " is not in room " + roomId);
	}
}
