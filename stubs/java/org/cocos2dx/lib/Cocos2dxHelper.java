// Stand-in for the cocos2d-x engine's sound helper: the engine's audio is native, so it logs.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {

	public static void playBackgroundMusic(String path, boolean loop) {
		Log.d("Cocos2dxHelper", "playBackgroundMusic " + path + " loop " + loop);
	}

	public static void unloadEffect(String path) {
		Log.d("Cocos2dxHelper", "unloadEffect " + path);
	}
}
