/*
 * FileBean for either a file or a directory, adding a child count, a selection flag and a deletion
 * flag.
 */
package com.obsavex.clear.entity;

import com.obsavex.clear.util.FileUtils;

import java.io.File;

public class FolderBean extends FileBean{
    public boolean isFolder;
    public long fileCounts;
    public boolean isSelect;
    public boolean isDelete;

    public FolderBean(String path, String name, long fileSize) {
        this.path = path;
        this.name = name;
        this.fileSize = fileSize;
    }

    /**
     * For a directory, fileCounts is the size of the list that FileUtils.listFilesInDir returns,
     * and fileSize stays 0. For anything else, fileSize comes from FileUtils.getFileLength and
     * fileCounts stays 0. lastTime is read from the file in both cases.
     */
    public FolderBean(File file) {
        this.name = file.getName();
        this.path = file.getPath();
        this.isFolder = file.isDirectory();
        if (file.isDirectory()){
            this.fileCounts = FileUtils.listFilesInDir(file).size();
        }else {
            this.fileSize = FileUtils.getFileLength(file);
        }
        this.lastTime = file.lastModified();
    }

    public FolderBean(String path, String name, long fileSize, long lastTime) {
        this.path = path;
        this.name = name;
        this.fileSize = fileSize;
        this.lastTime = lastTime;
    }
}
