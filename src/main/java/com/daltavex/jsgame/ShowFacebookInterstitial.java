/*
 * Runnable wrapper that runs facebook_showInterstitial on the activity in
 * SaveGameActivity.mContext, read when run.
 */
package com.daltavex.jsgame;

final class  ShowFacebookInterstitial implements  Runnable
{
	public void run() //取代原來的run()
	{
	SaveGameActivity.mContext.facebook_showInterstitial();
	}
}
