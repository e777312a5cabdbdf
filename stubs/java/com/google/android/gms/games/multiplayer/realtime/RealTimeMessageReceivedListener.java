// Stand-in for Google Play Games: receives the other players' messages.
package com.google.android.gms.games.multiplayer.realtime;

public interface RealTimeMessageReceivedListener {

	void onRealTimeMessageReceived(RealTimeMessage message);
}
