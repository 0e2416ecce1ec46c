package com.obsavex.clear.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.R
import kotlinx.android.synthetic.main.layout_clear_top_view.view.*
import java.math.BigDecimal

class ClearTopView : RelativeLayout {
    private var isAnimation = false
    private var prefix = context.getString(R.string.clear_ram_title_prefix)

    constructor(context: Context) : super(context) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.init(context)
    }

    private fun init(context: Context) {

        LayoutInflater.from(context).inflate(R.layout.layout_clear_top_view, this)
    }


    fun clean(desc: String?) {
        clear_layout_message_size?.text = ""
        clear_layout_message_unit?.text = ""
        clear_layout_message_tips?.text = desc
        clear_layout_message_tips_ok?.visibility = View.VISIBLE
    }

    fun clean(resid: Int) {
        clear_layout_message_size?.text = ""
        clear_layout_message_unit?.text = ""
        clear_layout_message_tips?.setText(resid)
        clear_layout_message_tips_ok?.visibility = View.VISIBLE
    }

    fun isClean(size: String, unit: String?, tips: String?) {

        if (isAnimation) {


            var valueAnimator: ValueAnimator? = null
            var isInteger = false

            // Counts up as an integer when the size parses as one, otherwise as a float
            try {
                valueAnimator = ValueAnimator.ofInt(0, size.toInt())
                isInteger = true
            } catch (e: Exception) {
            }

            if (!isInteger) {
                try {
                    valueAnimator = ValueAnimator.ofFloat(0.00f, size.toFloat())
                } catch (e: Exception) {
                }
            }

            if (valueAnimator == null) {
                clear_layout_message_size?.setText(size)
            } else {
                valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {

                        if (isInteger) {
                            clear_layout_message_size?.setText("" + animation.animatedValue.toString())
                        } else {
                            val value = animation.animatedValue as Float
                            val bigDecimal = BigDecimal(value.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP)
                            clear_layout_message_size.setText("" + bigDecimal.toDouble())
                        }
                    }
                })
                valueAnimator.duration = 500
                valueAnimator.start()
            }


        } else {
            clear_layout_message_size?.setText(size)
        }
        clear_layout_message_tips?.text = tips
        clear_layout_message_unit?.text = unit
        clear_layout_message_tips_ok?.visibility = View.GONE
    }

    fun isClean(animation: Boolean, size: String, unit: String?, tips: String?) {
        this.isAnimation = animation
        isClean(size, unit, tips)
    }

    fun clearComplete(size: String, unit: String) {
        clear_notification_message?.visibility = View.INVISIBLE
        clear_complete?.visibility = View.VISIBLE
        layout_clear_complete_title?.setText(R.string.clear_complete)
        layout_clear_complete_desc?.text = prefix + size + unit
    }

    fun clearCompleteNoAd(size: String?, unit: String?) {
        clear_notification_message?.visibility = View.GONE
        clear_complete?.visibility = View.GONE

        clear_complete_no_ad?.visibility = View.VISIBLE
        layout_clear_complete_no_ad_size_title?.text = size
        layout_clear_complete_no_ad_size_unit?.text = unit
        layout_clear_complete_no_ad_title?.text = "定期清理，保持手机轻快"
    }

    fun clearComplete2(size: String, unit: String, isNoAd: Boolean) {
        if (isNoAd) {
            LogcatUtil.d("1")
            clearCompleteNoAd("已清理" + size, unit)
        } else {
            LogcatUtil.d("2")
            clear_notification_message?.visibility = View.INVISIBLE
            clear_complete?.visibility = View.VISIBLE
            clear_complete_no_ad?.visibility = View.GONE
            layout_clear_complete_size_title?.text = size
            layout_clear_complete_title?.text = unit + "已清理"
            layout_clear_complete_desc?.text = "定期清理，保持手机轻快"
        }
    }

    fun clearComplete3(time: String, isNoAd: Boolean) {
        if (isNoAd) {
            clear_notification_message?.visibility = View.GONE
            clear_complete?.visibility = View.GONE
            clear_complete_no_ad?.visibility = View.VISIBLE
            layout_clear_complete_no_ad_size_title?.text = "延长电池使用" + time + "分钟"
            layout_clear_complete_no_ad_title?.text = "定期清理，保持手机轻快"
        } else {
            clear_notification_message?.visibility = View.INVISIBLE
            clear_complete?.visibility = View.VISIBLE
            layout_clear_complete_size_title?.text = "延长电池使用"
            layout_clear_complete_title?.text = "" + time + "分钟"
            layout_clear_complete_desc?.text = "定期清理，保持手机轻快"
        }
    }

    fun coolingComplete(title: String?, desc: String?, isNoAd: Boolean) {

        if (isNoAd) {
            clear_notification_message?.visibility = View.GONE
            clear_complete?.visibility = View.GONE
            clear_complete_no_ad?.visibility = View.VISIBLE
            layout_clear_complete_no_ad_size_title?.text = title
            layout_clear_complete_no_ad_title?.text = desc
        } else {
            clear_notification_message?.visibility = View.INVISIBLE
            clear_complete?.visibility = View.VISIBLE
            layout_clear_complete_size_title?.text = title
            layout_clear_complete_desc?.text = desc
        }
    }

    fun noClean(isNoAd: Boolean) {
        if (isNoAd) {
            clear_notification_message?.visibility = View.GONE
            clear_complete?.visibility = View.GONE
            clear_complete_no_ad?.visibility = View.VISIBLE
            layout_clear_complete_no_ad_size_title?.text = "已达到最佳状态"
            layout_clear_complete_no_ad_title?.text = "快去体验其他功能"
        } else {
            LogcatUtil.d("noClean")
            clear_notification_message?.visibility = View.INVISIBLE
            clear_complete?.visibility = View.VISIBLE
            layout_clear_complete_size_title?.text = "已达到最佳状态"
            layout_clear_complete_desc?.text = "快去体验其他功能"
        }
    }

    fun clearComplete(prefix: String, size: String, unit: String) {
        this.prefix = prefix
        clearComplete(size, unit)
    }
}
