// Stand-in for Google Play Games: a game request (the stand-in service sends none).
package com.google.android.gms.games.request;

public interface GameRequest {
}
