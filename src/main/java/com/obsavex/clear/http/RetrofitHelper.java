/*
 * Holds one OkHttpClient and a Retrofit instance that is built lazily, and hands out
 * RequestServers proxies from them. The constructor sets the interceptor chain, the timeouts and
 * the Gson date format. On first use, getRxRetrofit builds Retrofit with Config.getUrl() as the
 * base URL, Gson conversion and the RxJava call adapter, then caches it. getInstance creates the
 * singleton on its first call.
 */
package com.obsavex.clear.http;

import com.basic.core.app.Config;
import com.basic.core.http.interceptor.Retry;
import com.basic.core.http.interceptor.SecretKeyParameterInterceptor;
import com.basic.core.util.HeaderUtil;
import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SharedPreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 简单封装
 */
public class RetrofitHelper {

    /**
     * Singleton instance, assigned only inside syncInit.
     */
    private static RetrofitHelper retrofitHelper;
    private OkHttpClient okHttpClient;
    private HashSet<String> cookies = new HashSet<String>();
    private Gson gson;
    /**
     * Built on the first getRxRetrofit call and reused afterwards, so its base URL is whatever
     * Config.getUrl() returned at that moment.
     */
    private Retrofit rxRetrofit;
    private Retrofit retrofit;

    private RetrofitHelper() {
        // Copies every entry of HeaderUtil.getHeaders() onto each request. OkHttp's addHeader
        // appends, so a header name already on the request ends up with two values rather than
        // being replaced.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                SharedPreferenceUtil.getInstance().getString("token");
                Request.Builder requestBuilder = chain.request().newBuilder();
                Map<String, String> headers = HeaderUtil.getHeaders();
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
                return chain.proceed(requestBuilder.build());
            }
        };

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE this interceptor passes requests and responses through without logging
        // anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        Proxy proxy = new Proxy(Proxy.Type.HTTP,new InetSocketAddress("192.168.1.124", 8888));

        // Application interceptors run in the order they are added: headers, then the parameters
        // from HeaderUtil.getCommonParam(), then logging, then Retry(2). Connect, write and read
        // each get a 10 second limit.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(new SecretKeyParameterInterceptor(HeaderUtil.getCommonParam()))
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new Retry(2))
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();


        // Date fields in JSON replies are read and written with this pattern.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd hh:mm:ss")
                .create();
    }

    /**
     * Builds one log entry with the request headers, URL and body, the response headers, and up to
     * 1 MiB (1024 * 1024 bytes) of response body. peekBody copies the bytes, so the response body
     * stays readable for its consumer. If peeking throws, body stays null and the text "null" is
     * logged.
     */
    private void looger(Request request, Response response) {
        ResponseBody body = null;
        try {
            body = response.peekBody(1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("").append("request.head:  \n").append(request.headers()).append("\n");
        sb.append("").append("request.url:  \n").append(request.url()).append("\n");
        sb.append("").append("request.body.string:  \n").append(null == request.body() ? "" : request.body()).append("\n");
        sb.append("").append("request.heads:  \n").append(response.headers());
        sb.append("").append("response.body.string:  \n").append(body).append("\n");
        LogcatUtil.d(sb.toString());
    }

    /**
     * 单例模式
     */
    private static synchronized void syncInit() {
        // Checked again under the lock, so two threads that both saw null in getInstance still
        // create only one instance.
        if (retrofitHelper == null) {
            retrofitHelper = new RetrofitHelper();
        }
    }

    public static RetrofitHelper getInstance() {
        // Lock-free fast path: only calls that see null enter the synchronized syncInit.
        if (retrofitHelper == null) {
            syncInit();
        }
        return retrofitHelper;
    }

    /**
     * 获取默认Rx Api
     */
    public RequestServers getDefaultRxApi() {
        // Each call creates a new proxy over the shared Retrofit and client, so callers do not
        // have to keep the result.
        return getRxRetrofit().create(RequestServers.class);
    }


    private Retrofit generateRxRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(Config.getUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * 获取retrofit
     */
    public Retrofit getRxRetrofit() {
        // Reuses the cached instance; only the first call builds Retrofit from the shared
        // okHttpClient.
        if (rxRetrofit != null) {
            return rxRetrofit;
        }
        rxRetrofit = generateRxRetrofit(okHttpClient);
        return rxRetrofit;
    }
}
