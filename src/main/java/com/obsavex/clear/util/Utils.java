/*
 * Static helpers for service, storage, package, drawable and random-number lookups, plus the app's
 * notification, shortcut, ad-config and event-reporting steps. The notification helpers pass
 * NotificationUtils a channel config set to IMPORTANCE_LOW. createFixedNotificationBuild fills a
 * caller's builder with a RemoteViews layout, and draws its ring image itself from a
 * PercentageView. The ring value comes from generateSpeedNum, which stores its first random draw
 * in MMKV under dw_notice_speed_num, so later calls show the same number. getLocalAdConfig reads
 * ad slot rows from a bundled spreadsheet through getCellAsString, and eventSendByType maps
 * broadcast actions and a numeric stage to statistics events.
 */
package com.obsavex.clear.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ad.core.ADConfig;
import com.basic.core.app.AppContext;
import com.basic.core.event.Event;
import com.basic.core.event.EventStatisticsUtil;
import com.basic.core.util.AppUtils;
import com.basic.core.util.DimenUtils;
import com.basic.core.util.LogcatUtil;
import com.basic.core.util.MMKVUtil;
import com.basic.core.util.coreutil.NotificationUtils;
import com.obsavex.clear.R;
import com.obsavex.clear.process.AppNames;
import com.obsavex.clear.ui.main.MainActivity;
import com.obsavex.clear.ui.wifi.WifiDeviceListDetailActivity;
import com.obsavex.clear.ui.wifi.WifiSpeedUpActivity;
import com.obsavex.clear.widget.PercentageView;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.welreto.alive.dwclear.DwNoticeClearActivity;
import com.welreto.alive.dwclear.DwNoticePowerActivity;
import com.welreto.alive.dwclear.DwNoticeSpeedActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * All members are static and the class keeps no fields; persistent values live in MMKV keys
 * written by generateSpeedNum and getClickNum.
 */
public class Utils {

