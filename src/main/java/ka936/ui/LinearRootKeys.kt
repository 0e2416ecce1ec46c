package ka936.ui

/**
 * Linear 根视图标识
 */
object LinearRootKeys {
    /**
     * Lookups compare this string, not the constant name.
     */
    const val LINEAR_ROOT = "RootLinearLayout"
}
