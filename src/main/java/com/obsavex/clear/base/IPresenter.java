/*
 * Contract for presenters: attachView binds a view, start begins work and detach releases it.
 */
package com.obsavex.clear.base;

public interface IPresenter<T extends IView> {

    void start();

    void attachView(T view);

    void detach();
}
