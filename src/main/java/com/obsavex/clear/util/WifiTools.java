package com.obsavex.clear.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.basic.core.util.coreutil.Utils;

import java.util.List;

public class WifiTools {

    /**
     * Holds the single instance that both getInstance methods return.
     */
    public static final class Companion {
        private static final WifiTools INSTANCE = new WifiTools();

        public static WifiTools getInstance() {
            return INSTANCE;
        }
    }

    public static WifiTools getInstance() {
        return Companion.getInstance();
    }

    /**
     * Uses the application context so that the manager never holds an activity.
     */
    private WifiManager wifiManager() {
        return (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Security of a network from the capabilities of its scan result.
     */
    public WifiCapability getCipherType(String capabilities) {
        // A null here means no scan result matched, and the network is then treated as open.
        if (capabilities == null) {
            return WifiCapability.WIFI_CIPHER_NO_PASS;
        }
        // WEP is checked first, so a capabilities string naming both WEP and WPA counts as WEP.
        if (capabilities.contains("WEP")) {
            return WifiCapability.WIFI_CIPHER_WEP;
        }
        // SAE and EAP networks are grouped with WPA and get the same pre-shared-key setup below.
        if (capabilities.contains("WPA") || capabilities.contains("PSK") || capabilities.contains("SAE")
                || capabilities.contains("EAP")) {
            return WifiCapability.WIFI_CIPHER_WPA;
        }
        return WifiCapability.WIFI_CIPHER_NO_PASS;
    }

    /**
     * Joins the network named ssid with the password, secured as its scan result says. True when
     * the system accepted the network and started connecting.
     */
    @SuppressWarnings("deprecation")
    public boolean connectWifi(String ssid, String password) {
        WifiManager manager = wifiManager();
        String capabilities = null;
        // Only the last scan results are searched, and the first exact SSID match wins. A network
        // missing from them is configured as open.
        List<ScanResult> results = manager.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                if (ssid.equals(result.SSID)) {
                    capabilities = result.capabilities;
                    break;
                }
            }
        }
        // WifiConfiguration takes text SSIDs and keys in double quotes: MyNet becomes "MyNet" with
        // the quotes included.
        String quotedSsid = "\"" + ssid + "\"";
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quotedSsid;
        switch (getCipherType(capabilities)) {
            case WIFI_CIPHER_WEP:
                // Only key slot 0 is used, and both open and shared-key authentication are
                // allowed.
                config.wepKeys[0] = "\"" + password + "\"";
                config.wepTxKeyIndex = 0;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                break;
            case WIFI_CIPHER_WPA:
                config.preSharedKey = "\"" + password + "\"";
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                break;
            default:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        List<WifiConfiguration> saved = manager.getConfiguredNetworks();
        if (saved != null) {
            // Removes every saved entry with the same quoted SSID, so the new configuration
            // doesn't sit beside an old one. The results of the removals are ignored.
            for (WifiConfiguration old : saved) {
                if (quotedSsid.equals(old.SSID)) {
                    manager.removeNetwork(old.networkId);
                }
            }
        }
        // -1 means the system rejected the configuration.
        int networkId = manager.addNetwork(config);
        if (networkId == -1) {
            return false;
        }
        // Passing true disables the other networks. The result reflects only the enabling, not
        // reconnect or an actual connection.
        boolean enabled = manager.enableNetwork(networkId, true);
        manager.reconnect();
        return enabled;
    }
}
