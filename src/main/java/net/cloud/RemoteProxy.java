package net.cloud;

import android.content.Context;

import net.talrolor.BaseApp;

/**
 * 远程配置读取; 配置值保存在本地 "remote_config" 中, 没有的键返回默认值
 */
public class RemoteProxy {

    private static final String SP_NAME = "remote_config";

    public static long readLong(String key, long defaultValue) {
        // Reads only the local file; nothing is fetched here. A non-long value under the key
        // throws ClassCastException.
        return BaseApp.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }
}
