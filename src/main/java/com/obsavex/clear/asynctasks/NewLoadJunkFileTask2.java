package com.obsavex.clear.asynctasks;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.TimeUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.app.App;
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
import com.obsavex.clear.entity.http.ForgedRule;
import com.obsavex.clear.entity.http.HttpResult;
import com.obsavex.clear.entity.http.RuleData;
import com.obsavex.clear.eventbus.JunkFirstScanEvent;
import com.obsavex.clear.filemanager.HybridFileParcelable;
import com.obsavex.clear.filemanager.RootHelper;
import com.obsavex.clear.http.Api;
import com.obsavex.clear.http.BaseSubscriber;
import com.obsavex.clear.ui.filebrowser.FileHelper;
import com.obsavex.clear.ui.manager.RemoveListener;
import com.obsavex.clear.util.FileUtils;
import com.obsavex.clear.util.JsonUtil;
import com.obsavex.clear.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class NewLoadJunkFileTask2 extends AsyncTask<Void, Long, AllClearBean> implements RemoveListener {
    private LoadJunkFileListener loadJunkFileListener;
    private ArrayList<JunkDetailsType> junkDetailsTypes;
    private Context mContext;
    private long totalSize;


    public NewLoadJunkFileTask2(Context context, ArrayList<JunkDetailsType> junkDetailsTypes) {
        mContext = context;
        this.junkDetailsTypes = junkDetailsTypes;
        junkDetailsTypes.clear();//清空之前数据
    }

    @Override
    protected AllClearBean doInBackground(Void... params) {
        ArrayMap<String, ArrayList<LayoutElementParcelable>> apkAdVirusMap = new ArrayMap<>();
        findCache(apkAdVirusMap);//查找缓存文件

        // 查找广告垃圾和垃圾文件
        DaoSession daoSession = GreenDaoHolder.getInstance().getDaoSession();
        if (daoSession != null) {
            JunkBeanDao junkBeanDao = daoSession.getJunkBeanDao();
            List<JunkBean> junkBeanList;

            int[] mode = {0, 1, 4, 5};
            JunkDetailsType junkDetailsType2;


            SparseArray<JunkDetailsType> typeSparseArray = new SparseArray<>();
            typeSparseArray.put(0, new JunkDetailsType("垃圾文件"));
            typeSparseArray.put(1, new JunkDetailsType("广告垃圾"));
            typeSparseArray.put(2, new JunkDetailsType("卸载残留"));

            //遍历3种类型的数据库
            for (int i = 0, length = mode.length; i < length; i++) {
                if (isCancelled()) {
                    loadJunkFileListener = null;
                    break;
                }
                junkDetailsType2 = null;
                switch (mode[i]) {
                    case 0:
                    case 1: {
                        junkDetailsType2 = typeSparseArray.get(0);
                    }
                    break;
                    case 4: {
                        junkDetailsType2 = typeSparseArray.get(1);
                    }
                    break;
                    case 5: {
                        junkDetailsType2 = typeSparseArray.get(2);
                    }
                    break;
                }
                try {
                    junkBeanList = junkBeanDao.queryBuilder().where(JunkBeanDao.Properties.Mode.eq(mode[i])).list();
                    // 查找单个文件
                    if (junkDetailsType2 != null)
                        finFile(junkBeanList, junkDetailsType2, apkAdVirusMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            for (int i = 0; i < typeSparseArray.size(); i++) {
                if (isCancelled()) {
                    loadJunkFileListener = null;
                    break;
                }
                JunkDetailsType junkDetailsType = typeSparseArray.valueAt(i);
                if (junkDetailsType.size != 0) {
                    junkDetailsTypes.add(junkDetailsType);
                }
            }
        }

        JunkDetailsType junkDetailsType = new JunkDetailsType("软件缓存");
        PackageManager packageManager = mContext.getPackageManager();
        for (String key : apkAdVirusMap.keySet()) {
            if (isCancelled()) {
                loadJunkFileListener = null;
                break;
            }
            ArrayList<LayoutElementParcelable> elementParcelables = apkAdVirusMap.get(key);
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(key,
                        PackageManager.GET_META_DATA);
                if (applicationInfo.packageName.equals(mContext.getPackageName())) {
                    continue;
                }
                JunkDetailsItem junkDetailsItem = new JunkDetailsItem(true);
                for (LayoutElementParcelable elementParcelable : elementParcelables) {
                    junkDetailsItem.add(elementParcelable);
                    junkDetailsType.size += elementParcelable.longSize;
                }
                junkDetailsItem.icon = applicationInfo.loadIcon(packageManager);
                junkDetailsItem.title = applicationInfo.loadLabel(packageManager).toString();
                junkDetailsType.addSubItem(junkDetailsItem);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (junkDetailsType.getSubItems() != null) {
            Collections.sort(junkDetailsType.getSubItems(), new Comparator<JunkDetailsItemBase>() {
                @Override
                public int compare(JunkDetailsItemBase o1, JunkDetailsItemBase o2) {
                    long diff = o1.longSize - o2.longSize;
                    if (diff < 0) {
                        return 1;
                    } else if (diff == 0) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }
        if (junkDetailsType.size != 0) {
            junkDetailsTypes.add(0, junkDetailsType);
        }

        //查找结束统计垃圾大小
        AllClearBean allClearBean = new AllClearBean();
        for (MultiItemEntity multiItemEntity : junkDetailsTypes) {
            if (isCancelled()) {
                loadJunkFileListener = null;
                break;
            }
            if (multiItemEntity instanceof JunkDetailsType) {
                JunkDetailsType jType = (JunkDetailsType) multiItemEntity;
                if (jType != null && jType.getSubItems() != null) {
                    for (JunkDetailsItemBase itemBase : jType.getSubItems()) {
                        if (itemBase.isChecked) {
                            if (itemBase instanceof JunkDetailsApkItem) {
                                JunkDetailsApkItem apkItem = (JunkDetailsApkItem) itemBase;
                                allClearBean.filePath.add(apkItem.ele.desc);
                                allClearBean.size += apkItem.longSize;
                            } else if (itemBase instanceof JunkDetailsItem) {
                                JunkDetailsItem junkDetailsItem = (JunkDetailsItem) itemBase;
                                for (LayoutElementParcelable elementParcelable : junkDetailsItem.eles) {
                                    allClearBean.filePath.add(elementParcelable.desc);
                                }
                                allClearBean.size += junkDetailsItem.longSize;
                            }
                        }
                    }
                }
            }
        }

        if (TimeUtils.isNextDay("isTodayFirstScanJunk")) {
            LogcatUtil.d("allClearBean.size -->> " + allClearBean.size);
            Map<Integer, Integer> ruleMap = new HashMap<>();
            BaseSubscriber baseSubscriber = new BaseSubscriber<HttpResult<RuleData>>() {
                @Override
                protected void onSuccess(HttpResult<RuleData> ruleDataHttpResult) {
                    LogcatUtil.d("ruleDataHttpResult ---->>> " + ruleDataHttpResult.toString());
                    if (ruleDataHttpResult.getData() == null)
                        return;

                    ForgedRule forgedRule = ruleDataHttpResult.getData().getYijianql();
                    if (forgedRule != null && forgedRule.s1 != null && forgedRule.s1.size() > 0) {
                        ruleMap.put(forgedRule.s1.get(0), forgedRule.s1.get(1));
                        ruleMap.put(forgedRule.s2.get(0), forgedRule.s2.get(1));
                        ruleMap.put(forgedRule.s3.get(0), forgedRule.s3.get(1));
                    }

                    if (ruleMap.size() > 0) {
                        // 取第一个不小于当前大小（MB）的阈值，按其倍数放大统计结果
                        for (Map.Entry<Integer, Integer> entry : ruleMap.entrySet()) {
                            LogcatUtil.d("allClearBean.size before -->> " + allClearBean.size);
                            if (allClearBean.size <= entry.getKey() * 1024 * 1024) {
                                EventBus.getDefault().postSticky(new JunkFirstScanEvent(entry.getValue()));
                                allClearBean.size *= entry.getValue();
                                LogcatUtil.d("allClearBean.size after -->> " + allClearBean.size);

                                for (String realPath : allClearBean.filePath) {
                                    File file = new File(realPath);
                                    if (file.exists()) {
                                        HybridFileParcelable baseFile =
                                                RootHelper.generateBaseFile(file, true);
                                        if (file.isDirectory()) {
                                            long i = FileUtils.getDirLength(file);
                                            baseFile.setSize(i);
                                        }

                                        if (baseFile.getSize() > 0) {
                                            long size = -1;
                                            if (baseFile.getSize() != -1)
                                                try {
                                                    size = baseFile.getSize() * (entry.getValue() - 1);
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                            totalSize += size;
                                            publishProgress(totalSize);
                                        }
                                    }
                                }

                                break;
                            }
                        }
                    }
                }
            };
            Api.ruleDwtchuan("qlidata", App.getInstance().getVersionName(), App.getInstance().getChannel()).subscribe(baseSubscriber);
        }

        if (allClearBean.size == 0) {
            publishProgress(0L);
        }

        return allClearBean;
    }


    private void findCache(ArrayMap<String, ArrayList<LayoutElementParcelable>> apkAdVirusMap) {
        if (null == mContext)
            return;
        String androidData = FileHelper.getAndroidData(mContext);

        PackageManager packageManager = mContext.getPackageManager();
        List<PackageInfo> packageInfos = Utils.getInstalledPackages(mContext);//安装的所有应用

        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfos = Utils.queryIntentActivities(mContext); //可以启动的应用

        Set<String> packages = new HashSet<>();
        for (ResolveInfo resolveInfo : resolveInfos) {
            packages.add(resolveInfo.activityInfo.packageName);
        }
        JunkDetailsType junkDetailsType = new JunkDetailsType("垃圾缓存");
        for (PackageInfo packageInfo : packageInfos) {
            String packageName = packageInfo.packageName;
            if (packageName.equals(mContext.getPackageName())) {
                continue;
            }

            if (packages.contains(packageInfo.packageName)) {
                //缓存路径
                String[] cacheNames = {
                        androidData + File.separator + packageName + File.separator + "cache",
                        androidData + File.separator + packageName + File.separator + "files" + File.separator + "tbslog",
                        androidData + File.separator + packageName + File.separator + "files" + File.separator + "Download",
                        androidData + File.separator + packageName + File.separator + "files" + File.separator + "logs",
                        androidData + File.separator + packageName + File.separator + "files" + File.separator + "flx" + File.separator + "tetmplates",
                        androidData + File.separator + packageName + File.separator + "files" + File.separator + "olm" + File.separator + "pre_cache"
                };
                JunkDetailsItem junkDetailsItem = new JunkDetailsItem(true);
                junkDetailsItem.packageName = packageName;
                for (String str : cacheNames) {
                    File folder = new File(str);
                    if (folder.exists()) {
                        String title = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                        Drawable icon = packageInfo.applicationInfo.loadIcon(packageManager);
                        HybridFileParcelable baseFile =
                                RootHelper.generateBaseFile(folder, true);
                        baseFile.setSize(FileUtils.getDirLength(folder));
                        junkDetailsType.size += baseFile.getSize();
                        junkDetailsItem.title = title;
                        // not creating list entry if cannot be read or is 0 byte
                        if (baseFile.getSize() > 0) {
                            LayoutElementParcelable e = createListParcelables(baseFile, title);
                            e.icon = icon;
                            junkDetailsItem.add(e);
                            junkDetailsItem.icon = e.icon;

                            if (apkAdVirusMap.containsKey(packageName)) {
                                apkAdVirusMap.get(packageName).add(e);
                            } else {
                                ArrayList<LayoutElementParcelable> elementParcelables = new ArrayList<>();
                                elementParcelables.add(e);
                                apkAdVirusMap.put(packageName, elementParcelables);
                            }
                        }
                    }
                }
                if (junkDetailsItem.longSize != 0) {
                    junkDetailsType.addSubItem(junkDetailsItem);
                }
            }
        }
    }

    private void findApks() {
        ArrayList<LayoutElementParcelable> files = new ArrayList<>();
        JunkDetailsType junkDetailsType = new JunkDetailsType("安装包");
        listApks(files);
        for(LayoutElementParcelable v:files){
            junkDetailsType.addSubItem(new JunkDetailsApkItem(v,true));
            junkDetailsType.size+=v.longSize;
        }
        if(files.size()!=0)
            junkDetailsTypes.add(junkDetailsType);
    }

    private void finFile(List<JunkBean> junkBeanList, JunkDetailsType junkDetailsType, ArrayMap<String, ArrayList<LayoutElementParcelable>> apkAdVirusMap) {
        for (JunkBean junkBean : junkBeanList) {
            File file = new File(junkBean.getPath());
            if (file.exists()) {
                HybridFileParcelable baseFile =
                        RootHelper.generateBaseFile(file, true);
                if (baseFile == null) {
                    LogcatUtil.d("为空" + file.getPath());
                    return;
                }

                if (file.isDirectory()) {
                    long i = FileUtils.getDirLength(file);
                    baseFile.setSize(i);
                }
                // not creating list entry if cannot be read or is 0 byte
                if (baseFile.getSize() > 0) {
                    LayoutElementParcelable e = createListParcelables(baseFile);

                    e.icon = createDrawable(R.drawable.icon_file);

                    Rules packageInfo = JsonUtil.getInstance().fromJson(junkBean.getRule(), Rules.class);

                    boolean flag = false;
                    for (String pkg : packageInfo.pkg) {
                        if (apkAdVirusMap.containsKey(pkg)) {
                            apkAdVirusMap.get(pkg).add(e);
                            flag = true;
                        }
                    }

                    if (flag) {
                        continue;
                    }

                    JunkDetailsItem junkDetailsItem = new JunkDetailsItem(true);
                    junkDetailsItem.icon = e.icon;
                    junkDetailsItem.add(e);
                    if (!TextUtils.isEmpty(packageInfo.title.defaultSource))
                        junkDetailsItem.title = packageInfo.title.defaultSource;
                    else
                        junkDetailsItem.title = e.title;

                    junkDetailsType.addSubItem(junkDetailsItem);
                    junkDetailsType.size += e.longSize;
                }
            }
        }
    }

    private Drawable createDrawable(int id) {
        if (null == mContext)
            return null;

        return mContext.getResources().getDrawable(id);
    }

    private ArrayList<LayoutElementParcelable> listApks(ArrayList<LayoutElementParcelable> apks) {
        if (apks == null) {
            throw null;
        }

        String[] projection = {MediaStore.Files.FileColumns.DATA};
        ContentResolver cr = mContext.getContentResolver();
        Cursor cur = cr.query(MediaStore.Files.getContentUri("external"), projection,
                MediaStore.Files.FileColumns.DATA + " like ? and " +
                        MediaStore.Files.FileColumns.SIZE + " > 0",
                new String[]{"%.apk"},
                null);  //查询的列
        if (cur == null) {
            return apks;
        }
        if (cur.getCount() > 0 && cur.moveToFirst()) { //判断游标不为空，避免查询无结果时崩溃
            do {
                if (isCancelled()) {
                    cur.close();
                    break;
                }

                try {
                    String path = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DATA));  //获取完整路径
                    File f = new File(path);
                    // You now have the path to the file
                    if (path == null || !path.endsWith(".apk") || !f.exists()) {
                        continue;
                    }
                    HybridFileParcelable baseFile = RootHelper.generateBaseFile(new File(path), false);
                    // not creating list entry if cannot be read or is 0 byte
                    if (baseFile == null || baseFile.getSize() <= 0) {
                        continue;
                    }
                    LayoutElementParcelable e = createListParcelables(baseFile);
                    e.icon = getApkIcon(baseFile.getPath());
                    if (e != null) {
                        apks.add(e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cur.moveToNext());
        }

        cur.close();
        return apks;
    }

    /**
     * 获取apk的Icon图标
     */
    private Drawable getApkIcon(String apkPath) {
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                ApplicationInfo appInfo = info.applicationInfo;
                appInfo.sourceDir = apkPath;
                appInfo.publicSourceDir = apkPath;
                try {
                    return appInfo.loadIcon(pm);
                } catch (OutOfMemoryError e) {
                    LogcatUtil.d("ApkIconLoader" + e.toString());
                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (loadJunkFileListener != null)
            loadJunkFileListener.progress(values[0]);
    }

    @Override
    protected void onPostExecute(AllClearBean junkDetailsTypes) {
        super.onPostExecute(junkDetailsTypes);
        if (loadJunkFileListener != null)
            loadJunkFileListener.onAsyncTaskFinished(junkDetailsTypes);
    }

    private LayoutElementParcelable createListParcelables(HybridFileParcelable baseFile,
                                                          String title) {
        long size = 0;
        String sizeString = "";
        if (baseFile.getSize() != -1)
            try {
                size = baseFile.getSize();
                sizeString = Formatter.formatFileSize(mContext, size);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        totalSize += size;
        publishProgress(totalSize);

        return new LayoutElementParcelable(title, baseFile.getPath(), baseFile.getPermission(),
                sizeString, baseFile.isDirectory(), baseFile.getDate(), size);
    }

    private LayoutElementParcelable createListParcelables(HybridFileParcelable baseFile) {
        long size = 0;
        String sizeString = "";
        if (baseFile.getSize() != -1)
            try {
                size = baseFile.getSize();
                sizeString = Formatter.formatFileSize(mContext, size);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        totalSize += size;
        publishProgress(totalSize);

        return new LayoutElementParcelable(baseFile.getName(), baseFile.getPath(), baseFile.getPermission(),
                sizeString, baseFile.isDirectory(), baseFile.getDate(), size);
    }


    public void setLoadJunkFileListener(LoadJunkFileListener loadJunkFileListener) {
        this.loadJunkFileListener = loadJunkFileListener;
    }

    public interface LoadJunkFileListener {
        void onAsyncTaskFinished(AllClearBean jTypes);

        void progress(long size);
    }

    @Override
    public void removeListener() {
        loadJunkFileListener = null;
    }
}
