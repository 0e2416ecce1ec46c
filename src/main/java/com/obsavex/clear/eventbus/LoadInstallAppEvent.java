/*
 * Carries a Vector of AppInfoBean entries, the same Vector object the sender passed in.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.AppInfoBean;

import java.util.Vector;

public class LoadInstallAppEvent {

    public Vector<AppInfoBean> apps;

    public LoadInstallAppEvent(Vector<AppInfoBean> apps1) {
        this.apps = apps1;
    }
}
