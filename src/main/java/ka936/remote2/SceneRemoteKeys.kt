package ka936.remote2

import net.velverex.IRemoteKeys

/**
 * 远程键定义
 */
object SceneRemoteKeys : IRemoteKeys {
    /**
     * Lookups use these string values; renaming a value changes which setting is read.
     */
    const val SCENE_INTERSTITIAL_T = "ext_scene_i_t"

    const val SCENE_VIDEO_INTERSTITIAL_T = "ext_scene_v_i_t"

    const val ENI_INTERSTITIAL_T = "ext_eni_i_t"

    const val TP_INTERSTITIAL_T = "ext_tp_i_t"

    const val SCENE_REWARD_ENABLED = "ext_scene_r_e"

    const val POP_DOWNLOAD = "ext_pop_dl"

    const val AD_INTERSTITIAL_COUNT = "ext_adint_count"

    const val CONVERT_MANUAL = "cnvt_manu"

    const val CONVERT_MODELS = "cnvt_models"
}
