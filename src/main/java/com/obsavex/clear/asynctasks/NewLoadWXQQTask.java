/*
 * Sizes cleanable cache folders for one of two chat apps in the background and returns one
 * ClearBean per category of paths. The constructor's type picks the path set: 1 walks MicroMsg
 * trees under the storage root, including per-account folders found by listing and filtering with
 * StringUtils.isHexNumber, and 2 uses fixed MobileQQ, Tim and app-data paths. Each group of paths
 * goes through find, which sums the sizes of the paths that exist, counting each distinct string
 * once, and appends a bean tagged with a CleanType. When the task ends, onPostExecute hands the
 * list to the LoadLintener on the main thread unless removeListener has cleared it.
 */
package com.obsavex.clear.asynctasks;

import android.os.AsyncTask;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.TimeUtils;
import com.obsavex.clear.entity.ClearBean;
import com.obsavex.clear.ui.filebrowser.FileHelper;
import com.obsavex.clear.ui.manager.RemoveListener;
import com.obsavex.clear.util.FileUtils;
import com.obsavex.clear.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 扫描微信或者qq的垃圾文件
 */
public class NewLoadWXQQTask extends AsyncTask<Void, Void, List<ClearBean>> implements RemoveListener {
    /**
     * Selects the path set in doInBackground; only 1 and 2 produce a list, and any other value
     * makes the task return null, which the listener still receives.
     */
    private int type = 1;
    /**
     * Receiver of the result; cleared by removeListener so a detached caller is not called back.
     */
    private LoadLintener loadLintener;

    public NewLoadWXQQTask(int type) {
        this.type = type;
    }

