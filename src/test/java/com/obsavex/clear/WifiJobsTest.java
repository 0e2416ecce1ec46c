package com.obsavex.clear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavex.clear.ui.cleanflow.CleanUpActivity;
import com.obsavex.clear.ui.main.MainActivity;
import com.obsavex.clear.ui.start.StartUpActivity;
import com.obsavex.clear.ui.wifi.WifiDeviceListDetailActivity;
import com.obsavex.clear.ui.wifi.WifiRubNetActivity;
import com.obsavex.clear.ui.wifi.WifiSpeedUpActivity;
import com.obsavex.clear.ui.wififlow.WifiScanningActivity;
import com.obsavex.clear.ui.wifiinfo.WifiInfoActivity;
import com.welreto.alive.AnimiResultActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

/** J4–J8: the Wi-Fi screens reached from the home screen; "connected" is CMCC-5G with its gateway on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class WifiJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner().startServer(tmp.newFolder("server"));
        AppRunner.giveNetworks("CMCC-5G", "[WPA2-PSK-CCMP][ESS]", "ChinaNet-Home", "[WPA-PSK-TKIP][ESS]");
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    /** Robolectric leaves WifiManager.disconnect() to a null service (false); this one records it and lets the system accept it. */
    @Implements(WifiManager.class)
    public static class DisconnectingWifiManager extends ShadowWifiManager {
        boolean disconnected;

        @Implementation
        protected boolean disconnect() {
            disconnected = true;
            return true;
        }
    }

    @Test
    @Config(shadows = DisconnectingWifiManager.class)
    public void j4DetailsAndDisconnectFromLevelTile() throws Exception {
        Activity info = open(home(true), "信号强度", WifiInfoActivity.class);
        List<String> texts = AppRunner.texts(info);
        assertTrue(texts.toString(), texts.contains("CMCC-5G") && texts.contains("72Mbps") && texts.contains("127.0.0.5"));
        info.findViewById(R.id.wifi_disconnect_btn).performClick();
        AppRunner.idle(100);
        confirmDialog(info, "1").findViewById(R.id.wifi_confirm_dialog_confirm).performClick();
        AppRunner.idle(100);
        assertTrue(((DisconnectingWifiManager) Shadow.extract(wifi())).disconnected);
        assertTrue(info.isFinishing());
    }

    @Test
    public void j5ConnectWithPassword() throws Exception {
        Activity home = home(false);
        Activity info = open(home, "ChinaNet-Home", WifiInfoActivity.class);
        info.findViewById(R.id.wifi_connect_btn).performClick();
        AppRunner.idle(100);
        View dialog = confirmDialog(info, "2");
        while (shadowOf(info).getNextStartedActivity() != null) {
            // only what the dialog starts counts below
        }
        dialog.findViewById(R.id.wifi_confirm_dialog_confirm).performClick();
        assertEquals("请输入8位以上密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivity());
        ((EditText) dialog.findViewById(R.id.connect_wifi_password_et)).setText("pass1234word");
        dialog.findViewById(R.id.wifi_confirm_dialog_confirm).performClick();
        AppRunner.idle(100);
        assertTrue(info.isFinishing());
        Activity scanning = AppRunner.follow(info);
        assertEquals(WifiScanningActivity.class, scanning.getClass());

        WifiConfiguration added = wifi().getConfiguredNetworks().get(0);
        assertEquals("\"ChinaNet-Home\"", added.SSID);
        assertEquals("\"pass1234word\"", added.preSharedKey);
        assertTrue(shadowOf(wifi()).isNetworkEnabled(added.networkId));

        joinWifi("ChinaNet-Home");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRunner.idle(2100);
        Activity result = AppRunner.follow(scanning);
        assertEquals(CleanUpActivity.class, result.getClass());
        assertTrue(AppRunner.texts(result).toString(), AppRunner.texts(result).contains("连接成功"));
    }

    @Test
    public void j5NoWifiWithin8sIsReportedAsFailure() throws Exception {
        Activity scanning = AppRunner.open(WifiScanningActivity.class, new Intent().putExtra("title", "连接WiFi")
                .putExtra(WifiScanningActivity.WIFI_SSID, "ChinaNet-Home").putExtra(WifiScanningActivity.WIFI_PASS, "wrongpass"));
        AppRunner.idle(8000);
        List<String> result = AppRunner.texts(AppRunner.follow(scanning));
        assertTrue(result.toString(), result.contains("连接失败") && result.contains("密码输入错误"));
    }

    @Test
    public void j6SpeedUpFromTopButton() throws Exception {
        Activity home = home(true);
        home.findViewById(R.id.main_wifi_jiasu_btn1).performClick();
        Activity speed = AppRunner.follow(home);
        assertEquals(WifiSpeedUpActivity.class, speed.getClass());
        assertTrue(AppRunner.texts(speed).containsAll(List.of("优化网络连接", "优化DNS解析", "释放网络带宽", "增强WiFi信号")));
        List<String> result = resultOf(speed, CleanUpActivity.class);
        assertTrue(result.toString(), result.contains("加速完成") && result.contains("当前网络：CMCC-5G"));
    }

    @Test
    public void j7SafetyCheckFromTile() throws Exception {
        Activity check = open(home(true), "安全检测", WifiRubNetActivity.class);
        List<String> result = resultOf(check, CleanUpActivity.class);
        assertTrue(result.toString(), result.contains("检测完成") && result.contains("未发现安全风险"));
    }

    @Test
    public void j8DeviceCountFromTileAndNotification() throws Exception {
        Activity count = open(home(true), "蹭网检测", WifiDeviceListDetailActivity.class);
        assertDeviceCount(resultOf(count, CleanUpActivity.class));

        Activity fromNotice = AppRunner.open(WifiDeviceListDetailActivity.class, WifiDeviceListDetailActivity.Companion.action(count, 1));
        assertDeviceCount(resultOf(fromNotice, AnimiResultActivity.class));
    }

    /** 127.0.0.1 always answers; of the 255 loopback hosts probed, how many answer within 10 ms depends on the machine's load. */
    private static void assertDeviceCount(List<String> result) {
        for (String text : result) {
            Matcher m = Pattern.compile("当前网络共有(\\d+)台设备").matcher(text);
            if (m.matches()) {
                int n = Integer.parseInt(m.group(1));
                assertTrue(text, n >= 1 && n <= 255);
                return;
            }
        }
        throw new AssertionError(result.toString());
    }

    private static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    /** The system reports the device joined to ssid: Wi-Fi info, DHCP on loopback and an active Wi-Fi network. */
    private static void joinWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(wifi()).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0500007F;
        dhcp.gateway = 0x0100007F;
        shadowOf(wifi()).setDhcpInfo(dhcp);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static Activity home(boolean connected) throws Exception {
        if (connected) {
            joinWifi("CMCC-5G");
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.obsavex.clear", StartUpActivity.class.getName());
        Activity home = AppRunner.launch(launch, true);
        AppRunner.idle(6000);
        assertEquals(MainActivity.class, home.getClass());
        return home;
    }

    /** Taps the home tile or list row showing text and opens the screen it starts. */
    private static Activity open(Activity home, String text, Class<? extends Activity> expected) throws Exception {
        AppRunner.texts(home);
        View item = AppRunner.find(home, text);
        assertTrue(text + " not on " + AppRunner.texts(home), item != null);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        Activity next = AppRunner.follow(home);
        assertEquals(expected, next.getClass());
        return next;
    }

    private static View confirmDialog(Activity activity, String tag) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.requireView();
    }

    /** Waits (bounded) for a step screen's background checks to finish, then returns the texts of the result screen. */
    private static List<String> resultOf(Activity steps, Class<? extends Activity> expected) throws Exception {
        AppRunner.waitUntil(steps::isFinishing, 50, 50);
        Activity result = AppRunner.follow(steps);
        assertEquals(expected, result.getClass());
        return AppRunner.texts(result);
    }
}
