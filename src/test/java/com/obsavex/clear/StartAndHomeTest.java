package com.obsavex.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obsavex.clear.adapter.MainWifiAdapter;
import com.obsavex.clear.data.DataManager;
import com.obsavex.clear.ui.cleanflow.ScanningActivity;
import com.obsavex.clear.ui.main.MainActivity;
import com.obsavex.clear.ui.set.AgreementActivity;
import com.obsavex.clear.ui.start.DialogActivity;
import com.obsavex.clear.ui.start.StartUpActivity;
import com.obsavex.clear.ui.wifiinfo.WifiInfoActivity;
import com.obsavex.clear.widget.WifiNoPermissionView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J1 start and consent, J2 launch link, J3 home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.obsavex.clear", StartUpActivity.class.getName());
    }

    /** The launch link, aimed at the activity the manifest resolves it to. */
    private static Intent link(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    @Test
    public void firstStartAsksConsentThenPermissionsThenHomeAndLaterStartSkipsConsent() throws Exception {
        StartUpActivity start = AppRunner.open(StartUpActivity.class, launcher());
        ShadowActivity.IntentForResult dialog = shadowOf(start).getNextStartedActivityForResult();
        DialogActivity consent = AppRunner.open(DialogActivity.class, dialog.intent);
        TextView links = consent.findViewById(R.id.dialog_desc5);
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[1].onClick(links);
        Intent agreement = shadowOf(consent).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(consent.getString(R.string.privacy_protocol), agreement.getStringExtra("agreement_url"));

        consent.findViewById(R.id.dialog_use).performClick();
        assertTrue(consent.isFinishing());
        shadowOf(start).receiveResult(dialog.intent, Activity.RESULT_OK, null);
        AppRunner.awaitStep(start, null);
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(start.getApplication()).grantPermissions(request.requestedPermissions);
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        AppRunner.awaitStep(start, request);
        assertEquals(MainActivity.class, AppRunner.follow(start).getClass());
        assertTrue(start.isFinishing());
        // no backend here: the ad config comes from the local ad sheet
        assertEquals("900000001", DataManager.getInstance().getAdConfigFormKey("is_open").zoneid);

        // the screen this start opens is the home, not the consent dialog
        StartUpActivity again = AppRunner.open(StartUpActivity.class, launcher());
        AppRunner.awaitStep(again, null);
        assertEquals(MainActivity.class, AppRunner.follow(again).getClass());
    }

    @Test
    public void declinedConsentClosesTheApp() throws Exception {
        StartUpActivity start = AppRunner.open(StartUpActivity.class, launcher());
        DialogActivity consent = AppRunner.open(DialogActivity.class, shadowOf(start).getNextStartedActivity());
        consent.findViewById(R.id.dialog_cancel).performClick();
        AppRunner.idle(1500);
        assertTrue(consent.isFinishing());
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void launchLinkReportsActivationAndOutsideTitleOpensThatScan() throws Exception {
        AppRunner runner = new AppRunner().startServer(tmp.getRoot());
        try {
            Activity home = AppRunner.launch(link("obsavexclear://start?from=weixin&channel=huawei"), true);
            assertEquals(MainActivity.class, home.getClass());
            File store = new File(tmp.getRoot(), "activations.jsonl");
            AppRunner.waitUntil(() -> store.length() > 0, 50, 50);
            JsonObject line = JsonParser.parseString(Files.readAllLines(store.toPath()).get(0)).getAsJsonObject();
            assertEquals("weixin", line.get("from").getAsString());
            assertEquals("huawei", line.get("channel").getAsString());

            String title = home.getString(R.string.clear_wx);
            Activity scan = AppRunner.launch(link("obsavexclear://start?from=outside&title=" + Uri.encode(title)), true);
            assertEquals(ScanningActivity.class, scan.getClass());
            assertEquals(title, scan.getIntent().getStringExtra("flag_title"));
            assertEquals(1, Files.readAllLines(store.toPath()).size());
        } finally {
            runner.stop();
        }
    }

    @Test
    public void homeListsNearbyNetworksMarksTheConnectedOneAndATapOpensItsDetails() throws Exception {
        AppRunner.giveNetworks("CMCC-5G", "[WPA2-PSK-CCMP][ESS]", "Cafe_Free", "[ESS]");
        AppRunner.connectWifi("Cafe_Free");
        Activity home = AppRunner.launch(launcher(), true);
        AppRunner.texts(home);
        AppRunner.idle(1000);
        List<String> texts = AppRunner.texts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(home.getString(R.string.app_name),
                home.getString(R.string.wifi_top_is_connect), "CMCC-5G", "Cafe_Free", home.getString(R.string.wifi_is_connect))));
        RecyclerView list = home.findViewById(R.id.main_wifi_ry);
        MainWifiAdapter adapter = (MainWifiAdapter) list.getAdapter();
        assertEquals("CMCC-5G", adapter.getItem(0).title);
        assertTrue(adapter.getItem(1).isChecked);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity info = AppRunner.follow(home);
        assertEquals(WifiInfoActivity.class, info.getClass());
        assertTrue(AppRunner.texts(info).contains("CMCC-5G"));
    }

    @Test
    public void homeWithoutLocationPermissionShowsThePermissionView() throws Exception {
        // Without location permission Android's scan yields no networks.
        AppRunner.giveNetworks();
        Activity home = AppRunner.launch(launcher(), true, false);
        AppRunner.texts(home);
        AppRunner.idle(1000);
        List<String> texts = AppRunner.texts(home);
        MainWifiAdapter adapter = (MainWifiAdapter) ((RecyclerView) home.findViewById(R.id.main_wifi_ry)).getAdapter();
        assertEquals(0, adapter.getData().size());
        assertTrue(((ViewGroup) adapter.getEmptyView()).getChildAt(0) instanceof WifiNoPermissionView);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.wifi_no_permission_desc)));
    }
}
