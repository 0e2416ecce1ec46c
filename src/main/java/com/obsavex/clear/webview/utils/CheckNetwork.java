package com.obsavex.clear.webview.utils;

import android.content.Context;

import com.basic.core.util.NetworkUtil;

public class CheckNetwork {

    /**
     * A thin wrapper over the core NetworkUtil.
     */
    public static boolean isNetworkConnected(Context context) {
        return NetworkUtil.isConnected(context);
    }
}
