package net.ad.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import ka936.ui.RoundedOutlineProvider

import net.brisarex.dp
import net.brisarex.utils.CommonUtils

class AdMediaView(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {
    /**
     * An empty rect; clipping to it hides a child while its layout is kept.
     */
    @JvmField
    val zeroRect = RectF(0F, 0F, 0F, 0F)

    /**
     * The outline clips to 4dp rounded corners, and children are not clipped to padding or bounds.
     */
    init {
        clipChildren = false
        clipToPadding = false
        clipToOutline = true
        outlineProvider = RoundedOutlineProvider(4.dp())
    }

    override fun drawChild(canvas: Canvas?, child: View?, drawingTime: Long): Boolean {
        var n = -1
        // Tag "0" clips the child to the empty rect, so nothing is drawn.
        if (tag == "0") {
            // n stays -1 when no save happened, so the restore below is skipped.
            n = canvas?.save() ?: -1
            canvas?.clipRect(zeroRect)
        }

        // Drawing happens between save and restore, so the clip affects only this child.
        val invalidate = super.drawChild(canvas, child, drawingTime)

        if (n > 0) {
            canvas?.restoreToCount(n)
        }

        return invalidate
    }

    override fun measureChild(child: View?, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec)
    }

    override fun measureChildWithMargins(
        child: View?, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        super.measureChildWithMargins(
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the first child is checked.
        if (childCount > 0) {
            val cls = this.getChildAt(0)::class.java.name
            if (cls.startsWith("com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpress")) {
                val realWidthPixels = CommonUtils.getRealDisplayMetrics(context).widthPixels

                val child = getChildAt(0)

                if (child is ViewGroup) {
                    child.clipChildren = false
                    child.clipToPadding = false
                }

                // Shrinks only when the screen is wider than this view. Example: screen 1080, view
                // 810 gives scale 0.75, and height 400 becomes 300.
                if (realWidthPixels > measuredWidth) {
                    // A top-left pivot keeps the scaled child aligned to this view's origin.
                    child.pivotX = 0F
                    child.pivotY = 0F
                    val scale = measuredWidth.toFloat() / realWidthPixels
                    child.scaleX = scale
                    child.scaleY = scale
                    // Height shrinks by the same factor so no empty band is left below; width is
                    // unchanged.
                    setMeasuredDimension(measuredWidth, (measuredHeight * scale).toInt())
                }
            }
        }
    }
}