    /**
     * Returns true when a service whose class name equals serviceName exactly is among at most 100
     * entries from getRunningServices. The loop does not stop at the first match, and a partial or
     * simple class name never matches.
     */
    public static boolean isServiceAlive(Context context, String serviceName) {
        boolean isServiceWorked = false;
        //activity为获取系统服务
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //(从当前运行的进程中)查询100个服务,返回
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(100);
        //遍历所有服务名
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(serviceName)) {
                isServiceWorked = true;
            }
        }
        return isServiceWorked;
    }

    //==============================获取 SD 卡的根目录===========================
    /**
     * 获取 SD 卡的根目录，未挂载时返回空串
     */
    public static String getSDPath() {
        File sdDir = null;
        //判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        //如果SD卡存在，则获取跟目录
        if (sdCardExist) {
            // The root comes back without a trailing separator, so callers such as getAndroidData
            // append File.separator themselves.
            sdDir = Environment.getExternalStorageDirectory();
            return sdDir.toString();
        }
        return "";
    }

    /**
     * /storage/emulated/0/Android/data/
     */
    public static String getAndroidData(Context context) {
        // Uses the real parent of this app's external cache directory. It builds the path from
        // getSDPath only when context is null, the cache dir is missing or its parent is empty.
        // When storage is not mounted that fallback is just "/Android/data", because getSDPath
        // returns an empty string.
        String pathRootAndroidData = "";
        if (context == null) {
            pathRootAndroidData = getSDPath() + File.separator + "Android" + File.separator + "data";
        } else {
            File dir = context.getExternalCacheDir();
            if (null != dir && dir.exists()) {
                String path = dir.getParent();
                if (TextUtils.isEmpty(path)) {
                    pathRootAndroidData = getSDPath() + File.separator + "Android" + File.separator + "data";
                } else {
                    try {
                        // Worked example: the cache dir
                        // /storage/emulated/0/Android/data/com.example/cache has the parent
                        // /storage/emulated/0/Android/data/com.example, and cutting at the last
                        // separator gives /storage/emulated/0/Android/data. If the parent has no
                        // separator, lastIndexOf returns -1, substring throws, and the method
                        // returns its initial empty string.
                        pathRootAndroidData = path.substring(0, path.lastIndexOf(File.separator));// 去除掉包名，就是目录了
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                pathRootAndroidData = getSDPath() + File.separator + "Android" + File.separator + "data";
            }
        }
        return pathRootAndroidData;
    }

    /**
     * A BitmapDrawable gives back its own backing bitmap, not a copy, so recycling the result
     * affects the drawable. A PictureDrawable is replayed onto a new ARGB_8888 bitmap of its
     * intrinsic size. Any other drawable is rendered through setBounds and draw.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof PictureDrawable) {
            PictureDrawable pictureDrawable = (PictureDrawable) drawable;
            Bitmap bitmap = Bitmap.createBitmap(pictureDrawable.getIntrinsicWidth(), pictureDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawPicture(pictureDrawable.getPicture());
            return bitmap;
        }
        // Use the intrinsic size, at least 1 pixel in each direction
        final int width = drawable.getIntrinsicWidth() > 0 ? drawable
                .getIntrinsicWidth() : 1;
        final int height = drawable.getIntrinsicHeight() > 0 ? drawable
                .getIntrinsicHeight() : 1;

        final Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into its current and possibly
        // empty bounds; note that this changes the bounds of the caller's drawable. Example: a
        // drawable reporting -1 for both sizes, as the base Drawable does, becomes a 1x1 bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Scales dp by the current display density and rounds to the nearest pixel: 2 dp at density
     * 2.75 gives 5.5, which rounds to 6.
     */
    public static int toPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Uses the AppNames label for the process's package, and falls back to the raw process name
     * when PackageManager throws NameNotFoundException for it.
     */
    public static String getName(Context context, AndroidAppProcess process) {
        try {
            PackageInfo packageInfo = process.getPackageInfo(context, 0);
            PackageManager pm = context.getPackageManager();
            return AppNames.getLabel(pm, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            return process.name;
        }
    }

    /**
     * Passes pid to getPackageInfo as a package name and returns that PackageInfo, or null when
     * the lookup throws NameNotFoundException. The method is synchronized on the Utils class, so
     * it runs one at a time with the other synchronized helpers here.
     */
    public static synchronized PackageInfo getName(Context context, String pid) {
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(pid, 0);
            return info;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo;
    }

    /**
     * nextInt(max) requires max > 0 and yields 0..max-1. Taking that modulo the span max-min+1 and
     * adding min keeps the result within min..max. Example: min 80 and max 90 give nextInt in
     * 0..89, modulo 11 gives 0..10, so the result is 80..90.
     */
    public static int random(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt(max);
        randomNum = (randomNum % (max - min + 1)) + min;
        return randomNum;
    }

    /**
     * Adds to min a fraction in [0,1) of the span, so the result runs from min up to but not
     * including max; the long cast truncates toward zero. Example: min 0, max 10 and a draw of
     * 0.95 give 9.
     */
    public static long randomLong(long min, long max) {
        Random random = new Random();
        min += (long) (random.nextDouble() * (max - min));
        return min;
    }

    /**
     * Maps the SIM operator code to 1, 2 or 3 for the three listed code groups and to 99 for any
     * other non-null code. It returns 0 only when getSimOperator returns null.
     */
    public static int getOt(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager.getSimOperator();
        int it = 0;
        if (operator != null) {
            //中国移动
            if (operator.equals("46000") || operator.equals("46002") || operator.equals("46004")
                    || operator.equals("46007"))
            {
                it = 1;
            }
            //中国联通
            else if (operator.equals("46001") || operator.equals("46006") || operator.equals("46009"))
            {
                it = 2;
            }
            //中国电信
            else if (operator.equals("46003") || operator.equals("46005") || operator.equals("46011"))
            {
                it = 3;
            }
            else
            {
                it = 99;
            }
        }
        return it;
    }

    /**
     * Returns 1 only for ORIENTATION_LANDSCAPE; portrait and undefined orientations both give 0.
     */
    public static int getScreenOrientation(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Reads this app's label through applicationInfo.labelRes and getString, so it expects the
     * label to be a string resource. It returns null when looking up its own package throws
     * NameNotFoundException.
     */
    public static String getAppName(Context context){
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String appName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appName;
    }

    /**
     * Keeps only package names whose applicationInfo lacks FLAG_SYSTEM. Preinstalled apps are left
     * out, and so are updated system apps, which keep that flag. The order follows
     * getInstalledPackages.
     */
    public static List<String> getInstalledAppPkgname(Context ctx) {
        List<String> apppkgnames = new ArrayList<String>();
        PackageManager pm = ctx.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo pak : packages) {
                if ((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    apppkgnames.add(pak.packageName);
                }
            }
        }
        return apppkgnames;
    }

    /**
     * appName is matched exactly against the non-system package names from getInstalledAppPkgname,
     * so a system package or a display label returns false. Each call rescans every installed
     * package.
     */
    public static boolean isInstall(Context ctx, String appName) {
        if (ctx == null) {
            return false;
        } else if (appName == null) {
            return false;
        }
        return getInstalledAppPkgname(ctx).contains(appName);
    }

    //==============================安装到设备的所有的程序===========================
    /**
     * get installed packages
     */
    public static synchronized List<PackageInfo> getInstalledPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        // GET_UNINSTALLED_PACKAGES also returns packages that were removed but kept their data, so
        // some entries may not be launchable.
        List<PackageInfo> paks = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        return paks;
    }

    //==============================安装到设备的桌面上的所有程序===========================
    /**
     * 获得:安装到手机的桌面上的程序
     */
    public static synchronized List<ResolveInfo> queryIntentActivities(Context context) {
        // Matches MAIN plus LAUNCHER, the pair launchers use for app icons. A package with several
        // launcher activities appears once per activity.
        Intent mainIntent = new Intent("android.intent.action.MAIN", null);
        mainIntent.addCategory("android.intent.category.LAUNCHER");
        PackageManager pm = context.getPackageManager();
        return pm.queryIntentActivities(mainIntent, 0);
    }

    //==============================应用程序名===========================
    /**
     * application名称
     */
    public static String appName(Context context, PackageInfo packageInfo) {
        // Either argument being null gives an empty string rather than null. loadLabel falls back
        // to the package name when no label is set.
        String appName = "";
        if (context == null || packageInfo == null)
            return appName;

        PackageManager pm = context.getPackageManager();
        appName = packageInfo.applicationInfo.loadLabel(pm).toString();

        return appName;
    }

    //==============================应用程序图标===========================
    /**
     * application图标
     */
    public static Drawable appIcon(Context context, PackageInfo packageInfo) {
        // Null input, or any exception from loadIcon, gives null, so callers must handle a missing
        // icon.
        Drawable drawable = null;
        if (context == null || packageInfo == null)
            return drawable;
        try {
            drawable = packageInfo.applicationInfo.loadIcon(context.getPackageManager());
        } catch (Exception e) {
            e.printStackTrace();
            LogcatUtil.d(e.getMessage());
        }

        return drawable;
    }

    /**
     * 通知条基础通知，不操作
     */
    public static Notification getFixedNotification(Context context) {
        // The consumer leaves the builder unchanged; the only input passed in is the channel
        // config, lowered to IMPORTANCE_LOW.
        NotificationUtils.ChannelConfig channelConfig = NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG;
        channelConfig.setImportance(NotificationManagerCompat.IMPORTANCE_LOW);
        return NotificationUtils.getNotification(channelConfig, new com.basic.core.util.coreutil.Utils.Consumer<NotificationCompat.Builder>() {
            @Override
            public void accept(NotificationCompat.Builder builder) {
            }
        });
    }

    /**
     * 通知条，弹框
     */
    public static void createFixedNotification(Context context) {
        LogcatUtil.d("FixedNotification");
        NotificationUtils.ChannelConfig channelConfig = NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG;
        channelConfig.setImportance(NotificationManagerCompat.IMPORTANCE_LOW);
        // Posts with notification id 20, an empty consumer and the same low-importance config as
        // getFixedNotification.
        NotificationUtils.notify(20, channelConfig, new com.basic.core.util.coreutil.Utils.Consumer<NotificationCompat.Builder>() {
            @Override
            public void accept(NotificationCompat.Builder builder) {
            }
        });
    }

    /**
     * 分数，首次生成后保存，之后读取保存的值
     */
    public static double generateSpeedNum(int min, int max) {
        // min and max matter only on the first call, which draws a number, sets
        // dw_notice_speed_init and stores the number. Every later call returns the stored
        // dw_notice_speed_num, so the value persists for as long as MMKV keeps it. The int is
        // widened to double for callers such as createFixedNotificationBuild.
        int num;
        //首次进入弹框
        if (!MMKVUtil.decodeBoolean("dw_notice_speed_init")) {
            num = generateRoundNum(min, max);
            MMKVUtil.encode("dw_notice_speed_init", true);
            MMKVUtil.encode("dw_notice_speed_num", num);
        } else {
            num = MMKVUtil.decodeInt("dw_notice_speed_num");
        }
        return num;
    }

    /**
     * Never returns 0. A stored 0 is replaced by 1, which is also saved, and any other stored
     * value is returned unchanged.
     */
    public static int getClickNum() {
        int dw_notice_speed_click_num = 1;
        if (MMKVUtil.decodeInt("dw_notice_speed_click_num") == 0) {
            dw_notice_speed_click_num = 1;
            MMKVUtil.encode("dw_notice_speed_click_num", 1);
        } else {
            dw_notice_speed_click_num = MMKVUtil.decodeInt("dw_notice_speed_click_num");
        }
        LogcatUtil.d("DW_NOTICE_SPEED_CLICK_NUM : " + MMKVUtil.decodeInt("dw_notice_speed_click_num"));
        return dw_notice_speed_click_num;
    }

    /**
     * 在一个范围内随机生成一个数字
     */
    public static int generateRoundNum(int min, int max) {
        // Same arithmetic as random: nextInt(max) needs max > 0, and taking the result modulo
        // max-min+1 and adding min keeps it within min..max inclusive.
        int randomNum = new Random().nextInt(max);
        randomNum = (randomNum % (max - min + 1)) + min;
        return randomNum;
    }

    /**
     * 通知条，弹框
     */
    public static void createFixedNotificationBuild(Context context, NotificationCompat.Builder builder) {

        //随机生成一个数字
        double num = generateSpeedNum(80, 90);

        // generateSpeedNum runs before this null check, so a first call still writes its number to
        // MMKV when context is null and nothing is built.
        if (context == null)
            return;

        // RemoteViews cannot host the custom PercentageView, so the ring is rendered to a bitmap
        // below and set as an image in this layout.
        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.resident_notification_layout);
        //创建VIEW 获取自定义VIEW
        PercentageView mPercentageView = (PercentageView) LayoutInflater.from(context).inflate(R.layout.notification_phone_acceleration_layout, null, false).findViewById(R.id.percentage_view);
        //设置内容图片
        mPercentageView.setStrokeWidth(DimenUtils.dp2px(context, 2));
        mPercentageView.setTextSize(8);

        // A stored 0 falls back to the ROM available percentage from SystemUtils. The colour
        // branches split at 60 and 80. For example, 85 takes the third branch with angle 0.85. A
        // value of 100 or more matches no branch and keeps the view's own angle and colours.
        num = num == 0 ? SystemUtils.getRomAvailableSizePercentage(context) : num;
        if (num < 60) {
            //设置弧度所占比例
            mPercentageView.setAngle((float) (num / 100));
            //设置背景圆环填充颜色
            mPercentageView.setBgColor(Color.parseColor("#3328B6F6"));
            //设置已读区域填充颜色
            mPercentageView.setCircleColor(Color.parseColor("#28B6F6"));
        } else if (num < 80) {
            //设置弧度所占比例
            mPercentageView.setAngle((float) (num / 100));
            //设置背景圆环填充颜色
            mPercentageView.setBgColor(Color.parseColor("#33FDAC26"));
            //设置已读区域填充颜色
            mPercentageView.setCircleColor(Color.parseColor("#FDAC26"));
        } else if (num < 100) {
            //设置弧度所占比例
            mPercentageView.setAngle((float) (num / 100));
            //设置背景圆环填充颜色
            mPercentageView.setBgColor(Color.parseColor("#33F34A20"));
            //设置已读区域填充颜色
            mPercentageView.setCircleColor(Color.parseColor("#F34A20"));
        }
        //进行绘制
        int mWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(DisplayUtils.dp2px(context, 26), View.MeasureSpec.EXACTLY);
        int mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(DisplayUtils.dp2px(context, 26), View.MeasureSpec.EXACTLY);
        // The inflated view is never attached to a window, so it is measured and laid out by hand
        // to a 26 dp square. Without that layout, getWidth and getHeight stay 0 and createBitmap
        // would throw.
        mPercentageView.measure(mWidthMeasureSpec, mHeightMeasureSpec);
        mPercentageView.layout(0, 0, mPercentageView.getMeasuredWidth(), mPercentageView.getMeasuredHeight());
        Bitmap mBitmap = Bitmap.createBitmap(mPercentageView.getWidth(), mPercentageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        mPercentageView.draw(mCanvas);
        // The rendered ring fills the notification_acceleration_img slot of the shared layout.
        mRemoteViews.setImageViewBitmap(R.id.notification_acceleration_img, mBitmap);

        //WIFI测速
        Intent testSpeed = WifiSpeedUpActivity.Companion.action(context, 1);
        // Request codes 11, 13, 14, 15 and 16 differ, so each PendingIntent stays separate.
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing PendingIntent each time
        // this method runs.
        PendingIntent viewSpeed = PendingIntent.getActivity(context, 15, testSpeed, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.notification_wifi_speed, viewSpeed);

        //wifi安全检测
        Intent intentSafe = WifiDeviceListDetailActivity.Companion.action(context, 1);
        PendingIntent viewSafe = PendingIntent.getActivity(context, 16, intentSafe, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.notification_safe_check, viewSafe);

        // The bounds are 20971520 and 157286400 bytes, that is 20 MiB and 150 MiB, and both fit
        // well inside int range before widening. A new value is drawn on every call and reaches
        // the existing PendingIntent through FLAG_UPDATE_CURRENT.
        long generateNum = AppUtils.randomLong(20 * 1024 * 1024, 150 * 1024 * 1024);
        Intent clearIntent = DwNoticeClearActivity.Companion.action(context, generateNum);
        PendingIntent clearPending = PendingIntent.getActivity(context, 11, clearIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.notification_clear, clearPending);

        //点击加速
        Intent speedIntent = DwNoticeSpeedActivity.Companion.action(context, "dw_notice_speed_click");
        PendingIntent speedPending = PendingIntent.getActivity(context, 13, speedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.notification_acceleration, speedPending);

        //点击省电
        Intent powerIntent = DwNoticePowerActivity.Companion.action(context);
        PendingIntent powerPending = PendingIntent.getActivity(context, 14, powerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.notification_power_save, powerPending);

        // The caller's builder is configured in place, with one RemoteViews used for the
        // collapsed, heads-up and expanded views. The Notification returned by build() is not kept
        // here, so the caller posts it from the builder.
        builder.setSmallIcon(R.drawable.icon)
                .setOngoing(true)
                .setGroup("resident")
                .setGroupSummary(false)
                .setCustomContentView(mRemoteViews)
                .setCustomHeadsUpContentView(mRemoteViews)
                .setCustomBigContentView(mRemoteViews)
                .build();
    }

    //给手机创建一个桌面快捷方式
    public static void createShortCut(Context context) {
        // Before Android O the launcher is asked through the INSTALL_SHORTCUT broadcast. From O
        // on, ShortcutManager.requestPinShortcut asks the launcher, which may show the user a
        // confirmation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent shortcut = new Intent();
            //快捷方式的入口，也就是点击快捷方式后执行的意图。
            Intent intent = new Intent();
            intent.setClass(context, MainActivity.class);
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            shortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            //快捷方式的图标
            Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(AppContext.getAppContext(), R.drawable.main_item1);
            //快捷方式的标题
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.app_name));
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            //有快捷方式的重复则创建失败，去掉则重复仍然创建
            shortcut.putExtra("duplicate", false);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
            context.sendBroadcast(shortcut);
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction("android.intent.action.CREATE_SHORTCUT");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String className = context.getString(R.string.app_name);
            // The app name also serves as the shortcut id, so repeated requests refer to the same
            // shortcut id.
            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, className);
            ShortcutInfo shortCutInfo = builder.setShortLabel(context.getString(R.string.app_name))
                    .setLongLabel(context.getString(R.string.app_name))
                    .setIcon(Icon.createWithResource(AppContext.getAppContext(), R.drawable.main_item1)).setIntent(intent).build();
            ShortcutManager shipManager = context.getSystemService(ShortcutManager.class);
            shipManager.requestPinShortcut(shortCutInfo, null);
        }
    }

    /**
     * 从本地 assets 中的表格读取广告配置
     */
    public static List<ADConfig> getLocalAdConfig() throws IOException {
        // Each row of the first sheet, row 0 included, becomes one ADConfig. Only columns 4, 6, 7,
        // 9 and 10 are copied, and name, app_id and bak_app_id stay empty strings.
        List<ADConfig> adConfigs = new ArrayList<>();

        AssetManager assets = AppContext.getAppContext().getAssets();
        try {
            InputStream ins = assets.open("4d36623cc598ee203ebf091035d1b829.xlsx");
            XSSFWorkbook xssfWorkbook = new XSSFWorkbook(ins);
            XSSFSheet sheetAt = xssfWorkbook.getSheetAt(0);
            // getPhysicalNumberOfRows counts the rows that exist, and rows are then fetched by
            // index from 0 up to that count.
            int rowSize = sheetAt.getPhysicalNumberOfRows();

            // The evaluator lets getCellAsString return the computed result of formula cells
            // instead of the formula text.
            XSSFFormulaEvaluator evaluator = xssfWorkbook.getCreationHelper().createFormulaEvaluator();

            //循环所有行
            for (int index = 0; index < rowSize; ++index) {
                Row mRow = sheetAt.getRow(index);
                //循环所有'列'
                int cellSize = mRow.getLastCellNum();
                ADConfig adConfig = new ADConfig();
                adConfig.name = "";
                adConfig.app_id = "";
                adConfig.bak_app_id = "";
                for (int cellIndex = 0; cellIndex < cellSize; ++cellIndex) {
                    String value = getCellAsString(mRow, cellIndex, evaluator);
                    // An empty value leaves the matching field as ADConfig created it, so a blank
                    // cell never overwrites anything.
                    if (!TextUtils.isEmpty(value)) {
                        //APP-ID
                        if (cellIndex == 4) {
                            adConfig.keyad = value;
                        }
                        //广告位类型
                        if (cellIndex == 6) {
                            adConfig.ab_type = value;
                        }
                        //广告ID
                        if (cellIndex == 7) {
                            adConfig.zoneid = value;
                        }
                        //备用广告位类型
                        if (cellIndex == 9) {
                            adConfig.bak_ab_type = value;
                        }
                        //备用广告位
                        if (cellIndex == 10) {
                            adConfig.bak_zoneid = value;
                        }
                    }
                }
                adConfigs.add(adConfig);
            }

        } catch (Exception e) {
            // Any exception, such as a missing asset or an unreadable row, is logged and ends
            // reading. Configs added before it are still returned, so the list may be partial or
            // empty.
            LogcatUtil.d("excelException : " + e.toString());
        }

        return adConfigs;
    }

    /**
     * Returns "" for a missing or blank cell, an error result, or any type other than boolean,
     * number and string. Numbers go through BigDecimal.toPlainString, so 12345 becomes "12345"
     * rather than "12345.0", and 1.0E10 becomes "10000000000" with no exponent.
     */
    public static String getCellAsString(Row row, int c, FormulaEvaluator formulaEvaluator) {
        String value = "";
        try {
            Cell cell = row.getCell(c);
            CellValue cellValue = formulaEvaluator.evaluate(cell);
            if (cellValue == null) {
                return "";
            }
            switch (cellValue.getCellType()) {
                case Cell.CELL_TYPE_BOOLEAN:
                    value = "" + cellValue.getBooleanValue();
                    break;
                case Cell.CELL_TYPE_NUMERIC:
                    double numericValue = cellValue.getNumberValue();
                    value = "" + new BigDecimal(numericValue).toPlainString();
                    break;
                case Cell.CELL_TYPE_STRING:
                    value = "" + cellValue.getStringValue();
                    break;
                default:
            }
        } catch (NullPointerException e) {
            LogcatUtil.d("excelException : " + e.toString());
            LogcatUtil.d(e);
        }
        return value;
    }

    // 类型
