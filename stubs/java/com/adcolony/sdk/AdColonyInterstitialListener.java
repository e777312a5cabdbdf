// Stand-in for the AdColony SDK: ad request and display callbacks.
package com.adcolony.sdk;

/**
 * Only two callbacks here; the real listener also has onOpened, onExpiring and onRequestNotFilled.
 */
public abstract class AdColonyInterstitialListener {

	public abstract void onRequestFilled(AdColonyInterstitial ad);

	public void onClosed(AdColonyInterstitial ad) {
	}
}
