package ka936.state

/**
 * OOService 路径键
 */
object OOServicePackageKeys {
    /**
     * Package path that SERVICE_A1 and SERVICE_A2 extend with a suffix.
     */
    const val PACKAGE = "scene.OOService"
}
