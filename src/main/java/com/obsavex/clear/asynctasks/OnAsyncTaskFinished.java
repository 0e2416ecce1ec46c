/*
 * Generic callback that delivers a task's result of type T when it finishes.
 */
package com.obsavex.clear.asynctasks;

//异步任务回调
public interface OnAsyncTaskFinished<T> {
    void onAsyncTaskFinished(T t);
}
