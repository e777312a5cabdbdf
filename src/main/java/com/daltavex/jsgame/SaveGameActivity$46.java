package com.daltavex.jsgame;

final class SaveGameActivity$46 implements Runnable {
	public void run() {
		// Calls loginOut on static mContext when the Runnable is executed.
		SaveGameActivity.mContext.loginOut();
	}
}
