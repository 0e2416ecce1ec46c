package com.ad.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ad.core.listener.MyAdEventListener;
import com.ad.core.listener.MyAdLoadListener;
import com.ad.core.util.AdUtil;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.basic.core.Const;
import com.basic.core.event.Event;
import com.basic.core.event.EventStatisticsUtil;
import com.basic.core.util.DimenUtils;
import com.basic.core.util.LogcatUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;

import java.util.List;

/**
 * 信息流广告：按ab_type从穿山甲、广点通或TopOn加载，主广告失败后加载备用广告，
 * 都失败时通知onLoadResultListener。auto为false时只加载，不渲染到容器
 */
public class LoadNativeExpressAd2 extends BaseAd {

    public interface InsertAdLoadListener {
        void onAdLoaded(AdData adData);
    }

    private boolean auto = true;
    private OnLoadResultListener onLoadResultListener;
    private InsertAdLoadListener insertAdLoadListener;
    private TTNativeExpressAd mTTAd;
    private NativeExpressADData2 mGdtAd;
    private ATNative mATNative;
    private NativeAd mTopOnAd;
    private ATNativeAdView mATNativeAdView;
    private NativeDemoRender mRender;

    public LoadNativeExpressAd2(Context context) {
        super(context);
    }

    /**
     * 宽度单位px，Kotlin调用方会传Int或Float
     */
    public Number getAdWidth() {
        return mAdWidth;
    }

    public void setAdWidth(Number adWidth) {
        mAdWidth = adWidth.floatValue();
    }

    public float getAdHeight() {
        return mAdHeight;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public void setOnLoadResultListener(OnLoadResultListener onLoadResultListener) {
        this.onLoadResultListener = onLoadResultListener;
    }

    public void setInsertAdLoadListener(InsertAdLoadListener insertAdLoadListener) {
        this.insertAdLoadListener = insertAdLoadListener;
    }

    @Override
    public void loadAd(ADConfig adConfig, ViewGroup container) {
        if (adConfig == null) {
            LogcatUtil.d("广告配置为空");
            loadFail();
            return;
        }
        mContainer = container;
        name = adConfig.name;
        loadAd(adConfig.ab_type, adConfig.zoneid,
                () -> loadAd(adConfig.bak_ab_type, adConfig.bak_zoneid, this::loadFail));
    }

    private void loadFail() {
        if (onLoadResultListener != null) {
            onLoadResultListener.onLoadFail();
        }
    }

    private void loadAd(String ab_type, String zoneID, OnLoadResultListener loadResultListener) {
        LogcatUtil.d(ab_type + " " + name + " " + zoneID);
        if (Const.AdType.PANGOLIN.getAdType().equals(ab_type)) {
            trigger(R.string.ad_type_pangle, ab_type);
            loadTouTiaoAd(zoneID, loadResultListener);
        } else if (Const.AdType.QQ.getAdType().equals(ab_type)) {
            trigger(R.string.ad_type_gdt, ab_type);
            loadQQAd(zoneID, loadResultListener);
        } else if (Const.AdType.TOPON.getAdType().equals(ab_type)) {
            trigger(R.string.ad_type_top_on, ab_type);
            loadTopOnAd(zoneID, loadResultListener);
        } else {
            LogcatUtil.d("没有找到对应类型");
            loadResultListener.onLoadFail();
        }
    }

    private void trigger(int adTypeName, String ab_type) {
        adEventName = mContext.getString(adTypeName, name);
        abType = ab_type;
        EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, adEventName);
        AdUtil.trigger(adEventName, abType);
    }

    private void loadTouTiaoAd(String zoneID, OnLoadResultListener loadResultListener) {
        if (mTTAdNative == null) {
            loadResultListener.onLoadFail();
            return;
        }
        // 宽度转成dp，高度为0时自适应
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(zoneID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DimenUtils.px2dp(mContext, mAdWidth), DimenUtils.px2dp(mContext, mAdHeight))
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogcatUtil.d(name + code + " " + message);
                loadResultListener.onLoadFail();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    loadResultListener.onLoadFail();
                    return;
                }
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogcatUtil.d(name + "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdUtil.toShow(adEventName, abType);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        LogcatUtil.d(name + msg + " " + code);
                        mTTAd = null;
                        loadResultListener.onLoadFail();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        addToContainer(view);
                    }
                });
                loaded(new AdData(mTTAd));
            }
        });
    }

    private void loadQQAd(String zoneID, OnLoadResultListener loadResultListener) {
        NativeExpressAD2 nativeExpressAD2 = new NativeExpressAD2(mContext, zoneID, new MyAdLoadListener(name) {
            @Override
            public void onLoadSuccess(List<NativeExpressADData2> ads) {
                super.onLoadSuccess(ads);
                if (ads == null || ads.isEmpty()) {
                    loadResultListener.onLoadFail();
                    return;
                }
                mGdtAd = ads.get(0);
                mGdtAd.setAdEventListener(new MyAdEventListener(name) {
                    @Override
                    public void onExposed() {
                        super.onExposed();
                        AdUtil.toShow(adEventName, abType);
                    }

                    @Override
                    public void onRenderSuccess() {
                        super.onRenderSuccess();
                        addToContainer(mGdtAd.getAdView());
                    }

                    @Override
                    public void onRenderFail() {
                        super.onRenderFail();
                        mGdtAd = null;
                        loadResultListener.onLoadFail();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        if (mContainer != null) {
                            mContainer.removeAllViews();
                        }
                    }
                });
                loaded(new AdData(mGdtAd));
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError error) {
                super.onNoAD(error);
                loadResultListener.onLoadFail();
            }
        });
        nativeExpressAD2.setAdSize((int) DimenUtils.px2dp(mContext, mAdWidth), (int) DimenUtils.px2dp(mContext, mAdHeight));
        nativeExpressAD2.loadAd(1);
    }

    private void loadTopOnAd(String zoneID, OnLoadResultListener loadResultListener) {
        mATNative = new ATNative(mContext, zoneID, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                mTopOnAd = mATNative.getNativeAd();
                if (mTopOnAd == null) {
                    loadResultListener.onLoadFail();
                    return;
                }
                mATNativeAdView = new ATNativeAdView(mContext);
                mRender = new NativeDemoRender();
                loaded(new AdData(mTopOnAd, mATNativeAdView, mRender));
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                LogcatUtil.d(name + error.getFullErrorInfo());
                loadResultListener.onLoadFail();
            }
        });
        mATNative.makeAdRequest();
    }

    private void loaded(AdData adData) {
        if (insertAdLoadListener != null) {
            insertAdLoadListener.onAdLoaded(adData.setAdEventName(adEventName));
        }
        if (auto) {
            show();
        }
    }

    /**
     * 渲染已加载的广告，成功后放进mContainer
     */
    protected void show() {
        if (mTTAd != null) {
            mTTAd.render();
        } else if (mGdtAd != null) {
            mGdtAd.render();
        } else if (mTopOnAd != null) {
            mTopOnAd.renderAdView(mATNativeAdView, mRender);
            mTopOnAd.prepare(mATNativeAdView);
            addToContainer(mATNativeAdView);
            AdUtil.toShow(adEventName, abType);
        }
    }

    private void addToContainer(View view) {
        if (mContainer == null || view == null) return;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mContainer.removeAllViews();
        mContainer.addView(view);
    }

    @Override
    public void destroy() {
        if (mTTAd != null) mTTAd.destroy();
        if (mGdtAd != null) mGdtAd.destroy();
        if (mTopOnAd != null) mTopOnAd.destroy();
    }
}
