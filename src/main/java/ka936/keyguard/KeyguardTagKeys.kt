package ka936.keyguard

/**
 * 标签键
 */
object KeyguardTagKeys {
    /**
     * 标签常量
     */
    const val TAG = "KeyguardUtils"
}
