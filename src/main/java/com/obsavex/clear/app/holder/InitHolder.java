/*
 * Runs the app's startup sequence. App.init runs in every process, while the remaining setup runs
 * only in the main process and in a fixed order: Umeng, Bugly, the database, the X5 web kernel,
 * MdidHolder, the notification service, and a startup event. Debug builds also log the device's
 * utdid.
 */
package com.obsavex.clear.app.holder;

import android.app.Application;

import com.basic.core.app.AppContext;
import com.basic.core.app.Config;
import com.basic.core.app.holder.MdidHolder;
import com.basic.core.event.Event;
import com.basic.core.event.EventStatisticsUtil;
import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.app.App;
import com.obsavex.clear.util.ProcessUtil;
import com.ut.device.UTDevice;

public class InitHolder{


    private static volatile InitHolder sInstance;

    public static InitHolder getInstance() {
        if (sInstance == null) {
            synchronized (InitHolder.class) {
                if (sInstance == null) {
                    sInstance = new InitHolder();
                }
            }
        }
        return sInstance;
    }

    private InitHolder() {
    }

    public void init(Application application, String channel) {


        boolean debug = Config.DEBUG;
        App.getInstance().init((Application) AppContext.getAppContext());

        //判断是否为主进程
        if (ProcessUtil.isAppMainProcess(application)) {
            UmengHolder.getInstance().init(application, channel);
            BuglyHolder.getInstance().init(application, channel);
            LogcatUtil.d(ProcessUtil.getCurrentProcessName(application));
            GreenDaoHolder.getInstance().init(application, channel);
            LogcatUtil.d("初始化");
            QbSdkHolder.getInstance().init(application);
            MdidHolder.getInstance().init(application);
            ServiceHolder.getInstance().init(application, channel);


            // Sent after every holder's init call has returned, so the event follows the whole
            // main-process setup.
            EventStatisticsUtil.onEvent(application, Event.ALIVE_START, "alive_start");

            if (Config.DEBUG) {
                String utdid = UTDevice.getUtdid(application);
                LogcatUtil.d("utdid："+utdid);
            }

        }

    }


}
