/*
 * Builds and posts this app's notifications, and checks two separate permissions they rely on:
 * whether the app may post notifications at all, and whether ZNotificationListenerService has
 * notification-listener access. createResidentNotification posts a persistent panel (id 20) with a
 * storage gauge drawn into a bitmap. Its buttons either open ScanningActivity for a given task or
 * send a broadcast to FlashlightBroadcastReceiver. createLocalNotification (id 21) and
 * createLocalNotification2 (id = index) post dismissible alerts through one shared
 * "localNotification" channel. On API 26 and later each builder creates its channel before notify,
 * because a notification posted to a missing channel is not shown.
 */
package com.obsavex.clear.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SharedPreferenceUtil;
import com.basic.core.util.ToastUtil;
import com.obsavex.clear.R;
import com.obsavex.clear.service.ZNotificationListenerService;
import com.obsavex.clear.ui.cleanflow.ScanningActivity;
import com.obsavex.clear.ui.home.NewJunkDetailsActivity;
import com.obsavex.clear.ui.notification.FlashlightBroadcastReceiver;
import com.obsavex.clear.widget.PercentageView;

import java.util.List;

public class NoticeUtils {

    /**
     * Alert texts chosen by createLocalNotification2; its index argument must be 0 to 9, or the
     * array lookup throws.
     */
    public static String[] defaultNotifications = {"垃圾文件太多，一键清理", "手机内存不足，快速释放空间",
            "正在保护您的手机中", "微信垃圾过多，快速清理", "手机后台进程过多，立即清除",
            "手机耗电过快，立即省电", "手机运行卡顿，立即优化", "手机发现可疑程序，立即查杀",
            "手机运行温度偏高，立即降温", "手机发现可疑软件，立即删除"};

