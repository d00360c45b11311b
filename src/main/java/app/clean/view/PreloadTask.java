/*
 * Runnable holding a j loader, an enabled flag, a count, a timeout and a g callback, all set once
 * in the constructor for run to use.
 */
package app.clean.view;

import com.sigmob.sdk.mraid2.g;
import com.sigmob.sdk.mraid2.j;

import io.github.milk.ProtobufUtils;

public final class PreloadTask implements Runnable {
    public final j loader;
    public final boolean enabled;
    public final int count;
    public final int timeout;
    public final g callback;

    static { ProtobufUtils.classes4Init1(200); }

    @Override
    public final void run() {
        loader.preload(enabled, count, timeout, callback);
    }

    /**
     * Arguments are stored without checks, nulls included.
     */
    public PreloadTask(j loader, boolean enabled, int count, int timeout,
                g callback) {
        this.loader = loader;
        this.enabled = enabled;
        this.count = count;
        this.timeout = timeout;
        this.callback = callback;
    }
}
