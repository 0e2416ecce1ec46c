/*
 * Scans fixed cache folders of several video apps on external storage in the background. It builds
 * one VideoBean per readable folder with each file, its length and the total size. Only groups
 * with a nonzero total are returned, in scan order, and that order becomes the row order on
 * screen. The first two folders are handled inline with the same steps findVideo applies to the
 * rest. The listener receives the list on the main thread.
 */
package com.obsavex.clear.ui.clean;

import android.os.AsyncTask;
import android.os.Environment;

import com.obsavex.clear.entity.FileBean;
import com.obsavex.clear.entity.VideoBean;
import com.obsavex.clear.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LoadShortVideoTask extends AsyncTask<Void, Void, List<VideoBean>> {
    /**
     * Maps each scanned title to its file list, zero-size groups included; a repeated title would
     * replace the earlier entry.
     */
    private LinkedHashMap<String, List<FileBean>> videos = new LinkedHashMap<>();
    private List<VideoBean> videoBeans = new ArrayList<>();

    @Override
    protected List<VideoBean> doInBackground(Void... voids) {
        List<File> listFiles = new ArrayList<>();
        //火山小视频
        List<File> files;
        // Ends with a separator so the relative folder paths below can be appended directly.
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator;
        String packageName = "/storage/emulated/0/Android/data/com.ss.android.ugc.live";
        files = FileUtils.listFilesInDir(packageName + "/cache/video");
        // A null listing skips the folder. An empty one makes a zero-size bean that is left out
        // below.
        if (files != null) {
            listFiles.addAll(files);
            List<FileBean> fileBeans = new ArrayList<>();
            long size = 0;
            for (File file : files) {
                long length = FileUtils.getFileLength(file);
                fileBeans.add(new FileBean(file, length));
                // For example, files of 2 MB and 3 MB give a group size of 5 MB.
                size += length;
            }
            VideoBean videoBean = new VideoBean();
            videoBean.title = "火山小视频";
            videoBean.fileBeanList = fileBeans;
            videoBean.size = size;
            this.videos.put("火山小视频", fileBeans);
            // Groups that add up to zero bytes are left out, so a device with only empty caches
            // returns an empty list and the screen shows its default image.
            if (size != 0) {
                videoBeans.add(videoBean);
            }
        }

        //微视
        files = FileUtils.listFilesInDir("/storage/emulated/0/Android/data/com.tencent.weishi/cache/video_cache/local/");
        if (files != null) {
            listFiles.addAll(files);
            List<FileBean> fileBeans = new ArrayList<>();
            long size = 0;
            for (File file : files) {
                long length = FileUtils.getFileLength(file);
                fileBeans.add(new FileBean(file, length));
                size += length;
            }
            VideoBean videoBean = new VideoBean();
            videoBean.title = "微视";
            videoBean.fileBeanList = fileBeans;
            videoBean.size = size;
            this.videos.put("微视", fileBeans);
            if (size != 0) {
                videoBeans.add(videoBean);
            }
        }
        // Call order sets the order the groups are added and shown.
        findVideo("优酷", path + "youku/playercache/adcache/uplay/", listFiles);
        findVideo("全民小视频", path + "Android/data/com.baidu.minivideo/cache/video/", listFiles);
        findVideo("UC浏览器", path + "UCDownloads/video/.apolloCache/", listFiles);
        findVideo("好看视频", path + "Android/data/com.baidu.haokan/cache/video/", listFiles);
        findVideo("抖音极速版", path + "Android/data/com.ss.android.ugc.aweme.lite/cache/video/cache/", listFiles);
        findVideo("淘宝", path + "Android/data/com.taobao.taobao/cache/video-cache/", listFiles);
        findVideo("闲鱼", path + "Android/data/com.taobao.idlefish/cache/video-cache/", listFiles);
        findVideo("火山极速版", path + "Android/data/com.ss.android.ugc.livelite/cache/video/", listFiles);
        findVideo("淘新闻", path + "coohua/image_cache/", listFiles);
        return videoBeans;
    }

    /**
     * Lists one folder, builds its FileBeans and total, records them in videos, and adds the bean
     * only when the total is nonzero.
     */
    private void findVideo(String title, String path, List<File> listFiles) {
        List<File> files = FileUtils.listFilesInDir(path);
        if (files != null) {
            listFiles.addAll(files);
            List<FileBean> fileBeans = new ArrayList<>();
            long size = 0;
            for (File file : files) {
                long length = FileUtils.getFileLength(file);
                fileBeans.add(new FileBean(file, length));
                size += length;
            }
            VideoBean videoBean = new VideoBean();
            videoBean.title = title;
            videoBean.fileBeanList = fileBeans;
            videoBean.size = size;
            this.videos.put(title, fileBeans);
            if (size != 0) {
                videoBeans.add(videoBean);
            }
        }

    }


    @Override
    protected void onPostExecute(List<VideoBean> shortVideos) {
        super.onPostExecute(shortVideos);
        // With no listener set, the result is dropped.
        if (loadShorVideoLintener != null) {
            loadShorVideoLintener.onAsyncTaskFinished(shortVideos);
        }
    }

    private LoadShorVideoLintener loadShorVideoLintener;

    /**
     * Must be set before execute, because onPostExecute reads the field once the scan ends.
     */
    public void setLoadWXLintener(LoadShorVideoLintener loadWXLintener) {
        this.loadShorVideoLintener = loadWXLintener;
    }


    public interface LoadShorVideoLintener {
        void onAsyncTaskFinished(List<VideoBean> shortVideos);
    }


}