    /**
     * 检查通知栏权限
     */
    public static boolean checkNotifySetting(Context context) {
        // Tells whether the user lets this app post notifications; this is separate from listener
        // access, which isNotificationServiceEnable checks.
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    /**
     * 手动开启通知栏权限
     */
    public static boolean gotoNotificationAccessSetting(Context context) {
        try {
            // The standard listener-access screen is tried first. Only an
            // ActivityNotFoundException falls through to the explicit Settings component below;
            // any other exception propagates to the caller.
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                // Fallback when no activity handles that action: open the settings activity
                // directly and ask it for the NotificationAccessSettings fragment via the
                // ":settings:show_fragment" extra. If this also fails, a toast is shown and the
                // method returns false.
                ComponentName cn = new ComponentName("com.android.settings",
                        "com.android.settings.Settings$NotificationAccessSettingsActivity");
                intent.setComponent(cn);
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                context.startActivity(intent);
                return true;
            } catch (Exception e1) {
                e1.printStackTrace();
                ToastUtil.getInstance().toastShowS("对不起，您的手机暂不支持");
            }
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 手动开启通知栏权限
     */
    public static boolean gotoNotificationAccessSetting(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            // Same two-step fallback as the Context variant, but started for a result, so the
            // caller can recheck access in onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName("com.android.settings",
                        "com.android.settings.Settings$NotificationAccessSettingsActivity");
                intent.setComponent(cn);
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                activity.startActivityForResult(intent, requestCode);
                return true;
            } catch (Exception e1) {
                e1.printStackTrace();
                ToastUtil.getInstance().toastShowS("对不起，您的手机暂不支持");
            }
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否有权限访问通知栏
     */
    public static boolean isNotificationServiceEnable(Context context) {
        String pkgName = context.getPackageName();
        // The secure setting lists every granted listener as flattened component names joined by
        // ':', e.g. "pkgA/pkgA.Svc:pkgB/pkgB.Other". A null or empty value means no listener is
        // granted, and the method returns false.
        final String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (String name : names) {
                // Entries that fail to parse give null and are skipped. A match needs both this
                // app's package and the exact ZNotificationListenerService class, so other
                // listeners in the same package do not count.
                final ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        if (TextUtils.equals(ZNotificationListenerService.class.getName(), cn.getClassName())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 检查通知栏访问服务是否在当前进程运行，并输出日志
     */
    public static void ensureCollectorRunning(Context context) {
        // Only logs: it scans running services for the listener component hosted in this process's
        // pid and writes the outcome to logcat; it returns nothing and starts nothing.
        ComponentName collectorComponent = new ComponentName(context, ZNotificationListenerService.class);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean collectorRunning = false;
        // Integer.MAX_VALUE asks for every running service the system will report; a null list
        // ends the method without logging.
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (runningServices == null) {
            return;
        }
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            LogcatUtil.d(service.service.getClassName() + " " + service.service.getPackageName() + " " + service.pid + " " + android.os.Process.myPid());
            LogcatUtil.d(collectorComponent.getClassName().equals(service.service.getClassName()));
            if (service.service.equals(collectorComponent)) {
                if (service.pid == android.os.Process.myPid()) {
                    LogcatUtil.d("collectorRunning："+collectorRunning);
                    collectorRunning = true;
                }
            }
        }
        LogcatUtil.d("是否开启："+collectorRunning);
    }

    /**
     * 解绑并重绑服务
     */
    public static void toggleNotificationListenerService(Context context) {
        LogcatUtil.d("重启");
        ComponentName thisComponent = new ComponentName(context, ZNotificationListenerService.class);
        PackageManager pm = context.getPackageManager();
        // Disabling and then re-enabling the listener component makes the system drop it and bind
        // it again. DONT_KILL_APP keeps the app process alive through each change, and the enable
        // call comes last so the component ends up enabled.
        pm.setComponentEnabledSetting(thisComponent,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(thisComponent,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * 判断是否开启通知栏权限
     */
    public static boolean areNotificationsEnabled(Context mContext) {
        // Gives the same result as checkNotifySetting.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        return isOpened;
    }

    /**
     * 创建常驻通知栏
     */
    public static void createResidentNotification(Context mContext) {
        // Passing 0 makes the overload read the current percentage from SystemUtils instead of
        // using a supplied value.
        createResidentNotification(mContext, 0);
    }

    /**
     * 创建常驻通知栏
     */
    public static void createResidentNotification(Context mContext, double romAvailableSizePercentage) {
        LogcatUtil.d("createResidentNotification");
        if (mContext == null) {
            return;
        }
        //自定义常驻通知栏布局
        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.resident_notification_layout);
        //判断手电筒状态
        boolean isFlashlightOn = SharedPreferenceUtil.getInstance().getBoolean("isFlashlightOn");
        // The icon reflects the stored "isFlashlightOn" flag only at build time, so the
        // notification must be rebuilt to show a toggled state.
        if (isFlashlightOn) {
            views.setImageViewResource(R.id.notification_flashlight_img, R.drawable.notification_flashlight_on);
        } else {
            views.setImageViewResource(R.id.notification_flashlight_img, R.drawable.notification_flashlight_off);
        }

        // PercentageView is a custom view, and RemoteViews cannot host custom views, so it is
        // inflated here off-screen only to be drawn into a bitmap below.
        View percentageView = LayoutInflater.from(mContext).inflate(R.layout.notification_phone_acceleration_layout, null, false);
        PercentageView percentage_view = percentageView.findViewById(R.id.percentage_view);
        percentage_view.setStrokeWidth(1);
        percentage_view.setTextSize(10);
        // The percentage sets the gauge fill as a 0–1 fraction and picks one of three color bands:
        // below 40 uses #4B4B4B, below 80 uses #FDAC26, below 100 uses #F34A20, and each
        // background is its circle color at 0x33 alpha. For example, 55 gives angle 0.55 in the
        // #FDAC26 band. At 100 or above no branch runs, and the view keeps its own defaults.
        double percentage = romAvailableSizePercentage;
        // 0 means no value was supplied, so the percentage is read from SystemUtils; a real value
        // of exactly 0 is also re-read.
        if (romAvailableSizePercentage == 0) {
            percentage = SystemUtils.getRomAvailableSizePercentage(mContext);
        }
        //小于40%
        if (percentage < 40) {
            //设置角度
            percentage_view.setAngle((float) (percentage/100));
            //设置背景颜色
            percentage_view.setBgColor(Color.parseColor("#334B4B4B"));
            //设置圆圈颜色
            percentage_view.setCircleColor(Color.parseColor("#4B4B4B"));
        //小于80%
        } else if (percentage < 80) {
            //设置角度
            percentage_view.setAngle((float) (percentage/100));
            //设置背景颜色
            percentage_view.setBgColor(Color.parseColor("#33FDAC26"));
            //设置圆圈颜色
            percentage_view.setCircleColor(Color.parseColor("#FDAC26"));
        //小于100%
        } else if (percentage < 100) {
            //设置角度
            percentage_view.setAngle((float) (percentage/100));
            //设置背景颜色
            percentage_view.setBgColor(Color.parseColor("#33F34A20"));
            //设置圆圈颜色
            percentage_view.setCircleColor(Color.parseColor("#F34A20"));
        }

        // The view is never attached to a window, so it has to be measured with EXACTLY specs and
        // laid out by hand. Without this its width and height stay 0 and createBitmap throws. The
        // result is a 26dp square ARGB_8888 bitmap.
        int w = View.MeasureSpec.makeMeasureSpec(DisplayUtils.dp2px(mContext, 26f), View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(DisplayUtils.dp2px(mContext, 26f), View.MeasureSpec.EXACTLY);
        percentage_view.measure(w, h);
        percentage_view.layout(0, 0, percentage_view.getMeasuredWidth(), percentage_view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(percentage_view.getWidth(),percentage_view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);//创建相应大小的画布
        percentage_view.draw(canvas);
        views.setImageViewBitmap(R.id.notification_acceleration_img, bitmap);

        //点击跳转到清理
        Intent cleanIntent = ScanningActivity.Companion.getStartActivityIntent(mContext, mContext.getString(R.string.clear_clean_up));
        // Request codes 11–14 keep the four ScanningActivity PendingIntents apart. PendingIntent
        // matching ignores extras, so intents that differ only in extras need distinct codes, or
        // FLAG_UPDATE_CURRENT would overwrite one with another.
        PendingIntent cleanPendingIntent = PendingIntent.getActivity(mContext, 11, cleanIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.notification_clear, cleanPendingIntent);
        //点击跳转到降温
        Intent coolingIntent = ScanningActivity.Companion.getStartActivityIntent(mContext, mContext.getString(R.string.title_phone_cooling));
        PendingIntent coolingPendingIntent = PendingIntent.getActivity(mContext, 12, coolingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.notification_cooling, coolingPendingIntent);
        //点击跳转到加速
        Intent accelerateIntent = ScanningActivity.Companion.getStartActivityIntent(mContext, mContext.getString(R.string.clear_phone_accelerate));
        // The resolved percentage, not the raw argument, is passed on, so the accelerate screen
        // gets the value shown in the gauge.
        accelerateIntent.putExtra("romAvailableSizePercentage", percentage);
        PendingIntent acceleratePendingIntent = PendingIntent.getActivity(mContext, 13, accelerateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.notification_acceleration, acceleratePendingIntent);
        //点击跳转到省电
        Intent intent4 = ScanningActivity.Companion.getStartActivityIntent(mContext, mContext.getString(R.string.title_power_save));
        PendingIntent pendingIntent4 = PendingIntent.getActivity(mContext, 14, intent4, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.notification_power_save, pendingIntent4);

        Intent intent = new Intent(mContext, FlashlightBroadcastReceiver.class);
        intent.setAction("flashlightSwitcher");
        // Reusing code 11 here does not clash, because broadcast and activity PendingIntents are
        // matched separately. The receiver gets this intent with the "flashlightSwitcher" action.
        PendingIntent pendingIntent5 = PendingIntent.getBroadcast(mContext, 11, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.notification_flashlight, pendingIntent5);

        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel whose id already exists updates that channel instead of failing,
            // so this can run on every refresh.
            mNotificationManager.createNotificationChannel(new NotificationChannel("residentNotification", "greenResident", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = new NotificationCompat.Builder(mContext,"residentNotification")
                .setSmallIcon(R.drawable.icon_notification_small)
                .setOngoing(true)
                .setGroup("resident")
                .setGroupSummary(false)
                .setCustomContentView(views)
                .setCustomHeadsUpContentView(views)
                .setCustomBigContentView(views)
                .build();
        // FLAG_NO_CLEAR together with setOngoing keeps the panel from being removed by clear-all.
        // Reposting under id 20 replaces the previous panel rather than adding a second one.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        mNotificationManager.notify(20, notification);
    }

    /**
     * 发送垃圾提醒本地通知栏
     */
    public static void createLocalNotification(Context mContext, long totalJunkSize) {
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 12 does not collide with the resident panel's code 12, because the target
        // activity differs.
        Intent intent = new Intent(mContext, NewJunkDetailsActivity.class);
        intent.putExtra("is_notice",true);
        intent.putExtra("is_push",true);
        //点击跳转到垃圾详情
        PendingIntent pendingIntent1 = PendingIntent.getActivity(mContext, 12, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.local_notification_layout);
        // Only the size text is colored, over its own length: for example, a 5-character size
        // string colors characters 0 to 4 and leaves the advice text plain.
        String sizeText = UnitConversionUtil.autoConversion2(totalJunkSize);
        String descText = sizeText + "垃圾占用手机内存，建议立即清理";
        SpannableString sp = new SpannableString(descText);
        //改变局部文字内容的颜色
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#DD3030")), 0, sizeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        views.setTextViewText(R.id.local_notice_desc, sp);
        Notification notification = new NotificationCompat.Builder(mContext, "localNotification")
                .setSmallIcon(R.drawable.icon_notification_small)
                .setGroupSummary(false)
                .setGroup("local")
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentIntent(pendingIntent1)
                .setCustomContentView(views)
                .setCustomBigContentView(views)
                .setCustomHeadsUpContentView(views)
                .build();
        notification.flags |= Notification.FLAG_GROUP_SUMMARY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel("localNotification", "greenLocal", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 21 means each new junk alert replaces the previous one.
        mNotificationManager.notify(21, notification);
    }

    /**
     * 发送提醒本地通知栏
     */
    public static void createLocalNotification2(Context mContext, int index) {
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, including the resident panel
        // with id 20. The panel stays gone until createResidentNotification runs again.
        mNotificationManager.cancelAll();
        // Request code 15 keeps this clean-up intent apart from the resident panel's clean-up
        // button, which uses 11.
        Intent intent = ScanningActivity.Companion.getStartActivityIntent(mContext, mContext.getString(R.string.clear_clean_up));
        //点击跳转到清理
        PendingIntent pendingIntent1 = PendingIntent.getActivity(mContext, 15, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.local_notification_layout);
        // index picks both the text and, at notify, the notification id. For example, index 3
        // shows the fourth text under id 3 and replaces any earlier alert with that index.
        String descText = defaultNotifications[index];
        SpannableString sp = new SpannableString(descText);
        // Unlike createLocalNotification, the whole text is made bold and colored.
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //改变文字内容的颜色
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#DD3030")), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        views.setTextViewText(R.id.local_notice_desc, sp);
        Notification notification = new NotificationCompat.Builder(mContext, "localNotification")
                .setSmallIcon(R.drawable.icon_notification_small)
                .setGroupSummary(false)
                .setGroup("local")
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentIntent(pendingIntent1)
                .setCustomContentView(views)
                .setCustomBigContentView(views)
                .setCustomHeadsUpContentView(views)
                .build();
        notification.flags |= Notification.FLAG_GROUP_SUMMARY;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel("localNotification", "greenLocal", NotificationManager.IMPORTANCE_DEFAULT));
        }
        mNotificationManager.notify(index, notification);
    }
}
