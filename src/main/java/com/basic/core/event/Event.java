package com.basic.core.event;

/**
 * Statistics event ids handed to EventStatisticsUtil.
 */
public class Event {
    /**
     * Ids are sent verbatim to the statistics service. Changing a value splits that event's data,
     * so keep the existing strings unchanged. AD_NUM carries the ad event name as its value in
     * LoadNativeExpressAd2.trigger. The rest are plain ids with no value attached here.
     */
    public static final String AD_NUM = "ad_num";
    public static final String ALIVE_START = "alive_start";
    public static final String APP_CHANGES = "app_changes";
    public static final String COMPLAINT_SUCCESS = "complaint_success";
    public static final String DW_JIASU = "dw_jiasu";
    public static final String FILE_CLASS = "file_class";
    public static final String FLASHLIGHT = "flashlight";
    public static final String FLOAT = "float";
    public static final String FUNCTION_LIST = "function_list";
    public static final String HOME_CLEAR = "home_clear";
    public static final String HOME_COOLING = "home_cooling";
    public static final String HOME_JIASU = "home_jiasu";
    public static final String HOME_POWER_SAVE = "home_power_save";
    public static final String HOME_WIFI_LIEVEL = "home_wifi_lievel";
    public static final String HOME_WIFI_LIEVEL_OTHER = "home_wifi_lievel_other";
    public static final String HOME_WIFI_RUB_NET = "home_wifi_rub_net";
    public static final String HOME_WIFI_SAFE_CHECK = "home_wifi_safe_check";
    public static final String HOME_WIFI_SPEED_UP = "home_wifi_speed_up";
    public static final String HOME_WX = "home_wx";
    public static final String IS_NEW_USER_WIFI_SPEED_DIALOG = "is_new_user_wifi_speed_dialog";
    public static final String IS_START_GET_CONFIG = "is_start_get_config";
    public static final String IS_WECHAT_DIALOG = "is_wechat_dialog";
    public static final String LOCK_POP = "lock_pop";
    public static final String NOTICE = "notice";
    public static final String NOTICE_COOLING = "notice_cooling";
    public static final String NOTICE_JIASU = "notice_jiasu";
    public static final String NOTICE_NOTIFICATION = "notice_notification";
    public static final String NOTICE_POWER_SAVE = "notice_power_save";
    public static final String NOTICE_WX = "notice_wx";
    public static final String NT_NOTIFICATION = "nt_notification";
    public static final String OS_WALLPAPER_DIALOG = "os_wallpaper_dialog";
    public static final String OS_WALLPAPER_DIALOG_OPEN = "os_wallpaper_dialog_open";
    public static final String OS_WIFI_DIALOG_MSG = "os_wifi_dialog_msg";
    public static final String OS_WIFI_FIRST_SPEED = "os_wifi_first_speed";
    public static final String OUTSIDE = "outside";
    public static final String OUTSIDE_APPCHANGES = "outside_appchanges";
    public static final String OUTSIDE_WIFI_SPEED = "outside_wifi_speed";
    public static final String POWER_CONNECT = "power_connect";
    public static final String RESIDENT_NOTIFICATION = "resident_notification";
    public static final String WALLPAPER = "wallpaper";
}
