package com.obsavex.clear.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obsavex.clear.R
import kotlinx.android.synthetic.main.layout_bubble_view.view.*

class BubbleView : LinearLayout {

    private var mBackgroundResId: Int = 0
    private var mIcon: Int = 0
    private var mDesc: String = ""

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_bubble_view, this)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BubbleView)

            mBackgroundResId = typedArray.getResourceId(
                R.styleable.BubbleView_background,
                R.drawable.bubble_background_iv
            )
            typedArray.getString(R.styleable.BubbleView_mtext)?.let { desc ->
                mDesc = desc
            }

            bubble_background_iv.setImageResource(mBackgroundResId)
            bubble_desc_tv.text = mDesc

            typedArray.recycle()
        }
    }

    fun setIcon(resid: Drawable) {
        bubble_icon_iv?.setImageDrawable(resid)
    }

    fun setDesc(desc: String) {
        bubble_desc_tv?.text = desc
    }
}
