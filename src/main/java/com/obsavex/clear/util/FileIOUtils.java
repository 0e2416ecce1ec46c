package com.obsavex.clear.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileIOUtils {

    /**
     * append false replaces any existing content. The text is written as UTF-8 bytes.
     */
    public static boolean writeFileFromString(String filePath, String content, boolean append) {
        File file = new File(filePath);
        if (!createParent(file)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saves the bitmap as PNG.
     */
    public static boolean writeFileFromBitmap(File file, Bitmap bitmap) {
        if (!createParent(file)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. False means encoding failed
            // after the file was opened.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean createParent(File file) {
        File parent = file.getParentFile();
        // A bare file name has no parent and needs no folder.
        return parent == null || parent.exists() || parent.mkdirs();
    }
}
