// Stand-in for the AppLovin SDK: an ad the SDK received.
package com.applovin.sdk;

public class AppLovinAd {
}
