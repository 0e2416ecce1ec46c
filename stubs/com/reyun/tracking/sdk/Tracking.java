// Stand-in for Reyun Tracking (com.reyun.tracking.sdk): every call goes to android.util.Log (tag "Reyun").
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

public final class Tracking {
    private static final String TAG = "Reyun";

    private Tracking() {
    }

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "debug mode: " + debug);
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channelId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.i(TAG, "register " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.i(TAG, "login " + accountId);
    }

    public static void setPayment(String transactionId, String currencyType, String currencyAmount,
            float virtualCurrencyAmount) {
        Log.i(TAG, "payment " + transactionId + " " + currencyType + " " + currencyAmount + " " + virtualCurrencyAmount);
    }

    public static void setEvent(String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void setOrder(String orderReason, String resultCode, float contribution) {
        Log.i(TAG, "order " + orderReason + " " + resultCode + " " + contribution);
    }

    public static void setAdShow(String adNetworkName, String adNetworkType, String ecpm) {
        Log.i(TAG, "ad show " + adNetworkName + " " + adNetworkType + " " + ecpm);
    }

    public static void setAdClick(String adNetworkName, String adNetworkType) {
        Log.i(TAG, "ad click " + adNetworkName + " " + adNetworkType);
    }

    public static void setAppDuration(long duration) {
        Log.i(TAG, "app duration " + duration);
    }

    public static void setPageDuration(String pageName, long duration) {
        Log.i(TAG, "page duration " + pageName + " " + duration);
    }

    public static void exitSdk() {
        Log.i(TAG, "exit");
    }
}
