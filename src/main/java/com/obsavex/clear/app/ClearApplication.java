package com.obsavex.clear.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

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
import com.obsavex.clear.R;

import com.tencent.bugly.crashreport.CrashReport;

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
        }
    }
}
