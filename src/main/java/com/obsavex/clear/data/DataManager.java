/*
 * Holds app-wide settings from a server response in one lazily created singleton: ad configs keyed
 * by keyad, kept both in an in-memory ArrayMap and as JSON strings in MMKV, plus integer flags
 * read back as booleans. setData drives the main path: it stores the ads, then the module flag,
 * then blanks the MMKV entries named after the fields declared on AD. Ad lookups try memory first
 * and fall back to MMKV. Two flags are cached in fields and reloaded from MMKV for as long as they
 * are 0.
 */
package com.obsavex.clear.data;

import android.util.ArrayMap;

import com.ad.core.AD;
import com.ad.core.ADConfig;
import com.ad.core.data.Tracking;
import com.ad.core.data.TrackingManager;
import com.basic.core.app.Config;
import com.basic.core.util.LogcatUtil;
import com.basic.core.util.MMKVUtil;
import com.basic.core.util.coreutil.GsonUtils;
import com.obsavex.clear.entity.LayoutElementParcelable;
import com.obsavex.clear.entity.http.Data;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DataManager {

    /**
     * Volatile together with the double check in getInstance, so a thread that reads a non-null
     * reference also sees a fully constructed instance.
     */
    private static volatile DataManager  sInstance;

    private int bizhiopen;

    private LayoutElementParcelable connectWifiInfo;//链接的网络wifi信息

    private int iconon;

    public int isunlocksd;

    private int myupact;

    private int module;

    /**
     * Filled only by putAds; getAdsFromSuffix reads only this map, so it returns an empty list
     * until putAds has run in the current process.
     */
    private ArrayMap<String,ADConfig> adMap = new ArrayMap<>();

    public static DataManager getInstance(){
        if (sInstance == null) {
            synchronized (DataManager.class) {
                if (sInstance == null) {
                    sInstance = new DataManager();
                }
            }
        }
        return sInstance;
    }

    private DataManager(){

    }

    /**
     * 存储配置信息
     */
    public void setData(Data data){
        putAds(data.ad);
        setModule(data.module);
        getInstance().clearADConfig();

    }

    public void setTrackings(List<Tracking> trackingList){
        TrackingManager.getInstance().setTrackings(trackingList);
    }

    public boolean getBizhiopen(){
        return bizhiopen==1;
    }

    public void setBizhiopen(int bizhiopen){
        this.bizhiopen = bizhiopen;
    }


    public LayoutElementParcelable getConnectWifiInfo() {
        return connectWifiInfo;
    }

    public void setConnectWifiInfo(LayoutElementParcelable connectWifiInfo) {
        this.connectWifiInfo = connectWifiInfo;
    }

    /**
     * 是否隐藏模块
     */
    public boolean moduleIsHide(){
        return module==1;
    }

    public void setHide(int iconon){

        this.iconon = iconon;

        if (Config.DEBUG){
            LogcatUtil.d("是否隐藏图标："+getHideFlag());
        }
    }

    public boolean getHideFlag() {
        // Any value other than 1 reports true, including the default 0 before setHide is ever
        // called.
        return iconon != 1;
    }


    private void setIsUnloakSd(int isunlocksd){
        this.isunlocksd = isunlocksd;
        MMKVUtil.encode("isunlocksd",isunlocksd);
    }

    public boolean getIsUnloakSd(){

        // Here 0 also means "not yet loaded", so while the stored value is 0 too, every call reads
        // MMKV again; 1 or any other value sticks once read.
        if (isunlocksd == 0){
            isunlocksd = MMKVUtil.decodeInt("isunlocksd");
        }

        return isunlocksd == 1;
    }

    private void setMyupact(int myupact){
        this.myupact = myupact;
        MMKVUtil.encode("myupact",myupact);
    }

    public boolean getMyupact(){
        if (myupact == 0){
            myupact = MMKVUtil.decodeInt("myupact");
        }
        return myupact == 1;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void clearADConfig(){
        // The field names of AD are used as MMKV keys; getDeclaredFields includes private and
        // static fields but not inherited ones.
        for (Field field : AD.class.getDeclaredFields()){
            MMKVUtil.encode(field.getName(),"");
        }
    }


    public ADConfig getAdConfigFormKey(String key){
        ADConfig config = adMap.get(key);
        // A memory miss decodes the JSON that putAds wrote to MMKV, so configs are still found
        // after a process restart; a hit logs the config instead.
        if (config == null){
            config = GsonUtils.fromJson(MMKVUtil.decodeString(key),ADConfig.class);
        }else {
            LogcatUtil.d("获取广告配置："+config.toString());
        }
        return config;
    }

    public List<ADConfig> getAdsFromSuffix(String suffix){
        List<ADConfig> adConfigs = new ArrayList<>();

        for (String key : adMap.keySet()){
            // Matches the text anywhere in the key, not just at its end: "home" matches both
            // "home_banner" and "my_home".
            if (key.indexOf(suffix) != -1){
                adConfigs.add(adMap.get(key));
            }
        }

        return adConfigs;
    }

    public void putAds(List<ADConfig> ads){
        // A null or empty list leaves both stores untouched; a repeated keyad replaces the earlier
        // config in memory and in MMKV.
        if (ads != null && ads.size() != 0){
            for (ADConfig config : ads){
                adMap.put(config.keyad,config);
                MMKVUtil.encode(config.keyad,GsonUtils.toJson(config));
            }
        }else {
            LogcatUtil.d("没有广告配置");
        }
    }
}
