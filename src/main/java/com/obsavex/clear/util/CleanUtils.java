package com.obsavex.clear.util;

import com.basic.core.util.coreutil.Utils;

import java.io.File;

public class CleanUtils {

    /**
     * Empties the app's cache folder on external storage. True when nothing is left in it.
     */
    public static boolean cleanExternalCache() {
        File dir = Utils.getApp().getExternalCacheDir();
        // With no external cache folder, there is nothing to delete, and the result is true.
        File[] children = dir == null ? null : dir.listFiles();
        boolean cleaned = true;
        if (children != null) {
            for (File child : children) {
                // &= keeps looping after a failure, so every child is tried and one failure makes
                // the result false.
                cleaned &= com.basic.core.util.coreutil.FileUtils.delete(child);
            }
        }
        return cleaned;
    }
}
