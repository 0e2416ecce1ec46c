package com.obsavex.clear.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 电池图标，按当前电量填充，电量不高于20%时为红色
 */
public class PowerConsumptionRankingsBatteryView extends View {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint capPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * A fraction from 0 to 1, read only on attach. It does not follow later changes in charge.
     */
    private float level;

    public PowerConsumptionRankingsBatteryView(Context context) {
        this(context, null);
    }

    public PowerConsumptionRankingsBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#333333"));
        capPaint.setColor(Color.parseColor("#333333"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With a null receiver, the call only returns the sticky battery intent and registers
        // nothing, so there is nothing to unregister.
        Intent battery = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // A scale of 0 or less would divide by zero, so level falls back to 0.
            level = scale > 0 ? battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) / (float) scale : 0;
        }
        // A level of 0.2 or below paints red, and that includes the fallback 0.
        fillPaint.setColor(Color.parseColor(level <= 0.2f ? "#F34A20" : "#4CAF50"));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // The stroke is at least 2px. The cap is a twelfth of the width, drawn on the right from
        // 30% to 70% of the height.
        float stroke = Math.max(2, h / 12);
        float cap = w / 12;
        borderPaint.setStrokeWidth(stroke);
        rect.set(w - cap, h * 0.3f, w, h * 0.7f);
        canvas.drawRect(rect, capPaint);
        rect.set(stroke / 2, stroke / 2, w - cap - stroke / 2, h - stroke / 2);
        canvas.drawRoundRect(rect, stroke, stroke, borderPaint);
        float inset = stroke * 1.5f;
        // The fill sits 1.5 strokes inside the border and grows with level. At 0.5 it covers half
        // of the inner width.
        rect.set(inset, inset, inset + (w - cap - inset * 2) * level, h - inset);
        canvas.drawRect(rect, fillPaint);
    }
}
