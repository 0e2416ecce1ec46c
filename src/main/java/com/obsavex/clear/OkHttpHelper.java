package com.obsavex.clear;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One asynchronous request: newInstance(context).addUrl(url).setMethod(..).addHandler(h).start().
 * The handler gets what 0 with the IOException under "IOException", or what 1 with the response
 * body under "Response".
 */
public class OkHttpHelper {

    public enum ReqMethod {
        GET
    }

    private static final OkHttpClient client = new OkHttpClient();

    private String url;
    private ReqMethod method = ReqMethod.GET;
    private Handler handler;

    public static OkHttpHelper newInstance(Context context) {
        return new OkHttpHelper();
    }

    public OkHttpHelper addUrl(String url) {
        this.url = url;
        return this;
    }

    public OkHttpHelper setMethod(ReqMethod method) {
        this.method = method;
        return this;
    }

    public OkHttpHelper addHandler(Handler handler) {
        this.handler = handler;
        return this;
    }

    public void start() {
        Request request = new Request.Builder().url(url).method(method.name(), null).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Bundle data = new Bundle();
                data.putSerializable("IOException", e);
                send(0, data);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Bundle data = new Bundle();
                data.putString("Response", response.body().string());
                send(1, data);
            }
        });
    }

    private void send(int what, Bundle data) {
        if (handler == null)
            return;
        Message msg = handler.obtainMessage(what);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
