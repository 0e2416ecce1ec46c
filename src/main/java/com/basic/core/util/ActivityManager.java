package com.basic.core.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the open activities that registered themselves.
 */
public class ActivityManager {

    private static final ActivityManager sInstance = new ActivityManager();

    /**
     * Stack is a synchronized Vector, yet methods lock this so the copy and clear in
     * closeAllActivity happen together.
     */
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getInstance() {
        return sInstance;
    }

    protected ActivityManager() {
    }

    public synchronized void addActivity(Activity activity) {
        // Adding the same activity twice keeps two entries; one removeActivity call removes only
        // the first.
        activities.add(activity);
    }

    public synchronized void removeActivity(Context activity) {
        // Removes by equals; an untracked context or a non-activity one changes nothing.
        activities.remove(activity);
    }

    /**
     * Finishes every tracked activity and empties the stack.
     */
    public void closeAllActivity() {
        List<Activity> list;
        // Copy and clear under the lock, then finish outside it, so activities removing themselves
        // meanwhile cannot disturb the loop.
        synchronized (this) {
            list = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
