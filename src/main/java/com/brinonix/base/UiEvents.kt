/*
 * String keys and analytics names, grouped by prefix: pg_ for pages, clk_ and tab_main_ for
 * clicks, and ev_ for other events. Only the string value identifies an entry, so a constant can
 * be renamed freely, but editing a value gives a different name. Short codes recur across groups,
 * so a page's code reappears in its click and event names; a new entry should follow its group's
 * pattern.
 */
package com.brinonix.base

object UiEvents {
  /**
   * Keys follow a k<group>_<index> pattern: KEY_TYPE and KEY_BACK_INTENT are indices 1 and 2 of
   * group 1, and the notification command key is index 1 of group 3.
   */
  const val KEY_TYPE: String = "k1_1"
  const val KEY_BACK_INTENT: String = "k1_2"
  const val KEY_NOTIFICATION_COMMAND: String = "k3_1"

  /**
   * The command values are 1 and 3, with no 2 defined, so code that switches on them must not
   * assume a contiguous range.
   */
  const val NOTIFICATION_COMMAND_BOOST: Int = 1
  const val NOTIFICATION_COMMAND_SHOW_COINS: Int = 3

  const val UI_TAB_INDEX_COINS: Int = 1

  // 垃圾清理
  const val JUNK_LEVEL_LOW: Int = 99880 // 低档产生
  /**
   * The three junk levels are consecutive: 99880 is low, 99881 is mid and 99882 is high, so
   * numeric order matches level order.
   */
  const val JUNK_LEVEL_MID: Int = 99881 // 中档产生
  const val JUNK_LEVEL_HIGH: Int = 99882 // 高档产生

  //
  // 所有页面事件的For统计分析。
  //
  const val PAGE_MAIN: String = "pg_main"
  const val PAGE_HOME: String = "pg_home"
  const val PAGE_SETTINGS: String = "pg_sett"
  const val PAGE_PERM_GUIDE: String = "pg_pm_gd"
  const val PAGE_PERM_GUIDE_2: String = "pg_pm_gd2"

  const val PAGE_APK_CLEANER: String = "pg_apkcln"
  /**
   * Each cleaning page's code after pg_ is reused by its clear click. For example, pg_jkcln gives
   * clk_jkcln_clr and pg_apkcln gives clk_apkcln_clr, and the same holds for wccln, vdcln, apmgr,
   * flst and sfsc.
   */
  const val PAGE_JUNK_CLEAN: String = "pg_jkcln"
  const val PAGE_WECHAT_CLEAN: String = "pg_wccln"
  const val PAGE_VIDEO_CLEAN: String = "pg_vdcln"
  const val PAGE_INFO_FLOW: String = "pg_infl"
  const val PAGE_SHORTCUT: String = "pg_shortcut"
  const val PAGE_TEST_1: String = "pg_tst1"
  const val PAGE_CLEANING: String = "pg_clning"
  const val PAGE_CLEAN_RESULT: String = "pg_cln_res"

  // PERMISSION GUIDE PAGE
  const val PAGE_PERM_LIST_GUIDE: String = "pg_pm_lst_gd"

  // DIALOG
  const val PAGE_DLG_WALLPAPER: String = "pg_dlg_wallpaper"
  /**
   * Dialog pages carry a pg_dlg_ prefix. The wcrp stem in wcrpntf also appears in the red packet
   * dialog events and in the home guide click event.
   */
  const val PAGE_DLG_RED_PACKET_NOTIFICATION: String = "pg_dlg_wcrpntf"
  const val PAGE_DLG_EXIT: String = "pg_dlg_exit"

  /**
   * Splash pages share pg_sp_, and the splash ad events repeat it as ev_sp_ad_.
   */
  const val PAGE_SPLASH_TT: String = "pg_sp_tt"
  const val PAGE_SPLASH_TERMS: String = "pg_sp_tms"
  const val PAGE_SPLASH_AD: String = "pg_sp_ad"
  const val PAGE_APP_MANAGER: String = "pg_apmgr"
  const val PAGE_FEEDBACK: String = "pg_feedback"
  const val PAGE_FILE_LIST: String = "pg_flst"

  const val PAGE_SAFE_SCAN: String = "pg_sfsc"
  const val PAGE_SCENARIO: String = "pg_sc1"
  /**
   * The result page appends _res to the scenario code, turning pg_sc1 into pg_sc1_res;
   * PAGE_CLEAN_RESULT uses the same _res ending.
   */
  const val PAGE_SCENARIO_RESULT: String = "pg_sc1_res"

