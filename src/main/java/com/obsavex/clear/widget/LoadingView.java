package com.obsavex.clear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obsavex.clear.databinding.LayoutLoadingBinding;

/**
 * 列表加载中的占位视图
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this view. No binding is kept because nothing in it changes.
        LayoutLoadingBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
