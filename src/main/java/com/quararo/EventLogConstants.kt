/*
 * String event names passed to the event logger, grouped by the flow that emits them: scene
 * detection and its full-screen ad steps, timed display, the S1 service lifecycle, boot and
 * package-replaced triggers, and audio focus changes. Each constant is a fixed key, so renaming a
 * value splits existing analytics data under a new name. EventLogUtils logs EVENT_SCENE_DETECTION
 * both plain and with a "_type" suffix, and it sends SAFE_TASK, SCENE_TASK_SHOW,
 * SERVICE_TASK_ERROR and SCENE_TASK_AD through its helpers. Scene names use the "sc2" segment and
 * service names the "s1" segment, which keeps each group sharing a common prefix.
 */
package com.quararo

/**
 * 埋点事件常量(优化事件ID)
 */
object EventLogConstants {

    /*================ 场景检测(SC2) ================*/
    // 是否初始化
    const val EVENT_SCENE_INIT = "ev_sc2_init"

    //广播事件
    const val EVENT_SCENE_RECEIVE = "ev_sc2_rcv"

    //准备数据
    const val EVENT_SCENE_DETECTION = "ev_sc2_dtct"

    //数据准备完成(Activity.onResume事件)
    const val EVENT_SCENE_START_RESUMED = "ev_sc2_actst_rsm"

    //数据准备完成(时间等条件成功, 未做判断)
    const val EVENT_SCENE_START_RESUMED2 = "ev_sc2_actst_rsm2"

    //开始尝试分发事件
    const val EVENT_SCENE_START_INVOKED = "ev_sc2_actst_inv"

    //开始尝试分发事件(状态正确)
    const val EVENT_SCENE_START_INVOKE_SUCCEED = "ev_sc2_actst_invs"

    //分发事件_失败
    const val EVENT_SCENE_START_DELIVER_FAILED = "ev_sc2_actst_dlvf"

    //分发事件_成功
    const val EVENT_SCENE_START_DELIVERED = "ev_sc2_actst_dlv"

    //分发事件(成功)
    const val EVENT_SCENE_START_SUCCEED = "ev_sc2_actst_sec"

    //Impl触发跳转后回调
    const val EVENT_SCENE_DESTROYED = "ev_sc2_actdst"

    // 全屏广告点击
    const val EVENT_SCENE_FULL_AD_CLICK = "ev_sc2_fad_clk"

    // 全屏广告关闭
    const val EVENT_SCENE_FULL_AD_CLOSED = "ev_sc2_fad_cls"

    //全屏广告请求
    const val EVENT_SCENE_FULL_AD_LOAD = "ev_sc2_fad_ld"

    // 全屏广告展示
    const val EVENT_SCENE_FULL_AD_IMPRESSION = "ev_sc2_fad_imp"

    //广播接收到事件
    const val EVENT_RECEIVE_ACTION_SCREENCHECKER_ON = "act_sc2_on"

    //关闭广播接收到事件
    const val EVENT_RECEIVE_ACTION_SCREENCHECKER_OFF = "act_sc2_off"

    //定时任务开始
    const val EVENT_SCENE_TIMING_SCHEDULE = "ev_sc2_st_schd"

    //定时数据准备就绪(时间等条件成功, 即将唤起定时广告与定时关屏广告弹窗)
    const val EVENT_SCENE_TIMING_SHOW_CALL = "ev_sc2_st_shcall"

    //定时显示此时事件成功触发
    const val EVENT_SCENE_TIMING_SHOW_INVOKE = "ev_sc2_st_shinv"

    //定时显示事件真正触发成功
    const val EVENT_SCENE_TIMING_SHOW_DELIVER = "ev_sc2_st_shdlv"

    //定时显示事件真正触发失败
    const val EVENT_SCENE_TIMING_SHOW_DELIVER_FAILED = "ev_sc2_st_shdlvf"

    // 定时显示序列经很长一段顺利执行完成
    const val EVENT_SCENE_TIMING_SHOW_SUCCEED = "ev_sc2_st_shsec"

    /*================ 场景检测(S1) ================*/
    //service.onCreate
    const val EVENT_S1_START = "ev_s1_start"

    //每次service.onStartCommand都会走这里
    const val EVENT_S1_COMMAND = "ev_s1_cmd"

    //每次service.onDestroy都会走这里
    const val EVENT_S1_DESTROYED = "ev_s1_ds"

    //由删除广播创建的
    const val EVENT_S1_CREATED_BY_DELETE_INTENT = "ev_s1_crbds"

    /*================ 点火 ================*/
    //启动app(启动器activity中的onCreate中调用)
    const val EVENT_CNODE_BOOT_COMPLETED = "ev_cnode_bt_comp"

    //app被杀或清除应用历史后会调用
    const val EVENT_ACTION_BOOT_COMPLETED = "ev_act_bt_comp"

    //app更新后会调用
    const val EVENT_ACTION_PACKAGE_REPLACED = "ev_act_pkg_rep"

    /*================ 音频焦点 ================*/
    //获取焦点
    const val EVENT_AUDIOFOCUS_GAIN = "ev_af_gain"

    //暂时失去焦点
    const val EVENT_AUDIOFOCUS_LOSS_TRANSIENT = "ev_af_loss_t"

    //暂时失去焦点but可闪避
    const val EVENT_AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK = "ev_af_loss_tcd"

    //失去焦点
    const val EVENT_AUDIOFOCUS_LOSS = "ev_af_loss"

    //开启锁屏页
    const val SCREENCHECKER_ENABLED = "sc2_enabled"

    /**
     * Logged by EventLogUtils.logSceneShow with the value under the "show" parameter.
     */
    const val SCENE_TASK_SHOW = "task_sc2ene_show"

    /**
     * Logged by EventLogUtils.logServiceError with no parameters.
     */
    const val SERVICE_TASK_ERROR = "task_service_error"

    //安全模式

    const val SAFE_TASK = "task_safe"

    /**
     * Logged by EventLogUtils.logSceneAd with the value under the "ad" parameter.
     */
    const val SCENE_TASK_AD = "task_sc2ene_ad"
}
