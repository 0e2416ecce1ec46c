/*
 * Repeatedly rebuilds a caller-owned list of apps for display on a background thread, pausing two
 * seconds between passes until the task is cancelled. On API 23 and later it reads the last day of
 * usage statistics, keeps packages that Utils.queryIntentActivities also returns, and splits them
 * into checked and unchecked entries. On older releases it instead lists running non-system
 * processes with their private dirty memory. Each pass first empties the collection from
 * App.getIsClearAPP() when five minutes have passed since the stored time. The size and isHigh
 * fields carry the pass's figure and branch to onPostExecute, which wraps them in a
 * LoadInstallAPPResult.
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
import android.os.Debug;
import android.util.ArrayMap;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SharedPreferenceUtil;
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
import java.util.Set;

public class LoadInstallAPPTask2 extends AsyncTask<Void, Void, Long> {

    private Context mContext;
    private OnAsyncTaskFinished onAsyncTaskFinished;
    private OnAsyncTaskProgressUpdate onAsyncTaskProgressUpdate;
    /**
     * Figure handed to LoadInstallAPPResult. On API 23+ each pass sets it to the number of checked
     * entries; on older releases each listed process's private dirty bytes are added to it, and
     * that branch never resets it.
     */
    private long size;
    /**
     * Caller-owned list that each pass clears and refills in place, so anyone holding the same
     * reference sees the latest pass.
     */
    private ArrayList<LayoutElementParcelable> eles;
    /**
     * True when the last pass took the usage-statistics branch and false when it took the process
     * branch; reported together with size.
     */
    private boolean isHigh = false;

    public LoadInstallAPPTask2(Context mContext, ArrayList<LayoutElementParcelable> eles) {
        this.mContext = mContext;
        this.eles = eles;
    }

    @Override
    protected Long doInBackground(Void... voids) {
        // One iteration is one pass; this cancel check is the only way out of the loop, so
        // doInBackground returns only after cancel().
        while (true) {
            if (isCancelled()) {
                break;
            }

            // 清除
            long time = System.currentTimeMillis();
            SharedPreferenceUtil sharedPreferenceUtil = SharedPreferenceUtil.getInstance();
            String key = "clear_install_app";
            // Clears the set when more than 300,000 ms have passed since the stored time, then
            // stores the current time. The clear therefore happens at most once per five minutes
            // across passes and across task instances sharing the preferences.
            if (time - sharedPreferenceUtil.getLong(key) > 5 * 60 * 1000) {
                App.getInstance().getIsClearAPP().clear();
                sharedPreferenceUtil.saveLong(key, time);
            }


            // LOLLIPOP_MR1 is API 22, so this branch runs on API 23 and above, where the
            // usage-statistics service replaces reading processes.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                isHigh = true;

                UsageStatsManager usageStatsManager = (UsageStatsManager) mContext.getSystemService(Context.USAGE_STATS_SERVICE);
                long now = System.currentTimeMillis();
                // Query apps over the last day
                List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - 1000 * 60 * 60 * 24, now);
                LogcatUtil.d(stats.size());

                /*
                 * 排序
                 */
                Collections.sort(stats, new Comparator<UsageStats>() {
                    @Override
                    public int compare(UsageStats lhs, UsageStats rhs) {
                        // Orders most recently used first: lhs used at 2000 and rhs at 1000 give a
                        // diff of 1000, which returns -1, so lhs sorts ahead. The sign is mapped
                        // explicitly instead of casting the long difference to int.
                        long diff = lhs.getLastTimeUsed() - rhs.getLastTimeUsed();
                        return diff > 0 ? -1 : (diff == 0 ? 0 : 1);
                    }
                });

                PackageManager pm = mContext.getPackageManager();
                Intent main = new Intent(Intent.ACTION_MAIN, null);
                main.addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> apps = Utils.queryIntentActivities(mContext);

                // Package names of the activities returned by Utils.queryIntentActivities; usage
                // entries whose package is not in this set are skipped below.
                Set<String> ps = new HashSet<>();
                for (ResolveInfo resolveInfo : apps) {
                    ps.add(resolveInfo.activityInfo.packageName);
                }
                // Both maps are keyed by package name, so a package with several usage entries
                // yields a single element.
                ArrayMap<String,LayoutElementParcelable> mapIsChecked = new ArrayMap<>();
                ArrayMap<String,LayoutElementParcelable> mapIsUnchecked = new ArrayMap<>();
                for (UsageStats stat : stats) {
                    try {
                        // Throws NameNotFoundException for a package that is no longer installed;
                        // the catch logs it and moves on to the next entry.
                        PackageInfo info = pm.getPackageInfo(stat.getPackageName(), 0);

                        // This break ends only the loop over stats: eles is still rebuilt from
                        // what was collected, and the outer cancel check ends the task after the
                        // sleep. Nulling the listeners keeps any callback from reaching the
                        // caller.
                        if (isCancelled()) {
                            onAsyncTaskFinished = null;
                            onAsyncTaskProgressUpdate = null;
                            break;
                        }

                        if (!ps.contains(info.packageName)) {
                            continue;
                        }

                        String packageName = info.packageName;
                        String title = info.applicationInfo.loadLabel(pm).toString();
                        String desc = "";
                        String summary = "";
                        boolean isChecked = false;

                        long time1 = 0;
                        long size = 0;
                        Drawable drawable = info.applicationInfo.loadIcon(pm);
                        LayoutElementParcelable ele = new LayoutElementParcelable(title, packageName, desc,
                                summary, isChecked, time1, size, drawable, true);
                        // matches needs the whole name to fit the regex. Names made of com, any
                        // one character, android and then anything go to the unchecked map; every
                        // other package goes to the checked map.
                        if (packageName.matches("com.android.*")) {
                            ele.isChecked = false;
                            mapIsUnchecked.put(packageName, ele);
                        } else {
                            mapIsChecked.put(packageName, ele);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // size becomes the count of checked packages, and checked entries are placed
                // before unchecked ones in eles.
                size = mapIsChecked.size();
                eles.clear();
                eles.addAll(mapIsChecked.values());
                eles.addAll(mapIsUnchecked.values());
                ArrayList<LayoutElementParcelable> isCheckedList = new ArrayList<>(mapIsChecked.values());
                ArrayList<LayoutElementParcelable> isUnCheckedList = new ArrayList<>(mapIsUnchecked.values());
                if (isCheckedList.size() != 0) {
                    LogcatUtil.d("已选中" + isCheckedList.get(0).title + " " + isCheckedList.get(0).desc);
                }
                if (isUnCheckedList.size() != 0) {
                    LogcatUtil.d("未选中" + isUnCheckedList.get(0).title + " " + isUnCheckedList.get(0).desc);
                }
                if (eles.size() != 0) {
                    LogcatUtil.d("顶部Activity：" + eles.get(0).title + " " + eles.get(0).desc);
                }
            } else {
                isHigh = false;
                String name = "";
                ActivityManager am = ((ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE));

                /*
                 * 进程
                 */
                List<AndroidAppProcess> processInfos
                        = AndroidProcesses.getRunningAppProcesses();

                // Sorts processes by the name Utils.getName returns, ignoring case, so the list
                // comes out alphabetical.
                Collections.sort(processInfos, new Comparator<AndroidAppProcess>() {
                    @Override
                    public int compare(AndroidAppProcess o1, AndroidAppProcess o2) {
                        return Utils.getName(mContext, o1)
                                .compareToIgnoreCase(Utils.getName(mContext, o2));
                    }
                });


                // The list is emptied before the loop, so a cancel partway through leaves only the
                // processes handled so far.
                eles.clear();
                for (AndroidAppProcess procInfo : processInfos) {
                    if (isCancelled()) {
                        onAsyncTaskFinished = null;
                        onAsyncTaskProgressUpdate = null;
                        break;
                    }

                    try {
                        Debug.MemoryInfo memoryInfo = am.getProcessMemoryInfo(new int[]{procInfo.pid})[0];
                        // getTotalPrivateDirty reports kilobytes; multiplying by 1024 gives bytes,
                        // e.g. 2048 kB becomes 2,097,152 bytes.
                        long ram = memoryInfo.getTotalPrivateDirty() * 1024L;
                        PackageManager pm = mContext.getPackageManager();
                        PackageInfo info = procInfo.getPackageInfo(mContext, 0);
                        name = procInfo.name;
                        // Processes for which App.clearAPPContain returns true are left out of
                        // this pass's list.
                        if (App.getInstance().clearAPPContain(name)) {
                            continue;
                        }
                        ApplicationInfo ai = pm.getApplicationInfo(name, 0);
                        // 不是系统应用，不是自己
                        if (!name.equals(mContext.getPackageName()) && (ai.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                            // name now holds the display label, while procInfo.name still holds
                            // the package name used as the element's second field.
                            name = info.applicationInfo.loadLabel(pm).toString();
                            eles.add(new LayoutElementParcelable(name, procInfo.name, "",
                                    UnitConversionUtil.autoConversion(mContext, ram), false, 0, ram,
                                    info.applicationInfo.loadIcon(mContext.getPackageManager()), true));
                            size += ram;
                        }

                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                // Two-second pause between passes; an interrupt is only logged, and the loop goes
                // on to the cancel check.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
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
    protected void onPostExecute(Long aLong) {
        super.onPostExecute(aLong);
        // Reports the isHigh flag and size left by the last pass.
        if (onAsyncTaskFinished != null) {
            onAsyncTaskFinished.onAsyncTaskFinished(new LoadInstallAPPResult(isHigh, size));
        }
    }

    public void setOnAsyncTaskFinished(OnAsyncTaskFinished onAsyncTaskFinished) {
        this.onAsyncTaskFinished = onAsyncTaskFinished;
    }
}
