/*
 * Couples an activity with a presenter. initView builds the presenter through createPresenter and
 * attaches this activity as its view, and onDestroy detaches it and drops the reference. All three
 * message hooks show a short toast.
 */
package com.obsavex.clear.base;

import com.basic.core.util.ToastUtil;

public abstract class BaseMVPActivity<T extends IPresenter> extends AbsertactActivity implements IView {

    protected T mPresenter;

    @Override
    protected boolean isAdd() {
        return true;
    }

    @Override
    protected void initView() {
        // createPresenter must return a non-null presenter, because attachView is called on it
        // right away.
        this.mPresenter = createPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mPresenter != null) {
            mPresenter.detach();
            mPresenter = null;
        }
    }

    @Override
    protected void showMsg(String msg) {
        ToastUtil.getInstance().toastShowS(msg);
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.getInstance().toastShowS(msg);
    }

    public abstract T createPresenter();

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.getInstance().toastShowS(msg);
    }
}
