package com.daltavex.jsgame;

final class SaveGameActivity$27 implements Runnable
{
    public void run() {
    	// mAdmobReward is read at run time and must be non-null.
    	SaveGameActivity.mAdmobReward.show();
    }
}
