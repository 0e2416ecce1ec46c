/*
 * Logs the outcome of a NativeExpressAD2 load behind the MyBaseListener name prefix.
 */
package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class MyAdLoadListener extends MyBaseListener implements NativeExpressAD2.AdLoadListener {

    public MyAdLoadListener(String name) {
        super(name);
    }

    @Override
    public void onLoadSuccess(List<NativeExpressADData2> ads) {
        // The loaded ads list is neither kept nor rendered here.
        LogcatUtil.d(name + "onLoadSuccess");
    }

    @Override
    public void onNoAD(AdError error) {
        // A no-fill or failure logs the SDK error code and message.
        LogcatUtil.d(name + error.getErrorCode() + " " + error.getErrorMsg());
    }
}
