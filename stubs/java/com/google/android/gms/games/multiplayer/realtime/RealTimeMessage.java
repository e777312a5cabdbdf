// Stand-in for Google Play Games: a message from another player of the room.
package com.google.android.gms.games.multiplayer.realtime;

public class RealTimeMessage {

	private final String senderId;
	private final byte[] data;

	public RealTimeMessage(String senderId, byte[] data) {
		this.senderId = senderId;
		this.data = data;
	}

	public String getSenderParticipantId() {
		return senderId;
	}

	public byte[] getMessageData() {
		return data;
	}
}
