/*
 * Runnable that carries an i$1 listener, an n ad and a placement id string, all fixed at
 * construction, for its run method to use.
 */
package app.clean.view;

import com.sigmob.sdk.newInterstitial.i$1;
import com.sigmob.sdk.videoAd.n;

import io.github.milk.ProtobufUtils;

public final class InterstitialLoadTask implements Runnable {
    public final i$1 listener;
    public final n ad;
    public final String placementId;

    static { ProtobufUtils.classes4Init1(127); }

    @Override
    public final void run() {
        listener.onAdLoaded(ad, placementId);
    }

    /**
     * Arguments are stored as given; a null listener, ad or placement id is not rejected here.
     */
    public InterstitialLoadTask(i$1 listener, n ad, String placementId) {
        this.listener = listener;
        this.ad = ad;
        this.placementId = placementId;
    }
}
