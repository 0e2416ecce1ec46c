package ka936.state

/**
 * OOService 相关常量
 */
object ServiceActionA2Keys {
    /**
     * Action string; the value must match wherever this action is compared.
     */
    const val SERVICE_A2 = "scene.OOService.A2"
}
