// Stand-in for the AdColony SDK: hears of rewards.
package com.adcolony.sdk;

public interface AdColonyRewardListener {

	void onReward(AdColonyReward reward);
}
