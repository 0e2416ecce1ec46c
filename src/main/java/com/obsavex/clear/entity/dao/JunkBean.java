package com.obsavex.clear.entity.dao;

import android.os.Environment;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.File;

/**
 * 垃圾规则：mode 为扫描分类（0、1 垃圾文件/缓存，4 广告垃圾，5 卸载残留），
 * rule 为 Rules 的 JSON
 */
@Entity
public class JunkBean {

    @Id
    private Long id;

    private int mode;

    // 相对外部存储根目录的路径，如 Android/data/com.xx/cache
    public String path;

    private String rule;

    public JunkBean(Long id, int mode, String path, String rule) {
        this.id = id;
        this.mode = mode;
        this.path = path;
        this.rule = rule;
    }

    public JunkBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 外部存储上的完整路径
     */
    public String getPath() {
        // Resolved on each call, so the field stays relative; for example,
        // Android/data/com.xx/cache becomes that path under the external storage root. Reading the
        // field directly gives the relative form.
        return new File(Environment.getExternalStorageDirectory(), path).getPath();
    }

    /**
     * Takes the relative path; storing getPath()'s result here would repeat the storage root on
     * the next read.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public String getRule() {
        return this.rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
