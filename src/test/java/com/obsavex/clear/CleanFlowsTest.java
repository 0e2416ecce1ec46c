package com.obsavex.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.obsavex.clear.app.holder.GreenDaoHolder;
import com.obsavex.clear.service.ZNotificationListenerService;
import com.obsavex.clear.ui.clean.ClearRamDetailsActivity;
import com.obsavex.clear.ui.clean.NewLoadShortVideoActivity;
import com.obsavex.clear.ui.cleanflow.CleanUpActivity;
import com.obsavex.clear.ui.cleanflow.ClearActivity;
import com.obsavex.clear.ui.cleanflow.ScanningActivity;
import com.obsavex.clear.ui.cooling.CoolingDetailsActivity;
import com.obsavex.clear.ui.deep.DeepClearActivity;
import com.obsavex.clear.ui.deep.DeepClearFragment;
import com.obsavex.clear.ui.home.NewBaseCleanActivity;
import com.obsavex.clear.ui.home.NewJunkDetailsActivity;
import com.obsavex.clear.ui.notification.ClearNotificationActivity;
import com.obsavex.clear.ui.start.DialogActivity;
import com.obsavex.clear.ui.start.StartUpActivity;
import com.obsavex.clear.util.UnitConversionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowUsageStatsManager;

/** J9–J18: the clean flows from the home tiles and the result page's cards, through scan, details and clean. */
@RunWith(RobolectricTestRunner.class)
public class CleanFlowsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AppRunner runner;
    private final File sd = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() throws Exception {
        // a fresh bus per test, as in a new app process (the screens of earlier tests stay registered otherwise)
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // the app object outlives the test too: its receiver gets the battery figure a new process starts with
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 30));
        runner = new AppRunner().startServer(tmp.newFolder("server"));
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    /** J9: junk from the home tile; the rules come from the clear.db copied on first start. */
    @Test
    public void junkCleanDeletesFilesMatchedByDbRules() throws Exception {
        install("com.example.news", "新闻", true);
        File appCache = file("Android/data/com.example.news/cache/img.dat", 4000);
        File qqLog = file("tencent/msflogs/log.txt", 3000);
        File adApk = file("GDTDOWNLOAD/ad.apk", 5000);
        File keep = file("tencent/other/keep.txt", 1000);

        Activity home = home();
        tap(home, R.string.wifi_garbage_cleaning);
        Activity details = next(AppRunner.follow(home));
        assertEquals(NewJunkDetailsActivity.class, details.getClass());
        Activity clear = next(details);
        assertEquals(ClearActivity.class, clear.getClass());
        Activity result = next(clear);
        assertEquals(CleanUpActivity.class, result.getClass());

        assertFalse(appCache.exists());
        assertFalse(qqLog.exists());
        assertFalse(adApk.exists());
        assertTrue(keep.exists());
        assertTrue(AppRunner.texts(result).contains("已清理" + UnitConversionUtil.autoConversion(12000) + "垃圾"));
    }

    /** J10: the apps used in the last day with a launcher icon are listed, then "sped up". */
    @Test
    public void speedUpListsRecentlyUsedApps() throws Exception {
        install("com.example.news", "新闻", true);
        install("com.example.game", "游戏", true);
        install("com.example.sync", "同步服务", false);
        used("com.example.news", "com.example.game", "com.example.sync", "com.example.gone");
        usageAccess(AppOpsManager.MODE_ALLOWED);

        Activity home = home();
        tap(home, R.string.wifi_clear_phone_accelerate);
        Activity details = next(AppRunner.follow(home));
        assertEquals(ClearRamDetailsActivity.class, details.getClass());
        List<String> listed = AppRunner.texts(details);
        assertTrue(listed.contains("新闻") && listed.contains("游戏"));
        assertFalse(listed.contains("同步服务"));
        Activity result = next(next(details));
        assertEquals(CleanUpActivity.class, result.getClass());
        assertTrue(AppRunner.texts(result).contains("已加速2款应用"));
    }

    /** J10: an app unchecked on the speed-up list is taken off its count. */
    @Test
    public void speedUpCountsOnlyTheCheckedApps() throws Exception {
        install("com.example.news", "新闻", true);
        install("com.example.game", "游戏", true);
        used("com.example.news", "com.example.game");
        usageAccess(AppOpsManager.MODE_ALLOWED);
        Activity home = home();
        tap(home, R.string.wifi_clear_phone_accelerate);
        Activity details = next(AppRunner.follow(home));
        tapIn(details, "游戏", R.id.layout_item_right_ll);
        assertTrue(AppRunner.texts(details).contains("1"));
    }

    /** J11: without usage access the user is sent to the system settings; after granting, the scan runs. */
    @Test
    public void powerSaveAfterGrantingUsageAccess() throws Exception {
        install("com.example.news", "新闻", true);
        used("com.example.news");
        usageAccess(AppOpsManager.MODE_IGNORED);
        Activity home = home();
        tap(home, R.string.wifi_power_save);
        Activity scanning = AppRunner.follow(home);
        assertTrue(AppRunner.texts(scanning).containsAll(Arrays.asList("需要开启使用情况访问权限", "开启后才能找出耗电的应用，帮您省电", "去开启")));
        scanning.findViewById(R.id.no_permission_btn).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(scanning).getNextStartedActivityForResult();
        while (settings != null && !Settings.ACTION_USAGE_ACCESS_SETTINGS.equals(settings.intent.getAction())) {
            settings = shadowOf(scanning).getNextStartedActivityForResult(); // the guide shown over it
        }
        assertNotNull(settings);
        while (shadowOf(scanning).getNextStartedActivity() != null) {
            // the settings page and the guide over it
        }
        usageAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(scanning).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);

        Activity details = next(scanning);
        assertEquals(ClearRamDetailsActivity.class, details.getClass());
        assertTrue(AppRunner.texts(details).contains("新闻"));
        Activity result = next(next(details));
        assertTrue(AppRunner.texts(result).contains("已加速1款应用"));
    }

    /** J12: CPU cooling from the app's outside link: the battery temperature and installed apps are listed, then the result page. */
    @Test
    public void coolingFromOutsideLink() throws Exception {
        install("com.example.news", "新闻", true);
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 415));
        Activity details = next(link(R.string.title_phone_cooling));
        assertEquals(CoolingDetailsActivity.class, details.getClass());
        AppRunner.idle(1000);
        List<String> texts = AppRunner.texts(details);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("新闻", "41.5", "手机温度偏高")));
        Activity result = next(next(details));
        assertEquals(CleanUpActivity.class, result.getClass());
        assertTrue(AppRunner.texts(result).toString(), AppRunner.texts(result).stream().anyMatch(t -> t.matches("已降温[123]℃")));
    }

    /** J12/J18: the battery figures the app keeps from its start mark cooling on the result page, with no cooling scan before. */
    @Test
    public void hotBatteryMarksCoolingOnResultPage() throws Exception {
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 452));
        List<String> texts = AppRunner.texts(resultPage("当前温度过高"));
        assertEquals(texts.toString(), "当前温度过高", texts.get(texts.indexOf("手机降温") + 1));
    }

    /** J13: WeChat junk from the result page's card: built-in and clear.db rules, checked groups deleted. */
    @Test
    public void weChatCleanDeletesCheckedGroups() throws Exception {
        File cache = file("tencent/MicroMsg/xlog/a.xlog", 2000);
        File crash = file("Android/data/com.tencent.mm/MicroMsg/crash/c.txt", 3000);
        File sns = file("tencent/MicroMsg/0a1b2c/sns/p.jpg", 4000);
        File keep = file("tencent/MicroMsg/Download/doc.pdf", 1000);

        Activity details = weChatDetails();
        tapIn(details, "缓存垃圾", R.id.layout_file_item_select_ll);
        tapIn(details, "朋友圈缓存", R.id.layout_file_item_select_ll);
        details.findViewById(R.id.clear_btn).performClick();
        Activity result = next(next(details));

        assertFalse(cache.exists());
        assertFalse(crash.exists());
        assertFalse(sns.exists());
        assertTrue(keep.exists());
        assertTrue(AppRunner.texts(result).contains("已清理" + UnitConversionUtil.autoConversion(9000) + "垃圾"));
    }

    /** J13: the WeChat clean also uses the scan rules the server sends at the start (a folder only they name). */
    @Test
    public void weChatCleanUsesServerRules() throws Exception {
        File update = file("Android/data/com.tencent.mm/MicroMsg/CheckResUpdate/u.dat", 2000);
        Activity details = weChatDetails();
        tapIn(details, "缓存垃圾", R.id.layout_file_item_select_ll);
        details.findViewById(R.id.clear_btn).performClick();
        next(next(details));
        assertFalse(update.exists());
    }

    /** J15: QQ junk from the app's outside link: the scan opens its list and the checked group is deleted. */
    @Test
    public void qqCleanFromOutsideLink() throws Exception {
        File thumb = file("tencent/MobileQQ/thumb/t.jpg", 2000);
        Activity details = next(link(R.string.clear_qq));
        assertEquals(NewBaseCleanActivity.class, details.getClass());
        tapIn(details, "缓存垃圾", R.id.layout_file_item_select_ll);
        details.findViewById(R.id.clear_btn).performClick();
        next(next(details));
        assertFalse(thumb.exists());
    }

    /** J14: the WeChat file manager behind the "微信文件" link deletes the chosen video. */
    @Test
    public void weChatFileManagerDeletesVideo() throws Exception {
        File video = file("tencent/MicroMsg/0a1b2c/video/clip.mp4", 5000);
        file("tencent/MicroMsg/xlog/a.xlog", 2000);
        Activity details = weChatDetails();
        details.findViewById(R.id.top_right_title_tv).performClick();
        Activity files = AppRunner.follow(details);
        assertEquals(DeepClearActivity.class, files.getClass());
        deleteAllOnPage(files.getWindow().getDecorView(), video);
        assertFalse(video.exists());
    }

    /** J14: the WeChat file manager's voice tab deletes the chosen voice message. */
    @Test
    public void weChatFileManagerDeletesVoice() throws Exception {
        File voice = file("tencent/MicroMsg/0a1b2c/voice2/3f/msg.amr", 3000);
        file("tencent/MicroMsg/xlog/a.xlog", 2000);
        Activity details = weChatDetails();
        details.findViewById(R.id.top_right_title_tv).performClick();
        Activity files = AppRunner.follow(details);
        ((ViewPager) files.findViewById(R.id.view_pager)).setCurrentItem(2);
        AppRunner.idle(100);
        View tab = ((FragmentActivity) files).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeepClearFragment && f.getView() != null).findFirst().get().getView();
        deleteAllOnPage(tab, voice);
        assertFalse(voice.exists());
    }

    /** On a WeChat file manager page holding one file: selects all, confirms the delete, waits for the file to go. */
    private static void deleteAllOnPage(View page, File file) throws InterruptedException {
        AppRunner.waitUntil(() -> "0/1".equals(((TextView) page.findViewById(R.id.deep_clear_count)).getText().toString()), 100, 5);
        page.findViewById(R.id.deep_clear_select).performClick();
        page.findViewById(R.id.deep_clear_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm).performClick();
        AppRunner.waitUntil(() -> !file.exists(), 100, 5);
    }

    /** J16: short-video caches (fixed folders and clear.db rules) from the result page's card. */
    @Test
    public void shortVideoCacheDeleted() throws Exception {
        File live = file("Android/data/com.ss.android.ugc.live/cache/video/v1.mp4", 5000);
        File aweme = file("Android/data/com.ss.android.ugc.aweme/cache/video/cache/v2", 6000);
        Activity result = resultPage();
        tapCard(result, R.string.clear_short_video);
        Activity details = next(next(result));
        assertEquals(NewLoadShortVideoActivity.class, details.getClass());
        Activity done = next(next(details));
        assertFalse(live.exists());
        assertFalse(aweme.exists());
        assertTrue(AppRunner.texts(done).contains("已清理" + UnitConversionUtil.autoConversion(11000) + "垃圾"));
    }

    /** J17: the clearable notifications the listener service holds are listed and cancelled. */
    @Test
    public void notificationsCancelled() throws Exception {
        install("com.example.news", "新闻", true);
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app(), ZNotificationListenerService.class).flattenToString());
        // the system binds an enabled listener
        ZNotificationListenerService service = Robolectric.buildService(ZNotificationListenerService.class).create().get();
        service.onListenerConnected();
        ShadowNotificationListenerService listener = shadowOf(service);
        listener.addActiveNotification("com.example.news", 1, notice("早报", "今日要闻"));
        listener.addActiveNotification("com.example.news", 2, notice("快讯", "突发新闻"));
        Notification ongoing = notice("下载中", "50%");
        ongoing.flags |= Notification.FLAG_ONGOING_EVENT;
        listener.addActiveNotification("com.example.news", 3, ongoing);

        Activity list = next(link(R.string.clear_notic));
        assertEquals(ClearNotificationActivity.class, list.getClass());
        assertTrue(AppRunner.texts(list).containsAll(Arrays.asList("今日要闻", "突发新闻")));
        assertFalse(AppRunner.texts(list).contains("50%"));
        Activity result = next(next(list));
        assertEquals(CleanUpActivity.class, result.getClass());
        assertEquals(1, service.getActiveNotifications().length);
        assertEquals(3, service.getActiveNotifications()[0].getId());
    }

    /** J18: the result page recommends the abnormal function first, leaves out its own flow, and a card starts its flow. */
    @Test
    public void resultPageCardsStartTheirFlow() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1024;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        Activity result = resultPage();
        List<String> texts = AppRunner.texts(result);
        assertTrue(texts.containsAll(Arrays.asList("手机已处于最佳状态", "建议定期清理，保持手机轻快")));
        assertEquals(Arrays.asList("手机加速", "内存占用过多", "去看看", "微信专清", "清理缓存垃圾", "去看看", "短视频清理", "清理缓存垃圾", "去看看"),
                texts.subList(texts.indexOf("手机加速"), texts.size()));
        tapCard(result, R.string.clear_phone_accelerate);
        assertTrue(result.isFinishing());
        Intent flow = shadowOf(result).getNextStartedActivity();
        assertEquals(ScanningActivity.class.getName(), flow.getComponent().getClassName());
        assertEquals("手机加速", flow.getStringExtra("flag_title"));
    }

    // ---- helpers ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The best-state result page: junk clean from home with nothing to clean; waits for its cards. */
    private Activity resultPage() throws Exception {
        return resultPage("短视频清理");
    }

    /** The result page, once it shows the given text. */
    private Activity resultPage(String shown) throws Exception {
        Activity home = home();
        tap(home, R.string.wifi_garbage_cleaning);
        Activity result = next(AppRunner.follow(home));
        assertEquals(CleanUpActivity.class, result.getClass());
        AppRunner.waitUntil(() -> AppRunner.texts(result).contains(shown), 100, 5);
        return result;
    }

    /** The WeChat card's scan, once the scan rules the server sent at the start are stored. */
    private Activity weChatDetails() throws Exception {
        Activity result = resultPage();
        AppRunner.waitUntil(() -> GreenDaoHolder.getInstance().getDaoSession() != null && GreenDaoHolder.getInstance().getDaoSession()
                .getRuleBeanDao().loadAll().stream().anyMatch(rule -> String.valueOf(rule.getPt()).contains("CheckResUpdate")), 100, 5);
        tapCard(result, R.string.clear_wx);
        Activity details = next(next(result));
        assertEquals(NewBaseCleanActivity.class, details.getClass());
        return details;
    }

    /** The app opened from its outside link (obsavexclear://start?from=outside&title=...). */
    private Activity link(int title) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("obsavexclear://start?from=outside&title=" + Uri.encode(app().getString(title))))
                .setClassName("com.obsavex.clear", StartUpActivity.class.getName());
        Activity scanning = AppRunner.launch(view, true);
        assertEquals(ScanningActivity.class, scanning.getClass());
        return scanning;
    }

    private static Notification notice(String title, String text) {
        return new Notification.Builder(app(), "news").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(text).build();
    }

    private static void usageAccess(int mode) {
        shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app().getPackageName(), mode);
    }

    /** Usage stats of the last day for these packages, the first used most recently. */
    private static void used(String... packages) {
        UsageStatsManager usage = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        for (int i = 0; i < packages.length; i++) {
            shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                    .setPackageName(packages[i]).setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE)
                    .setLastTimeUsed(1000 - i).setTotalTimeInForeground(60000).build());
        }
    }

    private Activity home() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.obsavex.clear", StartUpActivity.class.getName());
        Activity home = AppRunner.launch(launch, true);
        AppRunner.idle(1000);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens of the start already handled
        }
        return home;
    }

    private File file(String path, int size) throws IOException {
        File f = new File(sd, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /** An installed app, with or without a launcher icon. */
    private static void install(String pkg, String label, boolean launcherIcon) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        if (!launcherIcon) {
            return;
        }
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    /** Taps the list item (tile or card) that shows the given text. */
    private static void tap(Activity activity, int text) {
        AppRunner.texts(activity);
        View view = AppRunner.find(activity, activity.getString(text));
        assertNotNull(activity.getString(text), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRunner.idle(100);
    }

    /** Taps the child view of the list row that shows the given text. */
    private static void tapIn(Activity activity, String text, int child) {
        AppRunner.texts(activity);
        View row = AppRunner.find(activity, text);
        assertNotNull(text, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(child).performClick();
        AppRunner.idle(100);
    }

    private static void tapCard(Activity result, int title) {
        tapIn(result, result.getString(title), R.id.function_list_item_jump);
    }

    /** A screen started since the start's consent dialog (handled by AppRunner.launch, still on record). */
    private static boolean opened(Intent started) {
        return started != null && (started.getComponent() == null || !DialogActivity.class.getName().equals(started.getComponent().getClassName()));
    }

    /** Waits (background work included) for the screen to start another one, then opens it. */
    private static Activity next(Activity from) throws Exception {
        AppRunner.waitUntil(() -> opened(shadowOf(from).peekNextStartedActivity()), 100, 5);
        Intent started = shadowOf(from).peekNextStartedActivity();
        if (started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
            // the user allows the system permission dialog
            ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
            shadowOf(from).getNextStartedActivity();
            String[] names = started.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(from.getApplication()).grantPermissions(names);
            from.onRequestPermissionsResult(request.requestCode, names, new int[names.length]);
            return next(from);
        }
        assertTrue(from.getClass().getSimpleName() + " opened nothing", opened(started));
        Activity opened = AppRunner.follow(from);
        if (from.isFinishing()) {
            // Android destroys a finished screen
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            instrumentation.callActivityOnPause(from);
            instrumentation.callActivityOnStop(from);
            instrumentation.callActivityOnDestroy(from);
        }
        return opened;
    }
}
