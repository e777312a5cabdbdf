/*
 * Passes a completed AdColony rewarded view to the script as a VIDEOAD JSON message, then drops
 * the held reward object and asks for a new one.
 */
package com.daltavex.jsgame;

import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;

class AdColonyVideoRewardListener implements com.adcolony.sdk.AdColonyRewardListener
{
	final SaveGameActivity activity; //建立一個外部Activity變數
    AdColonyVideoRewardListener(SaveGameActivity owner) //宣告物件的方法名稱，並輸入一個外部物件
    {
        activity = owner; //外部物件給予一個新的變數接住
    }

	@Override
	public void onReward(AdColonyReward reward) {
		// The reward state is sent only on success. The reward is cleared and reloaded either way.
		if (reward.success()) 
		{
			// The two constants are concatenated in as bare JSON numbers, and name is always sent
			// as an empty string.
			activity.NativeNotiJSon("VIDEOAD", "{\"ad\":" + SaveGameActivity.VAD_AdColony + ", \"state\":" + SaveGameActivity.VAD_REWARD + ", \"name\":\"\"}");
        }
		SaveGameActivity.mAdColonyReward = null;
		SaveGameActivity.adcolonyV4VCLoad();
	}

}
