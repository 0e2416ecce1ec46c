/*
 * Base pager page that calls eventLogger.logPageShow on every setUserVisibleHint call, whether the
 * hint is true or false.
 */
package com.brinonix.base

import net.talmetec.UiPage

abstract class PagerFragment : BaseFragment(), UiPage {

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    eventLogger.logPageShow(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
