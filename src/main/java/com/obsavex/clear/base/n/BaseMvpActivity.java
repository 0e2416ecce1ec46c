package com.obsavex.clear.base.n;

import android.os.Bundle;

import com.basic.core.mvp.IPresenter;
import com.basic.core.mvp.IView;
import com.basic.core.util.ToastUtil;
import com.obsavex.clear.BaseActivity;
import com.obsavex.clear.R;
import com.obsavex.clear.util.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * BaseActivity for MVP screens: initView creates the presenter and attaches this view, onDestroy
 * detaches it. Messages are shown as toasts.
 */
public abstract class BaseMvpActivity<P extends IPresenter> extends BaseActivity implements IView {

    protected P mPresenter;
    protected RxPermissions rxPermissions;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // rxPermissions and the presenter exist only from initView on, so code that runs earlier
        // must not use them.
        rxPermissions = new RxPermissions(this);
        mPresenter = createPresenter();
        // The presenter holds this view until onDestroy detaches it.
        mPresenter.attachView(this);
    }

    //白色主题：白色状态栏，标题和返回图标为黑色
    protected void setWhite() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhite);
        setBlack();
    }

    //主题色状态栏
    protected void setPrimary() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorPrimary);
    }

    @Override
    public void showDefaultMsg(String msg) {
        ToastUtil.getInstance().toastShowS(msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.getInstance().toastShowS(msg);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.getInstance().toastShowS(msg);
    }

    // No presenter calls these; these screens have no loading dialog.
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView ran. Clearing the field
        // drops this activity's reference to the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }
}
