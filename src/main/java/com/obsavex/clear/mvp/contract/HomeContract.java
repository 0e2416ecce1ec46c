/*
 * MVP contract for the home screen whose three interfaces add nothing to IModel, IView and
 * IPresenter.
 */
package com.obsavex.clear.mvp.contract;

import com.basic.core.mvp.IModel;
import com.basic.core.mvp.IPresenter;
import com.basic.core.mvp.IView;

public interface HomeContract {
    interface Model extends IModel {
    }

    interface View extends IView {
    }

    interface Presenter extends IPresenter<View> {
    }

}
