package com.obsavex.clear.entity.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WhileListBean {

    @Id
    private Long id;

    private String name;                                            //应用名称
    private String packageInfo;                             //包名
    private int isSelect;                                           //是否选择
    @Generated(hash = 1832034573)
    public WhileListBean(Long id, String name, String packageInfo) {
        this.id = id;
        this.name = name;
        this.packageInfo = packageInfo;
    }
    @Generated(hash = 1291639416)
    public WhileListBean() {
    }
    public WhileListBean(String name, String packageInfo) {
        this.name = name;
        this.packageInfo = packageInfo;
    }

    public String getName() {
        return name;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    @Override
    public String toString() {
        return "WhileListBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", packageInfo='" + packageInfo + '\'' +
                '}';
    }

    public Long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setPackageInfo(String packageInfo) {
        this.packageInfo = packageInfo;
    }


    public int getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
