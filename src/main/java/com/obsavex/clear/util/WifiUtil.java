/*
 * Removes every saved Wi-Fi network whose SSID equals the given string, using the application
 * context's WifiManager.
 */
package com.obsavex.clear.util;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

public class WifiUtil {

    public static void removeWifiBySsid(String ssid) {
        WifiManager wifiManager = (WifiManager) com.basic.core.util.coreutil.Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks == null) {
            return;
        }
        for (WifiConfiguration tempConfig : configuredNetworks) {
            // The comparison is exact, and WifiConfiguration stores UTF-8 names in double quotes,
            // so callers pass the quoted form. Removal and saving repeat for each match.
            if (tempConfig.SSID.equals(ssid)) {
                wifiManager.removeNetwork(tempConfig.networkId);
                wifiManager.saveConfiguration();
            }
        }
    }
}