  //
  // 关于Click事件的Custom命名说明：
  // - 主界面 tab_main_
  //    - 底部Tab。
  //    - 顶部图标。
  // - 首页的Button都来自: clk_hm_
  //
  // Perm. List page event
  const val CLICK_SETTINGS_PRIVACY: String = "clk_sett_perm_prvc"
  const val CLICK_SETTINGS_EULA: String = "clk_sett_perm_eula"
  /**
   * Settings clicks share clk_sett_perm_ followed by a short code, for example ovl for overlay and
   * arun for auto run.
   */
  const val CLICK_SETTINGS_PERM_PHONE_STATE: String = "clk_sett_perm_phst"
  const val CLICK_SETTINGS_PERM_OVERLAY: String = "clk_sett_perm_ovl"
  const val CLICK_SETTINGS_PERM_NTF_CLEAN: String = "clk_sett_perm_ntfcln"
  const val CLICK_SETTINGS_PERM_LOCATION: String = "clk_sett_perm_loc"
  const val CLICK_SETTINGS_PERM_EXTERNAL_STORAGE: String = "clk_sett_perm_extstr"
  const val CLICK_SETTINGS_PERM_AUTO_RUN: String = "clk_sett_perm_arun"

  /**
   * The wallpaper, feedback and notification listener clicks also use the clk_sett_perm_ prefix,
   * so grouping by that prefix includes them.
   */
  const val CLICK_SETTINGS_WALLPAPER: String = "clk_sett_perm_wpp"
  const val CLICK_SETTINGS_FEEDBACK: String = "clk_sett_perm_feedback"
  const val CLICK_SETTINGS_NOTIFICATION_LISTENER: String = "clk_sett_perm_notify"

  /**
   * Home clicks use clk_hm_. Their outcomes have matching ev_hm_ names ending in _resok and
   * _reswarn further down.
   */
  const val CLICK_HOME_BOOST: String = "clk_hm_bst"
  const val CLICK_HOME_CLEAN_NOW: String = "clk_hm_cln_now"
  const val CLICK_HOME_BALANCE: String = "clk_hm_blc"
  const val CLICK_HOME_SAFE_SCAN: String = "clk_hm_sscn"
  /**
   * Although it sits among the home clicks, this value uses the clk_spec_ prefix of the
   * specific-clean clicks below.
   */
  const val CLICK_SPEC_CLEAN_JUNK: String = "clk_spec_jk"

  const val CLICK_SPEC_CLEAN_WECHAT: String = "clk_spec_wct"
  const val CLICK_SPEC_CLEAN_SAFE_SCAN: String = "clk_spec_sscn"
  const val CLICK_SPEC_CLEAN_APK: String = "clk_spec_apk"
  const val CLICK_SPEC_CLEAN_VIDEO: String = "clk_spec_vid"

  /**
   * tab_main_ covers both the bottom tabs and the top icons named in the note above, so the prefix
   * alone does not tell which kind was clicked.
   */
  const val CLICK_MAIN_SETTINGS: String = "tab_main_sett"
  const val CLICK_MAIN_COIN: String = "tab_main_coin"
  const val CLICK_MAIN_TAB_HOME: String = "tab_main_hm"
  const val CLICK_MAIN_TAB_SPECIFIC_CLEAN: String = "tab_main_sc"
  const val CLICK_MAIN_TAB_MONEY: String = "tab_main_mn"
  const val CLICK_MAIN_TAB_INFO_FLOW: String = "tab_main_if"
  const val CLICK_MAIN_TAB_TEST: String = "tab_main_tst"
  /**
   * The wallpaper entry's value is tab_main_guide; it carries no wpp code.
   */
  const val CLICK_MAIN_WALLPAPER: String = "tab_main_guide"
  /**
   * Clear clicks follow clk_<page code>_clr, reusing the page codes above.
   */
  const val CLICK_JUNK_CLEAN_CLEAR: String = "clk_jkcln_clr"
  const val CLICK_APK_CLEANER_CLEAR: String = "clk_apkcln_clr"
  const val CLICK_WECHAT_CLEAN_CLEAR: String = "clk_wccln_clr"
  const val CLICK_VIDEO_CLEAN_CLEAR: String = "clk_vdcln_clr"
  const val CLICK_APP_MANAGER_CLEAR: String = "clk_apmgr_clr"
  const val CLICK_FILE_LIST_CLEAR: String = "clk_flst_clr"
  const val CLICK_SAFE_SCAN_CLEAR: String = "clk_sfsc_clr"

