package net.talmetec.realtime

import androidx.annotation.IntDef
import androidx.annotation.StringDef

import net.talmetec.EventParams

/**
 * Instances come only from the companion factories.
 */
class RtEvent
private constructor(
    val eventId: Int,
    val eventName: String,
    val eventParams: EventParams

) {
    // Changes the shared params and returns the same instance for chaining.
    fun with(
        key: String, value: String
    ): RtEvent {
        eventParams.with(key, value)
        return this
    }

    fun toJsonString(): String {
        val json = eventParams.asJson()
        // Set last, so a param stored under k1 is overwritten by the event name.
        json.put(KEY_EVENT_NAME, eventName)

        return json.toString()
    }

    override fun toString(): String {
        return super.toString()
    }

    companion object {
        /**
         * The page name goes under k4 next to the id-derived name.
         */
        fun ofPageBehavior(@RtPageBehavior eventId: Int, pageName: String): RtEvent {
            return RtEvent(
                eventId,
                eventNameOf(eventId),
                EventParams().with(KEY_PAGE_NAME, pageName)
            )
        }

        /**
         * A null ad unit becomes an empty string, so k3 is always present.
         */
        fun ofAdBehavior(
            @RtAdBehavior eventId: Int, @AdRtPlacements placement: Int, targetAdUnitId: String? = null
        ): RtEvent {
            return RtEvent(
                eventId,
                eventNameOf(eventId),
                EventParams().with(KEY_PLACEMENT, placement).with(KEY_AD_UNIT_ID, targetAdUnitId ?: "")
            )
        }

        /**
         * Only the event name ends up in the JSON.
         */
        fun ofRetention(@RtRetentionType eventId: Int): RtEvent {
            return RtEvent(
                eventId,
                eventNameOf(eventId),
                EventParams()
            )
        }

        /**
         * Example: 888_010 gives "RT_888010".
         */
        internal fun eventNameOf(eventId: Int): String {
            return "RT_$eventId"
        }


        /**
         * These values are the JSON field names, so changing one renames the field.
         */
        const val KEY_EVENT_NAME = "k1"
        const val KEY_PLACEMENT = "k2"
        const val KEY_AD_UNIT_ID = "k3"
        const val KEY_PAGE_NAME = "k4"
        const val KEY_CATEGORY = "k5"
        const val KEY_TYPE = "k6"


        /**
         * 广告位
         */
        const val AD_PLACEMENT_SPLASH = 886_003

        /**
         * 广告位
         */
        const val AD_PLACEMENT_INT = 886_001

        /**
         * 广告位
         * 插屏
         */
        const val AD_PLACEMENT_INT_HALF = 886_002


        /**
         * 主页
         */
        const val RT_PAGE_MAIN = "main"

        /**
         * 启动页
         */
        const val RT_PAGE_SPLASH = "splash"

        /**
         * 任务开始页
         */
        const val RT_PAGE_SCENE_START = "scene_start"

        /**
         * 任务结果页
         */
        const val RT_PAGE_SCENE_RESULT = "scene_result"

        /**
         * 锁屏页
         */
        const val RT_PAGE_LOCKER = "locker"

        /**
         * 页面事件
         */
        const val RT_PAGE_BEHAVIOR_SHOW = 900_001

        /**
         * 广告事件
         * 拉取请求
         */
        const val RT_AD_BEHAVIOR_LOAD_REQUEST = 888_010

        /**
         * 广告事件
         * 拉取返回
         */
        const val RT_AD_BEHAVIOR_LOAD_RETURN = 888_020

        /**
         * 广告事件
         * 拉取填充
         */
        const val RT_AD_BEHAVIOR_LOAD_FILL = 888_021

        /**
         * 广告事件
         * 拉取不填充
         */
        const val RT_AD_BEHAVIOR_LOAD_ERROR = 888_022

        /**
         * 广告事件
         * 曝光
         */
        const val RT_AD_BEHAVIOR_IMPRESSION = 888_030

        /**
         * 广告事件
         * 点击
         */
        const val RT_AD_BEHAVIOR_CLICK = 888_040

        /**
         * 启动后即刻
         */
        const val RT_RETENTION_0 = 999_000

        /**
         * 2分钟
         */
        const val RT_RETENTION_2M = 999_001

        /**
         * 5分钟
         */
        const val RT_RETENTION_5M = 999_002

        /**
         * 15分钟
         */
        const val RT_RETENTION_15M = 999_004

        /**
         * 30分钟
         */
        const val RT_RETENTION_30M = 999_003

        /**
         * 1小时
         */
        const val RT_RETENTION_1H = 999_005

        /**
         * 2小时
         */
        const val RT_RETENTION_2H = 999_006

        /**
         * 6小时
         */
        const val RT_RETENTION_6H = 999_007
    }


    /**
     * @see [RT_PAGE_MAIN] 主页
     * @see [RT_PAGE_SPLASH] 启动页
     * @see [RT_PAGE_SCENE_START] 任务开始页
     * @see [RT_PAGE_SCENE_RESULT] 任务结果页
     * @see [RT_PAGE_LOCKER] 锁屏页
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(RT_PAGE_MAIN, RT_PAGE_SPLASH, RT_PAGE_SCENE_START, RT_PAGE_SCENE_RESULT, RT_PAGE_LOCKER)
    annotation class RtPageBehavior

    /**
     * 广告事件
     *
     * @see [RT_AD_BEHAVIOR_LOAD_REQUEST]
     * @see [RT_AD_BEHAVIOR_LOAD_RETURN]
     * @see [RT_AD_BEHAVIOR_LOAD_FILL]
     * @see [RT_AD_BEHAVIOR_LOAD_ERROR]
     * @see [RT_AD_BEHAVIOR_IMPRESSION]
     * @see [RT_AD_BEHAVIOR_CLICK]
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
            RT_AD_BEHAVIOR_LOAD_REQUEST, RT_AD_BEHAVIOR_LOAD_RETURN, RT_AD_BEHAVIOR_LOAD_FILL,
            RT_AD_BEHAVIOR_LOAD_ERROR, RT_AD_BEHAVIOR_IMPRESSION, RT_AD_BEHAVIOR_CLICK
    )
    // FILL and ERROR share the 888_02x range with LOAD_RETURN.
    annotation class RtAdBehavior


    /**
     * @see [RT_RETENTION_0] 启动后即刻
     * @see [RT_RETENTION_2M] 2分钟
     * @see [RT_RETENTION_5M] 5分钟
     * @see [RT_RETENTION_15M] 15分钟
     * @see [RT_RETENTION_30M] 30分钟
     * @see [RT_RETENTION_1H] 1小时
     * @see [RT_RETENTION_2H] 2小时
     * @see [RT_RETENTION_6H] 6小时
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
            RT_RETENTION_0, RT_RETENTION_2M, RT_RETENTION_5M, RT_RETENTION_15M, RT_RETENTION_30M,
            RT_RETENTION_1H, RT_RETENTION_2H, RT_RETENTION_6H
    )
    // The ids do not follow duration: 15M is 999_004 and 30M is 999_003. All these annotations
    // have source retention, so lint checks them but nothing checks them at runtime.
    annotation class RtRetentionType


    /**
     * 广告位
     *
     * @see [AD_PLACEMENT_INT]
     * @see [AD_PLACEMENT_INT_HALF]
     * @see [AD_PLACEMENT_SPLASH]
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
            AD_PLACEMENT_INT, AD_PLACEMENT_INT_HALF, AD_PLACEMENT_SPLASH
    )
    // The placement ids are codes and do not imply any order.
    annotation class AdRtPlacements
}
