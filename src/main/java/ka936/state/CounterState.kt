package ka936.state

/**
 * 运行状态与计数
 */
class CounterState {
    var count = 0
    var target: Int = 0
    var active: Boolean = false

    // 仅当当前目标等于 expectedTarget 时更新为 newTarget
    fun updateIfTarget(newTarget: Int, expectedTarget: Int) {
        // Compare-and-set: if target differs from expectedTarget, the call does nothing.
        if (target == expectedTarget) {
            target = newTarget
        }
    }

    /**
     * Falls back to the default identity string, so no field values are shown.
     */
    override fun toString(): String {
        return super.toString()
    }
}
