/*
 * File record of path, name, size and last-modified time. The File constructor takes the name and
 * path from the file and the size from the caller, and leaves lastTime at 0.
 */
package com.obsavex.clear.entity;

import java.io.File;

public class FileBean {

    public String path;
    public String  name;
    public long  fileSize;
    public long lastTime;

    public FileBean(){

    }

    public FileBean(File file, long fileSize) {
        this.name = file.getName();
        this.path = file.getPath();
        this.fileSize = fileSize;
    }

}
