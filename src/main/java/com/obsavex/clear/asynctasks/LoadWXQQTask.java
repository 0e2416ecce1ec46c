/*
 * Scans shared storage in the background for junk folders of one of two messaging apps and reports
 * their combined size for each cleaning category. doInBackground picks a rule set by type. For
 * each category it merges hard-coded path rules with database rules stored for the same package
 * key and rule code, turns them into absolute directory paths with findByDao, and hands them to
 * find, which sums their sizes into one ClearBean. The shared totalSize field grows across
 * categories and is published after each one, so the progress callback sees a running total. The
 * finish listener gets the list, or null for an unknown type.
 */
package com.obsavex.clear.asynctasks;

import android.content.Context;
import android.os.AsyncTask;

import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.app.holder.GreenDaoHolder;
import com.obsavex.clear.core.dao.DaoSession;
import com.obsavex.clear.core.dao.RuleBeanDao;
import com.obsavex.clear.entity.ClearBean;
import com.obsavex.clear.entity.dao.RuleBean;
import com.obsavex.clear.entity.http.Rule;
import com.obsavex.clear.ui.filebrowser.FileHelper;
import com.obsavex.clear.ui.manager.RemoveListener;
import com.obsavex.clear.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 扫描微信、QQ垃圾文件
 */
public class LoadWXQQTask extends AsyncTask<Void, Long, List<ClearBean>> implements RemoveListener {
    /**
     * Must equal one of the two LoadFilesListTask.LoadFileType fileType codes tested in
     * doInBackground; any other value makes the task return null.
     */
    private int type;
    /**
     * Running byte total across all categories scanned so far; find adds to it and publishes the
     * new value.
     */
    private long totalSize;
    /**
     * Receives the final list in onPostExecute; cleared by removeListener or on cancellation.
     */
    private LoadLintener loadLintener;
    /**
     * Receives the running total after each category; cleared on cancellation but not by
     * removeListener.
     */
    private OnAsyncTaskProgressUpdate3 onAsyncTaskProgressUpdate3;
    private Context mContext;

    /**
     * Builds the task without a context; only the type affects the scan.
     */
    public LoadWXQQTask(int type) {
        this.type = type;
    }

