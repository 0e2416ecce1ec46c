/*
 * Collects stateless Android helpers for starting activities, rendering drawables to bitmaps,
 * reading package, display, permission and screen state, and parsing numbers and sizes.
 * Package-derived values (version code and name, install time, process id, main-process flag) are
 * looked up once and cached, either in this object's fields or in ApplicationDataIsland, so later
 * calls skip the PackageManager lookup. TimestampChecker is the one stateful part: callers get it
 * from checkTimestamp, chain firstDayExpiresIn and/or elseExpiresIn, read isExpired, and call
 * updateTimestamp to store the current time under the key as the base for the next check.
 */
package net.brisarex.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.module.libbase.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlin.math.abs

import net.talrolor.ApplicationDataIsland
import net.talrolor.BaseApp
import net.brisarex.daysMillis
import net.brisarex.dimensRes
import net.brisarex.dp
import net.brisarex.formatWithDecimals
import net.brisarex.stringRes
import net.component.ComponentProxy
import net.velverex.AppSettings
import net.velverex.ISettings

@Suppress("NOTHING_TO_INLINE")
object CommonUtils {

    private const val FORMAT_DEFAULT = "yyyy-MM-dd"

    /**
     * Cache filled by getSelfVersionCode only on a successful lookup; null means not yet known, so
     * a failed lookup is retried on the next call.
     */
    private var versionCode: Int? = null

    private var versionName: String? = null

    private val tempBounds = Rect()

    /**
     * Shared formatter used by isFirstDayInstall. The day pattern makes two timestamps compare
     * equal when they fall on the same local calendar date.
     */
    private val formatter = SimpleDateFormat(FORMAT_DEFAULT, Locale.getDefault())

    private val random = Random(System.currentTimeMillis())

