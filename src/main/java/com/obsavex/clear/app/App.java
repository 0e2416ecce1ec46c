/*
 * Process-wide store of shared app state, created once as an eager singleton and reached through
 * getInstance. It keeps popup rules both as a list and as a concurrent map, server data, screen
 * size, a color, category data, three maps of layout elements keyed by their desc, battery
 * readings, a registration flag, device identifiers and the image loader. Getters hand out the
 * live collections, so callers read and change the same objects. The package and version helpers
 * read the installed package through the global AppContext.
 */
package com.obsavex.clear.app;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.ArrayMap;

import com.basic.core.app.AppContext;
import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SystemUtil;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.entity.http.Category;
import com.obsavex.clear.entity.http.CategoryList;
import com.obsavex.clear.entity.http.Data;
import com.obsavex.clear.entity.http.PopRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class App {

    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final App ourInstance = new App();
    private List<PopRule> popRules = new ArrayList<>();
    /**
     * Concurrent map, so threads can read and write it at once; like any ConcurrentHashMap it
     * rejects null keys and values.
     */
    private Map<String, PopRule> popRuleMap = new ConcurrentHashMap<>();
    private String channel;
    /**
     * Atomic holder so a color set on one thread is seen by getColor on another; starts at 0.
     */
    private AtomicInteger mColor = new AtomicInteger();
    private int screenWidth, screenHeight;
    private List<Category> categories;
    private CategoryList categoryList;

    /**
     * Keyed by each element's desc: adding a second element with the same desc replaces the first,
     * so there is one entry per desc.
     */
    private ArrayMap<String, LayoutElementParcelable> isClearAPP = new ArrayMap<>();
    private ArrayMap<String, LayoutElementParcelable> isClearAPP2 = new ArrayMap<>();
    private ArrayMap<String, LayoutElementParcelable> isClearAPP3 = new ArrayMap<>();

    /**
     * Default returned until setBatteryTemperature is first called.
     */
    private int batteryTemperature = 30;
    /**
     * Volatile so a level written by one thread is visible to readers on other threads without
     * locking.
     */
    private volatile int batteryLevel;
    private boolean isRegister = false;
    private String deviceId = "";
    private String oaid = "";
    private volatile Data data;
    private ImageLoader imageLoader = new GlideImageLoader();

    private App() {
    }

    public static App getInstance() {
        return ourInstance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public Data getData() {
        return data;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void init(Application application) {

    }

    public List<PopRule> getPopRules() {
        return popRules;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Map<String, PopRule> getPopRuleMap() {
        return popRuleMap;
    }

    /**
     * Returns an empty string instead of throwing when AppContext has not been set yet.
     */
    public String getPackageName() {
        if (AppContext.getAppContext() == null) {
            return "";
        }
        return AppContext.getAppContext().getPackageName();
    }

    /**
     * Looks up this package's versionName; if the package manager cannot find it, the trace is
     * printed and an empty string is returned.
     */
    public String getVersionName() {
        try {
            PackageInfo packageInfo = AppContext.getAppContext().getPackageManager().getPackageInfo(AppContext.getAppContext().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getVersionCode() {
        //获取packagemanager的实例
        PackageManager packageManager = AppContext.getAppContext().getPackageManager();
        int versionCode = 0;
        try {
            long longVersionCode;
            PackageInfo packInfo = packageManager.getPackageInfo(AppContext.getAppContext().getPackageName(), 1);
            // API 28 and up read the long version code; older releases only have the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                longVersionCode = packInfo.getLongVersionCode();
                LogcatUtil.d("longVersionCode:" + longVersionCode);
            } else {
                longVersionCode = packInfo.versionCode;
            }
            // The cast keeps the low 32 bits, so an ordinary code such as 42 comes back as 42.
            versionCode = (int) longVersionCode;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Asks SystemUtil on every call; nothing is cached here.
     */
    public String getChannel() {
        return SystemUtil.getInstance().getChannel();
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setColor(int color) {
        mColor.set(color);
    }

    public int getColor() {
        return mColor.get();
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public CategoryList getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(CategoryList categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Stores the element under its desc, overwriting any earlier element with that desc.
     */
    public void addClearApp(LayoutElementParcelable layoutElementParcelable) {
        if (isClearAPP == null) {
            return;
        }
        isClearAPP.put(layoutElementParcelable.desc, layoutElementParcelable);
    }

    public boolean clearAPPContain(String desc) {
        if (isClearAPP == null) {
            return false;
        }
        return isClearAPP.containsKey(desc);
    }

    /**
     * Returns the live map, so changes made through it are seen by every caller.
     */
    public ArrayMap<String, LayoutElementParcelable> getIsClearAPP() {
        return isClearAPP;
    }

    /**
     * Same add-by-desc rule as addClearApp, but on the second map; the three maps are independent,
     * so a desc in one says nothing about the others.
     */
    public void addClearApp2(LayoutElementParcelable layoutElementParcelable) {
        if (isClearAPP2 == null) {
            return;
        }
        isClearAPP2.put(layoutElementParcelable.desc, layoutElementParcelable);
    }

    public boolean clearAPPContain2(String desc) {
        if (isClearAPP2 == null) {
            return false;
        }
        return isClearAPP2.containsKey(desc);
    }

    public ArrayMap<String, LayoutElementParcelable> getIsClearAPP2() {
        return isClearAPP2;
    }

    public void addClearApp3(LayoutElementParcelable layoutElementParcelable) {
        if (isClearAPP3 == null) {
            return;
        }
        isClearAPP3.put(layoutElementParcelable.desc, layoutElementParcelable);

    }

    public boolean clearAPPContain3(String desc) {
        if (isClearAPP3 == null) {
            return false;
        }
        return isClearAPP3.containsKey(desc);
    }

    public ArrayMap<String, LayoutElementParcelable> getIsClearAPP3() {
        return isClearAPP3;
    }

    public int getBatteryTemperature() {
        return batteryTemperature;
    }

    public void setBatteryTemperature(int batteryTemperature) {
        this.batteryTemperature = batteryTemperature;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }
}
