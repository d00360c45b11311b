/*
 * Implements ac.a_2 by capturing an Exception and a message at construction, which onAddExtra can
 * use whenever it is called.
 */
package app.clean.view;

import com.sigmob.sdk.base.common.ac;

import io.github.milk.ProtobufUtils;

public final class ExceptionCallback implements ac.a_2 {
    public final Exception error;
    public final String message;

    static { ProtobufUtils.classes4Init1(298); }

    @Override
    public final native void onAddExtra(Object args);

    public ExceptionCallback(Exception error, String message) {
        this.error = error;
        this.message = message;
    }
}
