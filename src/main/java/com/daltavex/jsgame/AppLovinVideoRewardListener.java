/*
 * Maps each AppLovin reward-validation callback onto one applovinResultJson call, which receives
 * one of two SaveGameActivity codes. The ad and the response maps are never read, so the script
 * gets the outcome but no details.
 */
package com.daltavex.jsgame;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

class AppLovinVideoRewardListener  implements AppLovinAdRewardListener
{
    final SaveGameActivity activity; //建立一個外部Activity變數
    AppLovinVideoRewardListener(SaveGameActivity owner) //宣告物件的方法名稱，並輸入一個外部物件
    {
        activity = owner; //外部物件給予一個新的變數接住
    }
    
	@Override
	public void userRewardVerified(AppLovinAd ad, Map response) {
		// Only a verified reward reports VAD_REWARD. Failure, rejection, over-quota and decline all
		// report VAD_REWARD_FAIL, so the receiver cannot tell them apart.
		activity.applovinResultJson(SaveGameActivity.VAD_REWARD);
	}

	@Override
	public void validationRequestFailed(AppLovinAd ad, int errorCode) {
		// errorCode is dropped here, so a failed validation request looks the same to the script
		// as a rejected reward.
		activity.applovinResultJson(SaveGameActivity.VAD_REWARD_FAIL);
	}
	@Override
	public void userRewardRejected(AppLovinAd ad, Map response) {
		activity.applovinResultJson(SaveGameActivity.VAD_REWARD_FAIL);
	}

	@Override
	public void userOverQuota(AppLovinAd ad, Map response) {
		activity.applovinResultJson(SaveGameActivity.VAD_REWARD_FAIL);
	}

	@Override
	public void userDeclinedToViewAd(AppLovinAd ad) {
		activity.applovinResultJson(SaveGameActivity.VAD_REWARD_FAIL);
	}
}
