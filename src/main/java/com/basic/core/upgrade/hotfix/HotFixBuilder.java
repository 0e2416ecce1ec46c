package com.basic.core.upgrade.hotfix;

import android.app.Activity;
import android.app.Application;

import com.basic.core.upgrade.UpdateCallBack;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import java.util.List;

/**
 * Settings handed to Upgrade.init.
 */
public class HotFixBuilder {
    /**
     * Plain public fields without defaults: anything left unset stays null or false.
     */
    public Application application;
    public String buglyId;
    public String channel;
    public boolean isDebug;
    public List<Class<? extends Activity>> canNotShowUpgradeActs;
    public UpdateCallBack updateCallBack;
    public UpgradeListener upgradeListener;
}