    /**
     * Renders the drawable into a new size x size ARGB bitmap. mutate() is called so that changing
     * the bounds does not touch state shared with other drawables from the same resource. Any
     * exception from setBounds is swallowed and drawing goes ahead with whatever bounds the
     * drawable already had. The bounds are not restored afterwards.
     */
    fun drawable2Bitmap(icon: Drawable, size: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val drawable = icon.mutate()
        try {
            drawable.setBounds(0, 0, size, size)
        } catch (e: Exception) {
        }
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun startActivitySafe(context: Context, intent: Intent): Boolean {
        try {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            return false
        }

        return true
    }

    @JvmStatic
    fun startActivitiesSafe(context: Context, intents: Array<Intent>): Boolean {
        try {
            if (context !is Activity) {
                for (intent in intents) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivities(intents)
        } catch (e: Exception) {
            return false
        }

        return true
    }

    fun isViewContextStable(fragment: Fragment): Boolean {
        return isContextStable(fragment)
    }

    fun isContextStable(fragment: Fragment): Boolean {
        // The activity is checked for null before the !! dereference, so the chain short-circuits
        // to false for a detached fragment or one without a host.
        return !fragment.isDetached && fragment.activity != null && !fragment.activity!!.isFinishing
    }

    fun isContextStable(proxy: ComponentProxy): Boolean {
        return !proxy.getActivity().isFinishing
    }

    fun isContextStable(view: View?): Boolean {
        val context = view?.context
        // A view with no context, or whose direct context is not an Activity (for example a
        // ContextWrapper), counts as unstable.
        return context is Activity && isContextStable(context)
    }

    fun isContextStable(context: Activity): Boolean {
        return !context.isFinishing
    }

    fun toFileSizeStringCompact(size: Long): String = OpenSourceCollections.humanReadableByteCountBinCompact(size)

    fun toFileSizeString(size: Long): String = OpenSourceCollections.humanReadableByteCountBin(size)

    // No-op: runtime assertions are disabled.
    fun mainThreadOrThrow() {
    }

    // No-op: runtime assertions are disabled.
    fun workerThreadOrThrow() {
    }

    fun isTimeout(lastTimeStamp: Long, duration: Long): Boolean {
        // The elapsed time is measured from lastTimeStamp to now. A non-positive duration is never
        // a timeout. A negative span, from a timestamp in the future or a clock set back, counts
        // as timed out. Example: last = 1000, now = 5000, duration = 3000 gives span 4000 > 3000,
        // so true.
        val spanPast = System.currentTimeMillis() - lastTimeStamp
        return duration > 0L && (spanPast < 0L || spanPast > duration)
    }

    fun isEmpty(s: String?): Boolean {
        return s == null || s.length == 0
    }

    /**
     * Unlike drawable2Bitmap, this version reassigns the drawable's bounds object read before
     * drawing once the draw finishes.
     */
    fun drawable2BitmapForced(drawable: Drawable, sizePixel: Int): Bitmap {

        val bitmap = Bitmap.createBitmap(sizePixel, sizePixel, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val drawable1 = drawable.mutate()
        val bounds: Rect = drawable1.bounds
        tempBounds.set(bounds)
        drawable1.setBounds(0, 0, sizePixel, sizePixel)
        drawable1.draw(canvas)
        drawable1.bounds = bounds

        return bitmap
    }

    // No-op: runtime assertions are disabled.
    fun trueOrThrow(expression: Boolean) {
    }

    fun trueOrThrow(expression: Boolean, message: String) {
    }

    fun trueOrThrow(expression: Boolean, e: Exception) {
    }

    fun trueOrThrow(expression: Boolean, message: String, e: Exception) {
    }

    /**
     * Returns the default for null or empty input, and also when toInt throws. For example, "12a"
     * or a value beyond the Int range both give dafault.
     */
    fun stringToInt(s: String?, dafault: Int): Int {
        try {
            if (s == null || s.length == 0) {
                return dafault
            } else {
                return s.toInt()
            }
        } catch (e: Exception) {
            return dafault
        }

    }

    fun toFileSizeStringGB(size: Long): String {
        return R.string.file_size_gbytes_fmt.stringRes(toFileSizeStringGBNoUnit(size))
    }

    fun toFileSizeStringGBNoUnit(size: Long): String {
        // Divides by 1024 three times in Float. For example, 1610612736 bytes gives 1.5 before
        // being passed to formatWithDecimals(1).
        val gbytes = size / 1024.0f / 1024.0f / 1024.0f
        return gbytes.formatWithDecimals(1)
    }

    fun getSelfVersionCode(): Int {
        if (versionCode != null) {
            return versionCode!!
        }
        var rlt = 0
        try {
            // A Throwable here leaves versionCode null and returns 0.
            rlt = BaseApp.get().applicationContext.packageManager.getPackageInfo(BaseApp.get().packageName,
                0).versionCode
            versionCode = rlt
        } catch (e: Throwable) {
        }

        return rlt
    }

    /**
     * Mirrors getSelfVersionCode. On failure it returns an empty string without caching, so the
     * next call tries again.
     */
    fun getSelfVersionName(): String {
        if (versionName != null) {
            return versionName!!
        }
        var rlt = ""
        try {
            rlt = BaseApp.get().applicationContext.packageManager.getPackageInfo(BaseApp.get().packageName,
                0).versionName
            versionName = rlt
        } catch (e: Throwable) {
        }

        return rlt
    }

    /**
     * getRealMetrics includes the system bars' area. If the window service call throws, 100 x 100
     * is returned so callers never divide by zero.
     */
    fun getRealDisplayMetrics(context: Context): DisplayMetrics {
        val dm = DisplayMetrics()
        try {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(
                dm)
        } catch (e: Exception) {
            dm.widthPixels = 100
            dm.heightPixels = 100
        }

        return dm
    }

    /**
     * getMetrics reports the app-usable area, which can be smaller than getRealDisplayMetrics. It
     * uses the same 100 x 100 fallback.
     */
    fun getContentDisplayMetrics(context: Context): DisplayMetrics {
        val dm = DisplayMetrics()
        try {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
        } catch (e: Exception) {
            dm.widthPixels = 100
            dm.heightPixels = 100
        }

        return dm
    }

    fun getColorAttribution(context: Context, attrId: Int, defaultColorId: Int): Int {
        val array = context.obtainStyledAttributes(intArrayOf(attrId))
        // The theme attribute wins when set. Otherwise the default color resource is used. The
        // TypedArray is recycled only after the value has been read.
        val rlt = array.getColor(0, context.resources.getColor(defaultColorId))
        array.recycle()
        return rlt
    }

    fun getDimenAttribution(context: Context, attrId: Int, defaultDimenId: Int): Int {
        val array = context.obtainStyledAttributes(intArrayOf(attrId))
        // A defaultDimenId of 0 means no fallback resource, so the default becomes 0 px instead of
        // resolving resource 0.
        val rlt = array.getDimensionPixelSize(0, if (defaultDimenId == 0) 0 else defaultDimenId.dimensRes())
        array.recycle()
        return rlt
    }

    fun isBrandNewUser(context: Context): Boolean {
        return try {
            val info = context.applicationContext.packageManager.getPackageInfo(context.packageName, 0)
            val installTime = info.firstInstallTime
            val updateTime = info.lastUpdateTime
            // Treated as brand new when no update time exists or when install and last update are
            // within 3000 ms of each other, meaning the app has not been updated since install.
            // Lookup failure returns false.
            updateTime <= 0L || abs(installTime - updateTime) < 3000
        } catch (e: Exception) {
            false
        }
    }

    fun firstInstallTime(context: Context): Long {
        // The cache in ApplicationDataIsland is shared process-wide. A failed lookup leaves it
        // null, so this returns 0 and retries next time.
        if (ApplicationDataIsland.firstInstallTime == null) {
            try {
                val info = context.applicationContext.packageManager.getPackageInfo(context.packageName, 0)
                ApplicationDataIsland.firstInstallTime = info.firstInstallTime
            } catch (e: Exception) {
            }

        }

        return ApplicationDataIsland.firstInstallTime ?: 0L
    }

    fun checkPermissionsGranted(context: Context, permission: String): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context,
            permission) == PackageManager.PERMISSION_GRANTED

    /**
     * An empty array returns true. The loop stops at the first permission that is not granted.
     */
    fun checkPermissionsGranted(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (!checkPermissionsGranted(context, permission)) {
                return false
            }
        }

        return true
    }

    /**
     * Only explicit PERMISSION_DENIED entries fail. An empty results array, as after a cancelled
     * request dialog, counts as granted.
     */
    fun checkPermissionsGranted(grantResults: IntArray): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }

