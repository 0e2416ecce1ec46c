package com.obsavex.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import com.basic.core.util.MMKVUtil;
import com.external.LockerActivity;
import com.main.ScreenMonitor;
import com.obsavex.clear.service.m.LiveWallpaperService;
import com.obsavex.clear.ui.cleanflow.ScanningActivity;
import com.obsavex.clear.ui.main.MainActivity;
import com.obsavex.clear.ui.start.StartUpActivity;
import com.obsavex.clear.ui.wallpaper.WalleSetting;
import com.obsavex.clear.ui.wifi.WifiDeviceListDetailActivity;
import com.obsavex.clear.ui.wifi.WifiSpeedUpActivity;
import com.obsavex.clear.util.Utils;
import com.welreto.alive.DwDialog;
import com.welreto.alive.dwclear.DWClearActivity;
import com.welreto.alive.dwclear.DWScanningActivity;
import com.welreto.alive.dwclear.DwJiaSuActivity;
import com.welreto.alive.dwclear.DwNoticeClearActivity;
import com.welreto.alive.dwclear.DwNoticeCoolActivity;
import com.welreto.alive.dwclear.DwNoticePowerActivity;
import com.welreto.alive.dwclear.DwNoticeSpeedActivity;
import com.welreto.alive.dwclear.WifiOptimizeActivity;
import com.welreto.alive.fragment.AppChangeFragment;
import com.welreto.alive.fragment.DwJiaSuFragment;
import com.welreto.alive.fragment.OpenWifiGuiDeDialog;
import com.welreto.alive.fragment.OpenWifiGuideSpeedDialog;
import com.welreto.alive.fragment.PowerConnectFragment;
import com.welreto.alive.fragment.PowerDisConnectFragment;
import com.welreto.alive.fragment.WallpaperFragment;
import com.welreto.alive.fragment.WiFiJiaSuFirstFragment;
import com.welreto.alive.fragment.WiFiJiaSuFragment;
import com.welreto.alive.fragment.WifiFragment;
import com.welreto.alive.fragment.WifiStateEndDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** Out-of-app scenes (J28), resident notification (J29), torch (J30), live wallpaper (J27), lock screen (J38). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScenesTest {
    /**
     * Created lazily in startApp, after the monitor reset.
     */
    private Application app;

    /** Each test is a new app process: the screen monitor of an earlier test's application is gone before this one starts. */
    @Before
    public void startApp() throws Exception {
        // With the application loaded lazily, it is created only by getApplication below. The
        // singleton must be cleared before that, or the new application would find the earlier
        // one's monitor.
        Field monitor = ScreenMonitor.class.getDeclaredField("instance");
        monitor.setAccessible(true);
        monitor.set(null, null);
        app = RuntimeEnvironment.getApplication();
    }

    /** The popup a system event brings up outside the app, through the app's receiver. */
    private DwDialog popup(Intent event) {
        // Goes through the app's receiver, which is expected to start DwDialog.
        app.sendBroadcast(event);
        AppRunner.idle(100);
        // Short idle so the receiver's start has been recorded before it is read.
        return AppRunner.open(DwDialog.class, shadowOf(app).getNextStartedActivity());
    }

    /** A popup that only the app itself asks for (the tree calls these only from debug taps, off in release). */
    private DwDialog popup(String action) {
        DwDialog.Companion.bringToFront(app, action, "");
        return AppRunner.open(DwDialog.class, shadowOf(app).getNextStartedActivity());
    }

    private static Intent packageEvent(String action, String pkg) {
        // Gives package:<pkg>, the data the system attaches to package broadcasts.
        return new Intent(action, Uri.fromParts("package", pkg, null));
    }

    /** The activity started last, waiting for background work (the junk scan) to start it. */
    private Intent started() throws InterruptedException {
        // peek leaves the start queued until the condition holds; get then takes it off the queue.
        if (AppRunner.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 20, 20)) {
            return shadowOf(app).getNextStartedActivity();
        }
        throw new AssertionError("nothing started");
    }

    private static void awaitDeleted(File file) throws InterruptedException {
        AppRunner.waitUntil(() -> !file.exists(), 0, 20);
        // Fails if the wait ran out with the file still present.
        assertFalse(file + " still there", file.exists());
    }

    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes 64 * 1024 = 65,536 zero bytes.
            out.write(new byte[64 * 1024]);
        }
        return file;
    }

    /** An installed launcher app with junk in its cache folder on external storage. */
    private File installAppWithJunk(String pkg) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // The label the install popup is checked to show.
        info.applicationInfo.nonLocalizedLabel = "消消乐";
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        // Makes the package resolve for MAIN/LAUNCHER, so it counts as a launchable app.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        // For example Android/data/com.example.game/cache/junk.log under external storage.
        return write(new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg + "/cache/junk.log"));
    }

    @Test
    public void eachPopupActionOpensItsFragment() {
        Object[][] cases = {
                {packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.game"), AppChangeFragment.class},
                {packageEvent(Intent.ACTION_PACKAGE_REMOVED, "com.example.game"), AppChangeFragment.class},
                {new Intent(Intent.ACTION_POWER_CONNECTED), PowerConnectFragment.class},
                {new Intent(Intent.ACTION_POWER_DISCONNECTED), PowerDisConnectFragment.class},
                {"action_wallpaper", WallpaperFragment.class},
                {"dw_jiasu", DwJiaSuFragment.class},
                {"wifi_dw_jiasu", WiFiJiaSuFragment.class},
                {"wifi_dw_jiasu_first", WiFiJiaSuFirstFragment.class},
                {new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION), WifiFragment.class},
        };
        for (Object[] c : cases) {
            // Intent cases go through the system broadcast; String cases are raised by the app
            // itself.
            DwDialog dialog = c[0] instanceof Intent ? popup((Intent) c[0]) : popup((String) c[0]);
            Fragment shown = dialog.getSupportFragmentManager().findFragmentById(R.id.dw_framelayout);
            assertEquals(String.valueOf(c[0]), c[1], shown.getClass());
            assertNotNull(shown.getView());
            // Clears the start this case left, so the next case reads its own popup.
            shadowOf(app).clearNextStartedActivities();
        }
        assertEquals(app.getString(R.string.uninstall_title), ((TextView) popup(packageEvent(Intent.ACTION_PACKAGE_REMOVED, "com.example.game")).findViewById(R.id.app_change_title)).getText().toString());
        // An action with no fragment finishes the popup at once.
        assertTrue(popup("unknown").isFinishing());
    }

    @Test
    public void junkPopupsScanThenCleanOrSpeedUp() throws Exception {
        AppRunner runner = new AppRunner().startServer(new File(app.getFilesDir(), "server")); // 扫描时取规则
        File junk = installAppWithJunk("com.example.game");
        DwDialog installed = popup(packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.game"));
        // Shows the installed app's label, not its package name.
        assertEquals("消消乐", ((TextView) installed.findViewById(R.id.app_change_title)).getText().toString());
        installed.findViewById(R.id.app_change_btn).performClick();
        assertTrue(installed.isFinishing());
        Intent scan = started();
        assertEquals(DWScanningActivity.class.getName(), scan.getComponent().getClassName());
        AppRunner.open(DWScanningActivity.class, scan);
        Intent clear = started();
        assertEquals(DWClearActivity.class.getName(), clear.getComponent().getClassName());
        // The controller is kept so the screen can be destroyed after it finishes.
        ActivityController<DWClearActivity> cleaning = Robolectric.buildActivity(DWClearActivity.class, clear).setup();
        awaitDeleted(junk);
        AppRunner.idle(3500);
        assertTrue(cleaning.get().isFinishing());
        cleaning.pause().stop().destroy(); // 如系统所做: 关闭后销毁, 不再接收下一次扫描的结果

        // 加速弹窗: 倒计时结束自动扫描, 再到加速页
        write(junk);
        DwDialog speed = popup("dw_jiasu");
        AppRunner.idle(3500);
        assertTrue(speed.isFinishing());
        scan = started();
        assertEquals("shouji_jiasu", scan.getStringExtra("title"));
        AppRunner.open(DWScanningActivity.class, scan);
        Intent speedUp = started();
        assertEquals(DwJiaSuActivity.class.getName(), speedUp.getComponent().getClassName());
        DwJiaSuActivity speeding = AppRunner.open(DwJiaSuActivity.class, speedUp);
        awaitDeleted(junk);
        AppRunner.idle(4500);
        assertTrue(speeding.isFinishing());
        runner.stop();
    }

    @Test
    public void wifiPopupsOptimizeThenShowTheEndDialog() throws Exception {
        DwDialog first = popup("wifi_dw_jiasu_first");
        AppRunner.idle(3500);
        assertTrue(first.isFinishing());
        assertEquals(WifiOptimizeActivity.class.getName(), started().getComponent().getClassName());

        DwDialog wifi = popup(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        wifi.findViewById(R.id.wifi_state_speed_btn).performClick();
        assertTrue(wifi.isFinishing());
        WifiOptimizeActivity optimize = AppRunner.open(WifiOptimizeActivity.class, started());
        AppRunner.idle(2100);
        // The progress text reaches "100" before the screen closes itself.
        assertEquals("100", ((TextView) optimize.findViewById(R.id.wifi_optimize_progress)).getText().toString());
        assertTrue(optimize.isFinishing());
        Intent end = started();
        assertEquals(WifiStateEndDialog.class.getName(), end.getComponent().getClassName());
        WifiStateEndDialog endDialog = AppRunner.open(WifiStateEndDialog.class, end);
        AppRunner.idle(3100);
        assertTrue(endDialog.isFinishing());
    }

    @Test
    public void wifiGuideDialogsLeadToSpeedUpAndWechatClean() throws Exception {
        // 两个引导弹窗在首次提交里都没有调用方 (WifiTopFragment.wifiGuiDe 从未被调用), 按它们的 Intent 打开
        OpenWifiGuiDeDialog guide = AppRunner.open(OpenWifiGuiDeDialog.class, new Intent(app, OpenWifiGuiDeDialog.class).putExtra("state", 2));
        AppRunner.idle(3500);
        assertTrue(guide.isFinishing());
        Intent speedUp = started();
        assertEquals(WifiSpeedUpActivity.class.getName(), speedUp.getComponent().getClassName());
        assertEquals(app.getString(R.string.wifi_speed_up), speedUp.getStringExtra("flag_title"));

        OpenWifiGuideSpeedDialog wechat = AppRunner.open(OpenWifiGuideSpeedDialog.class, new Intent(app, OpenWifiGuideSpeedDialog.class));
        AppRunner.idle(2100);
        assertTrue(wechat.isFinishing());
        Intent scan = started();
        assertEquals(ScanningActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(app.getString(R.string.clear_wx), scan.getStringExtra("flag_title"));
    }

    /** Taps a button of the notification's layout, as the status bar would; returns what it started. */
    private Intent tap(View bar, int id) throws InterruptedException {
        bar.findViewById(id).performClick();
        return started();
    }

    @Test
    public void residentNotificationButtonsOpenTheirScreens() throws Exception {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "resident");
        Utils.createFixedNotificationBuild(app, builder);
        Notification notification = builder.build();
        // An ongoing notification cannot be swiped away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Inflates the RemoteViews into real views, so each click fires its pending intent as the
        // status bar would.
        View bar = notification.contentView.apply(app, new FrameLayout(app));

        Intent wifiSpeed = tap(bar, R.id.notification_wifi_speed);
        assertEquals(WifiSpeedUpActivity.class.getName(), wifiSpeed.getComponent().getClassName());
        assertEquals(1, wifiSpeed.getIntExtra("flag_from", 0));
        Intent safe = tap(bar, R.id.notification_safe_check);
        assertEquals(WifiDeviceListDetailActivity.class.getName(), safe.getComponent().getClassName());
        assertEquals(1, safe.getIntExtra("flag_from", 0));
        Intent speed = tap(bar, R.id.notification_acceleration);
        assertEquals("dw_notice_speed_click", speed.getStringExtra("from"));
        Intent power = tap(bar, R.id.notification_power_save);
        Intent clear = tap(bar, R.id.notification_clear);
        long size = clear.getLongExtra("size", 0);
        // The size must lie between 20 MiB = 20,971,520 B and 150 MiB = 157,286,400 B; the
        // products fit in an int.
        assertTrue(size >= 20 * 1024 * 1024 && size <= 150 * 1024 * 1024);

        // 无广告配置时: 动画走完就关闭; 清理页清空应用的外部缓存
        File cache = write(new File(app.getExternalCacheDir(), "tmp/old.log"));
        Activity cleaning = AppRunner.open(DwNoticeClearActivity.class, clear);
        awaitDeleted(cache);
        Activity[] screens = {cleaning, AppRunner.open(DwNoticeSpeedActivity.class, speed),
                AppRunner.open(DwNoticePowerActivity.class, power),
                AppRunner.open(DwNoticeCoolActivity.class, DwNoticeCoolActivity.Companion.action(app))};
        AppRunner.idle(4000);
        for (Activity screen : screens) {
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void consentPostsTheResidentNotificationWhoseTorchButtonTogglesTheTorch() throws Exception {
        // A torch needs both the flash feature and a camera, so camera "0" is registered before
        // the app starts.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        AppRunner.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, StartUpActivity.class.getName()), true);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The resident notification is posted under id 20.
        View bar = shadowOf(manager).getNotification(20).contentView.apply(app, new FrameLayout(app));
        for (int id : new int[]{R.id.notification_clear, R.id.notification_cooling, R.id.notification_acceleration, R.id.notification_power_save}) {
            assertNotNull(bar.findViewById(id));
        }
        assertEquals(R.drawable.notification_flashlight_off, torchIcon(bar));

        bar.findViewById(R.id.notification_flashlight).performClick();
        AppRunner.idle(100);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // Inflated again because the torch tap reposts the notification, and views inflated
        // earlier keep the old icon.
        bar = shadowOf(manager).getNotification(20).contentView.apply(app, new FrameLayout(app));
        assertEquals(R.drawable.notification_flashlight_on, torchIcon(bar));
        bar.findViewById(R.id.notification_flashlight).performClick();
        AppRunner.idle(100);
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        Intent clean = tap(bar, R.id.notification_clear);
        assertEquals(ScanningActivity.class.getName(), clean.getComponent().getClassName());
        assertEquals(app.getString(R.string.clear_clean_up), clean.getStringExtra("flag_title"));
    }

    private static int torchIcon(View bar) {
        // The shadow keeps the resource id the drawable was loaded from, so the two icons can be
        // told apart.
        return shadowOf(((ImageView) bar.findViewById(R.id.notification_flashlight_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startWithSetWallpaperAsksForTheChooserThenGoesHome() throws Exception {
        AppRunner runner = new AppRunner().startServer(new File(app.getFilesDir(), "server"));
        try {
            // First start with the wallpaper request on.
            MMKVUtil.encode("is_first", true);
            MMKVUtil.encode("set_wallpaper", true);
            StartUpActivity start = AppRunner.open(StartUpActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            AppRunner.waitUntil(() -> shadowOf(start).peekNextStartedActivityForResult() != null, 50, 50);
            ShadowActivity.IntentForResult chooser = shadowOf(start).peekNextStartedActivityForResult();
            assertEquals(1001, chooser.requestCode);
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.getAction());
            // The flag is cleared once the chooser is asked for, so a later start does not ask
            // again.
            assertFalse(MMKVUtil.decodeBoolean("set_wallpaper", true));
            shadowOf(start).receiveResult(chooser.intent, Activity.RESULT_OK, null);
            ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
            // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every requested
            // permission counts as granted.
            start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            AppRunner.awaitStep(start, request);
            assertEquals(MainActivity.class, AppRunner.follow(start).getClass());
            // 壁纸的设置页 (live_wallpaper.xml 的 settingsActivity)
            assertTrue(AppRunner.open(WalleSetting.class, new Intent(app, WalleSetting.class)).getListView() != null);
        } finally {
            runner.stop();
        }
    }

    @Test
    public void wallpaperPopupOpensTheChooserAndTheEngineDrawsWhenVisible() throws Exception {
        DwDialog popup = popup("action_wallpaper");
        popup.findViewById(R.id.wallpaper_set_tv).performClick();
        assertTrue(popup.isFinishing());
        Intent chooser = started();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, LiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // 系统给引擎一块 720x1280 的画面并让它可见
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        Bitmap screen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Framework-private fields: the engine's surface holder and its surface.
        Object holder = field(WallpaperService.Engine.class, "mSurfaceHolder").get(engine);
        // The surface's canvas draws into `screen`, so the engine's drawing can be checked pixel
        // by pixel.
        field(holder.getClass().getSuperclass(), "mSurface").set(holder, new Surface() {
            @Override
            public Canvas lockCanvas(Rect dirty) {
                return new Canvas(screen);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
            }
        });
        // Without this the engine's surface callbacks would not let it draw.
        field(WallpaperService.Engine.class, "mDrawingAllowed").set(engine, true);
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 720, 1280);
        // A fresh 720x1280 bitmap is fully transparent, so any drawing makes the two differ.
        assertFalse(screen.sameAs(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void screenOffShowsTheLockScreenWithTimeAndDateThatClosesOnUnlockTap() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        AppRunner.idle(100);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockerActivity.class.getName(), started.getComponent().getClassName());
        LockerActivity locker = AppRunner.open(LockerActivity.class, started);
        // Hours and minutes, two digits each, for example 09:05.
        assertTrue(((TextView) locker.findViewById(R.id.locker_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        // Month, day and weekday, for example 3月7日 星期五.
        assertTrue(((TextView) locker.findViewById(R.id.locker_date)).getText().toString().matches("\\d+月\\d+日 星期."));
        assertTrue(AppRunner.texts(locker).contains("点击解锁"));
        locker.findViewById(R.id.locker_deblock_msg_ll).performClick();
        assertTrue(locker.isFinishing());
    }
}
