/*
 * Implements the ac.a_2 callback with one string captured at construction. Its onAddExtra
 * receives the extras map as an untyped object.
 */
package app.clean.view;

import com.sigmob.sdk.base.common.ac;

import io.github.milk.ProtobufUtils;

import java.util.Map;

public final class ExtraValueListener implements ac.a_2 {
    public final String value;

    public ExtraValueListener(String value) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onAddExtra(Object extras) {
        ((Map<String, String>) extras).put("value", value);
    }
    static {
        ProtobufUtils.classes4Init1(26);
    }
}
