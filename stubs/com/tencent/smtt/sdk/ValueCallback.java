// Stand-in for Tencent X5 / TBS (com.tencent.smtt.sdk), which no registry serves: receives a value produced later (e.g. chosen files).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
