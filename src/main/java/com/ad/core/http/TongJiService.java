/*
 * Retrofit interface for four GET endpoints on the stats host. Each takes device and app details
 * as query parameters and returns an RxJava Observable that sends the request when it is
 * subscribed.
 */
package com.ad.core.http;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TongJiService {
    @GET("active/v.php")
    Observable<ResponseBody> v(@Query("packageName") String packageName
            , @Query("model") String model
            , @Query("mf") String mf
            , @Query("anver") String anver
            , @Query("pos") String pos
            , @Query("abtype") String abtype
            , @Query("datatype") String datatype
    );

    @GET("active/w.php")
    Observable<ResponseBody> w(@Query("packageName") String packageName
            , @Query("model") String model
            , @Query("mf") String mf
            , @Query("anver") String anver
            , @Query("pos") String pos
            , @Query("datatype") String datatype
    );

    /**
     * huo sends an hour value in place of the pos and datatype parameters.
     */
    @GET("active/huo.php")
    Observable<ResponseBody> huo(@Query("packageName") String packageName
            , @Query("model") String model
            , @Query("mf") String mf
            , @Query("anver") String anver
            , @Query("hour") String hour
    );

    /**
     * kbr is the only call that decodes into Object instead of returning the raw ResponseBody, so
     * its body goes through whatever converter RetrofitManager installs.
     */
    @GET("active/kbr.php")
    Observable<Object> kbr(@Query("packageName") String packageName
            , @Query("model") String model
            , @Query("mf") String mf
            , @Query("anver") String anver
            , @Query("channel") String channel
            , @Query("version") String version
            , @Query("pos") String pos
            , @Query("enventtype") String enventtype
            , @Query("datatype") String datatype
    );
}