    public LoadWXQQTask(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    /**
     * Runs on the worker thread and starts totalSize from zero, so published values count only
     * this scan.
     */
    @Override
    protected List<ClearBean> doInBackground(Void... objects) {
        totalSize = 0;
        // Each category follows the same order: add hard-coded rules, add database paths for the
        // same package key and rule code, call find, then clear both lists so the next category
        // starts empty. In this branch rule codes 1, 2, 3, 6 and 8 map to CleanType type1 to
        // type5, giving five entries in the result.
        if (type == LoadFilesListTask.LoadFileType.ALLWXJUNKFILE.fileType) {
            List<ClearBean> files = new ArrayList<>();
            ArrayList<RuleBean> ruleBeans = new ArrayList<>();
            ruleBeans.add(new Rule(1, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "diskcache")).toRuleBean());
            ruleBeans.add(new Rule(1, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "CheckResUpdate")).toRuleBean());
            ruleBeans.add(new Rule(1, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "wxacache")).toRuleBean());
            ruleBeans.add(new Rule(1, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "sns_ad_landingpages")).toRuleBean());
            ruleBeans.add(new Rule(1, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "crash")).toRuleBean());
            ruleBeans.add(new Rule(1, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "Handler")).toRuleBean());
            ruleBeans.add(new Rule(1, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "CheckResUpdate")).toRuleBean());
            ruleBeans.add(new Rule(1, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "vusericon")).toRuleBean());
            ruleBeans.add(new Rule(1, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "xlog")).toRuleBean());
            ruleBeans.add(new Rule(1, "微信", "com.tencent.mm", Arrays.asList("Android", "data", "com.tencent.mm", "MicroMsg", "wallet", "mall")).toRuleBean());
            ArrayList<String> paths = new ArrayList<>();
            paths.addAll(findByDao(ruleBeans));
            paths.addAll(findByDao("com.tencent.mm", 1));
            find(paths.toArray(new String[0]), ClearBean.CleanType.type1, files);
            paths.clear();
            ruleBeans.clear();

            //正则表达式
            ruleBeans.add(new Rule(2, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "#^[0-9a-fA-F]+", "brandicon")).toRuleBean());
            // A segment starting with # is a regular expression matched against the child names of
            // the folder built so far. Here every hexadecimal-named folder under MicroMsg yields
            // its own brandicon path.
            paths.addAll(findByDao(ruleBeans));
            paths.addAll(findByDao("com.tencent.mm", 2));
            find(paths.toArray(new String[0]), ClearBean.CleanType.type2, files);
            paths.clear();
            ruleBeans.clear();

            ruleBeans.add(new Rule(3, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "#^[0-9a-fA-F]+", "sns")).toRuleBean());
            ruleBeans.add(new Rule(3, "微信", "com.tencent.mm", Arrays.asList("Android", "data", "com.tencent.mm", "MicroMsg", "#^[0-9a-fA-F]+", "sns")).toRuleBean());
            paths.addAll(findByDao(ruleBeans));
            paths.addAll(findByDao("com.tencent.mm", 3));
            find(paths.toArray(new String[0]), ClearBean.CleanType.type3, files);
            paths.clear();
            ruleBeans.clear();

            ruleBeans.add(new Rule(6, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "wxacache")).toRuleBean());
            paths.addAll(findByDao(ruleBeans));
            paths.addAll(findByDao("com.tencent.mm", 6));
            find(paths.toArray(new String[0]), ClearBean.CleanType.type4, files);
            paths.clear();
            ruleBeans.clear();

            ruleBeans.add(new Rule(8, "微信", "com.tencent.mm", Arrays.asList("tencent", "MicroMsg", "#^[0-9a-fA-F]+", "emoji")).toRuleBean());
            paths.addAll(findByDao(ruleBeans));
            paths.addAll(findByDao("com.tencent.mm", 8));
            find(paths.toArray(new String[0]), ClearBean.CleanType.type5, files);
            paths.clear();
            ruleBeans.clear();
            // The list holds one ClearBean per category, in the order the categories were scanned.
            return files;
        } else if (type == LoadFilesListTask.LoadFileType.ALLQQJUNKFILE.fileType) {
            LogcatUtil.e("扫描QQ");
            List<ClearBean> files = new ArrayList<>();
            ArrayList<RuleBean> ruleBeans = new ArrayList<>();
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "MobileQQ", "ar_model")).toRuleBean());
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "MobileQQ", "thumb")).toRuleBean());
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "MobileQQ", ".apollo")).toRuleBean());
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "MobileQQ", "babyQIconRes")).toRuleBean());
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "TMAssistantSDK", "Download", "com.tencent.mobileqq")).toRuleBean());
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "wtlogin", "com.tencent.mobileqq")).toRuleBean());
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "blob", "mqq")).toRuleBean());
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "wtlogin", "com.tencent.mobileqq")).toRuleBean());
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "Tim", "ar_model")).toRuleBean());
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "Tim", "thumb")).toRuleBean());
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("Android", "data", "com.tencent.mobileqq", "files", ".info")).toRuleBean());
            ruleBeans.add(new Rule(1, "QQ", "com.tencent.mobilqq", Arrays.asList("Android", "data", "com.tencent.mobileqq", "files", "tbslog")).toRuleBean());
            ArrayList<String> paths = new ArrayList<>();
            paths.addAll(findByDao(ruleBeans));
            paths.addAll(findByDao("com.tencent.mobilqq", 1));
            find(paths.toArray(new String[0]), ClearBean.CleanType.type1, files);
            paths.clear();
            ruleBeans.clear();

            ruleBeans.add(new Rule(2, "QQ", "com.tencent.mobilqq", Arrays.asList("Android", "data", "com.tencent.mobileqq", "Tencent", "MobileQQ", "DoutuRes")).toRuleBean());
            ruleBeans.add(new Rule(2, "QQ", "com.tencent.mobilqq", Arrays.asList("Android", "data", "com.tencent.mobileqq", "Tencent", "MobileQQ", ".appollo")).toRuleBean());
            ruleBeans.add(new Rule(2, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "MobileQQ", "DoutuRes")).toRuleBean());
            ruleBeans.add(new Rule(2, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "MobileQQ", ".apollo")).toRuleBean());
            ruleBeans.add(new Rule(2, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "Tim", "DoutuRes")).toRuleBean());
            ruleBeans.add(new Rule(2, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "Tim", ".apollo")).toRuleBean());
            paths.addAll(findByDao(ruleBeans));
            paths.addAll(findByDao("com.tencent.mobilqq", 2));
            find(paths.toArray(new String[0]), ClearBean.CleanType.type2, files);
            LogcatUtil.d(findByDao("com.tencent.mobilqq", 2).size());
            paths.clear();
            ruleBeans.clear();

            ruleBeans.add(new Rule(4, "QQ", "com.tencent.mobilqq", Arrays.asList("Android", "data", "com.tencent.mobileqq", "Tencent", "MobileQQ", "head")).toRuleBean());
            ruleBeans.add(new Rule(4, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "MobileQQ", "head")).toRuleBean());
            ruleBeans.add(new Rule(4, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "Tim", "head")).toRuleBean());
            paths.addAll(findByDao(ruleBeans));
            paths.addAll(findByDao("com.tencent.mobilqq", 4));
            find(paths.toArray(new String[0]), ClearBean.CleanType.type3, files);
            paths.clear();
            ruleBeans.clear();

            ruleBeans.add(new Rule(5, "QQ", "com.tencent.mobilqq", Arrays.asList("Android", "data", "com.tencent.mobilqq", "Tencent", "MobileQQ", "emoji")).toRuleBean());
            ruleBeans.add(new Rule(5, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "MobileQQ", "emoji")).toRuleBean());
            ruleBeans.add(new Rule(5, "QQ", "com.tencent.mobilqq", Arrays.asList("tencent", "Tim", "emoji")).toRuleBean());
            ruleBeans.add(new Rule(5, "QQ", "com.tencent.mobilqq", Arrays.asList("Android", "data", "com.tencent.mobilqq", "qzone", "zip_cache")).toRuleBean());
            paths.addAll(findByDao(ruleBeans));
            paths.addAll(findByDao("com.tencent.mobilqq", 5));
            find(paths.toArray(new String[0]), ClearBean.CleanType.type4, files);
            paths.clear();
            ruleBeans.clear();

            ruleBeans.add(new Rule(7, "QQ", "com.tencent.mobilqq", Arrays.asList("Android", "data", "com.tencent.mobileqq", "cache", "tencent_sdk_download")).toRuleBean());
            ruleBeans.add(new Rule(7, "QQ", "com.tencent.mobilqq", Arrays.asList("Android", "data", "com.tencent.tim", "cache", "tencent_sdk_download")).toRuleBean());
            paths.addAll(findByDao(ruleBeans));
            paths.addAll(findByDao("com.tencent.mobilqq", 7));
            find(paths.toArray(new String[0]), ClearBean.CleanType.type5, files);
            // The last category needs no clearing because the method returns right after it.
            return files;
        } else {
            // Any other type yields null, which onPostExecute passes on to the finish listener
            // unchanged.
            return null;
        }
    }

    /**
     * 从本地查找
     */
    private ArrayList<String> findByDao(ArrayList<RuleBean> ruleBeans) {
        // Turns each rule's path segments into absolute paths under the root from
        // FileHelper.getSDPath, each ending with a separator. Rules with a null or empty segment
        // list are skipped.
        ArrayList<String> paths = new ArrayList<>();
        for (RuleBean ruleBean : ruleBeans) {
            // On cancellation both listeners are dropped and the paths built so far are returned,
            // so the caller goes on with partial input.
            if (isCancelled()) {
                onAsyncTaskProgressUpdate3 = null;
                loadLintener = null;
                break;
            }
            if (ruleBean.pt == null || ruleBean.pt.size() == 0)
                continue;
            StringBuilder pathBuild = new StringBuilder();
            pathBuild.append(FileHelper.getSDPath());
            pathBuild.append(File.separator);
            HashMap<Integer, ArrayList<String>> map = new HashMap<>();
            for (int j = 0; j < ruleBean.pt.size(); j++) {
                String pt = ruleBean.pt.get(j);
                // replace strips every # in the segment, not only the leading one. The folder
                // listed is the one assembled from the plain segments before this index. Matching
                // child names are stored in map under this segment's index, and the pattern itself
                // is never appended to pathBuild.
                if (pt.startsWith("#")) {//正则表达式
                    pt = pt.replace("#", "");
                    File dir = new File(pathBuild.toString());
                    if (dir.exists()) {
                        File[] files = dir.listFiles();
                        if (files != null) {
                            for (File file : files) {
                                if (Pattern.matches(pt, file.getName())) {
                                    ArrayList<String> list = map.get(j);
                                    if (list == null) list = new ArrayList<>();
                                    list.add(file.getName());
                                    map.put(j, list);
                                }
                            }
                        }
                    }
                } else {//普通目录名
                    pathBuild.append(ruleBean.pt.get(j));
                    pathBuild.append(File.separator);
                }
            }
            // With no regex match, or no regex segment, the plain-segment path is used. For
            // tencent, MicroMsg, #^[0-9a-fA-F]+, brandicon with no hexadecimal folder present,
            // this gives root/tencent/MicroMsg/brandicon/.
            if (map.size() == 0) {
                paths.add(pathBuild.toString());
            } else {
                // Otherwise one path is rebuilt from all segments for each matched name, with that
                // name in place of the pattern. A folder named a1b2 gives
                // root/tencent/MicroMsg/a1b2/brandicon/.
                for (Integer index : map.keySet()) {
                    for (String pathChild : map.get(index)) {
                        //收集到一个集合
                        StringBuilder built = new StringBuilder();
                        built.append(FileHelper.getSDPath());
                        built.append(File.separator);
                        for (int j = 0; j < ruleBean.pt.size(); j++) {
                            if (index == j) {
                                built.append(pathChild);
                            } else
                                built.append(ruleBean.pt.get(j));
                            built.append(File.separator);
                        }
                        paths.add(built.toString());
                    }
                }
            }
        }
        return paths;
    }

    /**
     * 从本地数据库查找
     */
    private ArrayList<String> findByDao(String pk, int tp) {
        // Builds paths the same way as the list overload, but from rules in the local database
        // whose package key equals pk and whose rule code equals tp. It returns an empty list when
        // there is no DAO session or RuleBeanDao, so the scan still runs on the hard-coded rules
        // alone.
        DaoSession daoSession = GreenDaoHolder.getInstance().getDaoSession();
        RuleBeanDao ruleBeanDao = null;
        if (daoSession != null) {
            ruleBeanDao = daoSession.getRuleBeanDao();

        }
        if (ruleBeanDao == null) return new ArrayList<>();
        // forCurrentThread returns a query instance for the worker thread that runs
        // doInBackground.
        List<RuleBean> list = ruleBeanDao.queryBuilder().where(RuleBeanDao.Properties.Pk.eq(pk), RuleBeanDao.Properties.Tp.eq(tp)).build().forCurrentThread().list();
        ArrayList<String> paths = new ArrayList<>();
        for (RuleBean ruleBean : list) {
            // Cancellation stops the loop and returns what has been collected so far, as in the
            // other overload.
            if (isCancelled()) {
                onAsyncTaskProgressUpdate3 = null;
                loadLintener = null;
                break;
            }
            if (ruleBean.pt == null || ruleBean.pt.size() == 0)
                continue;
            StringBuilder pathBuild = new StringBuilder();
            pathBuild.append(FileHelper.getSDPath());
            pathBuild.append(File.separator);
            HashMap<Integer, ArrayList<String>> map = new HashMap<>();
            for (int j = 0; j < ruleBean.pt.size(); j++) {
                String pt = ruleBean.pt.get(j);
                // Same regular expression handling as in the list overload: the pattern is matched
                // against the children of the path assembled from the plain segments before it.
                if (pt.startsWith("#")) {//正则表达式
                    pt = pt.replace("#", "");
                    File dir = new File(pathBuild.toString());
                    if (dir.exists()) {
                        File[] files = dir.listFiles();
                        if (files != null) {
                            for (File file : files) {
                                if (Pattern.matches(pt, file.getName())) {
                                    ArrayList<String> list2 = map.get(j);
                                    if (list2 == null) list2 = new ArrayList<>();
                                    list2.add(file.getName());
                                    map.put(j, list2);
                                }
                            }
                        }
                    }
                } else {//普通目录名
                    pathBuild.append(ruleBean.pt.get(j));
                    pathBuild.append(File.separator);
                }
            }
            // Without a match the plain-segment path is used; otherwise one path is built for each
            // matched child name, as in the list overload.
            if (map.size() == 0) {
                paths.add(pathBuild.toString());
            } else {
                for (Integer index : map.keySet()) {
                    for (String pathChild : map.get(index)) {
                        //收集到一个集合
                        StringBuilder built = new StringBuilder();
                        built.append(FileHelper.getSDPath());
                        built.append(File.separator);
                        for (int j = 0; j < ruleBean.pt.size(); j++) {
                            if (index == j) {
                                built.append(pathChild);
                            } else
                                built.append(ruleBean.pt.get(j));
                            built.append(File.separator);
                        }
                        paths.add(built.toString());
                    }
                }
            }
        }
        return paths;
    }

    /**
     * Adds up the sizes of every existing path, using getDirLength for folders and getFileLength
     * for files; missing paths add nothing. A ClearBean is added for the category even when paths
     * is empty or the total is 0, and its filePath keeps every given path, including missing ones.
     * Example: paths of 3 MB and 2 MB, after earlier categories totalling 10 MB, set entity.size
     * to 5 MB and publish 15 MB.
     */
    private void find(String[] paths, ClearBean.CleanType types, List<ClearBean> files) {
        if (paths == null) return;
        long size = 0;
        for (String path : paths) {
            // After cancellation the entry is still added, holding only the size summed before the
            // break.
            if (isCancelled()) {
                onAsyncTaskProgressUpdate3 = null;
                loadLintener = null;
                break;
            }
            File file = new File(path);
            if (file.exists())
                size += file.isDirectory() ? FileUtils.getDirLength(file) : FileUtils.getFileLength(file);
        }
        ClearBean entity = new ClearBean();
        entity.clearType = types;
        entity.size = size;
        entity.filePath = Arrays.asList(paths);
        files.add(entity);
        // publishProgress receives the cumulative total, not this category's size.
        publishProgress(totalSize += size);
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (onAsyncTaskProgressUpdate3 != null)
            onAsyncTaskProgressUpdate3.onProgressUpdate(values[0]);
    }

    @Override
    protected void onPostExecute(List<ClearBean> entities) {
        super.onPostExecute(entities);
        if (loadLintener != null)
            loadLintener.onAsyncTaskFinished(entities);
    }

    @Override
    public void removeListener() {
        loadLintener = null;
    }

    public void setLoadLintener(LoadLintener loadLintener) {
        this.loadLintener = loadLintener;
    }

    public void setOnAsyncTaskProgressUpdate3(OnAsyncTaskProgressUpdate3 onAsyncTaskProgressUpdate3) {
        this.onAsyncTaskProgressUpdate3 = onAsyncTaskProgressUpdate3;
    }

    /**
     * Callback for the finished scan: one ClearBean per category, or null when the type matched
     * neither branch.
     */
    public interface LoadLintener {
        void onAsyncTaskFinished(List<ClearBean> fileModels);
    }

}
