/*
 * Integer event IDs, each an offset from EVENT_ID_BASE. The offsets are not declared in order and
 * skip 2 and 11 to 19, so a new offset must be checked against all of them.
 */
package com.brinonix.base

object AppEvents {
  const val EVENT_ID_BASE: Int = 12089300
  const val JUNK_LEVEL_CHANGED: Int = EVENT_ID_BASE + 1
  const val START_MAIN: Int = EVENT_ID_BASE + 3
  const val HOME_BACK_AD_SHOWN: Int = EVENT_ID_BASE + 4
  const val SPLASH_PERMISSIONS_GRANTED: Int = EVENT_ID_BASE + 5
  const val MAIN_REQUEST_SKIP_BACK_AD: Int = EVENT_ID_BASE + 6
  const val RED_PACKET_CLICK: Int = EVENT_ID_BASE + 7
  const val MONEY_TAB_SHOW_REQUEST: Int = EVENT_ID_BASE + 10
  const val RED_PACKET_SHOW_REQUEST: Int = EVENT_ID_BASE + 9
  const val CLEAN_INTERSTITIAL_AD_SHOWN: Int = EVENT_ID_BASE + 8

  const val SCENE_INT_AD_LOAD: Int = EVENT_ID_BASE + 20
  const val SCENE_INT_AD_SHOW: Int = EVENT_ID_BASE + 21

  /**
   * An absolute number, 990 above EVENT_ID_BASE, so it does not move if the base changes.
   */
  const val WECHAT_RED_PKG: Int = 12090290
}
