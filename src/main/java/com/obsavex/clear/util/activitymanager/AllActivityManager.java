package com.obsavex.clear.util.activitymanager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of all open activities that registered themselves.
 */
public class AllActivityManager {

    private static final AllActivityManager INSTANCE = new AllActivityManager();

    private final Stack<Activity> activities = new Stack<>();

    protected AllActivityManager() {
    }

    public static AllActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every activity on the stack and empties it.
     */
    public void closeAllActivity() {
        List<Activity> list;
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
