/*
 * Carries a configuration payload of URLs, integer switches, nested View, Up and NewRuleDwt
 * objects, and lists of ADConfig and Tracking entries. The two helper methods treat a switch as on
 * only when it equals exactly 1. Every object field starts as null until assigned, so callers must
 * check before reading nested values.
 */
package com.obsavex.clear.entity.http;

import com.ad.core.ADConfig;
import com.ad.core.data.Tracking;

import java.util.List;

public class Data {

    public String url;

    public String farmurl; // 收益

    public String clearurl;

    public String murl;

    public int ishttp = 0;

    public int istask;

    public int isunlocksd;

    public int bizhiopen; // 壁纸开关

    public View view;

    public int isusesm; // 是否不使用shumeng，1不使用SM

    public int hxtaobao; // 互熄关闭淘宝

    public int myupact; // 我的二级分享下载

    public String redurl; // 悬浮红包挂接地址

    public int notice; // 清理页通知

    public int kantime; // 下载界面 看完多久跳转

    public String day;

    public int iconon; // 是否使用icon

    public Up up;

    public List<ADConfig> ad;

    public String payurl;

    public String pangolinappid ;

    public String qqappid;

    public String svideourl ;

    public NewRuleDwt new_dwtchuan ;


    /**
     * True only when isusesm is 1, which the field note marks as not using SM; 0 or any other
     * value returns false.
     */
    public boolean notUseSM() {
        return isusesm == 1;
    }


    /**
     * ishttp starts at 0, so this returns false unless the value is set to exactly 1.
     */
    public boolean isHttp() {
        return ishttp == 1;
    }

    public String pauseurl;

    public List<Tracking> reyun;

    public int module;

    @Override
    public String toString() {
        // Only url and clearurl are printed; every other field is left out of the text.
        return "Data{" +
                "url='" + url + '\'' +
                ", clearurl='" + clearurl + '\'' +
                '}';
    }

}
