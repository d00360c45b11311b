/*
 * The WeChat clean-up home screen. Its back control closes it.
 */
package lp.uxnw.c.n.bx.tool.wechat.activity;

import android.os.Bundle;

import app.clean.view.WechatHomeClickListener;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import mbwfp.s.me.ny.ve.aioib.R;

/**
 * Shows the shared back layout, and a WechatHomeClickListener built on this activity handles
 * clicks on btn_back; ListenersTest expects that click to leave the screen finishing.
 */
public class WechatCleanHomeActivity extends RxAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        findViewById(R.id.btn_back).setOnClickListener(new WechatHomeClickListener(this));
    }
}
