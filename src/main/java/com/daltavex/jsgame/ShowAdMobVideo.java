/*
 * Runnable that shows the admob rewarded video held in a static SaveGameActivity field.
 */
package com.daltavex.jsgame;

final class ShowAdMobVideo implements Runnable
{
    public void run() {
    	// mAdmobReward is read at run time and must be non-null.
    	SaveGameActivity.mAdmobReward.show();
    }
}
