/*
 * Home screen entry with a title, a description, an icon int, a HomeType and a head state.
 */
package com.obsavex.clear.entity;

public class HomeBean {
    public String title;
    public String describe;
    public int icon;
    /**
     * HomeActivity  topStatus
     */
    public HomeHeadState homeHeadState;
    /**
     * HomeActivity 状态
     * 0：清理中
     * 1：加速中
     * 2：微信清理
     * 3：QQ清理
     * 4：小视频清理
     * 5：软件安装
     */
    public HomeType homeType;

    /**
     * The head state always starts at init; only homeType is chosen by the caller.
     */
    public HomeBean(String title, String describe, int icon, HomeType homeType) {
        this.title = title;
        this.describe = describe;
        this.icon = icon;
        this.homeType = homeType;
        this.homeHeadState = HomeHeadState.init;
    }

    /**
     * The constants follow the order of the numbered states in the homeType comment, so scanning
     * has ordinal 0 and software has ordinal 5.
     */
    public enum HomeType {
         scanning, accelerate, weixin, qq, shortVideo, software
    }

    public enum HomeHeadState {
        init, scanning, scaned, cleared, continues
    }

}
