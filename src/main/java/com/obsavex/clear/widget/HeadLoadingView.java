package com.obsavex.clear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obsavex.clear.databinding.LayoutHeadLoadBinding;

/**
 * 文件列表头部：加载中显示提示，加载完显示已选数量和全选按钮
 */
public class HeadLoadingView extends FrameLayout {
    private final LayoutHeadLoadBinding binding;

    public HeadLoadingView(Context context) {
        this(context, null);
    }

    public HeadLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutHeadLoadBinding.inflate(LayoutInflater.from(context), this, true);
        // The view starts in the loading state.
        binding.layoutHeadDescTv.setText("正在加载文件…");
        binding.layoutHeadLoadingLl.setVisibility(VISIBLE);
        binding.layoutHeadLoadedCl.setVisibility(GONE);
    }

    /**
     * This is one-way: no method returns the view to the loading state.
     */
    public void loaded() {
        binding.layoutHeadLoadingLl.setVisibility(GONE);
        binding.layoutHeadLoadedCl.setVisibility(VISIBLE);
    }

    public void setSelectCount(int selectCount, int total) {
        // For example, (3, 10) shows "3/10" and "共10个文件".
        binding.layoutCountTv.setText(selectCount + "/" + total);
        binding.layoutFileTopDescTv.setText("共" + total + "个文件");
    }

    /**
     * Returned so the owner can change the select-all icon.
     */
    public ImageView getAllSelectIV() {
        return binding.layoutSelectAllIv;
    }

    /**
     * Returned so the owner can attach the select-all click.
     */
    public View getSelectAllV() {
        return binding.layoutSelectAllLl;
    }
}
