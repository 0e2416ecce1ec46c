package com.basic.core.util;

import com.basic.core.app.AppContext;

import java.util.HashMap;
import java.util.Map;

/**
 * What the app tells its backend about itself: request headers and the common parameters.
 */
public class HeaderUtil {

    public static Map<String, String> getHeaders() {
        // A new map on each call, so callers may change it freely.
        Map<String, String> headers = new HashMap<>();
        headers.put("packageName", AppContext.getAppContext().getPackageName());
        headers.put("versionCode", String.valueOf(SystemUtil.getVersionCode()));
        // String.valueOf turns a null name into the text "null".
        headers.put("versionName", String.valueOf(SystemUtil.getVersionName()));
        // Channel is sent both as a header and as a common parameter.
        headers.put("channel", SystemUtil.getInstance().getChannel());
        return headers;
    }

    public static Map<String, String> getCommonParam() {
        Map<String, String> params = new HashMap<>();
        params.put("package", AppContext.getAppContext().getPackageName());
        params.put("channel", SystemUtil.getInstance().getChannel());
        params.put("brand", SystemUtil.brand());
        params.put("model", SystemUtil.model());
        // Key "os" carries SystemUtil.releasee() as returned.
        params.put("os", SystemUtil.releasee());
        return params;
    }
}
