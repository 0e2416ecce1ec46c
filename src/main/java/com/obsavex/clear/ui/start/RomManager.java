package com.obsavex.clear.ui.start;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 系统 ROM 判断
 */
public class RomManager {

    //MIUI 系统带有 ro.miui.ui.version.name 属性
    public static boolean isMIUIRom() {
        try {
            // SystemProperties is reached through reflection. A failed lookup or an empty value
            // both mean "not MIUI".
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return !TextUtils.isEmpty((String) get.invoke(null, "ro.miui.ui.version.name"));
        } catch (Exception e) {
            return false;
        }
    }
}
