package com.obsavex.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.adapter.ImageItem;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.entity.LoadInstallAPPResult;
import com.obsavex.clear.eventbus.MyImageListEvent;
import com.obsavex.clear.ui.HotActivity;
import com.obsavex.clear.ui.autoclear.MemoryAutoClearActivity;
import com.obsavex.clear.ui.autoclear.NullActivity;
import com.obsavex.clear.ui.cleanflow.ScanningActivity;
import com.obsavex.clear.ui.file.FileActivity;
import com.obsavex.clear.ui.file.FileFragment;
import com.obsavex.clear.ui.home.NewJunkDetailsActivity;
import com.obsavex.clear.ui.main.MainFragment;
import com.obsavex.clear.ui.manager.MyImageSelectActivity;
import com.obsavex.clear.ui.notification.NotificationActivity;
import com.obsavex.clear.ui.redpack.RedPackActivity;
import com.obsavex.clear.util.NoticeUtils;
import com.obsavex.clear.widget.HeadLoadingView;
import com.obsavex.clear.widget.dialog.AppsChangeDialog;
import com.obsavex.clear.widget.dialog.ShortcutDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens no other code opens (J31-J37): each opens as Android starts it and does its work. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The system media index, as MediaStore's provider answers it (one table, a view per media kind). */
    public static class MediaRows extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files(_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, date_modified INTEGER, duration INTEGER, title_key TEXT, kind TEXT)");
            for (String kind : new String[]{"images", "audio", "video"}) {
                db.execSQL("CREATE VIEW " + kind + " AS SELECT * FROM files WHERE kind='" + kind + "'");
            }
            db.execSQL("CREATE TABLE thumbnails(_data TEXT, video_id INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            List<String> path = uri.getPathSegments();
            String table = path.get(1).equals("file") ? "files" : path.get(2).equals("thumbnails") ? "thumbnails" : path.get(1);
            return db.query(table, projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private static File media(MediaRows rows, String path, String kind, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("_size", size);
        v.put("date_modified", System.currentTimeMillis() / 1000);
        v.put("title_key", file.getName());
        v.put("kind", kind);
        rows.db.insert("files", null, v);
        return file;
    }

    /** Runs the main looper until the app's background work has reported (bounded). */
    private static void waitFor(Activity screen, BooleanSupplier done) throws InterruptedException {
        AppRunner.waitUntil(done, 50, 10);
        assertTrue(screen + " " + AppRunner.texts(screen), done.getAsBoolean());
    }

    private static Activity tapRow(Activity screen, int listId, int position) throws Exception {
        AppRunner.texts(screen);
        RecyclerView list = screen.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRunner.idle(100);
        return AppRunner.follow(screen);
    }

    private static void deleteAll(Activity screen, int headId, int clearId) throws Exception {
        ((HeadLoadingView) screen.findViewById(headId)).getSelectAllV().performClick();
        screen.findViewById(clearId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** J33: the file manager lists files from the media index and its screens really delete them. */
    @Test
    public void fileManagerListsAndDeletes() throws Exception {
        MediaRows rows = Robolectric.buildContentProvider(MediaRows.class).create("media").get();
        File song = media(rows, "Music/song.mp3", "audio", 3000);
        File photo1 = media(rows, "DCIM/Camera/p1.jpg", "images", 2000);
        File photo2 = media(rows, "DCIM/Camera/p2.jpg", "images", 2000);
        File clip = media(rows, "Movies/clip.mp4", "video", 5000);
        File pdf = media(rows, "Documents/r.pdf", null, 1000);

        FileActivity files = AppRunner.open(FileActivity.class, new Intent());
        waitFor(files, () -> AppRunner.texts(files).containsAll(Arrays.asList("3.91KB", "4.88KB", "1000B", "2.93KB")));

        // the file tab (FileFragment) hands its lists on to the screens it opens
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        FileFragment tab = FileFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        waitFor(host, () -> AppRunner.texts(host).contains("2.93KB"));
        Activity music = tapRow(host, R.id.file_fragment_recyclerview, 4);
        waitFor(music, () -> AppRunner.texts(music).contains("song.mp3"));
        deleteAll(music, R.id.latest_head_view, R.id.layout_clear_btn);
        waitFor(music, () -> !song.exists());

        Activity images = tapRow(files, R.id.file_fragment_recyclerview, 3);
        waitFor(images, () -> AppRunner.texts(images).contains("Camera"));
        Activity album = tapRow(images, R.id.recyclerview, 0);
        assertTrue(AppRunner.texts(album).contains("共2个文件"));
        deleteAll(album, R.id.layout_file_head_view, R.id.layout_clear_btn);
        waitFor(album, () -> !photo1.exists() && !photo2.exists());

        Activity docs = tapRow(files, R.id.file_fragment_recyclerview, 5);
        waitFor(docs, () -> AppRunner.texts(docs).contains("r.pdf"));
        Activity videos = tapRow(files, R.id.file_fragment_recyclerview, 4);
        waitFor(videos, () -> AppRunner.texts(videos).contains("clip.mp4"));
        Activity latest = tapRow(files, R.id.file_fragment_recyclerview, 1);
        waitFor(latest, () -> AppRunner.texts(latest).containsAll(Arrays.asList("文档(1)", "视频(1)")));
        deleteAll(latest, R.id.latest_head_view, R.id.latest_clear_btn);
        waitFor(latest, () -> !clip.exists() && !pdf.exists());
        assertTrue(AppRunner.texts(tapRow(files, R.id.file_fragment_recyclerview, 2)).contains("大文件"));

        ImageItem item = new ImageItem("相册", "");
        item.imageClass.put("/sdcard/Pictures/Screenshots", new ArrayList<>(Arrays.asList(new LayoutElementParcelable("a.jpg", photo1.getPath()))));
        EventBus.getDefault().postSticky(new MyImageListEvent(item));
        MyImageSelectActivity mine = AppRunner.open(MyImageSelectActivity.class, new Intent());
        assertTrue(AppRunner.texts(mine).containsAll(Arrays.asList("Screenshots", "1张")));
    }

    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** J36: the hot-news and red-packet pages load the page they are given (from this machine). */
    @Test
    public void webPagesLoadTheirUrl() {
        // NotificationsFragment fetches a fixed outside host (api.app.example): not run here.
        String page = "file:///android_asset/web/agreement.html";
        HotActivity hot = AppRunner.open(HotActivity.class, new Intent().putExtra("hot_url", page)
                .putExtra("web_view_type", HotActivity.WEB_TYPE_TRANSPARENT).putExtra("web_view_title", "今日热点"));
        assertEquals(page, shadowOf(webView(hot.getWindow().getDecorView())).getLastLoadedUrl());
        assertTrue(AppRunner.texts(hot).contains("今日热点"));
        String privacy = "file:///android_asset/web/privacy.html";
        RedPackActivity red = AppRunner.open(RedPackActivity.class, new Intent().putExtra("redpack", privacy));
        assertEquals(privacy, shadowOf(webView(red.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** J34: an uninstall shows the leftover popup leading to the junk scan; the auto-clean overlay runs and Home closes it. */
    @Test
    public void autoCleanPopup() throws Exception {
        AppsChangeDialog.Companion.action(app, Intent.ACTION_PACKAGE_REMOVED, "com.gone.app");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(99));
        AppsChangeDialog popup = AppRunner.open(AppsChangeDialog.class, started);
        assertEquals("卸载残留", text(popup, R.id.dialog_title));
        assertTrue(text(popup, R.id.dialog_desc).startsWith("应用已卸载"));
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        popup.findViewById(R.id.dialog_use).performClick();
        Uri launch = shadowOf(app).getNextStartedActivity().getData();
        assertEquals(app.getString(R.string.clear_clean_up), launch.getQueryParameter("title"));

        MemoryAutoClearActivity clear = AppRunner.open(MemoryAutoClearActivity.class,
                new Intent().putExtra("packageName", "com.new.app").putExtra("action", Intent.ACTION_PACKAGE_ADDED));
        AppRunner.idle(4000);
        assertEquals("手机已加速", text(clear, R.id.auto_clear_desc));
        // Android hands a receiver registered by an activity that activity as its context (Robolectric its ContextImpl)
        Intent home = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");
        for (android.content.BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(home)) {
            receiver.onReceive(clear, home);
        }
        assertTrue(clear.isFinishing());
        AppRunner.open(NullActivity.class, new Intent().putExtra("packageName", "com.new.app"));
    }

    /** J35: the older clean screens open with the extras they read; the RAM clean kills the listed apps' processes. */
    @Test
    public void legacyCleanScreens() throws Exception {
        String[][] screens = {{"ui.clean.ClearActivity", "已清理"}, {"ui.clean.ClearRamActivity", "正在加速"},
                {"ui.clean.NewCleanActivity", ""}, {"ui.clean.BaseClearActivity", ""}, {"ui.clean.ClearWXActivity", "建议清理"},
                {"ui.clean.ClearQQActivity", "建议清理"}, {"ui.clean.LoadShortVideoActivity", "短视频"},
                {"ui.clean.PowerSaveDetailsActivity", "一键省电"}, {"ui.home.JunkDetailsActivity", "删除"},
                {"ui.home.NoJunkActivity", "已达到最佳状态"}, {"ui.cooling.CoolingActivity", ""},
                {"ui.powersave.PowerSaveActivity", "定位服务"}, {"ui.cleanflow.DetailsActivity", ""}, {"ui.ad.SelfRenderActivity", ""}};
        String title = app.getString(R.string.clear_phone_accelerate);
        for (String[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName("com.obsavex.clear." + screen[0]);
            List<String> texts = AppRunner.texts(AppRunner.open(type, new Intent().putExtra("flag_title", title)));
            assertTrue(screen[0] + texts, texts.toString().contains(screen[1]));
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment()).commitNow();
        assertTrue(AppRunner.texts(host).containsAll(Arrays.asList("手机加速", "微信专清", "手机降温", "超强省电")));

        // the RAM clean result (as PowerSaveDetailsActivity posts it) makes ClearRamTask kill the listed app
        LoadInstallAPPResult result = new LoadInstallAPPResult(true, 1, title);
        result.eles.add(new LayoutElementParcelable("Other", "com.other.app", 0, true));
        EventBus.getDefault().postSticky(result);
        Activity ram = AppRunner.open(com.obsavex.clear.ui.clean.NewClearRamActivity.class, new Intent().putExtra("flag_function_type", 8));
        android.app.ActivityManager am = (android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        waitFor(ram, () -> "com.other.app".equals(shadowOf(am).getBackgroundPackage()));
    }

    /** J31: the junk reminders are posted and open the junk details / the junk scan. */
    @Test
    public void junkReminders() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NoticeUtils.createLocalNotification(app, 5L * 1024 * 1024);
        Notification junk = shadowOf(nm).getNotification(21);
        Intent details = shadowOf(junk.contentIntent).getSavedIntent();
        assertEquals(NewJunkDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getBooleanExtra("is_notice", false));
        NoticeUtils.createLocalNotification2(app, 0);
        assertEquals(null, shadowOf(nm).getNotification(21));
        NoticeUtils.createResidentNotification(app); // its cooling button must not take over the reminder
        Intent scan = shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(ScanningActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(app.getString(R.string.clear_clean_up), scan.getStringExtra("flag_title"));
    }

    /** J32: the shortcut dialog adds a launcher shortcut that opens the junk scan with its title. */
    @Test
    public void shortcutOpensJunkScan() {
        ShortcutDialog dialog = AppRunner.open(ShortcutDialog.class, new Intent());
        dialog.findViewById(R.id.short_cut_add).performClick();
        assertTrue(dialog.isFinishing());
        Intent shortcut = app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0).getIntent();
        assertEquals(ScanningActivity.class.getName(), shortcut.getComponent().getClassName());
        ScanningActivity scan = AppRunner.open(ScanningActivity.class, shortcut);
        assertEquals(app.getString(R.string.wifi_garbage_cleaning), scan.getMTitle());
    }

    /** J37: the test screens open; the device info is copied and the notification buttons toast. */
    @Test
    public void testScreens() {
        Activity device = AppRunner.open(com.obsavex.clear.ui.home.TestActivity.class, new Intent());
        String info = text(device, R.id.device_info);
        assertTrue(info, info.startsWith("{\"device_id\":"));
        device.findViewById(R.id.device_info).performClick();
        assertEquals(info, ((android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        AppRunner.open(com.obsavex.clear.ui.ad.TestActivity.class, new Intent());
        NotificationActivity notify = AppRunner.open(NotificationActivity.class, new Intent());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(2));
        notify.sendBroadcast(new Intent(com.obsavex.clear.ui.notification.MyBroadcastReceiver.ACTION_1));
        AppRunner.idle(100);
        assertEquals("你点击了内存加速", ShadowToast.getTextOfLatestToast());
    }
}
