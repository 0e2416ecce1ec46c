/*
 * Holds one settings row: an icon, a title, an optional version, a modular type, web and path
 * targets, user details and a guide flag. Each constructor sets a different subset and leaves the
 * other fields at their defaults. SettingBeanType gives the codes 0 to 2 through its public type
 * field.
 */
package com.obsavex.clear.entity;

public class SettingBean {


    public SettingBean(){

    }

    public SettingBean(int iconId, String title, String version) {
        this.iconId = iconId;
        this.title = title;
        this.version = version;
    }

    public SettingBean(int iconId, String title, String version, int modularType) {
        this.iconId = iconId;
        this.title = title;
        this.version = version;
        this.modularType = modularType;
    }

    public SettingBean(int iconId, String title) {
        this.iconId = iconId;
        this.title = title;
    }

    /**
     * Stores the int in modularType; the separate type field is set by no constructor.
     */
    public SettingBean(int iconId, String title,int type) {
        this.iconId = iconId;
        this.title = title;
        this.modularType = type;
    }

    /**
     * Differs from the (int, String, int) form only in taking a boolean, which sets isHead instead
     * of modularType.
     */
    public SettingBean(int iconId, String title,boolean isHead) {
        this.iconId = iconId;
        this.title = title;
        this.isHead = isHead;
    }


    public boolean isHead;

    public int iconId;

    public String title;

    public String version;

    public int modularType;
    public String h5Url;
    public String describe;


    public String path;//小程序路径
    public String icon;
    public String headUrl;//头像

    public String userName;

    public String desc;
    public int type;

    public boolean showGuide;//引导



    public enum SettingBeanType{
        NATIVE(0),H5(1),MINI_PROGRAMS(2);

        public int type;

        SettingBeanType(int type){
            this.type = type;
        }
    }



}