    @Override
    protected List<ClearBean> doInBackground(Void... voids) {
        // Type 1 appends six beans, or seven when the app-data MicroMsg folder holds at least one
        // matching account folder; the order is type1 fixed paths, type1 account paths if any,
        // type2, type5, type3 from sns folders, type3 from app-data sns paths, then type4.
        if (type == 1) {
            List<ClearBean> list = new ArrayList<>();

            //扫描微信
            String[] strings1 = {
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "diskcache",//相片缓存
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "CheckResUpdate",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "wxacache",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "wxacache",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "sns_ad_landingpages",//广告
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "crash",//崩溃日志
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "Handler",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "CheckResUpdate",//更新日志
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "vusericon",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "xlog",//日志
                    FileHelper.getSDPath() + File.separator + "Android" + File.separator + "data" + File.separator + "com.tencent.mm/MicroMsg/wallet/mall",//钱包
            };
            // Some entries repeat (wxacache, CheckResUpdate); find counts each repeated string
            // once in the size but keeps every entry in the bean's path list.
            find(strings1, ClearBean.CleanType.type1, list);

            String path = FileHelper.getSDPath() + File.separator + "Android" + File.separator + "data" + File.separator + "com.tencent.mm/MicroMsg";
            File f = new File(path);
            // listFiles returns null for a missing, non-directory or unreadable path, so the loop
            // runs only on a listable directory.
            if (f.exists() && f.listFiles() != null) {
                List<String> folderPaths = new ArrayList<>();

                for (File file : f.listFiles()) {
                    // Only child folders whose names pass StringUtils.isHexNumber get their
                    // openapi and brandicon subpaths added; they are added whether or not they
                    // exist, and find skips missing ones when sizing.
                    if (StringUtils.isHexNumber(file.getName())) {//判断是否是数字
                        folderPaths.add(file.getPath() + File.separator + "openapi");
                        folderPaths.add(file.getPath() + File.separator + "brandicon");
                    }
                }

                // No bean is added for this group when no matching folder was found, unlike the
                // other find calls, which add a bean even for an empty array.
                if (folderPaths.size() != 0) {
                    find(folderPaths.toArray(new String[0]), ClearBean.CleanType.type1, list);
                }
            }

            // folderPaths collects brandicon directories, folderPaths4 loose emoji files and
            // folderPaths3 sns directories, all from account folders under the storage root's
            // tencent/MicroMsg.
            List<String> folderPaths = new ArrayList<String>();
            List<String> folderPaths4 = new ArrayList<String>();
            List<File> folderPaths3 = new ArrayList<File>();

            String path2 = FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg";
            File f2 = new File(path2);
            if (f2.exists() && f2.listFiles() != null) {
                for (File file : f2.listFiles()) {
                    if (StringUtils.isHexNumber(file.getName())) {//判断是否是数字
                        //微信图标
                        File f3 = new File(file.getPath() + File.separator + "brandicon");
                        // Unlike the app-data pass above, only paths that exist as directories are
                        // collected here.
                        if (f3.isDirectory()) {
                            long size = FileUtils.getDirLength(f3);
                            folderPaths.add(f3.getPath());
                        }
                        //微信朋友圈
                        File f4 = new File(file.getPath() + File.separator + "sns");
                        if (f4.isDirectory()) {
                            folderPaths3.add(f4);
                        }
                        //微信emoji
                        File f5 = new File(file.getPath() + File.separator + "emoji");
                        if (f5.exists() && f5.listFiles() != null) {
                            for (File file2 : f5.listFiles()) {
                                // Only plain files directly inside emoji are kept; subdirectories
                                // and files whose names contain the tested prefix string are left
                                // out.
                                if (!file2.isDirectory() && !file2.getName().contains("com.tencent")) {
                                    long size = FileUtils.getFileLength(file2);
                                    folderPaths4.add(file2.getPath());
                                }
                            }
                        }
                    }
                }
            }

            // Both calls add a bean even when their lists are empty, in which case it has size 0
            // and no paths.
            find(folderPaths.toArray(new String[0]), ClearBean.CleanType.type2, list);
            find(folderPaths4.toArray(new String[0]), ClearBean.CleanType.type5, list);
            // Orders the sns directories oldest first by lastModified, so the type3 bean lists
            // their paths in that order.
            Collections.sort(folderPaths3, new Comparator<File>() {
                public int compare(File o1, File o2) {
                    // The long difference is reduced to its sign rather than cast to int, which
                    // could flip the sign for large gaps; e.g. times 5000 and 2000 give 3000 and
                    // return 1, placing the 5000 one later.
                    long diff = o1.lastModified() - o2.lastModified();
                    if (diff > 0) {
                        return 1;
                    } else if (diff == 0) {
                        return 0;
                    } else {
                        return -1;
                    }
                }

            });

            // Logs each sns directory's parent, raw timestamp and formatted time; this does not
            // affect the result.
            for (File weChatSonsWorkDirectory : folderPaths3) {
                LogcatUtil.d(weChatSonsWorkDirectory.getParent() + " " + weChatSonsWorkDirectory.lastModified() + " " + TimeUtils.format(weChatSonsWorkDirectory.lastModified()));

            }

            List<String> folderPaths2 = new ArrayList<String>();
            if (folderPaths3.size() != 0) {
                for (File file : folderPaths3) {
                    long size = FileUtils.getDirLength(file);
                    folderPaths2.add(file.getPath());
                }
            }
            // Paths can be sized again in a later bean: the app-data sns paths below form a second
            // type3 bean, and wxacache is counted both in the first type1 bean and in the type4
            // bean, since find merges repeats only within one call.
            find(folderPaths2.toArray(new String[0]), ClearBean.CleanType.type3, list);

            String path3 = FileHelper.getSDPath() + File.separator + "Android" + File.separator + "data" + File.separator + "com.tencent.mm/MicroMsg";
            File f6 = new File(path3);
            List<String> folderPaths4_3 = new ArrayList<String>();
            if (f6.exists() && f6.listFiles() != null) {
                for (File file : f6.listFiles()) {
                    if (StringUtils.isHexNumber(file.getName())) {
                        // The sns subpath is added for every matching folder without checking that
                        // it exists.
                        folderPaths4_3.add(file.getPath() + File.separator + "sns");
                    }
                }
            }

            find(folderPaths4_3.toArray(new String[0]), ClearBean.CleanType.type3, list);

            String[] strings2 = {
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "wxacache",
            };
            find(strings2, ClearBean.CleanType.type4, list);


            return list;
        } else if (type == 2) {
            // Type 2 always appends exactly five beans, in the order type1, type2, type3, type4,
            // type5.
            List<ClearBean> list = new ArrayList<>();
            String[] strings1 = {
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MobileQQ" + File.separator + "ar_model",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MobileQQ" + File.separator + "thumb",//缩略图
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MobileQQ" + File.separator + ".apollo",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MobileQQ" + File.separator + "babyQIconRes",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "TMAssistantSDK" + File.separator + "Download" + File.separator + "com.tencent.mobileqq",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "wtlogin" + File.separator + "com.tencent.mobileqq",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "blob" + File.separator + "mqq",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "wtlogin" + File.separator + "com.tencent.mobileqq",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "Tim" + File.separator + "ar_model",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "Tim" + File.separator + "thumb",
                    FileHelper.getSDPath() + File.separator + "Android" + File.separator + "data" + File.separator + "com.tencent.mobileqq" + File.separator + "files" + File.separator + ".info",
                    FileHelper.getSDPath() + File.separator + "Android" + File.separator + "data" + File.separator + "com.tencent.mobileqq" + File.separator + "files" + File.separator + "tbslog",

            };
            // The wtlogin path appears twice and is sized once.
            find(strings1, ClearBean.CleanType.type1, list);

            String[] strings2 = {
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MobileQQ" + File.separator + "DoutuRes",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MobileQQ" + File.separator + ".apollo",

                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "Tim" + File.separator + "DoutuRes",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "Tim" + File.separator + ".apollo",

            };
            // The MobileQQ .apollo folder is also in the type1 group, so its size is counted in
            // both beans.
            find(strings2, ClearBean.CleanType.type2, list);
            String[] strings3 = {
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MobileQQ" + File.separator + "head",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "Tim" + File.separator + "head",

            };

            find(strings3, ClearBean.CleanType.type3, list);

            String[] strings4 = {
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MobileQQ" + File.separator + "emoji",
                    FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "Tim" + File.separator + "emoji",
            };

            find(strings4, ClearBean.CleanType.type4, list);
            String[] strings5 = {
                    FileHelper.getSDPath() + File.separator + "Android" + File.separator + "data" + File.separator + "com.tencent.mobileqq" + File.separator + "cache" + File.separator + "tencent_sdk_download",
                    FileHelper.getSDPath() + File.separator + "Android" + File.separator + "data" + File.separator + "com.tencent.tim" + File.separator + "cache" + File.separator + "tencent_sdk_download",

            };
            find(strings5, ClearBean.CleanType.type5, list);

            return list;
        }
        return null;
    }

