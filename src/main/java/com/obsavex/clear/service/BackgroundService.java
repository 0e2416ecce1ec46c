/*
 * Unbound background service that, on each ADEvent, starts loading several ads and reposts each
 * one that finishes as a sticky EventBus event: AdVideoDataEvent, ADNativeEvent or
 * AdDwInsertEvent. Because these are sticky, screens opened later can still pick the ads up. The
 * service registers with EventBus in onCreate and unregisters in onDestroy. Its subscription is
 * sticky, so an ADEvent posted with postSticky before the service exists is still delivered once
 * it registers.
 */
package com.obsavex.clear.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ad.core.AdData;
import com.ad.core.LoadInsertAd2;
import com.ad.core.LoadNativeExpressAd2;
import com.ad.core.LoadVideoAd;
import com.ad.core.listener.MyLoadVideoAdListener;
import com.basic.core.util.DimenUtils;
import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.eventbus.ADEvent;
import com.obsavex.clear.eventbus.ADNativeEvent;
import com.obsavex.clear.eventbus.AdDwInsertEvent;
import com.obsavex.clear.eventbus.AdVideoDataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BackgroundService extends Service {// 后台任务 保持后台加载广告视频
    private Context mContext = BackgroundService.this;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * onBind returns null, so starting the service is the only way to run it. Repeated calls reach
     * the running instance without calling onCreate again.
     */
    public static void action(Context context) {
        context.startService(new Intent(context, BackgroundService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Both instanceof blocks run for every ADEvent, so one event starts the native ad load as well
     * as the video and interstitial loads. Objects of any other type are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object object) {
        if (object instanceof ADEvent) {

            LogcatUtil.d("BackgroundService.onEventMainThread");

            // 加载普通 原生模板信息流广告

            final LoadVideoAd loadVideoAd = new LoadVideoAd(mContext);
            loadVideoAd.setAuto(false);
            loadVideoAd.setLoadVideoAdListener(new MyLoadVideoAdListener() {
                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                    EventBus.getDefault().postSticky(new AdVideoDataEvent(loadVideoAd));
                }
            });

            ADEvent adEvent = (ADEvent) object;

            LogcatUtil.d("blendAdConfig : " + (adEvent.blendAdConfig == null));
            LogcatUtil.d("nativeExpressAdConfig1 : " + (adEvent.nativeExpressAdConfig1 == null));
            LoadNativeExpressAd2 loadNativeExpressAd2 = new LoadNativeExpressAd2(mContext);
            // Ad width is the screen width minus 32dp. For example, a 1080 px screen at 3 px per
            // dp gives 1080 - 96 = 984 px.
            loadNativeExpressAd2.setAdWidth(DimenUtils.getScreenWidth(mContext) - DimenUtils.dp2px(mContext, 16 + 8 + 8));
            loadNativeExpressAd2.setAuto(false);
            loadNativeExpressAd2.setInsertAdLoadListener(new LoadNativeExpressAd2.InsertAdLoadListener() {
                @Override
                public void onAdLoaded(AdData adData) {
                    EventBus.getDefault().postSticky(new ADNativeEvent(adData));
                }
            });
            loadNativeExpressAd2.loadAd(adEvent.nativeExpressAdConfig1, null);


        }
        if (object instanceof ADEvent) {
            // 加载对穿视频和插屏广告
            final LoadVideoAd loadVideoAd = new LoadVideoAd(mContext);
            loadVideoAd.setAuto(false);
            loadVideoAd.setLoadVideoAdListener(new MyLoadVideoAdListener() {
                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                    EventBus.getDefault().postSticky(new AdVideoDataEvent(loadVideoAd));
                }
            });

            ADEvent adEvent = (ADEvent) object;
            // Each result is posted only from its loader's listener, so nothing is posted for a
            // load that never reports success.
            loadVideoAd.loadAd(adEvent.dwVideoAdConfig, null);

            LoadInsertAd2 loadInsertAd2 = new LoadInsertAd2(mContext);
            loadInsertAd2.setInsertAdLoadListener(new LoadInsertAd2.InsertAdLoadListener() {
                @Override
                public void onAdLoaded(AdData adData) {
                    EventBus.getDefault().postSticky(new AdDwInsertEvent(adData));
                }
            });
            loadInsertAd2.setAuto(false);
            loadInsertAd2.loadAd(adEvent.dwInsertAdConfig, null);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
