/*
 * Progress callback that reports how far a task has gone as an int percent.
 */
package com.obsavex.clear.asynctasks;

//异步任务的进度回调
public interface OnAsyncTaskProgressUpdate2 {
    void onProgressUpdate(int percent);
}
