/*
 * Acts as the pull-to-refresh header for the refreshview library by implementing its
 * IHeaderCallBack. The library calls the state methods in turn (normal, ready, refreshing,
 * finish), and each one updates the label text, its color and the spinner's visibility. On finish,
 * a host-set msg replaces the label and the color switches to primary; onStateNormal switches it
 * back to grey for the next pull.
 */
package com.obsavex.clear.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.andview.refreshview.callback.IHeaderCallBack;
import com.obsavex.clear.R;

public class MyRefreshHeader extends LinearLayout implements IHeaderCallBack {

    private TextView refreshHeadDescTV;
    private ProgressBar mProgressBar;

    /**
     * Set by the host before the refresh finishes. If it is null or empty, the label keeps its
     * refreshing text when onStateFinish runs.
     */
    public String msg;

    public MyRefreshHeader(Context context) {
        super(context);
        init(context);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_head, this);

        refreshHeadDescTV = findViewById(R.id.refresh_head_desc);
        mProgressBar = findViewById(R.id.refresh_head_progressbar);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public int getHeaderHeight() {
        // Returns the measured height, which is 0 until the header has gone through a layout pass.
        return getMeasuredHeight();
    }

    @Override
    public void onHeaderMove(double offSet, int offsetY, int deltaY) {
    }

    @Override
    public void onStateNormal() {
        // The grey color is restored here because onStateFinish switches the label to the primary
        // color.
        refreshHeadDescTV.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextGray));
        refreshHeadDescTV.setText("下拉刷新");
        refreshHeadDescTV.setVisibility(VISIBLE);
    }

    @Override
    public void onStateReady() {
        refreshHeadDescTV.setText("松开刷新");
        refreshHeadDescTV.setVisibility(VISIBLE);
        mProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onStateRefreshing() {
        refreshHeadDescTV.setText("正在刷新");//doing
        refreshHeadDescTV.setVisibility(VISIBLE);
        mProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onStateFinish(boolean success) {
        // The progress bar is hidden on success and failure alike; success does not change what is
        // shown.
        if (!TextUtils.isEmpty(msg))  refreshHeadDescTV.setText(msg);//done
        refreshHeadDescTV.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        mProgressBar.setVisibility(GONE);
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {
    }
}
