/*
 * Runnable wrapper that calls loginGoogle2 on the shared activity when run.
 */
package com.daltavex.jsgame;

final class LoginGoogle2 implements Runnable {
	public void run() {
		// Static mContext is read at run time, so it must be set.
		SaveGameActivity.mContext.loginGoogle2();
	}
}
