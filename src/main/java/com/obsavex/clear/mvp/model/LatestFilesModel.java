/*
 * Loads the most recently changed files by running LoadFilesListTask in its LATESTFILE mode.
 */
package com.obsavex.clear.mvp.model;

import android.content.Context;

import com.basic.core.mvp.BaseModel;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.asynctasks.LoadFilesListTask;
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished;
import com.obsavex.clear.mvp.contract.LastFileContract;

import java.util.ArrayList;
import java.util.concurrent.Executors;

public class LatestFilesModel extends BaseModel implements LastFileContract.Model {
    public LatestFilesModel() {
    }

    @Override
    public void getLatestFiles(Context context, OnAsyncTaskFinished callback, ArrayList<LayoutElementParcelable> fileList) {
        // executeOnExecutor runs the task off the calling thread, so getLatestFiles returns at
        // once and results come back through callback. Each call creates a new cached thread pool,
        // and the path argument is null.
        new LoadFilesListTask(context, callback, LoadFilesListTask.LoadFileType.LATESTFILE.fileType, null, fileList).executeOnExecutor(Executors.newCachedThreadPool());
    }
}
