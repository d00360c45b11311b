/*
 * Click listener that keeps the PhoneThinActivity it was built with, so onClick acts on that one
 * activity.
 */
package app.clean.view;

import android.view.View;

import io.github.milk.ProtobufUtils;

import lp.uxnw.c.n.bx.main.activity.PhoneThinActivity;

public final class PhoneThinClickListener implements View.OnClickListener {
    public final PhoneThinActivity activity;

    static { ProtobufUtils.classes7Init1(502); }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    /**
     * The activity reference is held for the listener's whole lifetime.
     */
    public PhoneThinClickListener(PhoneThinActivity activity) {
        this.activity = activity;
    }
}
