package ka936.ui

/**
 * Frame 根视图标识
 */
object FrameRootKeys {
    /**
     * Lookups compare this string, not the constant name.
     */
    const val FRAME_ROOT = "RootFrameLayout"
}
