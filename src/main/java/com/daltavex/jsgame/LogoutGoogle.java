/*
 * Runnable wrapper around loginOut on the shared activity.
 */
package com.daltavex.jsgame;

final class LogoutGoogle implements Runnable {
	public void run() {
		// Calls loginOut on static mContext when the Runnable is executed.
		SaveGameActivity.mContext.loginOut();
	}
}
