/*
 * Callback that delivers a single long size when an asynchronous task finishes.
 */
package com.obsavex.clear.asynctasks;

//异步任务回调
public interface OnAsyncTaskFinished2 {
    void onAsyncTaskFinished(long size);
}
