package com.basic.core.util;

import android.widget.Toast;

import com.basic.core.app.AppContext;
import com.basic.core.util.coreutil.ThreadUtils;

/**
 * Toasts over the application context, shown on the main thread from any thread.
 */
public class ToastUtil {

    private static final ToastUtil sInstance = new ToastUtil();

    public static ToastUtil getInstance() {
        return sInstance;
    }

    private ToastUtil() {
    }

    public void toastShowS(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public void toastShowL(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private void show(final String msg, final int duration) {
        // Lets worker threads toast, since a Toast needs a Looper thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The application context lets a toast outlive the calling activity without
                // holding it.
                Toast.makeText(AppContext.getAppContext(), msg, duration).show();
            }
        });
    }
}
