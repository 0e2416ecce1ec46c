package com.basic.core.mvp;

/**
 * <b>功能描述：</b>Presenter<br>
 */
public interface IPresenter<V extends IView> {
    /**
     * view与presenter绑定时，需要操作的动作
     */
    void attachView(V view);

    /**
     * 界面关闭时，需要操作的动作
     */
    void detachView();
}
