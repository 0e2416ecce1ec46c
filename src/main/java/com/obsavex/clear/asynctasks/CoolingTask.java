/*
 * Builds the list of installed apps offered for cooling, leaving out this app and apps cooled
 * recently. doInBackground first empties App's cooled-app set when more than five minutes have
 * passed since the stored "cooling_app" time. It then walks the installed packages and appends a
 * pre-checked entry for each remaining one to the list given to the constructor. Each added entry
 * publishes an empty progress step, and onPostExecute hands the filled list to the finished
 * listener.
 */
package com.obsavex.clear.asynctasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SharedPreferenceUtil;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.app.App;
import com.obsavex.clear.entity.AppInfoBean;
import com.obsavex.clear.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:cooling
 */
public class CoolingTask extends AsyncTask<Void, Void, List<LayoutElementParcelable>> {
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list, which is appended to and returned, so
     * the caller's list ends up holding the results.
     */
    private List<LayoutElementParcelable> eles = new ArrayList<>();
    private OnAsyncTaskProgressUpdate onAsyncTaskProgressUpdate;
    private OnAsyncTaskFinished onAsyncTaskFinished;

    /**
     * eles must be non-null and mutable, since doInBackground adds to it.
     */
    public CoolingTask(Context context, List<LayoutElementParcelable> eles) {
        mContext = context;
        this.eles = eles;
    }

    @Override
    protected List<LayoutElementParcelable> doInBackground(Void... voids) {
        final long latest = System.currentTimeMillis();
        long original_latest = SharedPreferenceUtil.getInstance().getLong("cooling_app");
        LogcatUtil.d("size:" + App.getInstance().getIsClearAPP3().size());
        // reset the cooled-app list after five minutes
        if (latest - original_latest > 300000L) {
            App.getInstance().getIsClearAPP3().clear();
            // The stored time moves only when a reset happens, so the window counts from the last
            // reset, not from the last run.
            SharedPreferenceUtil.getInstance().saveLong("cooling_app", latest);
        }
        LogcatUtil.d("size:" + App.getInstance().getIsClearAPP3().size());
        PackageManager pm = mContext.getPackageManager();
        String selfAPPName = mContext.getPackageName();
        List<PackageInfo> packageInfos = Utils.getInstalledPackages(mContext);
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        for (PackageInfo packageInfo : packageInfos) {
            // On cancel the loop stops early, and AsyncTask then calls onCancelled instead of
            // onPostExecute, so the finished listener is not told.
            if (isCancelled()) {
                break;
            }
            if (packageInfo.packageName.equals(selfAPPName))
                continue;

            // Packages in the cooled set stay out of the list until the next reset.
            if (App.getInstance().clearAPPContain3(packageInfo.packageName)) {
                continue;
            }

            AppInfoBean appInfoBean = new AppInfoBean();
            LayoutElementParcelable layoutElementParcelable = new LayoutElementParcelable(
                    packageInfo.applicationInfo.loadLabel(pm).toString(), packageInfo.packageName);
            appInfoBean.packageName = packageInfo.packageName;
            appInfoBean.name = packageInfo.applicationInfo.loadLabel(pm).toString();
            appInfoBean.icon = packageInfo.applicationInfo.loadIcon(pm);
            layoutElementParcelable.icon = packageInfo.applicationInfo.loadIcon(pm);
            // Entries start checked, so every listed app is selected by default.
            layoutElementParcelable.isChecked = true;
            eles.add(layoutElementParcelable);
            // The step carries no data; the listener only learns that one more entry was added.
            publishProgress();
        }

        LogcatUtil.d("size：" + eles.size());
        return eles;
    }

    @Override
    protected void onPostExecute(List<LayoutElementParcelable> eles) {
        super.onPostExecute(eles);
        if (onAsyncTaskFinished != null) {
            onAsyncTaskFinished.onAsyncTaskFinished(eles);
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
        if (onAsyncTaskProgressUpdate != null) {
            onAsyncTaskProgressUpdate.onProgressUpdate();
        }
    }

    public void setOnAsyncTaskProgressUpdate(OnAsyncTaskProgressUpdate onAsyncTaskProgressUpdate) {
        this.onAsyncTaskProgressUpdate = onAsyncTaskProgressUpdate;
    }

    public void setOnAsyncTaskFinished(OnAsyncTaskFinished onAsyncTaskFinished) {
        this.onAsyncTaskFinished = onAsyncTaskFinished;
    }
}
