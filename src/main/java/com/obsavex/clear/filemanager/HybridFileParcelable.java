package com.obsavex.clear.filemanager;

/**
 * One file or folder as the scan tasks see it. The size of a folder is 0 until a task sets it.
 */
public class HybridFileParcelable {

    private final String path;
    private final String name;
    private final String permission;
    private final long date;
    private final boolean isDirectory;
    /**
     * This is the only mutable field, so a task can store a folder's total after counting it.
     */
    private long size;

    /**
     * date is the last-modified time in milliseconds; permission is a four-character string such
     * as "drw-".
     */
    public HybridFileParcelable(String path, String name, String permission, long date, long size, boolean isDirectory) {
        this.path = path;
        this.name = name;
        this.permission = permission;
        this.date = date;
        this.size = size;
        this.isDirectory = isDirectory;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getPermission() {
        return permission;
    }

    public long getDate() {
        return date;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
