package com.basic.core.upgrade.hotfix;

import android.content.Context;

/**
 * <b>功能描述：</b>热更新<br>
 */
public interface IFix {
    /**
     * 初始化操作
     */
    void init();

    /**
     * 查询补丁包
     */
    void query();

    /**
     * 下载补丁包
     */
    void down();

    /**
     * 合并补丁包
     */
    void apply();

    /**
     * 清除补丁包
     */
    void clean();

    /**
     * 设置是否为开发设备
     */
    void setIsDevelopmentDevice(Context context, boolean aIsDev);

}
