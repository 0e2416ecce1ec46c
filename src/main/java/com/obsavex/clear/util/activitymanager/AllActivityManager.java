package com.obsavex.clear.util.activitymanager;

import com.basic.core.util.ActivityManager;

/**
 * Stack of all open activities that registered themselves.
 */
public class AllActivityManager extends ActivityManager {

    private static final AllActivityManager INSTANCE = new AllActivityManager();

    /**
     * Protected, so OutSideActivityManager can extend this class while each class keeps its own
     * instance.
     */
    protected AllActivityManager() {
    }

    public static AllActivityManager getInstance() {
        return INSTANCE;
    }
}
