package com.obsavex.clear;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.obsavex.clear.ui.start.DialogActivity;
import com.obsavex.clear.ui.start.StartUpActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import server.LocalServer;

/** Drives the app under Robolectric as a user would: from the launcher through the screens the app opens. */
public final class AppRunner {
    public LocalServer server;

    /**
     * The app's backend replacement on 127.0.0.1, where Config.getUrl() points; on the port of the one started
     * before in this JVM, since the app's Retrofit keeps its first base URL.
     */
    public AppRunner startServer(File store) throws java.io.IOException {
        // Same as startServerOnSamePort.
        return startServerOnSamePort(store);
    }

    public AppRunner startServerOnSamePort(File store) throws java.io.IOException {
        // The first start uses port 0, which picks a free port. Its URL is kept in a system
        // property, so later starts reuse that port.
        String url = System.getProperty("clear.server.url");
        server = LocalServer.start(url == null ? 0 : java.net.URI.create(url).getPort(), store);
        System.setProperty("clear.server.url", server.url());
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** Nearby networks that the Wi-Fi scan returns. */
    public static void giveNetworks(String... ssidAndCaps) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE);
        List<ScanResult> results = new ArrayList<>();
        // Arguments must come in pairs; an odd count throws. For i = 0, 2, 4 the BSSIDs end in 00,
        // 02, 04, and the levels are -40, -50, -60 dBm, so the first network is strongest.
        for (int i = 0; i < ssidAndCaps.length; i += 2) {
            ScanResult r = new ScanResult();
            r.SSID = ssidAndCaps[i];
            r.BSSID = "02:00:00:00:00:0" + i;
            r.capabilities = ssidAndCaps[i + 1];
            r.level = -40 - i * 5;
            // 2412 MHz is 2.4 GHz channel 1.
            r.frequency = 2412;
            results.add(r);
        }
        // Turned on so the app sees Wi-Fi as enabled when it reads the scan.
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(results);
    }

    /** The phone's active connection is Wi-Fi, on the network with this SSID. */
    public static void connectWifi(String ssid) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Connected, type Wi-Fi, subtype 0, available.
        shadowOf((ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    public static void idle(long millis) {
        // Moves the main looper clock on and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Waits for the app's background work: after each short sleep runs the main looper a step of app time, until the
     * condition holds or a minute of real time is up (a busy machine only makes the wait longer); a step of 0 runs
     * nothing. True when the condition holds.
     */
    public static boolean waitUntil(BooleanSupplier done, long stepMillis, long sleepMillis) throws InterruptedException {
        // The deadline is in real time and never throws. Callers here ignore the result and assert
        // afterwards.
        long end = System.nanoTime() + TimeUnit.MINUTES.toNanos(1);
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            // The real sleep lets background threads progress before main-looper tasks run.
            Thread.sleep(sleepMillis);
            if (stepMillis > 0) {
                idle(stepMillis);
            }
        }
        return done.getAsBoolean();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start, resume and visible. Then 100 ms of app
        // time runs what it posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return activity;
    }

    /** Opens the activity the given one started last, as Android would. */
    public static Activity follow(Activity from) throws Exception {
        // Takes the intent off the queue, so the next follow() gets the one after. Returns null
        // when nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return open(type, next);
    }

    /** The launcher screen; on a first start the consent dialog is accepted and the permissions granted. */
    public static Activity launch(Intent launch, boolean accept) throws Exception {
        return launch(launch, accept, true);
    }

    /** As launch, with the permissions granted or denied. */
    public static Activity launch(Intent launch, boolean accept, boolean grant) throws Exception {
        StartUpActivity start = open(StartUpActivity.class, launch);
        ShadowActivity.IntentForResult dialog = shadowOf(start).peekNextStartedActivityForResult();
        // A start-for-result with request code 1002 is taken as the consent dialog.
        if (dialog != null && dialog.requestCode == 1002) {
            // Popped so later follow() calls do not see it.
            shadowOf(start).getNextStartedActivityForResult();
            DialogActivity consent = open(DialogActivity.class, dialog.intent);
            consent.findViewById(accept ? R.id.dialog_use : R.id.dialog_cancel).performClick();
            idle(100);
            // A refused consent returns the dialog screen and skips permissions.
            if (!accept) {
                return consent;
            }
            // Delivers RESULT_OK back to the start screen as an accepted consent would.
            shadowOf(start).receiveResult(dialog.intent, Activity.RESULT_OK, null);
        }
        awaitStep(start, null);
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        if (request != null) {
            if (grant) {
                // Granted on the application too, so later permission checks pass. The result
                // array is all granted or all denied.
                shadowOf(start.getApplication()).grantPermissions(request.requestedPermissions);
            }
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            awaitStep(start, request);
        }
        // The screen the start page opened, or null if it opened none.
        return follow(start);
    }

    /**
     * Waits for the server's answer to the config request, as for the local server's other answers: until the start
     * screen asks for permissions again after the given request, or closes.
     */
    public static void awaitStep(StartUpActivity start, ShadowActivity.PermissionsRequest answered) throws InterruptedException {
        // Compares by reference, so only a new request object counts as a new ask.
        waitUntil(() -> start.isFinishing() || shadowOf(start).getLastRequestedPermission() != answered, 50, 50);
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        // Lays out first, so views added during layout are counted.
        layout(activity);
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden or gone views are skipped with their whole subtree. Empty texts are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The shown text view of the screen with exactly this text, or null. */
    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // isShown() also checks ancestors. The search is depth-first and the first match wins;
        // contentEquals ignores spans.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the screen out at phone size (pagers add their pages only then). */
    private static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exactly 720 x 1280 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** Draws the screen at phone size into a PNG. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = layout(activity);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
