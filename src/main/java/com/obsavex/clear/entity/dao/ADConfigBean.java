package com.obsavex.clear.entity.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ADConfigBean {

    @Id
    private Long id;

    public String name;

    public String ab_type;

    public String app_id;

    public String zoneid;

    public String bak_ab_type;

    public String bak_app_id;

    public String bak_zoneid;


    @Generated(hash = 804675316)
    public ADConfigBean(Long id, String name, String ab_type, String app_id,
            String zoneid, String bak_ab_type, String bak_app_id,
            String bak_zoneid) {
        this.id = id;
        this.name = name;
        this.ab_type = ab_type;
        this.app_id = app_id;
        this.zoneid = zoneid;
        this.bak_ab_type = bak_ab_type;
        this.bak_app_id = bak_app_id;
        this.bak_zoneid = bak_zoneid;
    }

    @Generated(hash = 1974612475)
    public ADConfigBean() {
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAb_type() {
        return this.ab_type;
    }

    public void setAb_type(String ab_type) {
        this.ab_type = ab_type;
    }

    public String getApp_id() {
        return this.app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getZoneid() {
        return this.zoneid;
    }

    public void setZoneid(String zoneid) {
        this.zoneid = zoneid;
    }

    public String getBak_ab_type() {
        return this.bak_ab_type;
    }

    public void setBak_ab_type(String bak_ab_type) {
        this.bak_ab_type = bak_ab_type;
    }

    public String getBak_app_id() {
        return this.bak_app_id;
    }

    public void setBak_app_id(String bak_app_id) {
        this.bak_app_id = bak_app_id;
    }

    public String getBak_zoneid() {
        return this.bak_zoneid;
    }

    public void setBak_zoneid(String bak_zoneid) {
        this.bak_zoneid = bak_zoneid;
    }


}
