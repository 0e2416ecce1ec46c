/*
 * Declares the Retrofit endpoints, each relative to the base URL set in RetrofitHelper and each
 * returning an Observable of HttpResult. GET calls carry their arguments as query parameters. The
 * feedback call posts form-encoded fields for content, system version and model, version name and
 * wx.
 */
package com.obsavex.clear.http;

import com.obsavex.clear.entity.http.Data;
import com.obsavex.clear.entity.http.HttpResult;
import com.obsavex.clear.entity.http.Rule;
import com.obsavex.clear.entity.http.RuleData;
import com.obsavex.clear.entity.http.RuleDwt;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RequestServers {

    /**
     * 规则配置
     */
    @GET("api/v1/rule/index")
    Observable<HttpResult<List<Rule>>> ruleIndex();

    /**
     * 获取配置数据
     */
    @GET("api/v1/clear/getConfig")
    Observable<HttpResult<Data>> getConfig(@Query("device") String device, @Query("versioncode") int versioncode);

    /**
     * The same path is declared twice: without arguments its reply is parsed into RuleDwt, and
     * with a code query parameter into RuleData.
     */
    @GET("api/v1/rule/dwtchuan")
    Observable<HttpResult<RuleDwt>> ruleDwtchuan();

    @GET("api/v1/rule/dwtchuan")
    Observable<HttpResult<RuleData>> ruleDwtchuan(@Query("code") String code);

    /**
     * This path has no api/v1 prefix. The Java name packagename is sent as "package". The raw
     * HttpResult type means the reply is parsed without a typed data payload.
     */
    @GET("jihuo.php")
    Observable<HttpResult> jihuo(@Query("imei") String imei,
                                 @Query("idfa") String idfa,
                                 @Query("mac") String mac,
                                 @Query("openudid") String openudid,
                                 @Query("package") String packagename,
                                 @Query("brand") String brand,
                                 @Query("model") String model,
                                 @Query("ua") String ua);

    //意见反馈
    @FormUrlEncoded
    @POST("api/v1/feedback/addFeedback")
    Observable<HttpResult> add(@Field("content") String content,
                               @Field("SystemVersion") String SystemVersion,
                               @Field("SystemModel") String SystemModel,
                               @Field("VersionName") String VersionName,
                               @Field("wx") String wx);

}
