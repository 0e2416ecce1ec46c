/*
 * Stores and reads app settings and session values in one private SharedPreferences file, through
 * a single shared instance. init must run first, because it opens the file, and every other method
 * checks that it has been opened. Until then, each setter does nothing and each getter returns its
 * fallback value. Fixed-key methods such as those for the user name, token, open id and times
 * share one key space with the tag-keyed methods (page, video tab, ad, string, long, boolean,
 * int). A tag equal to a fixed key such as "nick" therefore reads or overwrites that same entry.
 */
package com.basic.core.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {


    /**
     * Created eagerly when the class loads, so getInstance needs no locking; the instance is
     * unusable for storage until init is called.
     */
    private static final SharedPreferenceUtil ourInstance = new SharedPreferenceUtil();

    public static SharedPreferenceUtil getInstance() {
        return ourInstance;
    }

    private SharedPreferenceUtil() {
    }


    private Context mContext;
    private SharedPreferences sharedPreferences;

    /**
     * Must be called once before any read or write; calling it again reopens the same named file,
     * so stored values persist across calls.
     */
    public void init(Context context) {
        mContext = context;
        sharedPreferences = mContext.getSharedPreferences("funshipin", Context.MODE_PRIVATE);
    }

    public void saveUserName(String nick) {
        if (sharedPreferences == null) {
            return;
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        sharedPreferences.edit().putString("nick", nick).apply();
    }

    public String getUserName() {
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("nick", "");
    }

    public void saveUserIcon(String headicon) {
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putString("headicon", headicon).apply();
    }

    public String getUserIcon() {
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("headicon", "");
    }

    public void saveTime(long time) {
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putLong("time", time).apply();
    }

    /**
     * With no saved value, the current clock time is returned, so a first read looks like "just
     * now" rather than zero.
     */
    public long getTime() {
        if (sharedPreferences == null) {
            return System.currentTimeMillis();
        }
        return sharedPreferences.getLong("time", System.currentTimeMillis());
    }

    public void saveAccessToken(String token) {
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putString("access_token", token).apply();
    }

    public String getAccessToken() {
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("access_token", "");
    }

    public void saveOpenId(String openid) {
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putString("openid", openid).apply();
    }

    public String getOpenId() {
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("openid", "");
    }

    public void saveClearTime(long cleartime){
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putLong("cleartime", cleartime).apply();
    }
    /**
     * Falls back to the current time both before init and when the key is missing.
     */
    public long getClearTime(){
        if (sharedPreferences == null) {
            return System.currentTimeMillis();
        }
        return sharedPreferences.getLong("cleartime", System.currentTimeMillis());
    }



    /**
     * 是否保存数据库
     */
    public void saveDB(boolean savedb){
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putBoolean("savedb", savedb).apply();
    }

    /**
     * Reads the flag written by saveDB; false when unset or before init.
     */
    public boolean getDB(){
        if (sharedPreferences == null) {
            return false;
        }
        return sharedPreferences.getBoolean("savedb", false);
    }

    public void setFirst(boolean first){
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putBoolean("is_first", first).apply();
    }
    public boolean isFirst(){
        if (sharedPreferences == null) {
            return false;
        }
        return sharedPreferences.getBoolean("is_first", false);
    }

    /**
     * The caller's tag is used directly as the key, so each tag keeps its own page number.
     */
    public void savePage(String tag,int page){
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putInt(tag, page).apply();
    }

    /**
     * Pages default to 1, so an unseen tag starts at the first page.
     */
    public int getPage(String tag){
        if (sharedPreferences == null) {
            return 1;
        }
        return sharedPreferences.getInt(tag, 1);
    }

    public void saveDayTime(String time){
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putString("system_time", time).apply();
    }
    public String getDayTime(){
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("system_time", "");
    }

    /**
     * Same key space as saveBoolean and setStatus; a tag written here can be read back by
     * getBoolean or getStatus.
     */
    public void saveVideoTab(String tag,boolean show){
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putBoolean(tag, show).apply();
    }
    public boolean getVideoTab(String tag){
        if (sharedPreferences == null) {
            return false;
        }
        return sharedPreferences.getBoolean(tag, false);
    }

    public void saveJiaSuCount(int count){
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putInt("jiasu_count", count).apply();
    }
    public int getJiaSuCount(){
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getInt("jiasu_count", 0);
    }

    public void setIsShowAd(String tag,boolean isShowAd) {
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putBoolean(tag, isShowAd).apply();
    }

    /**
     * Once initialised, a tag never set reads as true; before init, false is returned.
     */
    public boolean isSHowAd(String tag) {
        if (sharedPreferences == null) {
            return false;
        }
        return sharedPreferences.getBoolean(tag, true);
    }


    /**
     * Writes exactly as saveString does; either can be paired with getString.
     */
    public void setString(String tag,String value) {

        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putString(tag, value).apply();
    }

    public void saveString(String tag,String value) {
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putString(tag, value).apply();
    }
    public String getString(String tag) {
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString(tag, "");
    }

    public void saveLong(String tag,long value) {
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putLong(tag, value).apply();
    }
    /**
     * Returns a boxed Long, defaulting to 0 when the tag is missing or before init.
     */
    public Long getLong(String tag) {
        if (sharedPreferences == null) {
            return 0l;
        }
        return sharedPreferences.getLong(tag, 0);
    }

    /**
     * saveBoolean and setStatus write the same kind of entry, read back by getBoolean or
     * getStatus.
     */
    public void saveBoolean(String tag,boolean value) {
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putBoolean(tag, value).apply();
    }

    public void setStatus(String tag,boolean status){
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putBoolean(tag, status).apply();
    }

    public boolean getBoolean(String tag){
        if (sharedPreferences == null) {
            return false;
        }
        return sharedPreferences.getBoolean(tag, false);
    }

    /**
     * After init, defBo is returned for a missing tag.
     */
    public boolean getBoolean(String tag,boolean defBo) {
        if (sharedPreferences == null) {
            return false;
        }
        return sharedPreferences.getBoolean(tag, defBo);
    }

    public boolean getStatus(String tag){
        if (sharedPreferences == null) {
            return false;
        }
        return sharedPreferences.getBoolean(tag, false);
    }

    /**
     * Reading a tag that was stored with another type, for example one saved with saveBoolean,
     * throws ClassCastException from SharedPreferences.
     */
    public void setInt(String tag,int size){
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putInt(tag, size).apply();
    }

    public int getInt(String tag){
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getInt(tag, 0);
    }


}
