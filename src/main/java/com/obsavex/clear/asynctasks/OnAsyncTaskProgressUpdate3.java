/*
 * Progress callback that passes a value of type T for each progress update.
 */
package com.obsavex.clear.asynctasks;

//异步任务的进度回调
public interface OnAsyncTaskProgressUpdate3<T> {
    void onProgressUpdate(T t);
}
