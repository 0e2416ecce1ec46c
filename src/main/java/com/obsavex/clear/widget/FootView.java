/*
 * A footer for XRefreshView's load-more area, built by inflating a layout that holds one status
 * TextView. The refresh view drives it through IFooterCallBack: onStateRefreshing shows a loading
 * message and onStateFinish shows a finished message, whatever the success flag. The other state
 * callbacks do nothing. show() only records a flag that isShowing() reports back; it changes no
 * visibility.
 */
package com.obsavex.clear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.callback.IFooterCallBack;
import com.obsavex.clear.R;

public class FootView extends LinearLayout implements IFooterCallBack {
    private TextView footDescTV;

    public FootView(Context context) {
        super(context);
        init(context);
    }

    public FootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.recyclerview_foot, this);
        footDescTV = findViewById(R.id.refresh_foot_desc);
    }

    @Override
    public void callWhenNotAutoLoadMore(XRefreshView xRefreshView) {

    }

    @Override
    public void onStateReady() {

    }

    @Override
    public void onStateRefreshing() {
        footDescTV.setText("拼命加载中...");
    }

    @Override
    public void onReleaseToLoadMore() {

    }

    @Override
    public void onStateFinish(boolean b) {
        // The boolean argument is ignored, so the same finished text is shown in every case.
        footDescTV.setText("加载完成");
    }

    private boolean showing = false;

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void show(boolean b) {
        showing = b;
    }

    @Override
    public void onStateComplete() {

    }

    @Override
    public int getFooterHeight() {
        return getMeasuredHeight();
    }
}
