package ka936.keyguard

import android.app.KeyguardManager
import android.content.Context

/**
 * 锁屏状态检测
 */
object KeyguardChecker {
    /**
     * 设备是否正处于锁屏输入限制状态
     * 任意异常时返回 false
     */
    fun isKeyguardLocked(context: Context): Boolean {
        // Any exception yields false, so a failed check reads as not locked.
        return try {
            // Safe cast: a missing or unexpected service gives null, which becomes false.
            val km = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            km?.inKeyguardRestrictedInputMode() ?: false
        } catch (e: Exception) {
            false
        }
    }
}
