// Stand-in for the cocos2d-x engine's activity: keeps the context and shows the engine's view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class Cocos2dxActivity extends Activity {

	private static Context sContext = null;

	public static Context getContext() {
		return sContext;
	}

	/**
	 * Only the context and the view are set here, while the real activity also loads the native
	 * libraries and starts rendering.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	// the engine's hooks; the stand-in engine has nothing to add to them
	public void onCustomContentChanged() {
	}

	public boolean onCustomKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
}
