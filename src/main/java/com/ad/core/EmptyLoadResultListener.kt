/*
 * Stands in as a failure listener that does nothing, ending a fallback chain.
 */
package com.ad.core

internal object EmptyLoadResultListener : OnLoadResultListener {
    override fun onLoadFail() = Unit
}
