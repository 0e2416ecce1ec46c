package com.obsavex.clear.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 去掉字体上下留白的单行文本：高度贴合字形
 */
public class NoPaddingTextView extends AppCompatTextView {
    private final Rect bounds = new Rect();
    private final Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
    private int gapTop;

    public NoPaddingTextView(Context context) {
        this(context, null);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reset first so an early return leaves no shift from an earlier measure.
        gapTop = 0;
        // Only a single non-empty line whose height the parent does not fix is trimmed.
        if (getLineCount() != 1 || getText().length() == 0
                || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        getPaint().getFontMetricsInt(fm);
        // Example: ascent -30 and glyph top -22 give gapTop 8. The value is clamped at 0 when
        // glyphs reach past the font metrics.
        gapTop = Math.max(0, bounds.top - fm.ascent);
        int gapBottom = Math.max(0, fm.descent - bounds.bottom);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() - gapTop - gapBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Shift up by the trimmed top gap so the glyphs sit at the top of the shorter view.
        canvas.translate(0, -gapTop);
        super.onDraw(canvas);
        canvas.restore();
    }
}
