/*
 * Implements the ac.a_2 callback with one string captured at construction. Its native onAddExtra
 * receives an untyped extras object.
 */
package app.clean.view;

import com.sigmob.sdk.base.common.ac;

import io.github.milk.ProtobufUtils;

public final class ExtraValueListener implements ac.a_2 {
    public final String value;

    public ExtraValueListener(String value) {
        this.value = value;
    }

    @Override
    public final native void onAddExtra(Object extras);
    static {
        ProtobufUtils.classes4Init1(26);
    }
}
