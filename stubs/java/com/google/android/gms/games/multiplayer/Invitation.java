// Stand-in for Google Play Games: a room invitation (the stand-in service sends none).
package com.google.android.gms.games.multiplayer;

import android.os.Parcelable;

public interface Invitation extends Parcelable {

	String getInvitationId();
}
