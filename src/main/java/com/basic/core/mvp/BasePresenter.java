package com.basic.core.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

/**
 * attachView creates the model, observes the view's lifecycle when the view has one (so
 * subclasses can use @OnLifecycleEvent) and registers with EventBus when useEventBus() is true;
 * detachView undoes all of it.
 */
public abstract class BasePresenter<M extends IModel, V extends IView> implements IPresenter<V>, LifecycleObserver {

    private M mModel;
    private V mView;

    @Override
    public void attachView(V view) {
        // Set before createModel so createModel can already use getView().
        mView = view;
        mModel = createModel();
        // Removed again in detachView; otherwise the lifecycle would keep this presenter alive.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
        // EventBus throws for a subscriber already registered or without @Subscribe methods, so
        // attach once and declare at least one.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        // useEventBus() must answer as it did at attach time, or registering and unregistering
        // fall out of step.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mView instanceof LifecycleOwner) {
            ((LifecycleOwner) mView).getLifecycle().removeObserver(this);
        }
        // Null when detachView runs without a prior attachView.
        if (mModel != null) {
            mModel.onDetach();
        }
        mModel = null;
        // From here on getView() and getModel() return null, so late callbacks must check.
        mView = null;
    }

    protected abstract M createModel();

    protected boolean useEventBus() {
        return false;
    }

    public V getView() {
        return mView;
    }

    public M getModel() {
        return mModel;
    }
}
