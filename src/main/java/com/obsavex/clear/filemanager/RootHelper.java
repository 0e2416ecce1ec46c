package com.obsavex.clear.filemanager;

import android.graphics.drawable.Drawable;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.io.File;

public class RootHelper {

    /**
     * Null for a hidden file when showHidden is false.
     */
    public static HybridFileParcelable generateBaseFile(File file, boolean showHidden) {
        // A null return means the file is skipped, so callers must check for it.
        if (!showHidden && file.isHidden()) {
            return null;
        }
        boolean isDirectory = file.isDirectory();
        // The first character is the type, then read, write and execute for this process; a
        // readable, writable, non-executable file gives "-rw-".
        String permission = (isDirectory ? "d" : "-") + (file.canRead() ? "r" : "-")
                + (file.canWrite() ? "w" : "-") + (file.canExecute() ? "x" : "-");
        // Folders start at size 0 instead of file.length(), which does not give a folder's content
        // size.
        return new HybridFileParcelable(file.getPath(), file.getName(), permission, file.lastModified(),
                isDirectory ? 0 : file.length(), isDirectory);
    }

    public static LayoutElementParcelable createListParcelables(String title, String desc, int iconId) {
        return new LayoutElementParcelable(iconId, title, desc);
    }

    public static LayoutElementParcelable createListParcelables(String title, String desc, Drawable icon) {
        return new LayoutElementParcelable(icon, title, desc);
    }

    /**
     * Sets isChecked after construction; the other overloads leave the element's default.
     */
    public static LayoutElementParcelable createListParcelables(String title, String desc, Drawable icon, boolean isChecked) {
        LayoutElementParcelable element = new LayoutElementParcelable(icon, title, desc);
        element.isChecked = isChecked;
        return element;
    }
}
