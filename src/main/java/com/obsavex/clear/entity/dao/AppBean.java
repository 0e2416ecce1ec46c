package com.obsavex.clear.entity.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 已保存图标的应用，包名唯一，insertOrReplace 按包名覆盖旧记录
 */
@Entity
public class AppBean {

    /**
     * A null id lets greenDAO assign the row id on insert.
     */
    @Id
    private Long id;

    /**
     * A second row with the same packageName conflicts with the stored one instead of adding a
     * duplicate.
     */
    @Unique
    private String packageName;     //包名

    private String name;            //应用名称

    private String iconName;        //图标文件名

    /**
     * Constructor with every column, used when greenDAO builds the entity from a row.
     */
    public AppBean(Long id, String packageName, String name, String iconName) {
        this.id = id;
        this.packageName = packageName;
        this.name = name;
        this.iconName = iconName;
    }

    /**
     * No-arg constructor kept for greenDAO.
     */
    public AppBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconName() {
        return this.iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public String toString() {
        return "AppBean{" +
                "id=" + id +
                ", packageName='" + packageName + '\'' +
                ", name='" + name + '\'' +
                ", iconName='" + iconName + '\'' +
                '}';
    }
}
