package com.obsavex.clear.base;

/**
 * Same contract as BaseActivity (getLayoutId, initData then initView, weakHandler, topTitleTV,
 * dissDialog).
 */
public abstract class NewBaseActivity extends BaseActivity {
}
