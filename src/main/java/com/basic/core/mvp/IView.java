/*
 * Callbacks a presenter uses to show messages and to show or hide loading.
 */
package com.basic.core.mvp;

/**
 * <b>功能描述：</b>view<br>
 */
public interface IView {
    void showDefaultMsg(String msg);

    void showErrorMsg(String msg);

    void showMsg(String msg);

    public void showLoading();

    public void hideLoading();
}
