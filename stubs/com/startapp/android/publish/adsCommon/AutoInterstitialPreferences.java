// Stand-in for the StartApp ad SDK's interstitial settings, which are not rebuilt here: it keeps nothing.
package com.startapp.android.publish.adsCommon;

public class AutoInterstitialPreferences {
    /**
     * The interval is ignored here; in StartApp's class it sets the spacing between automatic
     * interstitials.
     */
    public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
        return this;
    }
}
