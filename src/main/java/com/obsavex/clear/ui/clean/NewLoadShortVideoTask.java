/*
 * Collects short-video cache files on a background thread, grouping them by app into
 * ShortVideoType entries appended to the caller-supplied list and keeping a running byte total.
 * doInBackground first scans a fixed set of cache folders under external storage and the given
 * Android data path. It then reads path rules from the database, expands them in findByDao into
 * concrete folders and scans those as well. Each scan goes through findVideo, which wraps files as
 * ShortVideoItem rows, reports the growing total to the progress callback and adds only non-empty
 * groups. onPostExecute hands the final total, not the returned list, to the finish listener.
 */
package com.obsavex.clear.ui.clean;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.ArrayMap;

import com.basic.core.util.LogcatUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.app.holder.GreenDaoHolder;
import com.obsavex.clear.asynctasks.OnAsyncTaskProgressUpdate3;
import com.obsavex.clear.core.dao.DaoSession;
import com.obsavex.clear.core.dao.RuleBeanDao;
import com.obsavex.clear.entity.FileBean;
import com.obsavex.clear.entity.ShortVideoItem;
import com.obsavex.clear.entity.ShortVideoType;
import com.obsavex.clear.entity.VideoBean;
import com.obsavex.clear.entity.dao.RuleBean;
import com.obsavex.clear.filemanager.HybridFileParcelable;
import com.obsavex.clear.filemanager.RootHelper;
import com.obsavex.clear.ui.filebrowser.FileHelper;
import com.obsavex.clear.util.FileUtils;
import com.obsavex.clear.util.UnitConversionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class NewLoadShortVideoTask extends AsyncTask<Void, Long, List<VideoBean>> {

    private String androidDataPath;
    private LinkedHashMap<String, List<FileBean>> videos = new LinkedHashMap<>();
    private LoadShorVideoLintener loadShorVideoLintener;
    private List<VideoBean> videoBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Running sum of every non-empty group's size, updated in findVideo and reported both as
     * progress and on finish.
     */
    private long size;
    private OnAsyncTaskProgressUpdate3 onAsyncTaskProgressUpdate3;
    /**
     * Caller-owned list that findVideo appends to from the background thread; the caller reads the
     * grouped results from it.
     */
    private ArrayList<MultiItemEntity> shortVideoTypes;

    /**
     * One rule's display name, its package name and the concrete folder paths expanded from its
     * path segments.
     */
    public class Video {
        public String name;
        public String packageName;
        public ArrayList<String> paths = new ArrayList<>();
    }

    public NewLoadShortVideoTask(ArrayList<MultiItemEntity> shortVideoTypes, String androidDataPath) {
        this.shortVideoTypes = shortVideoTypes;
        this.androidDataPath = androidDataPath;
    }

    @Override
    protected List<VideoBean> doInBackground(Void... voids) {
        List<File> videoList = new ArrayList<>();
        String sdcardPath = Environment.getExternalStorageDirectory().getPath() + File.separator;

        // Each hard-coded call pairs an app label with its cache folder; folders that are missing
        // or hold no bytes add no group.
        findVideo("火山小视频", sdcardPath + "Android/data/com.ss.android.ugc.live/cache/video/", videoList);
        findVideo("优酷", sdcardPath + "youku/playercache/adcache/uplay/", videoList);
        findVideo("全民小视频", sdcardPath + "Android/data/com.baidu.minivideo/cache/video/", videoList);
        findVideo("UC浏览器", sdcardPath + "UCDownloads/video/.apolloCache/", videoList);
        findVideo("好看视频", sdcardPath + "Android/data/com.baidu.haokan/cache/video/", videoList);
        findVideo("抖音极速版", sdcardPath + "Android/data/com.ss.android.ugc.aweme.lite/cache/video/cache/", videoList);
        findVideo("淘宝", sdcardPath + "Android/data/com.taobao.taobao/cache/video-cache/", videoList);
        findVideo("闲鱼", sdcardPath + "Android/data/com.taobao.idlefish/cache/video-cache/", videoList);
        findVideo("火山极速版", sdcardPath + "Android/data/com.ss.android.ugc.livelite/cache/video/", videoList);
        findVideo("淘新闻", sdcardPath + "coohua/image_cache/", videoList);
        findVideo("快手", androidDataPath + "/com.smile.gifmaker/files/.awesome_cache/cache_v2/media/", videoList);
        findVideo("QQ浏览器", androidDataPath + "/com.tencent.mtt/files/视频/", videoList);
        findVideo("西瓜视频", androidDataPath + "/com.ss.android.article.video/cache/dataloader/", videoList);

        RuleBeanDao ruleBeanDao = null;
        DaoSession daoSession = GreenDaoHolder.getInstance().getDaoSession();
        if (null != daoSession) {
            try {
                ruleBeanDao = daoSession.getRuleBeanDao();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without a rule DAO the task ends here and returns null after only the fixed folders were
        // scanned; the finish callback still receives the size gathered so far.
        if (null == ruleBeanDao) {
            return null;
        }

        // Loads only the rules whose Tp property equals 9, running the query on this background
        // thread.
        List<RuleBean> ruleBeans = ruleBeanDao.queryBuilder().where(RuleBeanDao.Properties.Tp.eq(9)).build().forCurrentThread().list();

        ArrayList<Video> videoList1 = findByDao(ruleBeans);

        // Every expanded path of every rule is scanned as its own group under the rule's name, so
        // one rule can add several groups with the same label.
        for (Video pair : videoList1) {
            for (String s : pair.paths) {
                findVideo(pair.name, s, videoList);
            }
        }
        return videoBeans;
    }

    /**
     * Turns each rule's pt segment list into folder paths under the SD root. Plain segments are
     * appended in order. A segment starting with # is a regular expression, with # removed,
     * matched against the children of the path built so far, and each match yields one path with
     * the matched name at that position. For pt = [a, #\d+, v] where folder a holds 12 and x, the
     * only path is SD/a/12/v/. Rules with a null or empty pt are skipped.
     */
    private ArrayList<Video> findByDao(List<RuleBean> ruleBeans) {
        ArrayList<String> paths = new ArrayList<>();
        ArrayMap<Integer, ArrayList<String>> integerArrayListArrayMap = new ArrayMap<>();
        ArrayList<Video> videoList = new ArrayList<>();

        for (RuleBean ruleBean : ruleBeans) {
            // On cancellation both callbacks are cleared so nothing reports afterwards, and the
            // remaining rules are not expanded.
            if (isCancelled()) {
                onAsyncTaskProgressUpdate3 = null;
                loadShorVideoLintener = null;
                break;
            }
            if (null != ruleBean.pt && ruleBean.pt.size() != 0) {
                Video video = new Video();
                video.name = ruleBean.ti;
                video.packageName = ruleBean.pk;
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(FileHelper.getSDPath());
                pathBuilder.append(File.separator);
                ArrayMap<Integer, ArrayList<String>> integerArrayListArrayMap2 = new ArrayMap<>();
                for (int i = 0; i < ruleBean.pt.size(); i++) {
                    String pathSegment = ruleBean.pt.get(i);
                    if (pathSegment.startsWith("#")) {
                        pathSegment = pathSegment.replace("#", "");
                        int position = i;
                        // Lists the folder reached by the plain segments before this one; matching
                        // names are stored under this segment's index.
                        File file = new File(pathBuilder.toString());
                        File[] children = file.listFiles();
                        if (file.exists() && null != children) {
                            for (File file1 : children) {
                                if (Pattern.matches(pathSegment, file1.getName())) {
                                    ArrayList<String> wildcard = integerArrayListArrayMap2.get(position);
                                    if (null == wildcard) {
                                        wildcard = new ArrayList<>();
                                    }
                                    wildcard.add(file1.getName());
                                    integerArrayListArrayMap2.put(position, wildcard);
                                }
                            }
                        }
                    } else {
                        pathBuilder.append(ruleBean.pt.get(i));
                        pathBuilder.append(File.separator);
                    }
                }

                // When no wildcard match was recorded, the path built from the plain segments
                // alone is used.
                if (integerArrayListArrayMap2.size() == 0) {
                    paths.add(pathBuilder.toString());
                    video.paths.add(pathBuilder.toString());
                } else {
                    // Each matched name is substituted only at its own index; the other segments,
                    // including any other # segment, are copied from pt unchanged.
                    for (Integer integer : integerArrayListArrayMap2.keySet()) {
                        for (String relPath : integerArrayListArrayMap2.get(integer)) {
                            StringBuilder pathBuilder2 = new StringBuilder();
                            pathBuilder2.append(FileHelper.getSDPath());
                            pathBuilder2.append(File.separator);
                            for (int i = 0; i < ruleBean.pt.size(); i++) {
                                if (integer == i) {
                                    pathBuilder2.append(relPath);
                                } else {
                                    pathBuilder2.append(ruleBean.pt.get(i));
                                }
                                pathBuilder2.append(File.separator);
                            }
                            paths.add(pathBuilder2.toString());
                            video.paths.add(pathBuilder2.toString());
                        }
                    }
                }
                videoList.add(video);
            }
        }
        return videoList;
    }

    /**
     * Wraps each existing entry returned by listFilesInDir into a ShortVideoItem under a new group
     * named videoName, summing their sizes. The group is added to shortVideoTypes and to the total
     * only when its size is positive, so a null listing, an empty folder or zero-byte files leave
     * no trace. The progress callback is invoked on the background thread with the new running
     * total.
     */
    private void findVideo(String videoName, String path, List<File> files) {
        LogcatUtil.d(videoName + " " + path);
        ShortVideoType shortVideoType = new ShortVideoType(videoName);
        List<File> fileList = FileUtils.listFilesInDir(path);
        if (null != fileList) {
            for (File file : fileList) {
                // Cancelling clears both callbacks and stops this folder's loop; files already
                // added still count toward the group.
                if (isCancelled()) {
                    onAsyncTaskProgressUpdate3 = null;
                    loadShorVideoLintener = null;
                    break;
                }
                if (file.exists()) {
                    HybridFileParcelable baseFile = RootHelper.generateBaseFile(file, true);
                    LayoutElementParcelable layoutElement = createListParcelables(baseFile);
                    ShortVideoItem shortVideoItem = new ShortVideoItem(layoutElement, true);
                    shortVideoType.addSubItem(shortVideoItem);
                    shortVideoType.size += shortVideoItem.longSize;
                }
            }
            if (shortVideoType.size > 0) {
                shortVideoTypes.add(shortVideoType);
                size += shortVideoType.size;
                if (null != onAsyncTaskProgressUpdate3) {
                    onAsyncTaskProgressUpdate3.onProgressUpdate(size);
                }
            }
        }
    }

    /**
     * Builds the row model from the file's name, path, permission, date and size. The size text
     * comes from UnitConversionUtil and stays empty, with a raw size of 0, when the size is
     * unknown.
     */
    private LayoutElementParcelable createListParcelables(HybridFileParcelable mFile) {
        long date = 0;
        String permission = mFile.getPermission();
        String longSize2 = "";
        long rawSize = 0L;
        // a size of -1 means the size is unknown
        if (mFile.getSize() != -1)
            try {
                rawSize = mFile.getSize();
                longSize2 = UnitConversionUtil.autoConversion(rawSize);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        date = mFile.getDate();
        return new LayoutElementParcelable(mFile.getName(), mFile.getPath(), permission,
                longSize2, mFile.isDirectory(), date, rawSize);
    }

    @Override
    protected void onPostExecute(List<VideoBean> videoBeans) {
        super.onPostExecute(videoBeans);
        if (null != loadShorVideoLintener) {
            loadShorVideoLintener.onAsyncTaskFinished(size);
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (null != onAsyncTaskProgressUpdate3) {
            onAsyncTaskProgressUpdate3.onProgressUpdate(values[0]);
        }
    }

    public interface LoadShorVideoLintener {
        void onAsyncTaskFinished(long result);
    }

    public void setLoadShorVideoLintener(LoadShorVideoLintener loadShorVideoLintener) {
        this.loadShorVideoLintener = loadShorVideoLintener;
    }

    public void setOnAsyncTaskProgressUpdate3(OnAsyncTaskProgressUpdate3 onAsyncTaskProgressUpdate3) {
        this.onAsyncTaskProgressUpdate3 = onAsyncTaskProgressUpdate3;
    }
}
