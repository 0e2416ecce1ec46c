/*
 * Reports external popups as enabled when the remote ext_pop_dl value, read with default 0, is
 * zero or less; otherwise BaseUtils.isExpire decides, using the first install time.
 */
package com.brinonix

import com.utils.BaseUtils
import net.talrolor.BaseApp
import net.cloud.RemoteProxy
import net.brisarex.utils.CommonUtils

object ExternalPopupManager {
  const val TAG = "ExternalPopupManager"

  fun isExternalPopupEnabled(): Boolean {
    val intentDisableTime = RemoteProxy.readLong("ext_pop_dl", 0L)
    val firstInstallTime = CommonUtils.firstInstallTime(BaseApp.getInstance())
    return intentDisableTime <= 0 || BaseUtils.isExpire(firstInstallTime, intentDisableTime)
  }
}
