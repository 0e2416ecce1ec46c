package com.obsavex.clear.base.viewbinding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.basic.core.util.WeakHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment inflating layoutId (views are bound by FragmentBindingDelegate). Once the view exists it
 * runs initView, initData and initListener; it is registered with EventBus from onCreate to
 * onDestroy when useEventBus is true. Messages sent to weakHandler go to handleMessage.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    /**
     * This delegates to handleMessage, so subclasses override that method instead of building
     * their own handler.
     */
    public WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return BaseFragment.this.handleMessage(msg);
        }
    });

    public BaseFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is null until onAttach.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is tied to onCreate, not to the view, so events still arrive while the view
        // is destroyed. useEventBus must return the same value in onDestroy.
        if (useEventBus())
            EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs again each time the view is recreated, so init code may run more than once per
        // instance.
        initView();
        initData();
        initListener();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected boolean useEventBus() {
        return false;
    }

    protected boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus())
            EventBus.getDefault().unregister(this);
        // Pending messages are cleared so handleMessage is not called after destroy.
        weakHandler.removeCallbacksAndMessages(null);
    }
}
