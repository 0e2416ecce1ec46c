/*
 * MVP contract for a file list screen: the presenter's getData works with a model that builds the
 * FileBean list from a Context. The view receives that list in initView and refreshes a single row
 * by position through notifyItemChanged.
 */
package com.obsavex.clear.mvp.contract;

import android.content.Context;

import com.basic.core.mvp.IModel;
import com.basic.core.mvp.IPresenter;
import com.basic.core.mvp.IView;
import com.obsavex.clear.mvp.model.bean.FileBean;

import java.util.ArrayList;

public interface FileContract {
    interface Model extends IModel {
        ArrayList<FileBean> initData(Context context);

        void getSDInfo(FileBean f);
    }

    interface View extends IView {
        void initView(ArrayList<FileBean> dataList);

        void notifyItemChanged(int position);
    }

    interface Presenter extends IPresenter<View> {
        void getData();
    }
}