        return true
    }

    fun getProcessId(): Int {
        if (ApplicationDataIsland.pid == null) {
            ApplicationDataIsland.pid = Process.myPid()
        }
        return ApplicationDataIsland.pid!!
    }

    @JvmOverloads
    fun isMainProcess(context: Context = BaseApp.get().applicationContext): Boolean {
        if (ApplicationDataIsland.isMainProcess == null) {

            val processName = InternalUtils.getProcessName(context)
            // Computed once per process: true only when the process name is non-empty and equals
            // the package name. The context passed on later calls is ignored once this is set.
            ApplicationDataIsland.isMainProcess = !TextUtils.isEmpty(processName) && processName == context.packageName

        }

        return ApplicationDataIsland.isMainProcess!!
    }

    /**
     * Only ever sets the flag to true. A later inset pass that no longer detects gestures does not
     * clear it.
     */
    fun updateFullScreenGesture(context: Context, insets: WindowInsets) {
        if (isUsingFullScreenGesture(context, insets)) {
            ApplicationDataIsland.isUsingFullScreenGesture = true
        }
    }

    fun isUsingFullScreenGesture(): Boolean = ApplicationDataIsland.isUsingFullScreenGesture

    @TargetApi(Build.VERSION_CODES.Q)
    private fun isUsingFullScreenGesture(context: Context, insets: WindowInsets): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val metrics = getRealDisplayMetrics(context)
            val precision = Math.max(metrics.widthPixels, metrics.heightPixels).toFloat() / Math.min(metrics.widthPixels,
                metrics.heightPixels)
            // The aspect ratio must exceed 16:9 and the bottom gesture inset must be under 40 dp.
            // For example, 2340 x 1080 gives 2.17 > 1.78, so a 30 dp bottom inset returns true.
            // Before Android Q it always returns false.
            if (precision > 16f / 9 && insets.systemGestureInsets.bottom < 40.dp()) {
                return true
            }
        }

        return false
    }

    /**
     * Returns null instead of a Boolean when the power service call throws, after reporting the
     * error.
     */
    fun isScreenOn(context: Context): Boolean? {
        try {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return pm.isScreenOn
        } catch (e: Throwable) {
            BaseApp.instance.eventLogger.reportError(e)
        }

        return null
    }

    fun isScreenOnReal(context: Context): Boolean {
        try {
            val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            // From Android O, STATE_VR also counts as on. On failure it falls back to isScreenOn,
            // where null maps to false.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                display.state == Display.STATE_ON || display.state == Display.STATE_VR
            else display.state == Display.STATE_ON
        } catch (t: Throwable) {
            BaseApp.instance.eventLogger.reportError(t)
            return isScreenOn(context) == true
        }

    }

    @JvmStatic
    fun getActivity(view: View): Activity? {
        var context = view.context
        // Walks base contexts until an Activity is found. It stops with null once the context is
        // no longer a ContextWrapper.
        while (context is ContextWrapper) {

            if (context is Activity) {
                return context
            }

            context = context.baseContext
        }

        return null
    }

    fun showToast(context: Context, message: String, center: Boolean = false) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show()
    }

    fun hasSystemLockScreen(context: Context): Boolean {
        return try {
            // From API 23, isDeviceSecure is used. Earlier versions use isKeyguardSecure, which
            // reflects whether the keyguard needs a PIN, pattern or password. Any exception yields
            // false.
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyguardManager.isDeviceSecure
            } else {
                keyguardManager.isKeyguardSecure
            }
        } catch (e: Exception) {
            false
        }

    }

    fun isShowingOwnLockerActivity(): Boolean = ApplicationDataIsland.isShowingOwnLockerActivity

    @SuppressLint("CheckResult")
    fun checkTimestamp(key: String, settings: ISettings = AppSettings.app) = TimestampChecker(key, settings)

    /**
     * Expiry depends on two inputs: whether the first day since install (firstInstallTime plus one
     * day) has passed, and how long ago the stored timestamp for key was written. A missing key
     * reads as 0, so any positive interval counts as expired. Once isExpired becomes true, later
     * chained calls do nothing.
     */
    class TimestampChecker internal constructor(private val key: String, private val settings: ISettings) {

        // Records which call marked the checker expired: one day for firstDayExpiresIn,
        // Long.MAX_VALUE for elseExpiresIn.
        private var timeSpanStart: Long = 0

        // Read once when the checker is built. If the install time lookup failed, it is 0, so the
        // first day counts as already passed and only elseExpiresIn can apply.
        private val firstInstallTime: Long = CommonUtils.firstInstallTime(BaseApp.get())

        private var debugDaysApiCalled = false

        /**
         * @param expireInterval The time interval since the last check. The time unit is millisecond.
         * @return This checker. It becomes expired on the first install day if more than expireInterval
         * has passed since the last check.
         */
        fun firstDayExpiresIn(expireInterval: Long): TimestampChecker {
            debugDaysApiCalled = true

            // Applies only while fewer than one day has passed since install.
            if (!isExpired && !isTimeout(firstInstallTime, 1.daysMillis())) {
                // It is first day

                if (isTimeout(settings.readLong(key, 0), expireInterval)) {
                    // The settings has expired
                    isExpired = true

                    // We can only call one of the API for a timestamp check.
                    trueOrThrow(timeSpanStart == 0L)
                    timeSpanStart = 1.daysMillis()
                }
            }

            return this
        }

        /**
         * @param expireInterval The time interval since the last check. The time unit is millisecond.
         * @return This checker. It becomes expired after the earlier time span if more than expireInterval
         * has passed since the last check.
         */
        fun elseExpiresIn(expireInterval: Long): TimestampChecker {
            debugDaysApiCalled = true

            // The complement of firstDayExpiresIn: applies only after the first day. Chaining both
            // covers every install age.
            if (!isExpired && isTimeout(firstInstallTime, 1.daysMillis())) {
                // The earlier time span has passed

                if (isTimeout(settings.readLong(key, 0), expireInterval)) {
                    // The settings has expired
                    isExpired = true

                    // We can only call one of the API for a timestamp check.
                    trueOrThrow(timeSpanStart == 0L)
                    timeSpanStart = Long.MAX_VALUE
                }
            }

            return this
        }

        fun isExpired(): Boolean {
            return isExpired
        }

        private var isExpired = false

        // Call after acting on an expired result. Without this write, the same key stays expired
        // on every later check.
        fun updateTimestamp() {
            val now = System.currentTimeMillis()
            settings.writeLong(key, now)
        }
    }

    fun getLang(): String {
        return try {
            Locale.getDefault().language
        } catch (t: Exception) {
            Log.e("core.utils.common", "ERROR", t)
            Locale.ENGLISH.language
        }

    }

    fun isPortrait(): Boolean {
        return try {
            BaseApp.get().resources.configuration.orientation == ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            false
        }

    }

    fun isFirstDayInstall(installTime: Long): Boolean {
        // Compares calendar dates, not elapsed hours. An install at 23:50 checked at 00:10 the
        // next day returns false.
        val format = formatter
        val firstDay: String = format.format(Date(installTime))
        val lastDay: String = format.format(Date(System.currentTimeMillis()))
        return firstDay == lastDay
    }

    fun checkRateInt(readInt: Int): Boolean {
        // Draws 0..100 inclusive, 101 outcomes. The result is true only for draws from 1 up to
        // readInt - 1. For example, readInt = 10 accepts draws 1 through 9.
        val nextInt = random.nextInt(100+1)
        return nextInt in 1 until readInt
    }

    /**
     * Uses system Resources, so the values come from the system-wide display metrics, not from any
     * app context or its configuration.
     */
    fun getScreenWidthPx() = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeightPx() = Resources.getSystem().displayMetrics.heightPixels
}
