package com.obsavex.clear.ui.filebrowser;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileHelper {

    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * The folder holding every app's external data folder (Android/data).
     */
    public static String getAndroidData(Context context) {
        // Built from the external storage root, for example /storage/emulated/0/Android/data.
        return getSDPath() + File.separator + "Android" + File.separator + "data";
    }

    /**
     * Where the icons of the installed apps are saved, inside the app's own files.
     */
    public static String getAppIconDir(Context context) {
        // This is internal app storage, so no storage permission is needed to write here.
        return context.getFilesDir().getPath() + File.separator + "appIcon";
    }

    public static String getDCIM() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
    }
}
