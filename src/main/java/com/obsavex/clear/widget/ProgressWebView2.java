package com.obsavex.clear.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 顶部带加载进度条的X5 WebView，加载完成后进度条隐藏
 */
public class ProgressWebView2 extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView2(Context context) {
        this(context, null);
    }

    public ProgressWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style makes setProgress draw a bar rather than a spinner.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#28B6F6")));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        // The bar is added as a child of the web view, 3dp high, at its top.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        // A later setWebChromeClient replaces this client, and then the bar stops updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows again whenever progress drops below 100, as on a new load.
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
            }
        });
    }
}
