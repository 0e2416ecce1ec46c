package com.ad.core.util;

import com.ad.core.http.TongJiService;
import com.basic.core.app.AppContext;
import com.basic.core.app.Config;
import com.basic.core.http.RetrofitManager;
import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SystemUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 广告统计，上报到应用自己的服务器
 */
public class AdUtil {

    /**
     * Built on every call from Config.getUrl(), so a changed base URL applies to the next report.
     */
    private static TongJiService service() {
        return RetrofitManager.getInstance().obtainRetrofitService(Config.getUrl(), TongJiService.class);
    }

    private static String packageName() {
        return AppContext.getAppContext().getPackageName();
    }

    /**
     * 广告请求
     */
    public static void trigger(String pos, String abType) {
        // trigger and toShow differ only in the last argument, "trigger" or "show".
        send(service().v(packageName(), SystemUtil.model(), SystemUtil.manufacturer(), SystemUtil.releasee(),
                pos, abType, "trigger"));
    }

    /**
     * 广告展示
     */
    public static void toShow(String pos, String abType) {
        send(service().v(packageName(), SystemUtil.model(), SystemUtil.manufacturer(), SystemUtil.releasee(),
                pos, abType, "show"));
    }

    /**
     * 壁纸弹窗操作
     */
    public static void wallpaperSet(String datatype) {
        send(service().w(packageName(), SystemUtil.model(), SystemUtil.manufacturer(), SystemUtil.releasee(),
                "wallpaper", datatype));
    }

    /**
     * 热云事件改由自己的服务器接收
     */
    public static void kbr(String eventType, String datatype) {
        // Adds channel and version name; the seventh argument is always null.
        send(service().kbr(packageName(), SystemUtil.model(), SystemUtil.manufacturer(), SystemUtil.releasee(),
                SystemUtil.getInstance().getChannel(), SystemUtil.getVersionName(), null, eventType, datatype));
    }

    /**
     * Runs on the IO scheduler, so callers on the main thread never block. Failures are only
     * logged, so a failed report never reaches the caller.
     */
    private static void send(Observable<?> observable) {
        observable.subscribeOn(Schedulers.io())
                .subscribe(result -> LogcatUtil.d("统计成功"), e -> LogcatUtil.d("统计失败 " + e));
    }
}
