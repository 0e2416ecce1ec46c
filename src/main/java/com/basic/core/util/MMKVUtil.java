package com.basic.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.basic.core.app.AppContext;

/**
 * The app's key-value store with MMKV's encode/decode API. MMKV's native library cannot load in
 * every host, so the values live in one SharedPreferences file, written synchronously.
 */
public class MMKVUtil {

    /**
     * Android caches SharedPreferences by name, so this repeated lookup returns the same object.
     */
    private static SharedPreferences sp() {
        return AppContext.getAppContext().getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    public static boolean encode(String key, boolean value) {
        // commit writes to disk on the calling thread and returns false if the write fails.
        return sp().edit().putBoolean(key, value).commit();
    }

    /**
     * Types are kept apart: reading an int key with decodeLong, or any mismatched type, throws
     * ClassCastException.
     */
    public static boolean encode(String key, int value) {
        return sp().edit().putInt(key, value).commit();
    }

    public static boolean encode(String key, long value) {
        return sp().edit().putLong(key, value).commit();
    }

    public static boolean encode(String key, String value) {
        return sp().edit().putString(key, value).commit();
    }

    public static boolean decodeBoolean(String key) {
        return decodeBoolean(key, false);
    }

    public static boolean decodeBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static int decodeInt(String key) {
        // Missing keys give false, 0, 0 or null.
        return sp().getInt(key, 0);
    }

    public static long decodeLong(String key) {
        return sp().getLong(key, 0);
    }

    public static String decodeString(String key) {
        return sp().getString(key, null);
    }
}
