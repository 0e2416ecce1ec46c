/*
 * Wraps the Retrofit service from RetrofitHelper in static calls that return RxJava 1 Observables,
 * so no request is sent until a caller subscribes. Most of these calls run the request on the IO
 * scheduler and deliver results on the Android main thread. This lets subscribers such as
 * BaseSubscriber update the UI directly.
 */
package com.obsavex.clear.http;

import com.obsavex.clear.entity.http.Data;
import com.obsavex.clear.entity.http.HttpResult;
import com.obsavex.clear.entity.http.Rule;
import com.obsavex.clear.entity.http.RuleData;
import com.obsavex.clear.entity.http.RuleDwt;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Api {
    /**
     * Returns the service Observable with no schedulers set, so the subscriber's thread decides
     * where the request runs and where results arrive.
     */
    public static Observable<HttpResult<List<Rule>>> getRuleIndex(String router, String params) {
        return RetrofitHelper.getInstance().getDefaultRxApi().ruleIndex();
    }

    public static Observable<HttpResult<Data>> getConfig(String router, String params, String device, int versioncode) {
        return RetrofitHelper.getInstance().getDefaultRxApi().getConfig(device, versioncode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<RuleDwt>> ruleDwtchuan(String router, String params) {
        return RetrofitHelper.getInstance().getDefaultRxApi().ruleDwtchuan()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This overload sends code as the "code" query parameter on the same path, and the reply is
     * parsed as RuleData instead of RuleDwt.
     */
    public static Observable<HttpResult<RuleData>> ruleDwtchuan(String code, String router, String params) {
        return RetrofitHelper.getInstance().getDefaultRxApi().ruleDwtchuan(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service call takes imei, idfa, mac, openudid, package_name, phone_brand, model and ua,
     * in that order, and sends them as query parameters of a GET.
     */
    public static Observable<HttpResult> jihuo(String imei, String idfa, String mac, String androidid, String openudid, String installpackage, String user_agent, String extra, String package_name, String phone_brand, String model, String ua) {
        return RetrofitHelper.getInstance().getDefaultRxApi().jihuo(imei, idfa, mac, openudid, package_name, phone_brand, model, ua)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
