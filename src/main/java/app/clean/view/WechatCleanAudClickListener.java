/*
 * Click handler holding one WechatCleanAudActivity, which is set at construction. Its
 * onClick closes it, and the static block runs a ProtobufUtils initialiser when the class
 * loads.
 */
package app.clean.view;

import android.view.View;

import io.github.milk.ProtobufUtils;

import com.phonecleaner.core.ui.base.tool.wechat.activity.WechatCleanAudActivity;

public final class WechatCleanAudClickListener implements View.OnClickListener {
    public final WechatCleanAudActivity activity;

    public WechatCleanAudClickListener(WechatCleanAudActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
    static {
        ProtobufUtils.classes7Init1(650);
    }
}