    /**
     * Sums the on-disk size of the given paths and appends exactly one ClearBean carrying that
     * total, the category and the paths as given. A null array adds nothing; an empty array, or
     * one whose paths are all missing, still adds a bean of size 0. Directories are sized with
     * FileUtils.getDirLength and files with FileUtils.getFileLength.
     */
    private void find(String[] strings, ClearBean.CleanType type, List<ClearBean> list) {
        if (strings == null) {
            return;
        }
        long length = 0;
        Set<String> counted = new HashSet<>();
        for (String file : strings) {
            File f1 = new File(file);
            // counted.add runs first and returns false for a string already seen, so a repeated
            // path adds its length once; e.g. {A, B, A} with sizes 10 and 20 totals 30. Only
            // identical strings are merged, so a folder and its own subfolder would both be
            // counted.
            if (counted.add(file) && f1.exists()) {
                length += f1.isDirectory() ? FileUtils.getDirLength(f1) : FileUtils.getFileLength(f1);
            }
        }

        ClearBean cb = new ClearBean();
        cb.clearType = type;
        cb.size = length;
        // The path list is backed by the array and keeps duplicates and missing paths, so
        // consumers see every listed entry, not only the ones that were sized.
        cb.filePath = Arrays.asList(strings);
        list.add(cb);
    }

    @Override
    protected void onPostExecute(List<ClearBean> list) {
        super.onPostExecute(list);
        if (loadLintener != null) {
            loadLintener.onAsyncTaskFinished(list);
        }
    }

    @Override
    public void removeListener() {
        loadLintener = null;
    }

    public void setLoadLintener(LoadLintener loadLintener) {
        this.loadLintener = loadLintener;
    }

    /**
     * Callback that receives the bean list, or null for an unknown type, on the main thread.
     */
    public interface LoadLintener {
        public abstract void onAsyncTaskFinished(List<ClearBean> list);
    }
}
