package com.obsavex.clear.util.activitymanager;

/**
 * Its own stack of the cleaning-flow screens, closed together when a flow ends.
 */
public class OutSideActivityManager extends AllActivityManager {

    /**
     * AllActivityManager.getInstance() returns a different object from this one.
     */
    private static final OutSideActivityManager INSTANCE = new OutSideActivityManager();

    private OutSideActivityManager() {
    }

    public static OutSideActivityManager getInstance() {
        return INSTANCE;
    }
}
