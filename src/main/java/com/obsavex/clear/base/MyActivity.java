/*
 * Concrete BaseActivity with layout id 0 and no setup beyond the base initView.
 */
package com.obsavex.clear.base;

public class MyActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
    }



}
