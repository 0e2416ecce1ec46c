/*
 * Builds a TongJiService from RetrofitManager against the fixed stats base URL.
 */
package com.ad.core.http;

import com.basic.core.http.RetrofitManager;

public class RetrofitHelper {

    public static TongJiService getTongJiService() {
        return RetrofitManager.getInstance().obtainRetrofitService("http://stats.example", TongJiService.class);
    }

}
