/*
 * Plain serializable holder for one ad slot's settings: a primary set of ab_type, app_id and
 * zoneid, plus a backup set under bak_ names. toAD builds a fresh instance with the two sets
 * exchanged, so the backup becomes primary and the old primary becomes the backup.
 */
package com.ad.core;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the JVM computes one from the class
 * structure; adding, removing or retyping a field changes it, and data serialized under the old
 * form then fails to deserialize.
 */
public class ADConfig implements Serializable {
    public String keyad;
    public String name;
    public String ab_type;
    public String app_id;
    public String zoneid;
    public String bak_ab_type;
    public String bak_app_id;
    public String bak_zoneid;

    public ADConfig(){}

    /**
     * Leaves keyad null.
     */
    public ADConfig(String name, String ab_type, String app_id, String zoneid, String bak_ab_type, String bak_app_id, String bak_zoneid) {
        this.name = name;
        this.ab_type = ab_type;
        this.app_id = app_id;
        this.zoneid = zoneid;
        this.bak_ab_type = bak_ab_type;
        this.bak_app_id = bak_app_id;
        this.bak_zoneid = bak_zoneid;
    }

    public ADConfig(String keyad, String name, String ab_type, String app_id, String zoneid, String bak_ab_type, String bak_app_id, String bak_zoneid) {
        this.keyad = keyad;
        this.name = name;
        this.ab_type = ab_type;
        this.app_id = app_id;
        this.zoneid = zoneid;
        this.bak_ab_type = bak_ab_type;
        this.bak_app_id = bak_app_id;
        this.bak_zoneid = bak_zoneid;
    }
    /**
     * Only keyad and name carry over unchanged, and the argument must be non-null and is not
     * modified. Example: ab_type A with bak_ab_type B gives a result with ab_type B and
     * bak_ab_type A. Calling toAD on that result restores the original order in yet another new
     * object.
     */
    public static ADConfig toAD(ADConfig adConfig){
        ADConfig newADConfig = new ADConfig();
        newADConfig.keyad = adConfig.keyad;
        newADConfig.name = adConfig.name;
        //bak的广告设为主广告
        newADConfig.ab_type = adConfig.bak_ab_type;
        newADConfig.zoneid = adConfig.bak_zoneid;
        newADConfig.app_id = adConfig.bak_app_id;
        //主广告设为bak广告
        newADConfig.bak_ab_type = adConfig.ab_type;
        newADConfig.bak_zoneid = adConfig.zoneid;
        newADConfig.bak_app_id = adConfig.app_id;
        return newADConfig;
    }

    @Override
    public String toString() {
        return "ADConfig{" +
                "keyad='" + keyad + '\'' +
                ", name='" + name + '\'' +
                ", ab_type='" + ab_type + '\'' +
                ", app_id='" + app_id + '\'' +
                ", zoneid='" + zoneid + '\'' +
                ", bak_ab_type='" + bak_ab_type + '\'' +
                ", bak_app_id='" + bak_app_id + '\'' +
                ", bak_zoneid='" + bak_zoneid + '\'' +
                '}';
    }
}
