/*
 * The WeChat audio clean-up screen. Its back control closes it.
 */
package com.phonecleaner.core.ui.base.tool.wechat.activity;

import android.os.Bundle;

import app.clean.view.WechatCleanAudClickListener;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import mbwfp.s.me.ny.ve.aioib.R;

/**
 * Shows the shared back layout, and a WechatCleanAudClickListener built on this activity handles
 * clicks on btn_back; ListenersTest expects such a click to leave the screen finishing.
 */
public class WechatCleanAudActivity extends RxAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        findViewById(R.id.btn_back).setOnClickListener(new WechatCleanAudClickListener(this));
    }
}
