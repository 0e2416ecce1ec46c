/*
 * Plain data holder for one cleaning category row: an integer type meant to match the FILE_TYPE
 * constants, an icon resource id, title, description, unit text, a display flag, a percentage and
 * a long size. Each constructor fills a different subset of fields. The three constructors without
 * a type argument leave type at 0, which matches none of the constants. Callers set percent and
 * longSize by assigning the public fields, since no constructor takes them.
 */
package com.obsavex.clear.mvp.model.bean;

/**
 * 垃圾清理
 */
public class FileBean {

    /**
     * The eight type codes run 1 to 8 without gaps, so 0 can only mean that no type was given.
     */
    public static final int FILE_TYPE_1=1;
    public static final int FILE_TYPE_2=2;
    public static final int FILE_TYPE_3=3;
    public static final int FILE_TYPE_4=4;
    public static final int FILE_TYPE_5=5;
    public static final int FILE_TYPE_6=6;
    public static final int FILE_TYPE_7=7;
    public static final int FILE_TYPE_8=8;
    /**
     * 类型
     */
    public int type;

    /**
     * 图标
     */
    public int icon;

    /**
     * 标题
     */
    public String title;

    /**
     * Only the constructor that takes a boolean sets this, and toString leaves it out.
     */
    public boolean isShow;

    /**
     * 描述
     */
    public  String desc;
    /**
     * 单位
     */
    public  String unit;

    public    float  percent;

    public long longSize;


    @Override
    public String toString() {
        return "FileBean{" +
                "type=" + type +
                ", icon=" + icon +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", unit='" + unit + '\'' +
                ", percent=" + percent +
                ", longSize=" + longSize +
                '}';
    }

    public FileBean(int type, int icon, String title,String desc) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.desc=desc;
    }

    public FileBean(int type, int icon, String title,boolean isShow){
        this.type = type;
        this.icon = icon;
        this.title=title;
        this.isShow=isShow;
    }

    public FileBean(int type, int icon, String title,String desc,String unit) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.desc=desc;
        this.unit=unit;
    }
    public FileBean(int icon, String title,String desc) {
        this.icon = icon;
        this.title = title;
        this.desc=desc;
    }


    public FileBean(int icon, String title,String desc,String unit) {
        this.icon = icon;
        this.title = title;
        this.desc=desc;
        this.unit=unit;
    }

}
