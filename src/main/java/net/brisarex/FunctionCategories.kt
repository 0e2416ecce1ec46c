/*
 * Kotlin extension helpers that read resources, convert units, format numbers and file sizes, and
 * wrap a few Android calls. The resource helpers all go through BaseApp.get(), so they only work
 * once the application has been attached. The size and time helpers widen to Long before they
 * multiply, so large counts do not overflow Int.
 */
package net.brisarex

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import com.module.libbase.R

import kotlin.random.Random

import net.talrolor.BaseApp
import net.brisarex.utils.CommonUtils
import net.brisarex.utils.FlagUtils

private const val TAG = "FunctionCategories"


/**
 * Cached display density. Zero means it has not been read yet, and the first dp() call fills it
 * from the default display.
 */
var densityDpi = 0f
fun Int.dp(): Int {
    if (densityDpi < 0.01) {
        val wm = BaseApp.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        densityDpi = dm.density
    }
    // Truncates toward zero. For example, 3.dp() at density 2.75 gives 8, from 8.25.
    return (this * densityDpi).toInt()
}

fun Int.toLocalizedString(): String {
    return R.string.number_fmt.stringRes(this)
}

fun Int.stringRes(): String {
    return BaseApp.get().resources.getString(this)
}

fun Int.stringArrayRes(): Array<out String> {
    return BaseApp.get().resources.getStringArray(this)
}

fun Int.htmlStringRes(): CharSequence {
    return Html.fromHtml(this.stringRes())
}

fun Int.colorRes(): Int {
    return BaseApp.get().resources.getColor(this)
}

fun Int.colorDrawableRes(): Drawable {
    return ColorDrawable(BaseApp.get().resources.getColor(this))
}

fun Int.colorDrawable(): Drawable {
    return ColorDrawable(this)
}

fun Int.colorAttr(
    context: Context,
    defaultColorRes: Int = android.R.color.transparent
): Int {
    return CommonUtils.getColorAttribution(context, this, defaultColorRes)
}

fun Int.dimenAttr(
    context: Context,
    defaultDimenRes: Int = 0
): Int {
    return CommonUtils.getDimenAttribution(context, this, defaultDimenRes)
}

fun Int.stringRes(vararg args: Any?): String {
    return BaseApp.get().resources.getString(this, *args)
}

/**
 * Returns styled text rather than a raw string, because Html.fromHtml parses the font markup built
 * by stringResColorHtmlString.
 */
fun Int.stringResColor(arg0: String, color: Int): CharSequence {
    return Html.fromHtml(this.stringResColorHtmlString(arg0, color))
}

fun Int.stringResColorHtmlString(arg0: String, color: Int): String {
    // Wraps arg0 in a font tag coloured with the RGB hex, then puts that markup into the
    // resource's first format placeholder.
    val htmlString = "<font color=\"${getHexString(color)}\">${arg0}</font>"
    return BaseApp.get().resources.getString(this, htmlString)
}

// RGB part of the color as hex, without the alpha channel
private fun getHexString(color: Int): String {
    // For example, 0xFF336699 becomes "#336699".
    return "#${Integer.toHexString(color and 0xFFFFFF)}"
}

fun Int.integerRes(): Int {
    return BaseApp.get().resources.getInteger(this)
}

fun Int.dimensRes(): Int {
    return BaseApp.get().resources.getDimensionPixelSize(this)
}

fun Int.drawableRes(): Drawable {
    val d = BaseApp.get().resources.getDrawable(this)
    return d
}

fun Long.toFileSizeString(): String {
    return CommonUtils.toFileSizeString(this)
}

fun Long.toFileSizeStringCompact(): String {
    return CommonUtils.toFileSizeStringCompact(this)
}

fun Long.toFileSizeStringGB(): String {
    return CommonUtils.toFileSizeStringGB(this)
}

fun Long.toFileSizeStringGBNoUnit(): String {
    return CommonUtils.toFileSizeStringGBNoUnit(this)
}

// Flags
fun Int.hasFlags(flags: Int): Boolean {
    return FlagUtils.hasFlags(this, flags)
}

/**
 * With one decimal, values below 0.1 (negatives included) are raised to 0.1. Whole values drop the
 * fraction: 2.0 gives "2" and 2.5 gives "2.5". Any other count uses the plain %f form, which shows
 * six decimals.
 */
fun Float.formatWithDecimals(decimalCount: Int): String {
    return when (decimalCount) {
        1 -> {
            val floatValue = if (this < 0.1f) 0.1f else this
            if (floatValue.toInt() * 10 == (floatValue * 10.0f).toInt())
                String.format("%.0f", floatValue)
            else
                String.format("%.1f", floatValue)
        }

        else -> String.format("%f", this)
    }
}

// For single param onClickListener call e.g. Button.onClick { YourFunctionCallHere() }
fun View.onClick(callback: ((view: View) -> Unit)?) {
    // Null clears any existing listener instead of installing one that does nothing.
    if (callback == null)
        setOnClickListener(null)
    else
        setOnClickListener { view -> callback(view) }
}

fun Float.fixToRange(min: Float, max: Float): Float {
    // Clamps the value into [min, max]. If min is greater than max, the result is always min.
    return Math.max(Math.min(this, max), min)
}

/**
 * Throws on an empty array, because nextInt needs a bound above zero.
 */
fun <T> Array<T>.peekRandom(): T = this[Random.Default.nextInt(this.size)]

/**
 * Any exception from starting the service is swallowed, so the caller gets no sign that it failed.
 */
fun Context.startServiceSafe(intent: Intent) {
    try {
        this.startService(intent)
    } catch (e: Exception) {
    }
}

fun Context.startForegroundServiceSafe(intent: Intent) {
    try {
        this.startForegroundService(intent)
    } catch (e: Exception) {
    }
}

/**
 * The 1024L literal makes every step Long. For example, 3.GBytes() is 3221225472, which would not
 * fit in an Int.
 */
fun Int.GBytes(): Long {
    return this * 1024L * 1024 * 1024
}

fun Int.KBytes(): Long {
    return this * 1024L
}

fun Int.MBytes(): Long {
    return this * 1024L * 1024
}

/**
 * For example, 1.daysMillis() is 86400000.
 */
fun Int.daysMillis(): Long {
    return this * 1000L * 60 * 60 * 24
}

fun Int.hoursMillis(): Long {
    return this * 1000L * 60 * 60
}

fun Int.millis(): Long {
    return this.toLong()
}

fun Int.minutesMillis(): Long {
    return this * 1000L * 60
}

fun Int.secondsMillis(): Long {
    return this * 1000L
}