// 1触发
//2弹出
//3无法弹出
//4开始
    public static void eventSendByType(Context context, String action, int msgType) {
        // msgType 1 to 4 selects the stage label sent with the event, and any other type sends an
        // empty label. Actions not matched below are only logged and send no event.
        LogcatUtil.d("action : " + action);
        LogcatUtil.d("msgType : " + msgType);
        String msg = "";
        if (msgType == 1) {
            msg = "触发";
        } else if (msgType == 2) {
            msg = "弹出";
        } else if (msgType == 3) {
            msg = "无法弹出";
        } else if (msgType == 4) {
            msg = "开始";
        }
        LogcatUtil.d("msg : " + msg);
        // Package removal, install and replacement broadcasts share one OUTSIDE_APPCHANGES event
        // and are told apart only by the stage label.
        if (Intent.ACTION_PACKAGE_REMOVED.equals(action) || Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            EventStatisticsUtil.outSideOnEvent(context, Event.OUTSIDE_APPCHANGES, msg);
        } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            EventStatisticsUtil.outSideOnEvent(context, Event.POWER_CONNECT, msg);
        } else if ("action_wallpaper".equals(action)) {
            EventStatisticsUtil.outSideOnEvent(context, Event.OS_WALLPAPER_DIALOG, msg);
        } else if ("dw_jiasu".equals(action)) {
            EventStatisticsUtil.outSideOnEvent(context, Event.DW_JIASU, msg);
        } else if ("wifi_dw_jiasu".equals(action)) {
            EventStatisticsUtil.outSideOnEvent(context, Event.OS_WIFI_DIALOG_MSG, msg);
        } else if ("wifi_dw_jiasu_first".equals(action)) {
            EventStatisticsUtil.outSideOnEvent(context, Event.OS_WIFI_FIRST_SPEED, msg);
        }
    }
}
