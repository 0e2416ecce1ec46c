/*
 * Scans device storage in the background for removable files and groups them into named categories
 * for a cleaning screen. doInBackground first collects per-app cache folders under the Android
 * data directory, then, for each of four rule modes stored in the GreenDao database, the paths
 * recorded for that mode. Each non-empty category is appended to the list the caller passed in,
 * and the running byte total is published as progress every time a sized file or folder is found.
 * The returned AllClearBean gathers the paths and sizes of every checked sub-item, and the
 * attached listener receives progress and the result on the main thread until removeListener
 * detaches it.
 */
package com.obsavex.clear.asynctasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.basic.core.util.LogcatUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.app.holder.GreenDaoHolder;
import com.obsavex.clear.core.dao.DaoSession;
import com.obsavex.clear.core.dao.JunkBeanDao;
import com.obsavex.clear.entity.AllClearBean;
import com.obsavex.clear.entity.JunkDetailsApkItem;
import com.obsavex.clear.entity.JunkDetailsItem;
import com.obsavex.clear.entity.JunkDetailsItemBase;
import com.obsavex.clear.entity.JunkDetailsType;
import com.obsavex.clear.entity.Rules;
import com.obsavex.clear.entity.dao.JunkBean;
import com.obsavex.clear.filemanager.HybridFileParcelable;
import com.obsavex.clear.filemanager.RootHelper;
import com.obsavex.clear.ui.filebrowser.FileHelper;
import com.obsavex.clear.ui.manager.RemoveListener;
import com.obsavex.clear.util.FileUtils;
import com.obsavex.clear.util.JsonUtil;
import com.obsavex.clear.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements RemoveListener so the owner can detach its callback while the scan is still running;
 * the category list is shared with the caller and filled from the worker thread.
 */
public class NewLoadJunkFileTask extends AsyncTask<Void, Long, AllClearBean> implements RemoveListener {
    private Context mContext;
    private LoadJunkFileListener loadJunkFileListener;
    /**
     * Running byte count across all categories; it only grows, and each increase is published, so
     * listeners see a cumulative figure rather than per-item sizes.
     */
    private long totalSize;
    private ArrayList<JunkDetailsType> junkDetailsTypes;

    public NewLoadJunkFileTask(Context context, ArrayList<JunkDetailsType> junkDetailsTypes) {
        this.mContext = context;
        this.junkDetailsTypes = junkDetailsTypes;
        // The caller's list is emptied here, so results of an earlier scan are dropped and this
        // same list object is refilled by the task.
        this.junkDetailsTypes.clear();

    }

