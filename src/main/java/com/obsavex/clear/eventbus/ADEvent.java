package com.obsavex.clear.eventbus;

import com.ad.core.ADConfig;

/**
 * Each instance fills only one group of fields. The three-argument form leaves the dw configs
 * null, and the two-argument form leaves the home configs null.
 */
public class ADEvent {

    public ADConfig backAdConfig;//清理完成 返回跳转到 home 的广告
    public ADConfig blendAdConfig;//专门 home 页面的广告 不需要 云盘广告
    public ADConfig nativeExpressAdConfig1;//专门 home 页面的广告 不需要 云盘广告

    public ADConfig dwVideoAdConfig;
    public ADConfig dwInsertAdConfig;

    //更新首页判断条件
    public ADEvent(ADConfig backAdConfig, ADConfig blendAdConfig, ADConfig nativeExpressAdConfig1) {
        this.backAdConfig = backAdConfig;
        this.blendAdConfig = blendAdConfig;
        this.nativeExpressAdConfig1 = nativeExpressAdConfig1;
    }

    //favArticle 界面 奇数偶数条目插入的广告  （广点通大视频 和 穿山甲插屏）
    public ADEvent(ADConfig dwVideoAdConfig, ADConfig dwInsertAdConfig) {
        // This form leaves backAdConfig, blendAdConfig and nativeExpressAdConfig1 null.
        this.dwVideoAdConfig = dwVideoAdConfig;
        this.dwInsertAdConfig = dwInsertAdConfig;
    }
}
