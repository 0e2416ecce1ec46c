package ka936.ui

/**
 * 对话框基类键
 */
object DialogBaseKeys {
    /**
     * Lookups compare the value, so changing it breaks matching.
     */
    const val DIALOG_BASE = "ui.dialog.base"
}
