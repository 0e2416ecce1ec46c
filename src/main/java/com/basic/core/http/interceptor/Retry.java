package com.basic.core.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request again, up to maxRetry more times, while it fails or gets a non-2xx answer.
 */
public class Retry implements Interceptor {

    /**
     * Extra attempts after the first: 2 means at most 3 requests, and 0 or below means one.
     */
    private final int maxRetry;

    public Retry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retryNum = 0;
        while (true) {
            try {
                Response response = chain.proceed(request);
                // On the last attempt a failed response is returned to the caller, not thrown.
                if (response.isSuccessful() || retryNum >= maxRetry) {
                    return response;
                }
                // Closes the unused response before retrying so its connection is released.
                response.close();
            } catch (IOException e) {
                // Only IOExceptions are retried; any other exception goes straight out.
                if (retryNum >= maxRetry) {
                    throw e;
                }
            }
            retryNum++;
        }
    }
}
