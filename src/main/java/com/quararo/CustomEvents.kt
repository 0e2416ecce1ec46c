/*
 * Holds a single integer event identifier for an unlocked event.
 */
package com.quararo

object CustomEvents {

    const val CUSTOM_UNLOCKED = 8670002
}
