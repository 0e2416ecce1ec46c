package net.ad

/**
 * Ids run 7770700 to 7770709, one per ad lifecycle step, in this order.
 */
object AdEvents {
    const val EVENT_AD_REQUEST = 7770700

    const val EVENT_AD_LOADED = 7770701

    const val EVENT_AD_ERROR = 7770702

    const val EVENT_AD_SHOW_CALLED = 7770703

    const val EVENT_AD_OPENED = 7770704

    const val EVENT_AD_IMPRESSION = 7770705

    const val EVENT_AD_REWARDED = 7770706

    const val EVENT_AD_CLICKED = 7770707

    const val EVENT_AD_CLOSED = 7770708

    const val EVENT_AD_INTERNAL_ERROR = 7770709
}
