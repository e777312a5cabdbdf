// Stand-in for the engine's native library, as a Robolectric shadow of SaveGameActivity's natives:
// it keeps each NativeNotiJSon(category, text) in order for tests to read, and prints it.
package org.cocos2dx.lib;

import com.daltavex.jsgame.SaveGameActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@Implements(SaveGameActivity.class)
public class ShadowSaveGameActivity extends ShadowActivity {

	private static final List<String[]> messages = new ArrayList<String[]>();

	@Implementation
	protected void NativeNotiJSon(String cat, String jsonStrArg) {
		synchronized (messages) {
			messages.add(new String[] { cat, jsonStrArg });
		}
		System.out.println("NativeNotiJSon " + cat + " " + jsonStrArg);
	}

	public static List<String[]> messages() {
		synchronized (messages) {
			return new ArrayList<String[]>(messages);
		}
	}

	public static void clear() {
		synchronized (messages) {
			messages.clear();
		}
	}
}
