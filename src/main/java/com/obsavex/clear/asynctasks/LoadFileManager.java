/*
 * Holds one process-wide instance, created when the class loads, with a stored Context and a fixed
 * pool of ten threads. setmContext replaces the stored Context.
 */
package com.obsavex.clear.asynctasks;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoadFileManager {

    private Context mContext;
    /**
     * The pool is built together with the singleton and lives as long as the process does.
     */
    private ExecutorService loadFilePool = Executors.newFixedThreadPool(10);

    private static final LoadFileManager ourInstance = new LoadFileManager();

    public static LoadFileManager getInstance() {
        return ourInstance;
    }

    private LoadFileManager() {
    }

    public void setmContext(Context context) {
        this.mContext = context;
    }

    public void loadFile() {

    }
}
