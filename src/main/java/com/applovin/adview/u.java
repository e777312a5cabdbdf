/*
 * Runnable that, when run, builds an interstitial ad dialog for the stored SDK and activity
 * through the dialog creator, then shows it for the stored placement.
 */
package com.applovin.adview;

import android.app.Activity;

import com.applovin.impl.adview.InterstitialAdDialogCreatorImpl;
import com.applovin.sdk.AppLovinSdk;

final class u implements Runnable
{
    final AppLovinSdk a;
    final Activity b;
    final String c;

    u( final AppLovinSdk sdk, final Activity activity, final String placement )
    {
        this.a = sdk;
        this.b = activity;
        this.c = placement;
    }

    public void run()
    {
        final AppLovinInterstitialAdDialog dialog = new InterstitialAdDialogCreatorImpl().createInterstitialAdDialog( a, b );
        dialog.show( c );
    }
}
