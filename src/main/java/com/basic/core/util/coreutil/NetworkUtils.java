package com.basic.core.util.coreutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Network state, Wi-Fi details and Wi-Fi on/off.
 */
public class NetworkUtils {

    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    public interface OnNetworkStatusChangedListener {
        void onDisconnected();

        void onConnected(NetworkType networkType);
    }

    public static class WifiScanResults {
        private final List<ScanResult> filterResults;

        WifiScanResults(List<ScanResult> filterResults) {
            this.filterResults = filterResults;
        }

        /**
         * One result per named network, the one with the strongest signal.
         */
        public List<ScanResult> getFilterResults() {
            return filterResults;
        }
    }

    private static final Set<OnNetworkStatusChangedListener> sListeners = new CopyOnWriteArraySet<>();
    private static NetworkType sLastType;
    /** The application the receiver is registered with (a new one drops the listeners of the old). */
    private static android.app.Application sReceiverApp;
    private static final BroadcastReceiver sReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkType type = getNetworkType();
            if (type == sLastType) {
                return;
            }
            sLastType = type;
            for (OnNetworkStatusChangedListener listener : sListeners) {
                if (type == NetworkType.NETWORK_NO) {
                    listener.onDisconnected();
                } else {
                    listener.onConnected(type);
                }
            }
        }
    };

    /**
     * The listener is told on the main thread whenever the network type changes.
     */
    public static void registerNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        if (sReceiverApp != Utils.getApp()) {
            sListeners.clear();
        }
        if (sListeners.isEmpty()) {
            sLastType = getNetworkType();
            sReceiverApp = Utils.getApp();
            sReceiverApp.registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        sListeners.add(listener);
    }

    public static void unregisterNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        if (sListeners.remove(listener) && sListeners.isEmpty()) {
            sReceiverApp.unregisterReceiver(sReceiver);
        }
    }

    private static NetworkInfo activeInfo() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    private static WifiManager wifiManager() {
        return (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static NetworkType getNetworkType() {
        NetworkInfo info = activeInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return NetworkType.NETWORK_5G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        return NetworkType.NETWORK_4G;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        return NetworkType.NETWORK_3G;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        return NetworkType.NETWORK_2G;
                    default:
                        return NetworkType.NETWORK_UNKNOWN;
                }
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    public static boolean isConnected() {
        return getNetworkType() != NetworkType.NETWORK_NO;
    }

    public static boolean isWifiConnected() {
        return getNetworkType() == NetworkType.NETWORK_WIFI;
    }

    public static boolean is4G() {
        return getNetworkType() == NetworkType.NETWORK_4G;
    }

    public static boolean is5G() {
        return getNetworkType() == NetworkType.NETWORK_5G;
    }

    public static boolean getWifiEnabled() {
        return wifiManager().isWifiEnabled();
    }

    /**
     * Turns Wi-Fi on or off; false when the system refused.
     */
    public static boolean setWifiEnabled(boolean enabled) {
        return wifiManager().setWifiEnabled(enabled);
    }

    /**
     * Name of the connected Wi-Fi without quotes, "" when unknown.
     */
    public static String getSSID() {
        WifiInfo info = wifiManager().getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (TextUtils.isEmpty(ssid) || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Link speed of the Wi-Fi connection in Mbps.
     */
    public static int getLinkSpeed() {
        WifiInfo info = wifiManager().getConnectionInfo();
        return info == null ? 0 : info.getLinkSpeed();
    }

    public static String getIpAddressByWifi() {
        return intToIp(wifiManager().getDhcpInfo().ipAddress);
    }

    public static String getGatewayByWifi() {
        return intToIp(wifiManager().getDhcpInfo().gateway);
    }

    private static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    /**
     * MAC address of the Wi-Fi interface, "" when the system does not reveal it.
     */
    public static String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] bytes = wlan == null ? null : wlan.getHardwareAddress();
            if (bytes != null && bytes.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        WifiInfo info = wifiManager().getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        return mac == null ? "" : mac;
    }

    public static WifiScanResults getWifiScanResult() {
        Map<String, ScanResult> strongest = new LinkedHashMap<>();
        List<ScanResult> results = wifiManager().getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                if (TextUtils.isEmpty(result.SSID)) {
                    continue;
                }
                ScanResult old = strongest.get(result.SSID);
                if (old == null || old.level < result.level) {
                    strongest.put(result.SSID, result);
                }
            }
        }
        return new WifiScanResults(new ArrayList<>(strongest.values()));
    }
}
