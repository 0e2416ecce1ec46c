package com.obsavex.clear.base;

/**
 * Same contract as BaseActivity (getLayoutId, initData then initView, weakHandler, topTitleTV,
 * dissDialog).
 */
public abstract class NewBaseActivity extends BaseActivity {

    /** base_clear_activity carries the top_layout title bar. */
    @Override
    protected void initTool() {
        super.initTool();
        // A title view the base initTool already found is kept; otherwise it is looked up in the
        // top_layout title bar.
        if (topTitleTV == null)
            topTitleTV = findViewById(com.obsavex.clear.R.id.top_title_tv);
    }
}