    @Override
    protected AllClearBean doInBackground(Void... params) {
        // Cache folders are scanned before the database rules, so the cache category, when
        // non-empty, is always first in junkDetailsTypes.
        findCache();

        DaoSession daoSession = GreenDaoHolder.getInstance().getDaoSession();
        // Without a DaoSession the rule-based categories are skipped and the result holds only the
        // cache findings.
        if (daoSession != null) {
            JunkBeanDao junkBeanDao = daoSession.getJunkBeanDao();
            // Only these four mode values are queried, each into its own category; the empty-name
            // branch below cannot be reached with this array.
            int[] jType = new int[]{0, 1, 4, 5};
            for (int mode : jType) {
                String name;
                if (mode == 0) {
                    name = "垃圾";
                } else if (mode == 1) {
                    name = "缓存垃圾";
                } else if (mode == 4) {
                    name = "广告垃圾";
                } else if (mode == 5) {
                    name = "卸载残留";
                } else {
                    name = "";
                }
                JunkDetailsType junkDetailsType = new JunkDetailsType(name);
                // A failure while querying or scanning one mode is logged and skipped so the
                // remaining modes still run.
                try {
                    List<JunkBean> list = junkBeanDao.queryBuilder().where(JunkBeanDao.Properties.Mode.eq(mode)).list();
                    finFile(list, junkDetailsType);
                } catch (Exception e) {
                    LogcatUtil.d(e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        // Builds the result by walking every category's sub-items and keeping only those whose
        // isChecked flag is set.
        AllClearBean allClearBean = new AllClearBean();
        for (MultiItemEntity entity : junkDetailsTypes) {
            if (entity instanceof JunkDetailsType) {
                JunkDetailsType junkDetailsType = (JunkDetailsType) entity;
                if (junkDetailsType != null && junkDetailsType.getSubItems() != null) {
                    for (JunkDetailsItemBase itemBase : junkDetailsType.getSubItems()) {
                        if (itemBase.isChecked) {
                            // An APK item contributes a single path, taken from its element's
                            // desc, plus its own size.
                            if (itemBase instanceof JunkDetailsApkItem) {
                                JunkDetailsApkItem apkItem = (JunkDetailsApkItem) itemBase;
                                allClearBean.filePath.add(apkItem.ele.desc);
                                allClearBean.size += apkItem.longSize;
                            } else if (itemBase instanceof JunkDetailsItem) {
                                JunkDetailsItem junkDetailsItem = (JunkDetailsItem) itemBase;
                                for (LayoutElementParcelable ele : junkDetailsItem.eles) {
                                    allClearBean.filePath.add(ele.desc);
                                }
                                allClearBean.size += junkDetailsItem.longSize;
                            }
                        }
                    }
                }
            }
        }
        return allClearBean;
    }

    /**
     * Only installed packages whose names also appear among the resolved activities are examined;
     * for each, six fixed sub-folders of its data directory are checked and the existing,
     * non-empty ones become one item titled with the app name.
     */
    private void findCache() {
        String androidDataDir = FileHelper.getAndroidData(mContext);
        List<PackageInfo> list = Utils.getInstalledPackages(mContext);
        List<ResolveInfo> resolveInfoList = Utils.queryIntentActivities(mContext);
        Set<String> set = new HashSet<>();
        for (ResolveInfo resolveInfo : resolveInfoList) {
            set.add(resolveInfo.activityInfo.packageName);
        }

        JunkDetailsType junkDetailsType = new JunkDetailsType("缓存");
        for (PackageInfo packageInfo : list) {
            String packageName = packageInfo.packageName;
            if (set.contains(packageInfo.packageName)) {
                // Six candidate folders per package; missing paths are skipped, so a package
                // yields between zero and six elements.
                String[] strings = new String[6];
                strings[0] = androidDataDir + File.separator + packageName + File.separator + "cache";
                strings[1] = androidDataDir + File.separator + packageName + File.separator + "files" + File.separator + "tbslog";
                strings[2] = androidDataDir + File.separator + packageName + File.separator + "files" + File.separator + "Download";
                strings[3] = androidDataDir + File.separator + packageName + File.separator + "files" + File.separator + "logs";
                strings[4] = androidDataDir + File.separator + packageName + File.separator + "files" + File.separator + "flx" + File.separator + "tetmplates";
                strings[5] = androidDataDir + File.separator + packageName + File.separator + "files" + File.separator + "olm" + File.separator + "pre_cache";

                JunkDetailsItem junkDetailsItem = new JunkDetailsItem(true);
                for (String string : strings) {
                    File file = new File(string);
                    if (file.exists()) {
                        String name = Utils.appName(mContext, packageInfo);
                        Drawable icon = Utils.appIcon(mContext, packageInfo);
                        HybridFileParcelable mockFile = RootHelper.generateBaseFile(file, true);
                        // The folder's measured length replaces the size from generateBaseFile and
                        // is added to the category and global totals before the positive-size
                        // check, which is harmless because a zero adds nothing.
                        mockFile.setSize(FileUtils.getDirLength(file));
                        junkDetailsType.size += mockFile.getSize();
                        totalSize += mockFile.getSize();
                        publishProgress(totalSize);
                        junkDetailsItem.title = name;
                        // Only folders with a positive size become elements, so an item whose
                        // folders are all empty or missing keeps longSize 0 and is dropped at the
                        // check below.
                        if (mockFile.getSize() > 0) {// 添加下级子文件
                            LayoutElementParcelable layoutElementParcelable = createListParcelables(mockFile, name);
                            layoutElementParcelable.icon = icon;
                            junkDetailsItem.add(layoutElementParcelable);
                            junkDetailsItem.icon = icon;
                        }
                    }
                }
                if (junkDetailsItem.longSize != 0) {// 添加大类下的子项
                    junkDetailsType.addSubItem(junkDetailsItem);
                }
            }
        }
        if (junkDetailsType.getSubItems() != null) {
            // Orders items largest first by returning the sign of the difference instead of
            // casting a long to int; for sizes 10 and 30, r is -20, compare returns 1, and the
            // 10-byte item sorts after the 30-byte one.
            Collections.sort(junkDetailsType.getSubItems(), new Comparator<JunkDetailsItemBase>() {
                @Override
                public int compare(JunkDetailsItemBase junkDetailsItemBase, JunkDetailsItemBase t1) {
                    long r = junkDetailsItemBase.longSize - t1.longSize;
                    /**
                     * 倒序
                     */
                    if (r < 0) {
                        return 1;
                    } else if (r == 0) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }
        // The category is published only when at least one byte was found.
        if (junkDetailsType.size != 0) {// 添加大类
            junkDetailsTypes.add(junkDetailsType);

        }
    }

    /**
     * Turns every APK found in the media store into a checked sub-item of one category, adding
     * each size to the totals and publishing progress per file; the category is appended only when
     * at least one APK was found.
     */
    private void findApks() {
        ArrayList<LayoutElementParcelable> mApkList = new ArrayList<>();
        JunkDetailsType junkDetailsType = new JunkDetailsType("安装包");
        listApks(mApkList);

        for (LayoutElementParcelable ele : mApkList) {
            JunkDetailsApkItem details = new JunkDetailsApkItem(ele, true);
            junkDetailsType.addSubItem(details);
            junkDetailsType.size += ele.longSize;
            totalSize += ele.longSize;
            publishProgress(totalSize);
        }
        if (mApkList.size() != 0) {
            junkDetailsTypes.add(junkDetailsType);
        }
    }

    /**
     * Each stored path that exists on disk becomes a one-element item; directories have their size
     * recomputed from their contents, while plain files keep the size reported by
     * generateBaseFile.
     */
    private void finFile(List<JunkBean> list, JunkDetailsType junkDetailsType) {
        for (JunkBean junkBean : list) {
            File file = new File(junkBean.getPath());
            if (file.exists()) {
                HybridFileParcelable mockFile = RootHelper.generateBaseFile(file, true);
                // Returning here stops the whole method, so later rows and the category append at
                // the end are skipped for this mode.
                if (mockFile == null) {
                    LogcatUtil.d("为空" + file.getPath());
                    return;
                }
                if (file.isDirectory()) {
                    mockFile.setSize(FileUtils.getDirLength(file));
                }
                if (mockFile.getSize() > 0) {

                    LayoutElementParcelable element = createListParcelables(mockFile);
                    element.icon = createDrawable(R.drawable.icon_file);
                    JunkDetailsItem junkDetailsItem = new JunkDetailsItem(true);

                    junkDetailsItem.icon = element.icon;
                    junkDetailsItem.add(element);
                    // The title comes from the rule JSON's title.defaultSource when non-empty,
                    // else the file's own name; a missing rules or title object throws out to the
                    // per-mode catch in doInBackground.
                    Rules rules = (Rules) JsonUtil.getInstance().fromJson(junkBean.getRule(), Rules.class);
                    if (!TextUtils.isEmpty(rules.title.defaultSource)) {
                        junkDetailsItem.title = rules.title.defaultSource;
                    } else {
                        junkDetailsItem.title = element.title;
                    }
                    junkDetailsType.addSubItem(junkDetailsItem);
                    junkDetailsType.size += element.longSize;
                    totalSize += element.longSize;
                    publishProgress(totalSize);
                }
            }
        }
        // The category is appended once after all rows, and only if its summed size is nonzero.
        if (junkDetailsType.size != 0) {
            junkDetailsTypes.add(junkDetailsType);
        }
    }

    /**
     * Returns null when no context is held.
     */
    private Drawable createDrawable(int res) {
        if (mContext == null) {
            return null;
        }
        return mContext.getResources().getDrawable(res);
    }

    private ArrayList<LayoutElementParcelable> listApks(ArrayList<LayoutElementParcelable> mApkList) {
        if (mApkList != null) {
            // Asks the media store for external files whose path matches LIKE '%.apk' and whose
            // size is above zero, reading only the path column.
            Uri content_url = MediaStore.Files.getContentUri("external");
            String[] selectionArgs = new String[]{"%.apk"};
            String[] selectionColumn = new String[]{MediaStore.MediaColumns.DATA};// SELECT _data FROM files WHERE _data LIKE ? AND _size > 0
            Cursor cursor = mContext.getContentResolver().query(
                    content_url,
                    selectionColumn,
                    MediaStore.MediaColumns.DATA + " like ? and " + MediaStore.MediaColumns.SIZE + " > 0",
                    selectionArgs,
                    null
            );
            if (cursor != null) {
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    do {
                        // Cancellation closes the cursor and leaves the loop, keeping whatever
                        // APKs were already collected.
                        if (isCancelled()) {
                            cursor.close();
                            break;
                        }
                        String filePath = null;
                        try {
                            filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                            File file = new File(filePath);
                            // SQLite LIKE ignores ASCII case, so a path ending in ".APK" passes
                            // the query but fails this endsWith check and is skipped.
                            if (filePath != null && filePath.endsWith(".apk") && file.exists()) {

                                HybridFileParcelable mockFile = RootHelper.generateBaseFile(new File(filePath), false);
                                if (mockFile == null || mockFile.getSize() <= 0) {
                                    // Inside a do-while, continue jumps to the moveToNext
                                    // condition, so the next row is still processed.
                                    continue;
                                }

                                LayoutElementParcelable element = createListParcelables(mockFile);
                                element.icon = getApkIcon(mockFile.getPath());
                                if (element != null) {
                                    mApkList.add(element);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } else {
            throw null;
        }
        return mApkList;
    }

    /**
     * Returns null whenever the archive cannot be parsed or its icon cannot be loaded.
     */
    private Drawable getApkIcon(String apkPath) {
        PackageManager pm = mContext.getPackageManager();
        Drawable icon = null;

        try {
            PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            if (info != null) {

                ApplicationInfo appInfo = info.applicationInfo;

                // Pointing both source paths at the archive lets loadIcon read resources from the
                // uninstalled file instead of an installed location.
                appInfo.sourceDir = apkPath;
                appInfo.publicSourceDir = apkPath;

                try {
                    icon = appInfo.loadIcon(pm);
                } catch (Exception e) {
                    LogcatUtil.d("ApkIconLoader" + e.toString());
                }
            }
        } catch (Exception e) {
        }
        return icon;
    }


    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (loadJunkFileListener != null) {
            loadJunkFileListener.progress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(AllClearBean allClearBean) {
        super.onPostExecute(allClearBean);
        if (loadJunkFileListener != null) {
            loadJunkFileListener.onAsyncTaskFinished(allClearBean);
        }
    }

    /**
     * Same conversion as the one-argument overload, but labels the element with the supplied
     * display name instead of the file name; a size of -1 leaves longSize at 0 and the size text
     * empty, otherwise the byte count is formatted in the context's locale.
     */
    private LayoutElementParcelable createListParcelables(HybridFileParcelable baseFile, String name) {
        //We need to convert the file size to a string
        long longSize = 0;
        String size = "";
        if (baseFile.getSize() != -1) {
            try {

                longSize = baseFile.getSize();
                size = Formatter.formatFileSize(mContext, longSize);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        LayoutElementParcelable layoutElementParcelable = new LayoutElementParcelable(name,
                baseFile.getPath(), baseFile.getPermission(), size, baseFile.isDirectory(),
                baseFile.getDate(), longSize);
        return layoutElementParcelable;
    }


    /**
     * Labels the element with the file's own name; a size of -1 gives longSize 0 and an empty size
     * string.
     */
    private LayoutElementParcelable createListParcelables(HybridFileParcelable baseFile) {
        //We need to convert the file size to a string
        long longSize = 0;
        String size = "";
        if (baseFile.getSize() != -1) {
            try {

                longSize = baseFile.getSize();
                size = Formatter.formatFileSize(mContext, longSize);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        LayoutElementParcelable layoutElementParcelable = new LayoutElementParcelable(baseFile.getName(),
                baseFile.getPath(), baseFile.getPermission(), size, baseFile.isDirectory(),
                baseFile.getDate(), longSize);
        return layoutElementParcelable;
    }

    public void setLoadJunkFileListener(LoadJunkFileListener loadJunkFileListener) {
        this.loadJunkFileListener = loadJunkFileListener;
    }

    @Override
    public void removeListener() {
        // After this call progress and completion are dropped, while the scan itself keeps
        // running.
        this.loadJunkFileListener = null;
    }

    /**
     * Callback for the owning screen: progress carries the cumulative byte total, and
     * onAsyncTaskFinished carries the checked paths and their combined size.
     */
    public interface LoadJunkFileListener {

        void progress(long value);

        void onAsyncTaskFinished(AllClearBean allClearBean);

    }

}
