// Stand-in for Google Play Games: a turn-based match (the stand-in service starts none).
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Parcelable;

public interface TurnBasedMatch extends Parcelable {
}
