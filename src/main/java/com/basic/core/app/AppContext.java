package com.basic.core.app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application object; the app's Application class sets it first thing in onCreate.
 */
public class AppContext {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Returns null until init has run.
     */
    public static Context getAppContext() {
        return sApplication;
    }
}
