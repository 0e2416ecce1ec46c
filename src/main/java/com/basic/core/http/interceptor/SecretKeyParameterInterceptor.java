package com.basic.core.http.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Adds the common parameters to every request: as form fields of a form POST, as query
 * parameters otherwise.
 */
public class SecretKeyParameterInterceptor implements Interceptor {

    /**
     * Held as given, not copied, so later changes to the caller's map show up in later requests.
     */
    private final Map<String, String> params;

    public SecretKeyParameterInterceptor(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only form POSTs get the values in the body; a POST with a JSON or multipart body gets
        // them in the query string.
        if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < body.size(); i++) {
                // Existing fields are copied already encoded so they are not encoded a second
                // time.
                builder.addEncoded(body.encodedName(i), body.encodedValue(i));
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Appended, not replaced: a field of the same name already in the form is sent
                // twice.
                builder.add(entry.getKey(), entry.getValue());
            }
            request = request.newBuilder().post(builder.build()).build();
        } else {
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter appends as well, so a name already in the URL ends up
                // repeated.
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
            request = request.newBuilder().url(url.build()).build();
        }
        return chain.proceed(request);
    }
}
