/*
 * Shared harness. launch builds and resumes a game activity under Robolectric, and connectivity
 * fakes the WIFI and MOBILE networks. idle and idleFor drive the paused main looper, while
 * received and lastJson read back what the activity sent to the script.
 */
package com.daltavex.jsgame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.lt.latte.brick_prem.brick;

import org.cocos2dx.lib.ShadowSaveGameActivity;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// Launches brick, or another game activity, as Android does, each time as a new process would
// (static state reset).
abstract class GameTestBase {

	ActivityController<? extends SaveGameActivity> controller;
	SaveGameActivity activity;

	SaveGameActivity launch() {
		return launch(brick.class);
	}

	SaveGameActivity launch(Class<? extends SaveGameActivity> game) {
		// launch itself resets just the Vungle fields and the recorded messages. Tests that change
		// other statics, such as JM_Switch, put them back themselves.
		SaveGameActivity.VungleID = null;
		SaveGameActivity.VungleInitSuccess = false;
		ShadowSaveGameActivity.clear();
		connectivity(true);
		// setup takes the activity through create, start and resume to visible before the looper
		// is idled.
		controller = Robolectric.buildActivity(game).setup();
		activity = controller.get();
		idle();
		return activity;
	}

	// the device's WIFI and MOBILE networks, named as a device names them
	static void connectivity(boolean connected) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE }) {
			NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
					: NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected ? NetworkInfo.State.CONNECTED
					: NetworkInfo.State.DISCONNECTED);
			// The private mTypeName field is written by reflection, because newInstance takes no
			// name argument.
			ReflectionHelpers.setField(info, "mTypeName", type == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
			shadowOf(manager).setNetworkInfo(type, info);
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idleFor(long ms) {
		// Advances the looper clock by ms and runs every task that falls due, which is how the
		// splash timers are reached.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	// the texts the native side received under cat, in order
	static List<String> received(String cat) {
		List<String> texts = new ArrayList<String>();
		for (String[] m : ShadowSaveGameActivity.messages())
			if (m[0].equals(cat))
				texts.add(m[1]);
		return texts;
	}

	static JSONObject lastJson(String cat) throws Exception {
		List<String> texts = received(cat);
		// With no message in cat, get(-1) throws and fails the test.
		return new JSONObject(texts.get(texts.size() - 1));
	}
}
