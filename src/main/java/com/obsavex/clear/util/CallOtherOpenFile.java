package com.obsavex.clear.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.basic.core.util.ToastUtil;

import java.io.File;
import java.util.Locale;

/**
 * Opens a file in another app, handing it over through GenericFileProvider.
 */
public class CallOtherOpenFile {

    public static void openFile(Context context, String path) {
        String type = null;
        int dot = path.lastIndexOf('.');
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        open(context, path, type == null ? "*/*" : type);
    }

    /**
     * For pictures: offered to the image viewers whatever the file name says.
     */
    public static void openFile2(Context context, String path) {
        open(context, path, "image/*");
    }

    private static void open(Context context, String path, String type) {
        // getUriForFile throws IllegalArgumentException for a path outside the provider's roots.
        // That exception is not caught here.
        Uri uri = FileProvider.getUriForFile(context, GenericFileProvider.PROVIDER_NAME, new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        // The read grant lets the receiving app open the URI. NEW_TASK allows a context that is
        // not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.getInstance().toastShowS("没有可以打开此文件的应用");
        }
    }
}
