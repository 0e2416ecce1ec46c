package com.basic.core.http.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns a request failure into a message for the user.
 */
public class ExceptionHandle {

    /**
     * Checks run in order and the first matching type wins. A null or unlisted throwable gives
     * "未知错误". Example: an HTTP 404 gives "网络错误（404）".
     */
    public static String handleException(Throwable e) {
        if (e instanceof HttpException) {
            return "网络错误（" + ((HttpException) e).code() + "）";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return "数据解析错误";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException) {
            return "网络连接失败";
        } else if (e instanceof UnknownHostException) {
            return "网络不可用";
        } else if (e instanceof SSLException) {
            return "证书验证失败";
        }
        return "未知错误";
    }
}
