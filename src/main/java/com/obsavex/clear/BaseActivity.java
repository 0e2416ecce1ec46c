package com.obsavex.clear;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.basic.core.util.WeakHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the layout of attachLayoutRes, binds the title and back icon of its top bar, registers with
 * EventBus when useEventBus is true, then runs initView, initData and initListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext = this;
    public WeakHandler weakHandler = new WeakHandler();
    //顶部标题，布局没有顶部栏时为 null
    protected TextView topTitleTV;
    private ImageView topBackIV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(attachLayoutRes());
        // top_layout, or else layout_top
        topTitleTV = findViewById(R.id.top_title_tv);
        if (topTitleTV == null)
            topTitleTV = findViewById(R.id.layout_top_title);
        topBackIV = findViewById(R.id.top_back_iv);
        if (topBackIV == null)
            topBackIV = findViewById(R.id.layout_top_icon);
        if (topBackIV != null)
            topBackIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        if (useEventBus())
            EventBus.getDefault().register(this);
        initView(savedInstanceState);
        initData();
        initListener();
    }

    protected abstract int attachLayoutRes();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    protected boolean useEventBus() {
        return false;
    }

    //黑色标题栏：标题和返回图标为黑色
    protected void setBlack() {
        if (topTitleTV != null)
            topTitleTV.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        if (topBackIV != null)
            topBackIV.setImageResource(R.drawable.icon_back);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus())
            EventBus.getDefault().unregister(this);
        weakHandler.removeCallbacksAndMessages(null);
    }
}
