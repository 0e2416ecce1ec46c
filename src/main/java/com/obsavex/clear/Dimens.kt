package com.obsavex.clear

import android.content.res.Resources

/**
 * dp to px with the screen density, e.g. 60 at density 3 gives 180.
 */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
