package com.daltavex.jsgame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lt.latte.brick_prem.brick;

import org.cocos2dx.lib.ShadowSaveGameActivity;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// Launches brick as Android does, each time as a new process would (static state reset).
abstract class GameTestBase {

	ActivityController<brick> controller;
	SaveGameActivity activity;

	SaveGameActivity launch() {
		SaveGameActivity.VungleID = null;
		SaveGameActivity.VungleInitSuccess = false;
		ShadowSaveGameActivity.clear();
		controller = Robolectric.buildActivity(brick.class).setup();
		activity = controller.get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idleFor(long ms) {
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
		return new JSONObject(texts.get(texts.size() - 1));
	}
}