  //
  // Event
  //
  const val EVENT_APP_BOOT: String = "ev_app_boot"
  const val EVENT_APP_START_MODULE: String = "ev_app_stmd"

  // APP运行统计。
  const val EVENT_APP_STATISTIC_CALLED: String = "ev_appstat_main"
  /**
   * The wallpaper and notification statistics come in _no/_yes pairs, while overlay and
   * battery-ignore have one value each.
   */
  const val EVENT_APP_STATISTIC_WALLPAPER_NO: String = "ev_appstat_wpp_no" // 用户没有开启。
  const val EVENT_APP_STATISTIC_WALLPAPER_YES: String = "ev_appstat_wpp_yes" // 用户开启。
  const val EVENT_APP_STATISTIC_NOTIFICATION_NO: String = "ev_appstat_ntf_no" // 用户没有开启。
  const val EVENT_APP_STATISTIC_NOTIFICATION_YES: String = "ev_appstat_ntf_yes" // 用户开启。
  const val EVENT_APP_STATISTIC_OVERLAY: String = "ev_appstat_ovl" // 用户开启。
  const val EVENT_APP_STATISTIC_BATTERY_IGNORE: String = "ev_appstat_battign"

  const val EVENT_LEORIC_ERROR: String = "ev_leoric_e"

  /**
   * The two scene-finish values differ only by how the scene closed: fbcls for the close button
   * and fbbk for the back key.
   */
  const val EVENT_SCENE_FINISH_BY_CLOSE_BUTTON: String = "ev_sc_fbcls" // 关闭按钮。
  const val EVENT_SCENE_FINISH_BY_BACK_KEY: String = "ev_sc_fbbk"

  // home按钮点击的结果事件
  const val EVENT_HOME_BOOST_RESULT_OK: String = "ev_hm_bst_resok"
  /**
   * Boost, junk and safe scan each pair _resok with _reswarn; only safe scan adds a third outcome,
   * _resinf.
   */
  const val EVENT_HOME_BOOST_RESULT_WARN: String = "ev_hm_bst_reswarn"
  const val EVENT_HOME_JUNK_RESULT_OK: String = "ev_hm_jk_resok"
  const val EVENT_HOME_JUNK_RESULT_WARN: String = "ev_hm_jk_reswarn"
  const val EVENT_HOME_SAFE_SCAN_RESULT_OK: String = "ev_hm_sscn_resok"
  const val EVENT_HOME_SAFE_SCAN_RESULT_WARN: String = "ev_hm_sscn_reswarn"
  const val EVENT_HOME_SAFE_SCAN_RESULT_INFO: String = "ev_hm_sscn_resinf"

  /**
   * This is the same ok/warn pair as the home safe scan result, but without the hm_ part and
   * without an info outcome.
   */
  const val EVENT_SAFE_SCAN_RESULT_OK: String = "ev_sscn_resok"
  const val EVENT_SAFE_SCAN_RESULT_WARN: String = "ev_sscn_reswarn"

  //
  // 特定清理结果
  //
  const val EVENT_SPEC_CLEAN_WECHAT_NOT_EXIST: String = "ev_spec_wc_na"
  /**
   * Each specific-clean target has an _na and an _ext value, for wechat, apk and video.
   */
  const val EVENT_SPEC_CLEAN_WECHAT_EXIST: String = "ev_spec_wc_ext"
  const val EVENT_SPEC_CLEAN_APK_NOT_EXIST: String = "ev_spec_apk_na"
  const val EVENT_SPEC_CLEAN_APK_EXIST: String = "ev_spec_apk_ext"

  const val EVENT_SPEC_CLEAN_VIDEO_NOT_EXIST: String = "ev_spec_vid_na"
  const val EVENT_SPEC_CLEAN_VIDEO_EXIST: String = "ev_spec_vid_ext"

  const val EVENT_SHORTCUT_INSTALLED: String = "ev_stc_isd"
  const val EVENT_SHORTCUT_START: String = "ev_stc_st"

  const val EVENT_NOTIFICATION_CLICK: String = "ev_ntf_clk"

