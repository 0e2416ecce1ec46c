package net.component;

import android.app.Activity;

/**
 * 页面组件(Activity / Fragment / 弹窗)所在的 Activity
 */
public interface ComponentProxy {

    /**
     * Lets shared code reach the hosting Activity from any component kind.
     */
    Activity getActivity();
}
