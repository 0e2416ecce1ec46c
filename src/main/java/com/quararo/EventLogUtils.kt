/*
 * Thin helpers that wrap a single string into EventParams and send a fixed event name through the
 * application-wide event logger from BaseApp. Each call looks the logger up again, so BaseApp must
 * be initialised first.
 */
package com.quararo

import net.talmetec.BrandEventLogger
import net.talmetec.EventParams
import net.talrolor.BaseApp

object EventLogUtils {

    fun logDetectionEvent(type: String) {
        val params = EventParams()
        params.set("type", type)
        BaseApp.getInstance().eventLogger.logEvent(EventLogConstants.EVENT_SCENE_DETECTION, params)
        // The detection event is sent twice: once under the plain name and once per type, so type
        // "wifi" also yields "ev_sc2_dtct_wifi".
        BaseApp.getInstance().eventLogger.logEvent(EventLogConstants.EVENT_SCENE_DETECTION + "_" + type, params)
    }

    fun logSafeRequest() {
        BaseApp.getInstance().eventLogger.logEvent(EventLogConstants.SAFE_TASK)
    }

    fun logSceneAd(type: String) {
        val params = EventParams()
        params.set("ad", type)
        BaseApp.getInstance().eventLogger.logEvent(EventLogConstants.SCENE_TASK_AD, params)
    }

    fun logSceneEvent(event: String, type: String) {
        val params = EventParams()
        params.set("type", type)
        // Unlike the other helpers, the caller chooses the event name, and it goes through
        // BrandEventLogger.
        BrandEventLogger.logEventWithBrand(BaseApp.getInstance().eventLogger, event, params)
    }

    fun logSceneShow(type: String) {
        val params = EventParams()
        params.set("show", type)
        BaseApp.getInstance().eventLogger.logEvent(EventLogConstants.SCENE_TASK_SHOW, params)
    }

    fun logServiceError() {
        BaseApp.getInstance().eventLogger.logEvent(EventLogConstants.SERVICE_TASK_ERROR)
    }
}
