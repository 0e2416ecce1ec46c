/*
 * Logs each AdEventListener callback (click, exposure, render success or failure, and close) as a
 * debug line after the MyBaseListener name prefix. Nothing else happens on these events.
 */
package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.qq.e.ads.nativ.express2.AdEventListener;

public class MyAdEventListener extends MyBaseListener implements AdEventListener {
    public MyAdEventListener(String name) {
        super(name);
    }

    @Override
    public void onClick() {
        LogcatUtil.d(name + "onClick");
    }

    @Override
    public void onExposed() {
        LogcatUtil.d(name + "onExposed");
    }

    @Override
    public void onRenderSuccess() {
        LogcatUtil.d(name + "onRenderSuccess");
    }

    @Override
    public void onRenderFail() {
        LogcatUtil.d(name + "onRenderFail");
    }

    @Override
    public void onAdClosed() {
        LogcatUtil.d(name + "onAdClosed");
    }
}
