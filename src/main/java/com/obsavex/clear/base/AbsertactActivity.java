package com.obsavex.clear.base;

import android.os.Bundle;

import com.obsavex.clear.util.activitymanager.AllActivityManager;

/**
 * NewAbsertactActivity whose registration with AllActivityManager can be declined: when isAdd
 * returns false the activity is taken out again once onCreate has run.
 */
public abstract class AbsertactActivity extends NewAbsertactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isAdd())
            AllActivityManager.getInstance().removeActivity(this);
    }

    /** Layout id 0: the subclass sets its content view itself (NotificationActivity, MyActivity). */
    @Override
    public void setContentView(int layoutResID) {
        if (layoutResID != 0)
            super.setContentView(layoutResID);
    }

    protected boolean isAdd() {
        return true;
    }
}