  // ============
  // AD. 广告事件
  // ============
  const val EVENT_SPLASH_AD_LOAD_TIMEOUT: String = "ev_sp_ad_ldtmot"
  /**
   * The names cover load start, then the outcomes success, error, timeout and return, then
   * impression, click and skip.
   */
  const val EVENT_SPLASH_AD_LOAD_START: String = "ev_sp_ad_ldst"
  const val EVENT_SPLASH_AD_LOAD_SUCCESS: String = "ev_sp_ad_ldsuc"
  const val EVENT_SPLASH_AD_LOAD_ERROR: String = "ev_sp_ad_lderr"
  const val EVENT_SPLASH_AD_LOAD_RETURN: String = "ev_sp_ad_ldrt"
  const val EVENT_SPLASH_AD_IMPRESSION: String = "ev_sp_ad_imp"
  const val EVENT_SPLASH_AD_CLICK: String = "ev_sp_ad_clk"
  const val EVENT_SPLASH_AD_SKIP: String = "ev_sp_ad_sk"
  const val EVENT_SPLASH_AD_TIMOUT: String = "ev_hm_bst_tmot"

  // ===============
  // 壁纸事件。
  // ===============
  const val EVENT_WALLPAPER_READ_SUCCESS: String = "ev_wp_rd_s"
  /**
   * Wallpaper read and file save each have a success/fail pair; file read has only a success
   * value.
   */
  const val EVENT_WALLPAPER_READ_FAIL: String = "ev_wp_rd_f"
  const val EVENT_WALLPAPER_FILE_SAVE_SUCCESS: String = "ev_wp_f_s_s"
  const val EVENT_WALLPAPER_FILE_SAVE_FAIL: String = "ev_wp_f_s_f"
  const val EVENT_WALLPAPER_FILE_READ_SUCCESS: String = "ev_wp_f_rd_s"
  const val EVENT_WALLPAPER_SETTING_SHOW_ERROR: String = "ev_wp_set_showerr"
  /**
   * All setting events share ev_wp_set_. Note that ev_wp_set_s is a prefix of ev_wp_set_show and
   * ev_wp_set_showerr, so a prefix match on the success value also catches those.
   */
  const val EVENT_WALLPAPER_SETTING_SHOW: String = "ev_wp_set_show"
  const val EVENT_WALLPAPER_SETTING_FAIL: String = "ev_wp_set_f"
  const val EVENT_WALLPAPER_SETTING_SUCCESS: String = "ev_wp_set_s"
  /**
   * The dialog values are ev_dlg_ plus the wp code plus show, no or ok, the same form the red
   * packet dialog uses with wcrp.
   */
  const val EVENT_WALLPAPER_DIALOG_SHOW: String = "ev_dlg_wp_show"
  const val EVENT_WALLPAPER_DIALOG_NEGATIVE: String = "ev_dlg_wp_no"
  const val EVENT_WALLPAPER_DIALOG_POSITIVE: String = "ev_dlg_wp_ok"

  // ===============
  // 微信红包事件。
  // ===============
  const val EVENT_WECHAT_RED_PACKET_DIALOG_SHOW: String = "ev_dlg_wcrp_show"
  const val EVENT_WECHAT_RED_PACKET_DIALOG_NEGATIVE: String = "ev_dlg_wcrp_no"
  const val EVENT_WECHAT_RED_PACKET_DIALOG_POSITIVE: String = "ev_dlg_wcrp_ok"

  // ===============
  // 壁纸UI事件。
  // ===============
  const val EVENT_WALLPAPER_SETTING_SUCCESS_XIAOMI: String = "ev_wp_set_s_xiaomi"
  /**
   * Vendor variants append _xiaomi or _huawei to the generic value, so ev_wp_set_s becomes
   * ev_wp_set_s_xiaomi, and a prefix match on the generic value matches these too.
   */
  const val EVENT_WALLPAPER_SETTING_FAIL_XIAOMI: String = "ev_wp_set_f_xiaomi"
  const val EVENT_WALLPAPER_SETTING_SHOW_XIAOMI: String = "ev_wp_set_show_xiaomi"

  const val EVENT_WALLPAPER_SETTING_SUCCESS_HUAWEI: String = "ev_wp_set_s_huawei"
  const val EVENT_WALLPAPER_SETTING_FAIL_HUAWEI: String = "ev_wp_set_f_huawei"
  const val EVENT_WALLPAPER_SETTING_SHOW_HUAWEI: String = "ev_wp_set_show_huawei"

  /**
   * Home guide clicks sit under ev_ rather than clk_, using gdclk plus the target code, wcrp or
   * wp.
   */
  const val EVENT_HOME_GUIDE_CLICK_WECHAT_NOTIFICATION: String = "ev_hm_gdclk_wcrp"
  const val EVENT_HOME_GUIDE_CLICK_WALLPAPER: String = "ev_hm_gdclk_wp"

  // ===============
  // BUG事件。
  // ===============
  const val EVENT_BUG_SCREEN_ON_REPEAT: String = "ev_bug_scron_rpt"
}
