/*
 * Base RxJava subscriber that sorts each HttpResult reply by its status code before subclasses see
 * it. Status 200 goes to onSuccess, and 201 clears the stored user flag, access token and token.
 * Status 2 is ignored, and any other status goes to the overridable onError(T). Transport failures
 * arrive at onError(Throwable), which only logs.
 */
package com.obsavex.clear.http;

import com.basic.core.app.AppContext;
import com.basic.core.http.exception.ExceptionHandle;
import com.basic.core.util.LogcatUtil;
import com.basic.core.util.NetworkUtil;
import com.basic.core.util.SharedPreferenceUtil;
import com.obsavex.clear.entity.http.HttpResult;

import rx.Subscriber;

public abstract class BaseSubscriber<T extends HttpResult> extends Subscriber<T> {
    private String mErrorMsg = "";

    @Override
    public void onStart() {
        super.onStart();
        NetworkUtil.isConnected(AppContext.getAppContext());
    }

    @Override
    public void onNext(T t) {
        if (t.getStatus() == 200) {
            onSuccess(t);
        } else if (t.getStatus() == 201) {
            //token过期
            SharedPreferenceUtil.getInstance().saveString("flag_user", "");
            SharedPreferenceUtil.getInstance().saveAccessToken("");
            SharedPreferenceUtil.getInstance().saveString("token", "");
        } else if (t.getStatus() == 2) {
            // 状态 2 不做处理
        } else {
            onError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The message is computed once per subscriber, so a second failure on the same subscriber
        // logs the first message again beside its own e.getMessage().
        if (mErrorMsg.isEmpty()) {
            mErrorMsg = ExceptionHandle.handleException(e);
        }
        LogcatUtil.d(mErrorMsg);
        LogcatUtil.d(e.getMessage());
    }

    @Override
    public void onCompleted() {
    }

    /**
     * 成功后的回调方法
     */
    protected abstract void onSuccess(T t);

    /**
     * 失败后的回调方法
     */
    protected void onError(T t) {
    }

}
