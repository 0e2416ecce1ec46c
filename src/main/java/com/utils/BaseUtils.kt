package com.utils

object BaseUtils {

    /**
     * time 距今已超过 duration 毫秒时为 true
     */
    fun isExpire(time: Long, duration: Long): Boolean {
        // The check is strictly greater, so a time exactly duration ms ago is not yet expired.
        return System.currentTimeMillis() - time > duration
    }
}
