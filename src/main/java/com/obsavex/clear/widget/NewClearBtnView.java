/*
 * Text view used as the clean button, whose setEnable swaps both clickability and background
 * drawable together.
 */
package com.obsavex.clear.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obsavex.clear.R;

/**
 * 清理按钮
 */
public class NewClearBtnView extends AppCompatTextView {
    public NewClearBtnView(Context context) {
        super(context);
        init(context, null);
    }

    public NewClearBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NewClearBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Empty; constructors pass null attrs when built from code.
     */
    private void init(Context context, AttributeSet attrs) {
    }

    /**
     * Only clickability and background change; the view's enabled state is left untouched.
     */
    public void setEnable(boolean enable) {
        setClickable(enable);
        if (enable) {
            setBackgroundResource(R.drawable.btn_background);
        } else {
            setBackgroundResource(R.drawable.btn_disabled_background);
        }
    }
}
