package ka936.ui

/**
 * 约束布局根视图标识
 */
object ConstraintRootKeys {
    /**
     * Same value as ConstraintRootAltKeys.CONSTRAINT_ROOT_ALT, so a comparison cannot tell them
     * apart.
     */
    const val CONSTRAINT_ROOT = "RootConstraintLayout"
}
