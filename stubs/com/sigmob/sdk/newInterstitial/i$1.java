/*
 * Stand-in for the ad SDK's interstitial load listener: it keeps the ad and placement id.
 */
package com.sigmob.sdk.newInterstitial;

import com.sigmob.sdk.videoAd.n;

public class i$1 {
    public n ad;
    public String placementId;

    public void onAdLoaded(n ad, String placementId) {
        this.ad = ad;
        this.placementId = placementId;
    }
}
