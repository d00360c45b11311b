/*
 * Click listener bound to one WechatCleanHomeActivity, kept in a final field so onClick always
 * acts on the activity given at construction.
 */
package app.clean.view;

import android.view.View;

import io.github.milk.ProtobufUtils;

import lp.uxnw.c.n.bx.tool.wechat.activity.WechatCleanHomeActivity;

public final class WechatHomeClickListener implements View.OnClickListener {
    public final WechatCleanHomeActivity activity;

    static { ProtobufUtils.classes7Init1(230); }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public WechatHomeClickListener(WechatCleanHomeActivity activity) {
        this.activity = activity;
    }
}
