/*
 * Stand-in for the ad SDK's loader: it keeps what a preload asks for.
 */
package com.sigmob.sdk.mraid2;

public class j {
    public boolean enabled;
    public int count;
    public int timeout;
    public g callback;

    public void preload(boolean enabled, int count, int timeout, g callback) {
        this.enabled = enabled;
        this.count = count;
        this.timeout = timeout;
        this.callback = callback;
    }
}
