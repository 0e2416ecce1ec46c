/*
 * Scans the messaging app's cache folders under external storage on a background thread and turns
 * them into ClearBean entries, one for each call to find, each carrying a clean type, the summed
 * byte size and the scanned paths. doInBackground first gathers candidate paths: fixed cache
 * folders, plus brandicon, sns and emoji entries found inside subfolders whose names are hex
 * numbers. It hands each group to find, which sizes it and appends a bean to the shared result
 * list. onPostExecute passes that list to the registered listener on the main thread, and
 * removeListener clears the listener so a finished task reports to nobody.
 */
package com.obsavex.clear.ui.clean;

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
import java.util.LinkedHashMap;
import java.util.List;

public class LoadWXTask extends AsyncTask<Void, Void, List<ClearBean>> implements RemoveListener {

    /**
     * Callback for scan results; this task only ever invokes the list overload, from
     * onPostExecute.
     */
    public interface LoadWXLintener {
        void onAsyncTaskFinished(List<ClearBean> result);

        void onAsyncTaskFinished(long[] result);
    }

    /**
     * Set through setLoadWXLintener and cleared by removeListener; while it is null, results are
     * dropped.
     */
    private LoadWXLintener loadWXLintener;

    @Override
    protected List<ClearBean> doInBackground(Void... voids) {
        List<ClearBean> results = new ArrayList<>();
        new LinkedHashMap<>();
        // These fixed cache folders form the type1 group; a missing folder adds nothing to the
        // size, but its path still goes into the bean.
        find(new String[]{
                        FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "diskcache",
                        FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "CheckResUpdate",
                        FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "wxacache"
                },
                ClearBean.CleanType.type1, results);

        List<String> brandiconPaths = new ArrayList<>();
        List<File> snsFiles = new ArrayList<>();
        List<String> emojiPaths = new ArrayList<>();
        String path = FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg";
        File file = new File(path);
        // listFiles returns null when the path is not a listable directory, so the loop runs only
        // when the folder exists and can be read.
        if (file.exists() && file.listFiles() != null) {
            for (File file1 : file.listFiles()) {
                // Only subfolders with hex-number names are searched for brandicon, sns and emoji
                // entries; all other subfolders are skipped.
                if (StringUtils.isHexNumber(file1.getName())) {
                    File file2 = new File(file1.getPath() + File.separator + "brandicon");
                    if (file2.isDirectory()) {
                        FileUtils.getDirLength(file2);
                        brandiconPaths.add(file2.getPath());
                    }

                    File file3 = new File(file1.getPath() + File.separator + "sns");
                    if (file3.isDirectory()) {
                        snsFiles.add(file3);
                    }
                    File file4 = new File(file1.getPath() + File.separator + "emoji");
                    if (file4.exists() && file4.listFiles() != null) {
                        for (File file5 : file4.listFiles()) {
                            // Subdirectories and entries matching the name filter are left out;
                            // every other emoji entry is added as a separate path in the type5
                            // group.
                            if (file5.isDirectory() || file5.getName().contains("com.tencent")) {
                                continue;
                            }
                            FileUtils.getFileLength(file5);
                            emojiPaths.add(file5.getPath());
                        }
                    }
                }
            }
        }

        find(brandiconPaths.toArray(new String[0]), ClearBean.CleanType.type2, results);
        find(emojiPaths.toArray(new String[0]), ClearBean.CleanType.type5, results);

        // Sorts sns folders by last-modified time, oldest first, so the last element is the
        // newest; for example, times 100, 300, 200 become 100, 200, 300, and the folder stamped
        // 300 is picked below.
        Collections.sort(snsFiles, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                long diff = file1.lastModified() - file2.lastModified();
                if (diff > 0) {
                    return 1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        for (File file6 : snsFiles) {
            LogcatUtil.d(file6.getParent() + " " + file6.lastModified() + " " + TimeUtils.format(file6.lastModified()));
        }

        // Only the most recently modified sns folder is scanned; when none exists, snsPath stays
        // null and find adds no type3 bean at all.
        String snsPath = null;
        if (snsFiles.size() != 0) {
            snsPath = snsFiles.get(snsFiles.size() - 1).getPath();
            FileUtils.getDirLength(snsPath);
        }

        find(null == snsPath ? null : new String[]{snsPath}, ClearBean.CleanType.type3, results);
        find(new String[]{
                        FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "wxacache",
                        FileHelper.getSDPath() + File.separator + "tencent" + File.separator + "MicroMsg" + File.separator + "wxafiles"
                },
                ClearBean.CleanType.type4, results);
        return results;
    }

    /**
     * Sums the sizes of all existing paths (directories through getDirLength, files through
     * getFileLength) and appends exactly one ClearBean with that total, the clean type and the
     * path array as a list. A null array returns without adding a bean, while an empty array still
     * adds one with size 0 and no paths.
     */
    private void find(String[] paths, ClearBean.CleanType cleanType, List<ClearBean> clearBeans) {
        if (null == paths) {
            return;
        }
        long size = 0;
        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                size += file.isDirectory() ? FileUtils.getDirLength(file) : FileUtils.getFileLength(file);
            }
        }
        ClearBean clearBean = new ClearBean();
        clearBean.clearType = cleanType;
        clearBean.size = size;
        clearBean.filePath = Arrays.asList(paths);
        clearBeans.add(clearBean);
    }


    @Override
    protected void onPostExecute(List<ClearBean> longs) {
        super.onPostExecute(longs);
        if (null != loadWXLintener) {
            loadWXLintener.onAsyncTaskFinished(longs);
        }
    }

    @Override
    public void removeListener() {
        loadWXLintener = null;
    }

    public void setLoadWXLintener(LoadWXLintener loadWXLintener) {
        this.loadWXLintener = loadWXLintener;
    }
}
