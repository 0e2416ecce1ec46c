/*
 * Gathers the apps that a clean-up screen offers to stop, choosing the data source by platform
 * level. Above Lollipop MR1 it reads the last day of usage stats and keeps one entry per package,
 * so size ends up as an app count. On older levels it reads running processes and sums their
 * private dirty memory into size. Both paths skip this app and apps found in one of App's cleared
 * sets, append entries to the caller's list, and report through onPostExecute, which passes isHigh
 * and size to the finished listener.
 */
package com.obsavex.clear.asynctasks;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SharedPreferenceUtil;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.app.App;
import com.obsavex.clear.entity.LoadInstallAPPResult;
import com.obsavex.clear.util.UnitConversionUtil;
import com.obsavex.clear.util.Utils;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoadInstallAPPTask extends AsyncTask<Void, Void, Long> {
    private Context mContext;
    private OnAsyncTaskFinished onAsyncTaskFinished;
    private OnAsyncTaskProgressUpdate onAsyncTaskProgressUpdate;
    /**
     * Holds an app count when isHigh is true and a byte total when it is false.
     * LoadInstallAPPResult carries both values so the listener can tell which one it got.
     */
    private long size;
    private boolean isHigh = false;
    /**
     * This is the caller's list. Both branches append to it, so it must be non-null and mutable.
     */
    private ArrayList<LayoutElementParcelable> eles;
    /**
     * Picks which cleared set is reset and consulted. The first constructor uses the accelerate
     * title, and an empty title skips both the reset and the title filters.
     */
    private String title;

    public LoadInstallAPPTask(Context context, ArrayList<LayoutElementParcelable> eles) {
        mContext = context;
        this.eles = eles;
        this.title = context.getString(R.string.clear_phone_accelerate);
    }

    public LoadInstallAPPTask(Context context, ArrayList<LayoutElementParcelable> eles,String title) {
        mContext = context;
        this.eles = eles;
        this.title = title;
    }

    @Override
    protected Long doInBackground(Void... voids) {
        long now = System.currentTimeMillis();//当前时间毫秒
        // One key is shared by all three screens, so a reset under any title restarts the
        // five-minute window for the others too.
        long old = SharedPreferenceUtil.getInstance().getLong("clear_install_app");

        LogcatUtil.d("title" + title);

        if (!TextUtils.isEmpty(title)) {
            // 300000 ms is five minutes. Only the cleared set that matches the title is emptied,
            // yet a title matching none of the three strings still moves the stored time.
            if ((now - old) > 300000L) {
                if (title.equals(mContext.getString(R.string.clear_phone_accelerate))) {
                    App.getInstance().getIsClearAPP().clear();
                } else if (title.equals(mContext.getString(R.string.title_power_save))) {
                    App.getInstance().getIsClearAPP2().clear();
                } else if (title.equals(mContext.getString(R.string.title_phone_cooling))) {
                    App.getInstance().getIsClearAPP3().clear();
                }
                SharedPreferenceUtil.getInstance().saveLong("clear_install_app", now);
            }

        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // onPostExecute reads this flag so the listener knows whether size is a count or
            // bytes.
            isHigh = true;
            UsageStatsManager usageStatsManager = (UsageStatsManager) mContext.getSystemService(Context.USAGE_STATS_SERVICE);
            long end = System.currentTimeMillis();    //当前时间毫秒
            // 86,400,000 ms is 24 hours, so only packages with usage records from the last day are
            // candidates.
            long begin = end - 86400000L;
            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, begin, end);
            //根据最近使用时间降序排序
            Collections.sort(usageStatsList, new Comparator<UsageStats>() {
                @Override
                public int compare(UsageStats lhs, UsageStats rhs) {
                    // The order is descending: lhs last used at 2000 and rhs at 1000 gives 1000 >
                    // 0, so -1 is returned and lhs sorts first.
                    long result = lhs.getLastTimeUsed() - rhs.getLastTimeUsed();
                    if (result > 0) {
                        return -1;
                    } else if (result == 0) {
                        return 0;
                    }

                    return 1;
                }
            });
            PackageManager packageManager = mContext.getPackageManager();
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Only packages with a launcher activity qualify, except in the cooling branch below.
            List<ResolveInfo> appInfos = Utils.queryIntentActivities(mContext);
            Set<String> packageNames = new HashSet<>();
            for (ResolveInfo appInfo : appInfos) {
                packageNames.add(appInfo.activityInfo.packageName);
            }
            // The map is keyed by package name, so several usage records for one package yield one
            // entry. eles receives the values in the map's iteration order.
            Map<String, LayoutElementParcelable> map = new ArrayMap<>();
            Map<String, Drawable> drawableMap = new ArrayMap<>();
            for (UsageStats usageStats : usageStatsList) {
                try {
                    // A package still present in the stats but no longer installed throws
                    // NameNotFoundException. The catch skips it.
                    PackageInfo packageInfo = packageManager.getPackageInfo(usageStats.getPackageName(), 0);
                    if (isCancelled()) {
                        // Clearing the listeners on cancel means nothing is reported to the caller
                        // afterward.
                        onAsyncTaskFinished = null;
                        onAsyncTaskProgressUpdate = null;
                        break;
                    }
                    if (usageStats.getPackageName().equals(mContext.getPackageName())) {
                        continue;
                    }

                    if (!TextUtils.isEmpty(title)) {
                        if (title.equals(mContext.getString(R.string.clear_phone_accelerate))) {
                            if (App.getInstance().clearAPPContain(packageInfo.packageName)) {
                                continue;
                            }
                        } else if (title.equals(mContext.getString(R.string.title_power_save))) {
                            if (App.getInstance().clearAPPContain2(packageInfo.packageName)) {
                                continue;
                            }
                        } else if (title.equals(mContext.getString(R.string.title_phone_cooling))) {
                            if (App.getInstance().clearAPPContain3(packageInfo.packageName)) {
                                continue;
                            }
                            // Under the cooling title, every used package not already cooled is
                            // listed, and the continue skips the launcher check.
                            String packageName = packageInfo.packageName;
                            String Name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                            Drawable drawable = packageInfo.applicationInfo.loadIcon(packageManager);
                            map.put(packageName, new LayoutElementParcelable(Name, packageName, "", "", false, 0, 0, drawable, true));
                            continue;
                        }
                    }

                    if (!packageNames.contains(packageInfo.packageName)) {
                        continue;
                    }
                    String packageName = packageInfo.packageName;
                    String Name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    Drawable drawable = packageInfo.applicationInfo.loadIcon(packageManager);
                    // Entries carry no size and start checked.
                    map.put(packageName, new LayoutElementParcelable(Name, packageName, "", "", false, 0, 0, drawable, true));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // On this branch size counts apps, not bytes.
            size = map.size();
            eles.addAll(map.values());

            // Returns null; the caller gets the results through eles and through the fields that
            // onPostExecute reads.
            return null;
        }
        isHigh = false;
        List<AndroidAppProcess> processes = AndroidProcesses.getRunningAppProcesses();
        // Sorts the processes alphabetically by app label, ignoring case.
        Collections.sort(processes, new Comparator<AndroidAppProcess>() {
            @Override
            public int compare(AndroidAppProcess androidAppProcess, AndroidAppProcess t1) {
                String name1 = Utils.getName(mContext, androidAppProcess);
                String name2 = Utils.getName(mContext, t1);
                return name1.compareToIgnoreCase(name2);
            }
        });

        for (AndroidAppProcess processInfo : processes) {
            if (isCancelled()) {
                onAsyncTaskFinished = null;
                onAsyncTaskProgressUpdate = null;
                break;
            }

            try {
                ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                // Private dirty memory is given in kilobytes, so 2048 KB becomes 2,097,152 bytes.
                long memory = am.getProcessMemoryInfo(new int[]{processInfo.pid})[0].getTotalPrivateDirty() * 1024L;
                PackageManager packageManager = mContext.getPackageManager();
                PackageInfo packageInfo = processInfo.getPackageInfo(mContext, 0);
                String processName = processInfo.name;
                // This branch always checks the accelerate set, whatever the title is.
                if (App.getInstance().clearAPPContain(processName))
                    continue;
                // This throws when the process name is not an installed package name, and the
                // catch skips that process.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(processName, 0);
                if (processName.equals(mContext.getPackageName()))
                    continue;
                //过滤系统应用
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0)
                    continue;
                String Name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                eles.add(new LayoutElementParcelable(Name, processName, "", UnitConversionUtil.autoConversion(mContext, memory), false,0,memory,packageInfo.applicationInfo.loadIcon(mContext.getPackageManager()),true));
                // On this branch size becomes the total bytes of all listed processes.
                size += memory;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return null;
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

    @Override
    protected void onPostExecute(Long memorys) {
        super.onPostExecute(memorys);
        if (onAsyncTaskFinished != null) {
            // memorys is always null. The listener instead receives a result built from isHigh and
            // size.
            onAsyncTaskFinished.onAsyncTaskFinished(new LoadInstallAPPResult(isHigh, size));
        }
    }

    public void setOnAsyncTaskFinished(OnAsyncTaskFinished onAsyncTaskFinished) {
        this.onAsyncTaskFinished = onAsyncTaskFinished;
    }
}
