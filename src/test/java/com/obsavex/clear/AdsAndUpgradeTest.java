package com.obsavex.clear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obsavex.clear.app.App;
import com.obsavex.clear.app.holder.BuglyHolder;
import com.obsavex.clear.eventbus.ADNativeEvent;
import com.obsavex.clear.eventbus.AdVideoDataEvent;
import com.obsavex.clear.service.BackgroundService;
import com.obsavex.clear.ui.main.MainActivity;
import com.obsavex.clear.ui.start.StartUpActivity;
import com.obsavex.clear.ui.upgrade.NewUpgradeActivity;
import com.obsavex.clear.ui.upgrade.UpgradeActivity;
import com.obsavex.clear.ui.wifi.WifiSpeedUpActivity;
import com.obsavex.clear.ui.wifiinfo.WifiInfoActivity;
import com.basic.core.util.SharedPreferenceUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadTask;
import com.welreto.alive.AnimiResultActivity;
import com.welreto.alive.InsertActivity;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** J24–J26: ad places with the ad SDK stand-ins answering "no ad", the background preload service, upgrades. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndUpgradeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AppRunner runner;
    private File store;
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity home;

    @Before
    public void startApp() throws Exception {
        // The local server writes configs.jsonl and stats.jsonl here, which the checks read back.
        store = tmp.newFolder("store");
        runner = new AppRunner().startServerOnSamePort(store);
        // Arguments come in pairs: SSID, then capabilities.
        AppRunner.giveNetworks("CMCC-5G", "[WPA2-PSK-CCMP][ESS]");
        // Consent is accepted and permissions granted, so home is the screen the start page opens.
        home = AppRunner.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, StartUpActivity.class.getName()), true);
    }

    @After
    public void stopServer() {
        runner.stop();
    }

    @Test
    public void eachAdPlacePassesOnNoFill() throws Exception {
        // 启动时向服务器取配置, 带上应用的版本号; 开屏广告无填充, 应用照常进入主页
        JsonObject request = JsonParser.parseString(Files.readAllLines(new File(store, "configs.jsonl").toPath()).get(0)).getAsJsonObject();
        // The first line of configs.jsonl is the app's first config request.
        assertEquals(String.valueOf(App.getInstance().getVersionCode()), request.get("versioncode").getAsString());
        assertEquals(MainActivity.class, home.getClass());

        // The main screen opens this page by itself. With no ad to show, it finishes at once.
        Activity insert = AppRunner.follow(home);
        assertEquals(InsertActivity.class, insert.getClass());
        assertTrue(insert.isFinishing());

        // Steps 500 ms of app time with no real sleep. texts() is called for its layout, which
        // makes the list create its rows.
        AppRunner.waitUntil(() -> {
            AppRunner.texts(home);
            RecyclerView shown = home.findViewById(R.id.main_wifi_ry);
            return shown != null && shown.getChildCount() > 0;
        }, 500, 0);
        RecyclerView list = home.findViewById(R.id.main_wifi_ry);
        list.getChildAt(0).performClick();
        Activity info = AppRunner.follow(home);
        assertEquals(WifiInfoActivity.class, info.getClass());
        assertTrue(AppRunner.texts(info).contains("CMCC-5G"));
        // Empty, because the native ad place got no fill.
        assertEquals(0, ((ViewGroup) info.findViewById(R.id.wifi_info_container)).getChildCount());

        // Order is not checked, only that each "pos abtype" pair was reported.
        assertAsked("is_open pangle_open", "is_open qq_open", "is_home_fisv pangle_fisv", "is_home_fisv qq_fisv_half",
                "pangle_WiFi信号信息流 csj", "gdt_WiFi信号信息流 gdt");
    }

    @Test
    public void backgroundServicePreloadsOnStickyAdEventAndFlowGoesOnPastFullScreenVideo() throws Exception {
        // Clears both queues, so the next intents seen come from this test.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).clearStartedServices();
        // 常驻通知的 "WiFi加速" 入口
        Activity speedUp = AppRunner.open(WifiSpeedUpActivity.class, WifiSpeedUpActivity.Companion.action(app, 1));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), started.getComponent().getClassName());
        // Flags 0, start id 1.
        ServiceController<BackgroundService> service = Robolectric.buildService(BackgroundService.class, started).create().startCommand(0, 1);
        AppRunner.idle(100);
        assertAsked("pangle_结果页信息流 csj", "gdt_结果页信息流 gdt");
        // When nothing filled, no sticky ad event is left for pages to pick up.
        assertNull(EventBus.getDefault().getStickyEvent(ADNativeEvent.class));
        assertNull(EventBus.getDefault().getStickyEvent(AdVideoDataEvent.class));
        service.destroy();

        // With no full-screen video, the speed-up page still moves on to its result page.
        AppRunner.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 100, 100);
        Activity result = AppRunner.follow(speedUp);
        assertEquals(AnimiResultActivity.class, result.getClass());
        assertTrue(AppRunner.texts(result).contains("加速完成"));
        assertAsked("is_wifi_speed_fs pangle_fs", "is_wifi_speed_fs qq_fisv_full");
    }

    @Test
    @Config(shadows = {OfflineBugly.class, BuglyStrategy.class})
    public void buglyUpgradeListenerOpensUpgradeScreen() throws Exception {
        BuglyHolder.getInstance().init(app, "test");
        UpgradeInfo info = new UpgradeInfo(null);
        info.title = "发现新版本";
        info.versionName = "1.0.1";
        info.newFeature = "修复已知问题";
        // Set before the listener runs, so the shadowed getUpgradeInfo() returns it.
        BuglyStrategy.info = info;
        // Calls the upgrade listener directly, as the upgrade SDK would on finding a new version.
        Beta.upgradeListener.onUpgrade(0, info, false, false);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), next.getComponent().getClassName());
        List<String> texts = AppRunner.texts(AppRunner.open(UpgradeActivity.class, next));
        // The version gets a "V" prefix, and the features follow it on a new line.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("发现新版本", "V1.0.1\n修复已知问题")));
    }

    @Test
    public void serverUpgradeDownloadsApk() throws Exception {
        // Makes the screen's bound services really run, so the download happens. Cleared in
        // finally so other tests keep the default.
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            NewUpgradeActivity screen = AppRunner.open(NewUpgradeActivity.class, new Intent(app, NewUpgradeActivity.class));
            assertTrue(AppRunner.texts(screen).contains("V1.0.1"));
            screen.findViewById(R.id.upgrade_upgrade).performClick();
            // The screen finishes once the download is done and the install intent is sent.
            AppRunner.waitUntil(screen::isFinishing, 50, 50);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertNotNull(install);
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The app records the downloaded file's path under this preference key.
            File apk = new File(SharedPreferenceUtil.getInstance().getString("sp_download_path"));
            // The file must match the local server's app.apk byte for byte.
            assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/download/app.apk").toPath()), Files.readAllBytes(apk.toPath()));
            assertTrue(screen.isFinishing());
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    /** Waits for the ad requests the app reports to its server ("pos abtype" of each trigger). */
    private void assertAsked(String... expected) throws Exception {
        // Steps 10 ms of app time per 50 ms of real sleep. The second read puts the full list in
        // the failure message.
        AppRunner.waitUntil(() -> asked().containsAll(Arrays.asList(expected)), 10, 50);
        List<String> asked = asked();
        assertTrue(asked.toString(), asked.containsAll(Arrays.asList(expected)));
    }

    private List<String> asked() {
        List<String> asked = new ArrayList<>();
        File stats = new File(store, "stats.jsonl");
        try {
            // A missing stats file counts as no requests yet.
            for (String line : stats.exists() ? Files.readAllLines(stats.toPath()) : new ArrayList<String>()) {
                JsonObject o = JsonParser.parseString(line).getAsJsonObject();
                // Only "trigger" records are ad requests; other record types are ignored.
                if ("trigger".equals(o.get("datatype").getAsString())) {
                    asked.add(o.get("pos").getAsString() + " " + o.get("abtype").getAsString());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return asked;
    }

    /** Bugly's servers can't be reached here: init stays offline. */
    @Implements(value = Bugly.class, isInAndroidSdk = false)
    public static class OfflineBugly {
        @Implementation
        protected static void init(Context context, String appId, boolean debug) {
        }
    }

    /** The upgrade strategy Bugly stores before it calls the upgrade listener. */
    @Implements(value = Beta.class, isInAndroidSdk = false)
    public static class BuglyStrategy {
        static UpgradeInfo info;

        @Implementation
        protected static UpgradeInfo getUpgradeInfo() {
            return info;
        }

        @Implementation
        protected static DownloadTask getStrategyTask() {
            // No download task exists yet.
            return null;
        }
    }
}
