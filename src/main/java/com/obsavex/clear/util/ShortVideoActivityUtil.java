/*
 * Keeps one process-wide list of activities in an eagerly created singleton, so adding a new
 * activity first finishes every one already tracked. Entries leave the list through
 * removeActivity, closeActivity or closeAllActivity.
 */
package com.obsavex.clear.util;

import android.app.Activity;

import com.basic.core.util.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoActivityUtil {
    private static ShortVideoActivityUtil instance = new ShortVideoActivityUtil();
    private List<Activity> activitys = new ArrayList<>();

    public static ShortVideoActivityUtil getInstance() {
        return instance;
    }

    /**
     * 添加activity
     */
    public synchronized void addActivity(Activity activity) {
        // Finished activities stay in the list until they are removed, so a later add calls finish
        // on them again.
        for (Activity activity1 : activitys) {
            activity1.finish();
        }
        LogcatUtil.d("添加activity");
        activitys.add(activity);
    }

    /**
     * 移除activity
     */
    public void removeActivity(Activity activity) {
        activitys.remove(activity);
    }

    /**
     * 关闭activity
     */
    public void closeActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activitys.remove(activity);
        }

    }

    /**
     * 关闭除最后一个以外的activity并清空列表
     */
    public void closeAllActivity() {
        // With three entries, indexes 0 and 1 are finished and all three are cleared, so the last
        // activity stays open but is no longer tracked; zero or one entry changes nothing.
        if (activitys.size() > 1) {
            for (int i = 0; i < activitys.size() - 1; i++) {
                activitys.get(i).finish();
            }
            activitys.clear();
        }
    }
}
