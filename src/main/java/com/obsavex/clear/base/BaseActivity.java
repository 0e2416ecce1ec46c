package com.obsavex.clear.base;

import android.app.Dialog;
import android.os.Bundle;

import com.ad.core.LoadInsertAd;
import com.basic.core.util.ToastUtil;

/**
 * AbsertactActivity with empty initData and initView for subclasses to extend, toast messages and
 * an interstitial loader (loadInsertAd) released in onDestroy.
 */
public abstract class BaseActivity extends AbsertactActivity {

    protected LoadInsertAd loadInsertAd;
    /**
     * The dialog dissDialog closes; null until a subclass sets it.
     */
    protected Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created first, because initView may already use it.
        loadInsertAd = new LoadInsertAd(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void showMsg(String msg) {
        ToastUtil.getInstance().toastShowS(msg);
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.getInstance().toastShowS(msg);
    }

    /**
     * This does nothing when no dialog is set or the dialog is already hidden.
     */
    protected void dissDialog() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first and the ad loader is released after it. onCreate creates
        // loadInsertAd before anything else, so it is set by the time the activity is destroyed.
        loadInsertAd.destroy();
    }

    public interface IsDeleteListener {
        void isDelete(boolean flag);
    }
}
