/*
 * Holds an integer switch together with an image string and a link string.
 */
package com.obsavex.clear.entity.http;

import android.text.TextUtils;

public class Redpack {

    public int open;

    public String img;

    public String url;

    @Override
    public String toString() {
        // A null or empty img or url prints as empty quotes, so the word null never appears for
        // either field.
        return "Redpack{" +
                "open=" + open +
                ", img='" + (TextUtils.isEmpty(img) ? "" : img) + '\'' +
                ", url='" + (TextUtils.isEmpty(url) ? "" : url) + '\'' +
                '}';
    }
}
