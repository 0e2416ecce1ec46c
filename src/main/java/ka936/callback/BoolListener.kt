package ka936.callback

/**
 * 布尔回调接口
 */
interface BoolListener {
    /**
     * 回调结果
     * @param result 布尔结果值
     */
    fun onResult(result: Boolean)
}
