package com.basic.core.util;

import com.basic.core.app.AppContext;

public class CommonUtils {

    public static String getString(int resId) {
        // Throws Resources.NotFoundException for an unknown id; the app context must already be
        // set.
        return AppContext.getAppContext().getString(resId);
    }
}
