/*
 * Keeps a process-wide list of activities behind an eagerly created singleton, so activities can
 * be finished together or one at a time.
 */
package com.obsavex.clear.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AutoClearActivityUtil {

    private List<Activity> activitys = new ArrayList<Activity>();
    private static AutoClearActivityUtil instance = new AutoClearActivityUtil();

    public static AutoClearActivityUtil getInstance() {
        return instance;
    }

    /**
     * Each previously tracked activity is finished before the new one is added, but they stay in
     * the list until removeActivity or a close method drops them.
     */
    public synchronized void addActivity(Activity act) {
        for (Activity a : activitys) {
            a.finish();
        }
        activitys.add(act);
    }

    public void removeActivity(Activity act) {
        activitys.remove(act);
    }

    public void closeActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activitys.remove(activity);
        }
    }

    public void closeAllActivity() {
        // Finishes from the newest entry back to the oldest, then empties the list.
        for (int i = activitys.size() - 1; i >= 0; i--)
            activitys.get(i).finish();
        activitys.clear();
    }

}
