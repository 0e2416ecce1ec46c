package com.basic.core.http;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit (RxJava2 + Gson) per base URL, all sharing one OkHttpClient.
 */
public class RetrofitManager {

    /**
     * volatile so the unlocked first check in getInstance never sees a half-built instance.
     */
    private static volatile RetrofitManager sInstance;

    /**
     * Shared by every cached Retrofit, so these 10 s timeouts apply to all services whatever their
     * base URL.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static RetrofitManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitManager();
                }
            }
        }
        return sInstance;
    }

    private RetrofitManager() {
    }

    public <T> T obtainRetrofitService(String baseUrl, Class<T> service) {
        Retrofit retrofit;
        // HashMap is not thread-safe, so lookup and insert share one lock and two threads cannot
        // build two Retrofits for one URL.
        synchronized (retrofits) {
            retrofit = retrofits.get(baseUrl);
            if (retrofit == null) {
                // Retrofit.Builder throws on a malformed URL or a path not ending in "/", and then
                // nothing is cached.
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                retrofits.put(baseUrl, retrofit);
            }
        }
        // A new service proxy on every call; only the Retrofit is reused.
        return retrofit.create(service);
    }
}
