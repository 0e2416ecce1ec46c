package net.velverex;

import android.content.Context;
import android.content.SharedPreferences;

import net.talrolor.BaseApp;

/**
 * 基于SharedPreferences的设置存取
 */
public class AppSettings implements ISettings {

    private static final String SP_NAME = "app_settings";

    /**
     * The only instance; the constructor is private.
     */
    public static final AppSettings app = new AppSettings();

    private AppSettings() {
    }

    private SharedPreferences sp() {
        return BaseApp.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public long readLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    @Override
    public void writeLong(String key, long value) {
        // apply() writes to disk in the background, but a read right after still sees the new
        // value.
        sp().edit().putLong(key, value).apply();
    }
}
