package com.basic.core.util.coreutil;

import android.app.Application;

import com.basic.core.app.AppContext;

/**
 * Application holder of the coreutil classes; it shares the one held by AppContext.
 */
public class Utils {

    public static void init(Application application) {
        AppContext.init(application);
    }

    public static Application getApp() {
        return (Application) AppContext.getAppContext();
    }

    public interface Consumer<T> {
        void accept(T t);
    }
}
