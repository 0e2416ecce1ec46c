package ka936.pager

/**
 * 分页UI键
 */
object PagerUiKeys {
    /**
     * Lookups compare this string, not the constant name.
     */
    const val PAGER_UI = "fragment.pager.ui"
}
