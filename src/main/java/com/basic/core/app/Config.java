package com.basic.core.app;

public class Config {

    /**
     * Compile-time constant; code guarded by it is left out of the build.
     */
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.obsavex.clear";

    public static final String BUGLY_APPID = "bugly_app_id";
    public static final String UM_APP_KEY = "umeng_app_key";
    public static final String TRACKINGIO_APP_KEY = "trackingio_app_key";
    public static final String BYTEDANCE_APPID = "bytedance_app_id";
    public static final String GDT_APPID = "gdt_app_id";
    public static final String TOPON_APPID = "topon_app_id";
    public static final String TOPON_APP_KEY = "topon_app_key";
    public static final String TOPON_SOURCEID = "topon_source_id";
    public static final String TOPON_DEFAULT_REQUEST_INFO_SLOTID = "topon_default_slot_id";

    /**
     * System property that points the app at its backend; the backend is the local server.
     */
    private static final String URL_PROPERTY = "clear.server.url";
    private static final String DEFAULT_URL = "http://127.0.0.1:8080/";

    /**
     * Base URL of the app's backend, ending in "/".
     */
    public static String getUrl() {
        // Read on every call; when the property is unset the local default applies. Retrofit
        // requires the base URL to end in "/".
        return System.getProperty(URL_PROPERTY, DEFAULT_URL);
    }
}
