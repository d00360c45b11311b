/*
 * Implements ac.a_2 by capturing an Exception and a message at construction, which onAddExtra can
 * use whenever it is called.
 */
package app.clean.view;

import com.sigmob.sdk.base.common.ac;

import io.github.milk.ProtobufUtils;

import java.util.Map;

public final class ExceptionCallback implements ac.a_2 {
    public final Exception error;
    public final String message;

    static { ProtobufUtils.classes4Init1(298); }

    @Override
    @SuppressWarnings("unchecked")
    public final void onAddExtra(Object args) {
        Map<String, String> extras = (Map<String, String>) args;
        extras.put("message", message);
        extras.put("error", error.getMessage());
    }

    public ExceptionCallback(Exception error, String message) {
        this.error = error;
        this.message = message;
    }
}
