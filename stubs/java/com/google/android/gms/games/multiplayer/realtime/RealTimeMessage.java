// Stand-in for Google Play Games: a message from another player of the room.
package com.google.android.gms.games.multiplayer.realtime;

/**
 * Has no sender id here; the real message gives getSenderParticipantId.
 */
public class RealTimeMessage {

	private final byte[] data;

	RealTimeMessage(byte[] data) {
		this.data = data;
	}

	public byte[] getMessageData() {
		return data;
	}
}
