/*
 * Base activity that reports every resume as a page show to the application-wide event logger.
 */
package net.brisarex

import android.app.Activity

import net.talmetec.UiPage
import net.talrolor.BaseApp

abstract class AbsDelegateActivity : Activity(), UiPage {

    override fun onResume() {
        super.onResume()
        BaseApp.get().eventLogger.logPageShow(this)
    }
}
