package com.obsavex.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obsavex.clear.app.App;
import com.obsavex.clear.eventbus.JunkFirstScanEvent;
import com.obsavex.clear.ui.cleanflow.ScanningActivity;
import com.obsavex.clear.ui.main.MainActivity;
import com.obsavex.clear.ui.set.AboutUsActivity;
import com.obsavex.clear.ui.set.AgreementActivity;
import com.obsavex.clear.ui.set.ComplaintActivity;
import com.obsavex.clear.ui.set.ComplaintResultActivity;
import com.obsavex.clear.ui.set.FeedBackActivity;
import com.obsavex.clear.ui.set.SettingListActivity;
import com.obsavex.clear.ui.start.StartUpActivity;
import com.obsavex.clear.widget.dialog.FeedBackDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings screens (J19-J23), the activation report (J2) and the daily junk-size rule from the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AppRunner runner;
    private File store;

    @Before
    public void server() throws Exception {
        store = tmp.newFolder("store");
        runner = new AppRunner().startServerOnSamePort(store);
    }

    @After
    public void stop() {
        runner.stop();
    }

    @Test
    public void gearOnHomeOpensSettingList() throws Exception {
        Activity home = AppRunner.launch(new Intent(Intent.ACTION_MAIN).setClassName("com.obsavex.clear", StartUpActivity.class.getName()), true);
        assertEquals(MainActivity.class, home.getClass());
        home.findViewById(R.id.wifi_setting).performClick();
        Activity settings = AppRunner.follow(home);
        assertEquals(SettingListActivity.class, settings.getClass());
        assertTrue(AppRunner.texts(settings).containsAll(List.of("关于我们", "用户协议", "隐私政策", "投诉举报", "意见反馈")));
    }

    @Test
    public void aboutUsShowsNameAndVersion() throws Exception {
        Activity about = click(R.id.about_us);
        assertEquals(AboutUsActivity.class, about.getClass());
        assertTrue(AppRunner.texts(about).containsAll(List.of("关于我们", "WiFi清理大师", "版本 " + App.getInstance().getVersionName())));
    }

    @Test
    public void agreementLoadsItsPageInTheWebView() throws Exception {
        Activity agreement = click(R.id.agreement_privacy);
        assertEquals(AgreementActivity.class, agreement.getClass());
        assertTrue(AppRunner.texts(agreement).contains("用户协议"));
        ViewGroup x5 = agreement.findViewById(R.id.x5_web_view);
        android.webkit.WebView web = null;
        for (int i = 0; i < x5.getChildCount(); i++) {
            if (x5.getChildAt(i) instanceof android.webkit.WebView) {
                web = (android.webkit.WebView) x5.getChildAt(i);
            }
        }
        assertEquals("file:///android_asset/web/agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsPostedToTheServer() throws Exception {
        Activity feedback = click(R.id.setting_feed);
        assertEquals(FeedBackActivity.class, feedback.getClass());
        View commit = feedback.findViewById(R.id.feed_back_commit);
        EditText text = feedback.findViewById(R.id.feed_back_et);
        File stored = new File(store, "feedback.jsonl");
        assertFalse(commit.isClickable());
        text.setText("   ");
        assertTrue(commit.isClickable());
        commit.performClick();
        AppRunner.idle(1000);
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        assertFalse(stored.exists());

        text.setText("扫描太慢");
        ((EditText) feedback.findViewById(R.id.feed_back_wx_et)).setText(" wx123 ");
        commit.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FeedBackDialog);
        List<String> lines = Files.readAllLines(stored.toPath(), StandardCharsets.UTF_8);
        assertEquals(1, lines.size());
        JsonObject line = new Gson().fromJson(lines.get(0), JsonObject.class);
        assertEquals("扫描太慢", line.get("content").getAsString());
        assertEquals("wx123", line.get("wx").getAsString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.feed_back_commit_success).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void complaintOpensResult() throws Exception {
        Activity complaint = click(R.id.complaint_feed);
        assertEquals(ComplaintActivity.class, complaint.getClass());
        complaint.findViewById(R.id.complaint_btn).performClick();
        AppRunner.idle(400);
        assertTrue(complaint.isFinishing());
        Activity result = AppRunner.follow(complaint);
        assertEquals(ComplaintResultActivity.class, result.getClass());
        assertTrue(AppRunner.texts(result).containsAll(List.of("提交成功", "感谢您的反馈，我们会尽快核实处理")));
    }

    @Test
    public void activationLinkIsReported() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("clear://start?from=share&channel=wx"))
                .setClassName("com.obsavex.clear", StartUpActivity.class.getName());
        AppRunner.launch(link, true);
        File stored = new File(store, "activations.jsonl");
        waitFor(stored::exists);
        JsonObject line = new Gson().fromJson(Files.readAllLines(stored.toPath(), StandardCharsets.UTF_8).get(0), JsonObject.class);
        assertEquals("share", line.get("from").getAsString());
        assertEquals("wx", line.get("channel").getAsString());
    }

    @Test
    public void junkScanTakesServerMultiplierOncePerDay() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        EventBus.getDefault().removeStickyEvent(JunkFirstScanEvent.class);
        Intent scan = new Intent().putExtra("flag_title", RuntimeEnvironment.getApplication().getString(R.string.wifi_garbage_cleaning));
        Activity first = AppRunner.open(ScanningActivity.class, scan);
        waitFor(() -> EventBus.getDefault().getStickyEvent(JunkFirstScanEvent.class) != null);
        // ruledata.json qlidata.yijianql: up to 100 MB of junk counts three times
        assertEquals(3, EventBus.getDefault().removeStickyEvent(JunkFirstScanEvent.class).multiple);
        waitFor(first::isFinishing);

        Activity second = AppRunner.open(ScanningActivity.class, scan);
        waitFor(second::isFinishing);
        AppRunner.idle(2000);
        assertNull(EventBus.getDefault().getStickyEvent(JunkFirstScanEvent.class));
    }

    /** SettingListActivity (reached from the gear, see above) with one of its rows tapped. */
    private static Activity click(int row) throws Exception {
        Activity settings = AppRunner.open(SettingListActivity.class, new Intent());
        settings.findViewById(row).performClick();
        return AppRunner.follow(settings);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        AppRunner.waitUntil(done, 50, 20);
        assertTrue("timed out", done.getAsBoolean());
    }
}
