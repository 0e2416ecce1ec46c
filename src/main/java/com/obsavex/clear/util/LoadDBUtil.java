package com.obsavex.clear.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LoadDBUtil {

    /**
     * Copies the bundled database (clear.db) from the stream into the folder dirPath and closes
     * the stream. True when the whole copy was written.
     */
    public static boolean copyDbFile(String dirPath, InputStream inputStream) {
        File dir = new File(dirPath);
        dir.mkdirs();
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(new File(dir, "clear.db"))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
