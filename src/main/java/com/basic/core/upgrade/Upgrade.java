/*
 * Sets up Tencent Bugly's Beta upgrade module from a HotFixBuilder and starts Bugly, then forwards
 * update checks and patch queries. init first fills Beta's static settings and listeners, then
 * sets the channel and calls Bugly.init. Automatic checking is turned off there, so checks are
 * left to checkUpgrade.
 */
package com.basic.core.upgrade;

import android.os.Environment;

import com.basic.core.upgrade.hotfix.HotFix;
import com.basic.core.upgrade.hotfix.HotFixBuilder;
import com.basic.core.util.LogcatUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

/**
 *
 * <b>功能描述：</b>bugly的更新类<br>
 */
public class Upgrade {
    /**
     * 查询补丁包
     */
    public static void queryNewPatch(){
        HotFix.queryNewPatch();
    }


    /**
     * 对Bugly进行一些配置
     *
     * @param hotFixBuilder 配置参数
     */
    public static void init(HotFixBuilder hotFixBuilder) {
        // A null or empty list leaves Beta.canNotShowUpgradeActs unchanged.
        if (hotFixBuilder.canNotShowUpgradeActs != null && hotFixBuilder.canNotShowUpgradeActs.size() > 0) {
            LogcatUtil.d("添加不显示的界面");
            Beta.canNotShowUpgradeActs.addAll(hotFixBuilder.canNotShowUpgradeActs);
        }
        // The Beta settings are written before Bugly.init below, because Bugly reads them when it
        // initialises.
        initBuglyUpdateConfig(hotFixBuilder.updateCallBack);
        // Plain assignment, so a null listener in the builder replaces any listener set earlier.
        Beta.upgradeListener = hotFixBuilder.upgradeListener;
        new BuglyStrategy().setAppChannel(hotFixBuilder.channel);
        Bugly.setAppChannel(hotFixBuilder.application, hotFixBuilder.channel);
        // Runs last, after every setting and the channel are in place; isDebug is passed straight
        // through.
        Bugly.init(hotFixBuilder.application, hotFixBuilder.buglyId, hotFixBuilder.isDebug);
        LogcatUtil.d("初始化bugly：" + hotFixBuilder.buglyId + " " + hotFixBuilder.channel);
    }

    /**
     * 检测更新，一般在splash界面或主界面执行
     */
    public static void checkUpgrade() {
        Beta.checkUpgrade();
    }

    /**
     * 初始化bugly的配置，记得动态权限判断
     *
     * @param argupdateCallBack 自定义的回调接口
     */
    private static void initBuglyUpdateConfig(UpdateCallBack argupdateCallBack) {
        // 设置是否自动初始化
        Beta.autoInit = true;
        // 设置是否自动检测更新，自己控制
        Beta.autoCheckUpgrade = false;
        // 设置升级检查周期为10s，10s内SDK不重复向后台请求策略
        Beta.upgradeCheckPeriod = 10000;
        // 设置启动延时为1s，APP启动1s后初始化SDK
        Beta.initDelay = 1 * 1000;
        // 设置下载目录
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        //设置显示通知栏
        Beta.enableNotification = true;
        //设置wifi下自动下载
        Beta.autoDownloadOnWifi = true;
        LogcatUtil.d("设置状态回调接口");
        // Each callback only writes its name to the log, and onUpgradeNoVersion does nothing, so a
        // no-version result leaves no trace.
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeSuccess(boolean b) {
                LogcatUtil.d("onUpgradeSuccess");
            }
            @Override
            public void onUpgradeFailed(boolean b) {
                LogcatUtil.d("onUpgradeFailed");
            }
            @Override
            public void onUpgrading(boolean b) {
                LogcatUtil.d("onUpgrading");

            }
            @Override
            public void onDownloadCompleted(boolean b) {
                LogcatUtil.d("onDownloadCompleted");
            }
            @Override
            public void onUpgradeNoVersion(boolean b) {
            }
        };
    }
}
