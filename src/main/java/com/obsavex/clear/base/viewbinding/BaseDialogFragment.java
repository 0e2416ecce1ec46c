package com.obsavex.clear.base.viewbinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.basic.core.util.WeakHandler;

/**
 * DialogFragment showing layoutId in the dialog from attachDialog, or in the default one when that
 * returns null. Once the view exists it runs initView, initData and initListener.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context mContext;
    /**
     * Anything still queued on this handler is removed in onDestroy.
     */
    public WeakHandler weakHandler = new WeakHandler();

    public BaseDialogFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is null before onAttach.
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A null from attachDialog falls back to the default dialog, which then hosts the layoutId
        // view.
        Dialog dialog = attachDialog();
        return dialog != null ? dialog : super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only once the layout view exists, so init code can look up views in it.
        initView();
        initData();
        initListener();
    }

    protected abstract Dialog attachDialog();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued work is dropped so nothing runs after the fragment is destroyed.
        weakHandler.removeCallbacksAndMessages(null);
    }
}
