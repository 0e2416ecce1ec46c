package com.obsavex.clear.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

    /**
     * Deletes the file, or the folder with everything in it. True when nothing is left.
     */
    public static boolean delete(String path) {
        return com.basic.core.util.coreutil.FileUtils.delete(path);
    }

    /**
     * Copies byte for byte and creates the destination's missing folders first. An existing
     * destination file is overwritten. Returns false when the folders can't be made or when any
     * read or write fails.
     */
    public static boolean copyFile(String srcPath, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        // The parent is null for a bare file name. That name is then opened relative to the
        // working directory.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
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

    /**
     * Tries a rename first. When the rename fails, for example across storage volumes, it copies
     * the file and then deletes the source. The result of mkdirs is ignored, so a missing folder
     * only shows up as failures further on.
     */
    public static boolean moveFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (src.renameTo(dest)) {
            return true;
        }
        // Because && short-circuits, the source is deleted only after a full copy. If that delete
        // then fails, both files remain and the result is false.
        return copyFile(srcPath, destPath) && src.delete();
    }

    /**
     * newName is a file name only; the file stays in its folder.
     */
    public static boolean rename(String path, String newName) {
        File file = new File(path);
        return file.renameTo(new File(file.getParentFile(), newName));
    }

    /**
     * Total length of all files under dir (a plain file gives its own length, a missing one 0).
     */
    public static long getDirLength(File dir) {
        if (!dir.isDirectory()) {
            return dir.length();
        }
        long length = 0;
        // listFiles gives null for an unreadable folder, and such a folder counts as 0.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                length += getDirLength(child);
            }
        }
        return length;
    }

    public static long getDirLength(String dirPath) {
        return getDirLength(new File(dirPath));
    }

    public static long getFileLength(File file) {
        return file.isFile() ? file.length() : 0;
    }

    /**
     * The direct children of dir, or null when dir is not a folder.
     */
    public static List<File> listFilesInDir(File dir) {
        if (!dir.isDirectory()) {
            return null;
        }
        File[] children = dir.listFiles();
        // Gives an empty list, not null, for a folder that exists but can't be listed. The
        // returned list can be modified.
        return children == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(children));
    }

    public static List<File> listFilesInDir(String dirPath) {
        return listFilesInDir(new File(dirPath));
    }
}
