package ka936.ui

/**
 * 自动缩放布局标识
 */
object AutoScaleLayoutKeys {
    /**
     * AutoScaleFrameLayout 字符串
     */
    const val CLASS_NAME = "AutoScaleFrameLayout"
}
