/*
 * Singleton wrapper over the tracking SDK's static Tracking API. init records a start time in MMKV
 * and starts the SDK with the configured key and a channel id. Apart from statistics, the other
 * methods pass straight through to the matching Tracking call. On each call, statistics logs a
 * fixed event and bumps a persisted call counter. For each rule from TrackingManager, it sends the
 * rule's datatype once the counter reaches that rule's limit within its time window.
 */
package com.ad.core.holder;

import android.app.Application;

import com.ad.core.data.TrackingManager;
import com.ad.core.util.AdUtil;
import com.basic.core.app.Config;
import com.basic.core.util.LogcatUtil;
import com.basic.core.util.MMKVUtil;
import com.basic.core.util.TimeUtils;
import com.reyun.tracking.sdk.Tracking;

public class TrackingHolder {

    private static volatile TrackingHolder sInstance;
    public static TrackingHolder getInstance() {
        if (null == sInstance) {
            synchronized(TrackingHolder.class) {
                if (null == sInstance) {
                    sInstance = new TrackingHolder();
                }
            }
        }
        return sInstance;
    }

    private TrackingHolder() {
    }

    public void init(Application application, String channelId) {
        Tracking.setDebugMode(Config.DEBUG);
        LogcatUtil.d("Create REYUN_LIVE_TIME");
        // This value is overwritten on every init, so statistics measures elapsed time from the
        // most recent init call.
        MMKVUtil.encode("reyun_live_time", System.currentTimeMillis());
        Tracking.initWithKeyAndChannelId(application, Config.TRACKINGIO_APP_KEY, channelId);
    }

    /**
     * 设置账户注册信息
     */
    public void setRegisterWithAccountID(String accountID) {
        Tracking.setRegisterWithAccountID(accountID);
    }

    /**
     * 设置登录信息
     */
    public void setLoginSuccessBusiness(String accountID) {
        Tracking.setLoginSuccessBusiness(accountID);
    }

    /**
     * 跟踪付费情况
     */
    public void setPayment(String transactionID, String currencyType, String currencyAmount, float virtualCurrencyAmount) {
        Tracking.setPayment(transactionID, currencyType, currencyAmount, virtualCurrencyAmount);
    }

    /**
     * 通过事件ID跟踪非付费行为事件
     */
    public void setEvent(String EventID) {
        Tracking.setEvent(EventID);
    }

    /**
     * 订单信息上报
     */
    public void setOrder(String orderReason, String resultCode, float contribution) {
        Tracking.setOrder(orderReason, resultCode, contribution);
    }

    /**
     * 广告展示上报
     */
    public void setAdShow(String adNetWorkName, String adNetworkType, String eCPM) {
        Tracking.setAdShow(adNetWorkName, adNetworkType, eCPM);
    }

    /**
     * 广告点击上报
     */
    public void setAdClick(String adNetWorkName, String adNetworkType) {
        Tracking.setAdClick(adNetWorkName, adNetworkType);
    }

    /**
     * 上报时长
     */
    public void setAppDuration(long duration) {
        Tracking.setAppDuration(duration);
    }

    /**
     * 上报页面时长
     */
    public void setPageDuration(String pageName, long duration) {
        Tracking.setPageDuration(pageName, duration);
    }

    /**
     * 热云exitSDK接口
     */
    public void exitSdk() {
        Tracking.exitSdk();
    }

    /**
     * The method is synchronized so that two concurrent calls cannot read the same counter value
     * and both store count + 1.
     */
    public synchronized void statistics() {
        setEvent("event_1");
        int count = MMKVUtil.decodeInt("tracking_count");
        // The counter only grows here, so each rule can match on just the one call whose new count
        // equals its numlimit.
        MMKVUtil.encode("tracking_count", count + 1);

        LogcatUtil.d("热云 " + TrackingManager.getInstance().getTrackings().size() + " " + (count + 1));
        try {
            for (com.ad.core.data.Tracking tracking : TrackingManager.getInstance().getTrackings()) {
                long curTime = System.currentTimeMillis();
                long initTime = MMKVUtil.decodeLong("reyun_live_time");
                // The window in seconds is numday times 3600; for example, numday 24 gives 86400.
                int serviceTime = tracking.numday * 3600;
                int decTime = TimeUtils.getTimestampToSecond(curTime, initTime);

                LogcatUtil.d("curtime : " + curTime);
                LogcatUtil.d("inittime : " + initTime);
                LogcatUtil.d("servicetime : " + serviceTime);
                LogcatUtil.d("dectime : " + decTime);

                // Example: with numlimit 3 and numday 24, the third call sends the datatype if
                // decTime is below 86400. Later calls never match, because count + 1 has already
                // passed 3.
                if (count + 1 == tracking.numlimit && decTime < serviceTime) {
                    int ret = MMKVUtil.decodeInt("myupact");

                    // A stored myupact value of 1 routes the datatype to AdUtil.kbr instead of
                    // sending it as an SDK event.
                    if (ret == 1) {
                        LogcatUtil.d("send our reyun config");
                        AdUtil.kbr("myupact", tracking.datatype);
                    } else {
                        LogcatUtil.d("send reyun config");
                        setEvent(tracking.datatype);
                    }
                }
            }
        } catch (Exception e) {
            LogcatUtil.d("excelException : " + e.toString());
        }
    }
}
