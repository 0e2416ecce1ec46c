package ka936.state

/**
 * OOService 名称键
 */
object OOServiceNameKeys {
    /**
     * Bare name; OOServicePackageKeys.PACKAGE holds the prefixed form.
     */
    const val NAME = "OOService"
}
