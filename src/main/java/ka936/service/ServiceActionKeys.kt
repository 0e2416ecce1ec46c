package ka936.service

/**
 * OOService 相关常量
 */
object ServiceActionKeys {
    /**
     * scene.OOService.A1 常量
     */
    const val SERVICE_A1 = "scene.OOService.A1"
}
