/*
 * MVP contract for the latest files screen. The model's getLatestFiles takes a Context, an
 * OnAsyncTaskFinished callback and the flat file list. The presenter's getLatestFiles takes that
 * list together with the LatestBean list, a LatestBean map and a map of file lists, both keyed by
 * String. The view offers a count callback, setData, notifyData and notifyDeleteEle to pair with
 * the presenter's deleteEle.
 */
package com.obsavex.clear.mvp.contract;

import android.content.Context;
import android.util.ArrayMap;

import com.basic.core.mvp.IModel;
import com.basic.core.mvp.IPresenter;
import com.basic.core.mvp.IView;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished;
import com.obsavex.clear.mvp.model.bean.LatestBean;

import java.util.ArrayList;

public interface LastFileContract {
    interface Model extends IModel {
        void getLatestFiles(Context context, OnAsyncTaskFinished callback, ArrayList<LayoutElementParcelable> fileList);
    }

    interface View extends IView {
        void getLatestFilesFinished(int count);
        void notifyData();

        void setData(ArrayList<LatestBean> dataList);

        void notifyDeleteEle();
    }

    interface Presenter extends IPresenter<View> {
        void getLatestFiles(ArrayList<LatestBean> dataList, ArrayMap<String, LatestBean> dataMap, ArrayMap<String, ArrayList<LayoutElementParcelable>> imageMap, ArrayList<LayoutElementParcelable> fileList);

        void deleteEle();
    }

}
