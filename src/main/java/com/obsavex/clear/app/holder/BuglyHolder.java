/*
 * Configures the Bugly crash reporting and upgrade library at startup. It sets the upgrade dialog
 * button texts and download folder, installs listeners that open UpgradeActivity when upgrade info
 * arrives and log each upgrade state, limits crash upload to the main process, tags reports with
 * the channel, and finally calls Bugly.init. All Beta settings are assigned before Bugly.init so
 * they are in place when the library starts.
 */
package com.obsavex.clear.app.holder;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.basic.core.app.Config;
import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.ui.upgrade.UpgradeActivity;
import com.obsavex.clear.util.ProcessUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyHolder {

    private static volatile BuglyHolder sInstance;

    public static BuglyHolder getInstance() {
        if (sInstance == null) {
            synchronized (BuglyHolder.class) {
                if (sInstance == null) {
                    sInstance = new BuglyHolder();
                }
            }
        }
        return sInstance;
    }

    private BuglyHolder() {
    }

    public void init(Application application, String channel) {

        // Marks this device as a development device when the build is a debug build.
        CrashReport.setIsDevelopmentDevice(application, Config.DEBUG);
        // 自定义字符串
        Beta.strUpgradeDialogUpgradeBtn = "抢先内测";
        Beta.strUpgradeDialogCancelBtn = "";
        // Downloaded upgrade packages go to the public Downloads directory.
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        //升级回调
        Beta.upgradeListener = new UpgradeListener() {

            @Override
            public void onUpgrade(final int i, final UpgradeInfo upgradeInfo, final boolean b, boolean b1) {
                // Only non-null upgrade info opens the screen; NEW_TASK is required because the
                // activity is started from the Application context, not from an activity.
                if (upgradeInfo != null) {
                    Intent intent = new Intent();
                    intent.setClass(application, UpgradeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    application.startActivity(intent);
                }
            }
        };
        //升级状态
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
                LogcatUtil.d("onUpgradeNoVersion");
            }
        };
        // Beta starts together with Bugly, but automatic upgrade checking at startup is turned
        // off.
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = false;

        /* 根据自己的需求进行crashreport的配置 */
        String packageName = application.getPackageName();    // 获取当前包名
        String processName = ProcessUtil.getCurrentProcessName(application);// 获取当前进程名
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // Crash reports upload only from the process whose name equals the package name, or when
        // the name cannot be read; a process named like the package plus ":remote" does not
        // upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        //自定义渠道号
        Bugly.setAppChannel(application, channel);
        /*两个参数:
         * id: 填写App ID或AppId
         * isDebug: 输出日志
         * */
        Bugly.init(application, Config.BUGLY_APPID, Config.DEBUG);
    }

}
