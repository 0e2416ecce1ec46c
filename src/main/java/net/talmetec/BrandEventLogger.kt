package net.talmetec

import android.os.Build

/**
 * 附带手机品牌的事件上报
 */
object BrandEventLogger {

    private const val KEY_BRAND = "brand"

    fun logEventWithBrand(logger: EventLogger, event: String, params: EventParams) {
        // with() changes the caller's params in place, and an existing "brand" value is replaced.
        logger.logEvent(event, params.with(KEY_BRAND, Build.BRAND))
    }
}
