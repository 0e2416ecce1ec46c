package ka936.ui

/**
 * 另一组约束布局根视图标识
 */
object ConstraintRootAltKeys {
    /**
     * Same value as ConstraintRootKeys.CONSTRAINT_ROOT, so the two are interchangeable.
     */
    const val CONSTRAINT_ROOT_ALT = "RootConstraintLayout"
}
