/*
 * Keeps the attached view and gathers Rx subscriptions so they can be dropped together.
 * addSubscribe creates the CompositeDisposable on first use, and detach both clears the view and
 * disposes every gathered subscription.
 */
package com.obsavex.clear.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<T extends IView> implements IPresenter<T> {

    protected T mView;

    private CompositeDisposable compositeDisposable;

    @Override
    public void start() {
    }

    @Override
    public void attachView(T mView) {
        this.mView = mView;
    }

    protected void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void detach() {
        mView = null;
        if (compositeDisposable != null) {
            // clear disposes the current subscriptions but leaves the container usable, so the
            // presenter can be attached again and subscribe anew.
            compositeDisposable.clear();
        }
    }


}
