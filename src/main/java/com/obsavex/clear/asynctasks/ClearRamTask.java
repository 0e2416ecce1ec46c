/*
 * Kills the background processes of the apps passed in as a list, off the main thread. The
 * constructor fetches the ActivityManager once. doInBackground copies the first list argument and
 * calls killBackgroundProcesses with each element's desc as the package name, with no result sent
 * back.
 */
package com.obsavex.clear.asynctasks;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.ArrayList;

public class ClearRamTask extends AsyncTask<ArrayList<LayoutElementParcelable>,Void,Void>{
    private Context mContext;
    private ActivityManager activityManager;
    private ArrayList<LayoutElementParcelable> eles = new ArrayList<>();
    public  ClearRamTask(Context context){
        mContext = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
    @Override
    protected Void doInBackground(ArrayList<LayoutElementParcelable>... arrayLists) {
        // A missing list or service ends the task quietly, and no process is killed.
        if(arrayLists == null){
            return null;
        }
        if(arrayLists[0] == null){
            return null;
        }
        if(activityManager == null){
            return null;
        }
        eles.addAll(arrayLists[0]);

        LogcatUtil.d("加速");
        for(LayoutElementParcelable parcelable:eles){
            // A failure for one package is logged and the loop goes on, so one bad entry does not
            // stop the rest.
            try {
                activityManager.killBackgroundProcesses(parcelable.desc);
            }catch (Exception e){
                LogcatUtil.d(e.getMessage());
                e.printStackTrace();
            }
        }
        return null;
    }
}
