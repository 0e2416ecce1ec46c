/*
 * Progress callback with no arguments, signalling that an asynchronous task advanced.
 */
package com.obsavex.clear.asynctasks;

//异步任务的进度回调
public interface OnAsyncTaskProgressUpdate {
    void onProgressUpdate();
}
