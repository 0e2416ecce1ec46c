package com.obsavex.clear.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import com.ad.core.holder.GDTHolder;
import com.ad.core.holder.TOPONHolder;
import com.ad.core.holder.TTAdManagerHolder;
import com.ad.core.holder.TrackingHolder;
import com.basic.core.app.AppContext;
import com.basic.core.app.Config;
import com.basic.core.util.MMKVUtil;
import com.basic.core.util.SharedPreferenceUtil;
import com.basic.core.util.SystemUtil;
import com.basic.core.util.coreutil.Utils;
import com.brinonix.ExternalPopupManager;
import com.external.LockerActivity;
import com.main.ScreenMonitor;
import com.obsavex.clear.R;

import com.tencent.bugly.crashreport.CrashReport;
import com.welreto.alive.DwDialog;

import net.brisarex.utils.CommonUtils;
import net.talrolor.BaseApp;

/**
 * 应用入口：先备好基础库，再在主进程里初始化各 SDK。
 */
public class ClearApplication extends BaseApp {

    @Override
    protected void onInit() {
        AppContext.init(this);
        Utils.init(this);
        SharedPreferenceUtil.getInstance().init(this);
        String channel = null;
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                channel = info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SystemUtil.getInstance().setChannel(channel);
        super.onInit();
        if (CommonUtils.INSTANCE.isMainProcess(this)) {
            // Bugly 的上报地址也指向应用自己的后端（Config.getUrl()）
            CrashReport.setServerUrl(Config.getUrl() + "bugly");
            TTAdManagerHolder.init(this, getString(R.string.app_name));
            GDTHolder.getInstance().init(this);
            TOPONHolder.getInstance().init(this);
            TrackingHolder.getInstance().init(this, SystemUtil.getInstance().getChannel());
            // 首次启动在用户同意协议后由 StartUpActivity 初始化，之后每次启动在这里初始化
            if (MMKVUtil.decodeBoolean("is_first", false)) {
                new InitThread().start();
            }
            // 应用外弹窗: 应用安装/卸载/替换、接上/拔下电源、WiFi 状态变化
            BroadcastReceiver popupReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (ExternalPopupManager.INSTANCE.isExternalPopupEnabled()) {
                        Uri data = intent.getData();
                        DwDialog.Companion.bringToFront(context, intent.getAction(), data == null ? "" : data.getSchemeSpecificPart());
                    }
                }
            };
            IntentFilter packageFilter = new IntentFilter();
            packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            packageFilter.addDataScheme("package");
            registerReceiver(popupReceiver, packageFilter);
            IntentFilter systemFilter = new IntentFilter();
            systemFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            systemFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            systemFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            registerReceiver(popupReceiver, systemFilter);
            // 电池温度和电量: 粘性广播注册时即送达, 之后每次变化再送达
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    App.getInstance().setBatteryTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, App.getInstance().getBatteryTemperature()));
                    App.getInstance().setBatteryLevel(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, App.getInstance().getBatteryLevel()));
                }
            }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // 灭屏时打开锁屏页
            ScreenMonitor.getInstance().register(new ScreenMonitor.Listener() {
                @Override
                public void onScreenOn() {
                }

                @Override
                public void onScreenOff() {
                    if (ExternalPopupManager.INSTANCE.isExternalPopupEnabled()) {
                        startActivity(new Intent(ClearApplication.this, LockerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }

                @Override
                public void onUserPresent() {
                }
            }, null);
        }
    }
}
