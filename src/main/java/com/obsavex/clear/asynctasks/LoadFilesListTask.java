/*
 * Builds, on an AsyncTask worker thread, a list of LayoutElementParcelable entries for one kind of
 * file and hands it back with OpenMode.FILE. doInBackground matches deepclearType against a
 * LoadFileType code and picks a branch. Two branches walk fixed folder layouts on disk, using
 * fileType to choose the subfolders and suffixes. The other branches query MediaStore tables.
 * Entries are appended to a caller-supplied list (eles) through addLayoutElementParcelable, which
 * adds each size to totalSize and calls publishProgress. onProgressUpdate and onPostExecute then
 * pass progress, the Pair and totalSize to whichever callbacks are still set; removeListener
 * detaches two of them.
 */
package com.obsavex.clear.asynctasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.util.Pair;

import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.Const;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.adapter.LayoutElementType;
import com.obsavex.clear.filemanager.HybridFileParcelable;
import com.obsavex.clear.filemanager.RootHelper;
import com.obsavex.clear.ui.filebrowser.FileHelper;
import com.obsavex.clear.ui.manager.RemoveListener;
import com.obsavex.clear.util.OpenMode;
import com.obsavex.clear.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 加载文件以及文件列表。将返回一个LayoutElementParcelable的ArrayList。
 */
public class LoadFilesListTask extends AsyncTask<Void, Void, Pair<OpenMode, ArrayList<LayoutElementParcelable>>> implements RemoveListener {
    /**
     * Supplies the string resources that fileType is compared against, the ContentResolver for
     * every MediaStore query, resources for icons, the PackageManager for APK icons and the
     * context for Formatter, so most paths need it non-null.
     */
    private Context mContext;
    /**
     * Receives the final Pair in onPostExecute. It is null when the task was built with the
     * OnAsyncTaskFinished2 constructor, and removeListener clears it.
     */
    private OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>> listener;
    /**
     * Receives only totalSize when the task finishes. It is set by the third constructor or
     * setOnAsyncTaskFinished2, and removeListener leaves it in place.
     */
    private OnAsyncTaskFinished2 onAsyncTaskFinished2;
    /**
     * Called on the UI thread once for each publishProgress from the worker, so it fires once per
     * added entry and once more after the BIGFILE sort.
     */
    private OnAsyncTaskProgressUpdate onAsyncTaskProgressUpdate;
    /**
     * Compared with LoadFileType.fileType codes in doInBackground. Constructors that do not take
     * it leave it at 0, which matches no constant, so those tasks end in the final branch with an
     * empty list.
     */
    private int deepclearType;
    /**
     * In the ALLWXFILE and ALLQQFILE branches it is compared with the deep_* string resources. In
     * ALLDOCUMENT it is compared with the literals DOC, PDF, PPT, XLS and TXT. The other branches
     * ignore it. The two folder branches call fileType.equals directly, so they need it non-null.
     */
    private String fileType;
    /**
     * Collectors append to this list in place, so a caller holding the same list sees entries as
     * they are added. The MediaStore collectors create a fresh list when it is null, but the
     * folder-walking branches use it as given.
     */
    private ArrayList<LayoutElementParcelable> eles;
    /**
     * Running total, in bytes, of the entries added in this run. It is reset at the start of
     * doInBackground and read in onPostExecute. addLayoutElementParcelable adds each entry's
     * longSize; the APK passes add bf.getSize() directly.
     */
    private long totalSize;

    /**
     * Leaves deepclearType at 0 and eles null, so doInBackground returns an empty list in the
     * final branch.
     */
    public LoadFilesListTask(Context mContext, OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>> listener) {
        super();
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Without a list, eles stays null; the MediaStore collectors then build their own list, and
     * the list they return is the one delivered.
     */
    public LoadFilesListTask(Context mContext, OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>> listener, int
            deepclearType, String fileType) {
        this.mContext = mContext;
        this.listener = listener;
        this.deepclearType = deepclearType;
        this.fileType = fileType;
    }

    /**
     * Only the total size is reported back. listener stays null, so onPostExecute skips the Pair
     * callback and calls onAsyncTaskFinished2 with totalSize.
     */
    public LoadFilesListTask(Context mContext, OnAsyncTaskFinished2 onAsyncTaskFinished2, int
            deepclearType, String fileType) {
        this.mContext = mContext;
        this.onAsyncTaskFinished2 = onAsyncTaskFinished2;
        this.deepclearType = deepclearType;
        this.fileType = fileType;
    }

    /**
     * Full form: the branch is chosen by deepclearType, the sub-kind by fileType, and entries are
     * appended to the given eles.
     */
    public LoadFilesListTask(Context mContext, OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>> listener, int
            deepclearType, String fileType, ArrayList<LayoutElementParcelable> eles) {
        this.mContext = mContext;
        this.listener = listener;
        this.deepclearType = deepclearType;
        this.fileType = fileType;
        this.eles = eles;
    }

    /**
     * deepclearType stays 0 here, so the result is the empty list from the final branch whatever
     * eles holds.
     */
    public LoadFilesListTask(Context mContext, OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>> listener,
                             ArrayList<LayoutElementParcelable> eles) {
        this.mContext = mContext;
        this.listener = listener;
        this.eles = eles;
    }

    /**
     * Each constant carries the int code that doInBackground compares with deepclearType. Codes
     * are -1, 4, 5 and 8 through 15; any other value, such as 6 or 7, selects no branch and yields
     * an empty list.
     */
    public enum LoadFileType {
        /**
         * 以下枚举再次命为xxx:获取的xxx信息
         */

        AllAPK(-1),
        /**
         * 微信列表
         */
        ALLWXFILE(4),
        /**
         * QQ列表
         */
        ALLQQFILE(5),
        /**
         * 大文件列表
         */
        BIGFILE(8),
        ALLIMAGE(9),
        /**
         * 所有视频
         */
        ALLVIDEO(10),
        /**
         * 音乐
         */
        ALLMUSIC(11),

        /**
         * doc,excel
         */

        ALLDOCUMENT(12),

        /**
         * 微信垃圾清理
         */

        ALLWXJUNKFILE(13),

        /**
         * QQ垃圾清理
         */

        ALLQQJUNKFILE(14),

        /**
         * 最新文件，最近30天的文件，
         */

        LATESTFILE(15);

        /**
         * The code callers pass as deepclearType. For example, passing 8 matches BIGFILE and runs
         * listBigFile.
         */
        public int fileType;

        LoadFileType(int _fileType) {
            this.fileType = _fileType;
        }
    }

    /**
     * Runs on the worker thread and returns as soon as one branch finishes. Branches are tested in
     * a fixed order, and every one returns a Pair tagged OpenMode.FILE.
     */
    @Override
    protected Pair<OpenMode, ArrayList<LayoutElementParcelable>> doInBackground(Void... args) {
        // totalSize is summed by addLayoutElementParcelable and the APK passes, and onPostExecute
        // reads it after this method returns.
        totalSize = 0L;
        ArrayList<LayoutElementParcelable> baseFiles = new ArrayList<>();
        if (deepclearType == LoadFileType.ALLWXFILE.fileType) {

            // The MicroMsg folder under the SD path is the root of this branch. If it is absent,
            // an empty list is returned before fileType is consulted.
            String rootPath = FileHelper.getSDPath() + File.separator + "tencent" + File
                    .separator +
                    "MicroMsg";
            File file = new File(rootPath);
            if (!file.exists())
                return new Pair<OpenMode, ArrayList<LayoutElementParcelable>>(OpenMode.FILE,
                        baseFiles);
            // fileDialogueList gathers the folders to scan, and extension is the suffix filter. An
            // empty filter list means no filtering, because listFile and listFileTraverse add
            // every file when the list size is 0.
            List<String> fileDialogueList = new ArrayList<>();
            List<String> extension = new ArrayList<>();
            // deep_file reads only the first level of MicroMsg/Download with no suffix filter, and
            // returns at once without looking at the other subfolders.
            if (fileType.equals(mContext.getString(R.string.deep_file))) {
                fileDialogueList.add(file.getPath() + File.separator + "Download");
                baseFiles = listFile(fileDialogueList, extension, eles);
                return getLoadFileResult(baseFiles);
            }
            // listFiles returns null when the path is not a readable directory. Swapping in an
            // empty array makes the loop run zero times instead of throwing.
            File[] fileDialogues = file.listFiles();
            if (fileDialogues == null)
                fileDialogues = new File[0];
            for (File fileDialogue : fileDialogues) {
                if (isCancelled()) {
                    break;
                }
                String name = fileDialogue.getName();
                // Only subfolders whose names pass StringUtils.isHexNumber are used. For each one,
                // fileType picks a single child folder: video, image2, emoji or voice2. Any other
                // fileType adds nothing.
                if (StringUtils.isHexNumber(name)) {
                    if (fileType.equals(mContext.getString(R.string.deep_video))) {
                        fileDialogueList.add(fileDialogue + File.separator + "video");
                    } else if (fileType.equals(mContext.getString(R.string.deep_picture))) {
                        fileDialogueList.add(fileDialogue + File.separator + "image2");
                    } else if (fileType.equals(mContext.getString(R.string.deep_expression))) {
                        fileDialogueList.add(fileDialogue + File.separator + "emoji");
                    } else if (fileType.equals(mContext.getString(R.string.deep_voice))) {
                        fileDialogueList.add(fileDialogue + File.separator + "voice2");
                    }
                }
            }
            // The video pass uses listFile, which reads one level only, filtered to .mp4. For
            // example, <hex>/video/a.mp4 is kept, but <hex>/video/sub/b.mp4 is never reached.
            if (fileType.equals(mContext.getString(R.string.deep_video))) {
                LogcatUtil.e(fileType);
                extension.add(".mp4");
                baseFiles = listFile(fileDialogueList, extension, eles);
            } else if (fileType.equals(mContext.getString(R.string.deep_voice))) {
                extension.add(".amr");
                for (String path : fileDialogueList) {
                    listFileTraverse(path, extension, eles);
                }
                // A copy of eles is returned, so later changes to eles do not alter the delivered
                // list, while eles itself still holds every entry.
                baseFiles = new ArrayList<>(eles);
            } else {
                // Picture and expression folders are walked recursively. extension is still empty,
                // so every file found is kept.
                for (String path : fileDialogueList) {
                    if (isCancelled())
                        break;
                    listFileTraverse(path, extension, eles);
                }
                ArrayList<LayoutElementParcelable> result = new ArrayList<>(eles);
                baseFiles = result;
            }
            return getLoadFileResult(baseFiles);
        } else if (deepclearType == LoadFileType.ALLQQFILE.fileType) {

            // Two candidate roots are scanned in turn, and a root that does not exist is skipped
            // with continue. The sub-kind is then chosen by fileType separately for each root.
            String[] rootPaths = {FileHelper.getSDPath() + File.separator + "tencent", FileHelper
                    .getAndroidData(mContext) + File.separator + "com.tencent.mobilqq" + File
                    .separator + "Tencent"};
            for (String path : rootPaths) {
                File file = new File(path);
                if (!file.exists())
                    continue;
                // deep_file reads the first level of QQfile_recv and TIMfile_recv with traverse
                // false. Subfolders are not descended; with no filter, they are added as entries
                // themselves.
                if (fileType.equals(mContext.getString(R.string.deep_file))) {
                    List<String> fileDialogueList = new ArrayList<>();
                    fileDialogueList.add(path + File.separator + "QQfile_recv");
                    fileDialogueList.add(path + File.separator + "TIMfile_recv");
                    for (String s : fileDialogueList)
                        listFileTraverse(s, null, eles, false);
                    new ArrayList<>(eles);
                } else {
                    List<String> fileDialogueList = new ArrayList<>();
                    fileDialogueList.add(path + File.separator + "MobileQQ");
                    fileDialogueList.add(path + File.separator + "Tim");
                    List<String> extension = new ArrayList<>();
                    // Voice: under MobileQQ and Tim, each subfolder whose name passes
                    // StringUtils.isQQAccount contributes its ptt folder. Those are then read one
                    // level deep for .amr or .slk, for example MobileQQ/<account>/ptt/x.slk.
                    if (fileType.equals(mContext.getString(R.string.deep_voice))) {
                        List<String> fileDaioluges = new ArrayList<>();
                        extension.add(".amr");
                        extension.add(".slk");
                        for (String s : fileDialogueList) {
                            if (isCancelled())
                                break;
                            File file1 = new File(s);
                            File[] children = file1.listFiles();
                            // listFiles can return null even for an existing path, so both checks
                            // guard the loop.
                            if (file1.exists() && children != null) {
                                for (File fileDialogue : children) {
                                    if (isCancelled())
                                        break;
                                    if (fileDialogue.isDirectory()) {
                                        String name = fileDialogue.getName();
                                        if (StringUtils.isQQAccount(name))
                                            fileDaioluges.add(fileDialogue.getPath() + File
                                                    .separator + "ptt");
                                    }
                                }
                            }
                        }
                        // listFile returns the same list object it was given (eles here), so
                        // ignoring the return value loses no entries.
                        listFile(fileDaioluges, extension, eles);
                    } else if (fileType.equals(mContext.getString(R.string.deep_picture))) {
                        // Picture: five fixed folders, built from the SD path and the app-data
                        // path rather than from path, are walked recursively with no suffix
                        // filter.
                        String[] paths1 = {FileHelper.getSDPath() + File.separator + "tencent" +
                                File.separator + "diskcache", FileHelper.getSDPath() + File
                                .separator
                                + "tencent" + File.separator + "photo", FileHelper
                                .getAndroidData(mContext) + File.separator + "com.tencent.mobileqq"
                                + File.separator + "Tencent" + File
                                .separator + "MobileQQ" + File.separator + "photo", FileHelper
                                .getAndroidData(mContext) + File.separator + "com.tencent.mobileqq"
                                + File.separator + "Tencent" + File.separator + "MobileQQ" +
                                File.separator +
                                "diskcache", FileHelper.getAndroidData(mContext) + File.separator +
                                "com.tencent.mobileqq"
                                + File.separator + "Tencent" + File.separator + "MobileQQ" +
                                File.separator
                                + "chatpic"};
                        for (String path1 : paths1) {
                            if (isCancelled())
                                break;
                            listFileTraverse(path1, null, eles);
                        }
                        new ArrayList<>(eles);
                    } else if (fileType.equals(mContext.getString(R.string.deep_video))) {
                        // Video: the shortvideo child of MobileQQ and of Tim is walked recursively
                        // for .mp4 files. A fixed app-data shortvideo folder is then walked the
                        // same way.
                        extension.add(".mp4");
                        for (String path1 : fileDialogueList) {
                            LogcatUtil.d("QQ视频路径" + path1);
                            if (isCancelled())
                                break;
                            listFileTraverse(path1 + File.separator + "shortvideo", extension,
                                    eles);
                        }
                        ArrayList<LayoutElementParcelable> shortVideos =
                                new ArrayList<>(eles);

                        // QQ缓存视频目录
                        String[] shortvideodir = new String[]{FileHelper.getAndroidData(mContext)
                                + File.separator + "com.tencent.mobileqq" + File.separator +
                                "Tencent" + File.separator + "MobileQQ" + File.separator +
                                "shortvideo"};
                        for (String path1 : shortvideodir) {
                            listFileTraverse(path1, extension, eles);
                        }
                        shortVideos.addAll(eles);
                    } else if (fileType.equals(mContext.getString(R.string.deep_expression))) {
                        // Expression: the .emotionsm child of MobileQQ and of Tim is walked
                        // recursively, and every file is kept.
                        for (String path1 : fileDialogueList) {
                            if (isCancelled())
                                break;
                            listFileTraverse(path1 + File.separator + ".emotionsm", null,
                                    eles);
                        }
                        new ArrayList<>(eles);
                    }
                }
            }
            // The entries gathered anywhere in this branch were appended to eles.
            return getLoadFileResult(baseFiles);
        } else if (deepclearType == LoadFileType.BIGFILE.fileType) {

            // listBigFile fills the list from MediaStore with files over 10 MiB, and the sort
            // below orders them.
            baseFiles = listBigFile(this.eles);
            Collections.sort(baseFiles, new Comparator<LayoutElementParcelable>() {
                @Override
                public int compare(LayoutElementParcelable lhs, LayoutElementParcelable rhs) {
                    // Comparing rhs to lhs reverses the natural order, so the largest file comes
                    // first. For example, 12 MiB and 40 MiB entries end up as 40 MiB then 12 MiB.
                    // Equal sizes return 0 and keep their order, since Collections.sort is stable.
                    return new Long(rhs.longSize).compareTo(Long.valueOf(lhs.longSize));
                }
            });
            // One more progress signal after sorting, so a progress listener can refresh once the
            // final order is in place.
            publishProgress();
            return new Pair<>(OpenMode.FILE, baseFiles);
        } else if (deepclearType == LoadFileType.ALLIMAGE.fileType) {

            // Image, video, music, APK, document and latest branches each hand eles to one
            // collector. It appends to eles, or to a new list when eles is null, and returns that
            // list unchanged.
            baseFiles = listAllImage(this.eles);
            return new Pair<OpenMode, ArrayList<LayoutElementParcelable>>(OpenMode.FILE,
                    baseFiles);
        } else if (deepclearType == LoadFileType.ALLVIDEO.fileType) {
            baseFiles = listAllVideo(this.eles);
            return new Pair<OpenMode, ArrayList<LayoutElementParcelable>>(OpenMode.FILE,
                    baseFiles);
        } else if (deepclearType == LoadFileType.ALLMUSIC.fileType) {
            baseFiles = listAllMusic(this.eles);
            return new Pair<OpenMode, ArrayList<LayoutElementParcelable>>(OpenMode.FILE,
                    baseFiles);
        } else if (deepclearType == LoadFileType.AllAPK.fileType) {
            baseFiles = listApks(this.eles);
            return new Pair<OpenMode, ArrayList<LayoutElementParcelable>>(OpenMode.FILE,
                    baseFiles);
        } else if (deepclearType == LoadFileType.ALLDOCUMENT.fileType) {
            baseFiles = listDocument(this.eles);
            return new Pair<OpenMode, ArrayList<LayoutElementParcelable>>(OpenMode.FILE,
                    baseFiles);
        } else if (deepclearType == LoadFileType.LATESTFILE.fileType) {
            baseFiles = latestFiles(this.eles);
            return new Pair<OpenMode, ArrayList<LayoutElementParcelable>>(OpenMode.FILE,
                    baseFiles);
        } else {
            // Reached for any deepclearType without a matching constant, including the default 0.
            ArrayList<LayoutElementParcelable> baseFile = new ArrayList<>();
            return new Pair<OpenMode, ArrayList<LayoutElementParcelable>>(OpenMode.FILE,
                    baseFile);
        }
    }

    /**
     * Chooses LIKE patterns from fileType and lists matching MediaStore files. A leading % matches
     * any path ending in the given text; for example, /sdcard/a/plan.docx matches %docx. A null,
     * empty or unrecognised fileType returns the list untouched.
     */
    private ArrayList<LayoutElementParcelable> listDocument(ArrayList<LayoutElementParcelable>
                                                                    baseFile) {
        if (baseFile == null) {
            baseFile = new ArrayList<>();
        }
        if (TextUtils.isEmpty(fileType)) {
            LogcatUtil.d("文件类型错误");
            return baseFile;
        }
        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
        };

        String select;
        String[] selectionArgs = null;
        if (fileType.equals("DOC")) {
            select = MediaStore.Files.FileColumns.DATA + " like ?" +
                    " OR " + MediaStore.Files.FileColumns.DATA + " like ?";
            selectionArgs = new String[]{"%doc", "%docx"};
        } else if (fileType.equals("PDF")) {
            select = MediaStore.Files.FileColumns.DATA + " like ?";
            selectionArgs = new String[]{"%pdf"};
        } else if (fileType.equals("PPT")) {
            select = MediaStore.Files.FileColumns.DATA + " like ?" +
                    " OR " + MediaStore.Files.FileColumns.DATA + " like ?";
            selectionArgs = new String[]{"%ppt", "%pptx"};
        } else if (fileType.equals("XLS")) {
            select = MediaStore.Files.FileColumns.DATA + " like ?" +
                    " OR " + MediaStore.Files.FileColumns.DATA + " like ?";
            selectionArgs = new String[]{"%.xls", "%.xlsx"};
        } else if (fileType.equals("TXT")) {
            select = MediaStore.Files.FileColumns.DATA + " like ?";
            selectionArgs = new String[]{"%.txt"};
        } else {
            LogcatUtil.d("文件类型不对");
            return baseFile;
        }
        // Queries the Files collection of the external volume with the chosen selection, sorted by
        // the TITLE_KEY column.
        Cursor c = mContext.getContentResolver().query(MediaStore.Files.getContentUri
                ("external"), projection, select, selectionArgs, MediaStore.Audio.Media.TITLE_KEY);

        if (c == null) {
            return baseFile;
        }
        int count = c.getCount();

        // An empty cursor, or one that cannot move to its first row, skips the loop, and the
        // cursor is still closed below.
        if (count > 0 && c.moveToFirst()) {
            do {
                // Each row is wrapped in its own try, so a row that throws is printed and the loop
                // goes on to the next row.
                try {
                    // On cancel the cursor is closed and the loop exits, so the entries added so
                    // far are returned.
                    if (isCancelled()) {
                        c.close();
                        break;
                    }
                    String data = c.getString(c.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    long length = c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns
                            .SIZE));
                    // Rows with no path or with a non-positive size are skipped. File existence is
                    // checked later in addLayoutElementParcelable, so a row whose file is gone
                    // yields no entry.
                    if (data != null && length > 0) {
                        File file = new File(data);
                        addLayoutElementParcelable(baseFile, file);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (c.moveToNext());
        }
        c.close();
        return baseFile;
    }

    /**
     * Lists every audio row in the external audio table that has a path and a positive size,
     * ordered by TITLE_KEY. The same cancel and skip rules as listDocument apply.
     */
    private ArrayList<LayoutElementParcelable> listAllMusic(ArrayList<LayoutElementParcelable>
                                                                    baseFile) {
        if (baseFile == null) {
            baseFile = new ArrayList<>();
        }
        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
        };
        Cursor c = mContext.getContentResolver().query(MediaStore.Audio.Media
                .EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Audio.Media.TITLE_KEY);

        if (c == null) {
            return baseFile;
        }
        int count = c.getCount();

        if (count > 0 && c.moveToFirst()) {
            do {
                if (isCancelled()) {
                    c.close();
                    break;
                }
                String data = c.getString(c.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                long length = c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                if (data != null && length > 0) {
                    File file = new File(data);
                    addLayoutElementParcelable(baseFile, file);

                }
            } while (c.moveToNext());
        }
        c.close();
        return baseFile;
    }


    /**
     * Lists external videos. For each one, a second query looks up a thumbnail path in the
     * thumbnail table and stores it on the entry.
     */
    private ArrayList<LayoutElementParcelable> listAllVideo(ArrayList<LayoutElementParcelable>
                                                                    baseFile) {
        if (baseFile == null) {
            baseFile = new ArrayList<>();
        }
        String[] thuProjection = new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video
                .Thumbnails.VIDEO_ID};
        String path = MediaStore.Files.FileColumns.DATA;

        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                path,
                MediaStore.Video.Media.DURATION,
                MediaStore.Files.FileColumns.SIZE
        };

        Cursor c = mContext.getContentResolver().query(MediaStore.Video.Media
                .EXTERNAL_CONTENT_URI, projection, null, null, null);

        if (c == null) {
            return baseFile;
        }
        int count = c.getCount();

        if (count > 0 && c.moveToFirst()) {
            do {
                if (isCancelled()) {
                    c.close();
                    break;
                }
                try {
                    // The video's _ID is the key matched against VIDEO_ID in the thumbnail table.
                    int video_id = c.getInt(c.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    Cursor thumbnails = mContext.getContentResolver().query(MediaStore.Video
                                    .Thumbnails.EXTERNAL_CONTENT_URI, thuProjection,
                            MediaStore.Video.Thumbnails.VIDEO_ID + "=" + video_id, null, null);
                    String thumbnail = null;
                    // Only the first matching thumbnail row is used. When there is none, thumbnail
                    // stays null and the entry has no thumbnail.
                    if (thumbnails != null && thumbnails.moveToFirst()) {
                        thumbnail = thumbnails.getString(thumbnails.getColumnIndex
                                (MediaStore.Video.Thumbnails.DATA));
                    }
                    thumbnails.close();
                    String data = c.getString(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    long length = c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns
                            .SIZE));
                    if (data != null && length > 0) {
                        File file = new File(data);
                        LayoutElementParcelable addLayoutElementParcelable =
                                addLayoutElementParcelable(baseFile, file);
                        // continue inside a do-while still evaluates c.moveToNext(), so the loop
                        // moves on. It skips the thumbnail assignment and this row's
                        // publishProgress.
                        if (addLayoutElementParcelable == null)
                            continue;
                        addLayoutElementParcelable.thumbnails = thumbnail;

                    }
                    // A progress signal for each processed row, on top of the one
                    // addLayoutElementParcelable already sent when it added an entry.
                    publishProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (c.moveToNext());
        }
        c.close();
        return baseFile;
    }

    /**
     * Lists external images from MediaStore. A row is kept under the same rules as the other media
     * collectors: a non-null path, a positive size and a file that still exists.
     */
    private ArrayList<LayoutElementParcelable> listAllImage(ArrayList<LayoutElementParcelable>
                                                                    baseFile) {
        if (baseFile == null) {
            baseFile = new ArrayList<>();
        }
        Uri imageUri = MediaStore.Images.Media.getContentUri("external");
        if (imageUri != null) {
            String[] projection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DATE_MODIFIED
            };
            Cursor c = mContext.getContentResolver().query(imageUri, projection, null, null,
                    null);

            if (c == null) {
                return baseFile;
            }
            int count = c.getCount();

            if (count > 0 && c.moveToFirst()) {
                do {
                    if (isCancelled()) {
                        c.close();
                        break;
                    }
                    String data = c.getString(c.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    long length = c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns
                            .SIZE));
                    if (data != null && length > 0) {
                        File file = new File(data);
                        addLayoutElementParcelable(baseFile, file);

                    }
                } while (c.moveToNext());
            }
            c.close();
        }
        return baseFile;
    }


    /**
     * Wraps a list in the Pair type that doInBackground returns, always tagged OpenMode.FILE.
     */
    private Pair<OpenMode, ArrayList<LayoutElementParcelable>> getLoadFileResult(ArrayList<LayoutElementParcelable> app_datas) {
        return new Pair<OpenMode, ArrayList<LayoutElementParcelable>>(OpenMode.FILE, app_datas);
    }

    /**
     * 只读取给定目录的第一层
     */
    private ArrayList<LayoutElementParcelable> listFile(List<String> fileDialogueList, List<String>
            validFileSuffix, ArrayList<LayoutElementParcelable> baseFile) {
        // Reads only the direct children of each listed folder and never descends. Folders that
        // are missing or unreadable are skipped, and the given list is returned as the same
        // object.
        for (String s : fileDialogueList) {
            if (isCancelled()) {
                break;
            }
            File file1 = new File(s);
            File[] files2 = file1.listFiles();
            if (file1.exists() && files2 != null) {
                for (File file2 : files2) {
                    if (isCancelled()) {
                        break;
                    }

                    // With a non-empty filter a child is kept only if its final suffix is in the
                    // list. Children are not tested for being directories, so a folder whose name
                    // ends in a listed suffix is also added.
                    if (validFileSuffix != null && validFileSuffix.size() != 0) {
                        String filename = file2.getName();
                        // indexOf rules out names with no dot; lastIndexOf then takes the last
                        // suffix. For example, clip.final.mp4 gives .mp4, while README is skipped.
                        // The contains test is case-sensitive, so .MP4 does not match .mp4.
                        int start = filename.indexOf(".");
                        if (start != -1) {
                            start = filename.lastIndexOf(".");
                            String fileSuffix = filename.substring(start);
                            if (validFileSuffix.contains(fileSuffix)) {
                                addLayoutElementParcelable(baseFile, file2);

                            }
                        }
                    } else {
                        addLayoutElementParcelable(baseFile, file2);

                    }
                }
            }
        }
        return baseFile;
    }

    /**
     * Convenience form with traverse set to true, so the whole tree under rootPath is walked.
     */
    private void listFileTraverse(String rootPath, List<String> validFileSuffix,
                                  ArrayList<LayoutElementParcelable> baseFile) {
        listFileTraverse(rootPath, validFileSuffix, baseFile, true);
    }

    /**
     * Adds files under rootPath to baseFile, applying the suffix filter. A path that is missing or
     * not a directory adds nothing, and a null listing returns quietly.
     */
    private void listFileTraverse(String rootPath, List<String> validFileSuffix,
                                  ArrayList<LayoutElementParcelable> baseFile,
                                  boolean traverse) {
        File root = new File(rootPath);
        if (root.exists() && root.isDirectory()) {
            File[] files = root.listFiles();
            if (files == null)
                return;
            for (File f : files) {
                if (isCancelled()) {
                    break;
                }
                // Recursion goes through the three-argument form, so nested folders are always
                // walked fully. With traverse false, subfolders fall into the else branch instead:
                // they are added when there is no filter, or when their name ends in a listed
                // suffix.
                if (f.isDirectory() && traverse) {
                    listFileTraverse(f.getPath(), validFileSuffix, baseFile);
                } else {
                    if (validFileSuffix != null && validFileSuffix.size() != 0) {
                        String filename = f.getName();
                        int start = filename.indexOf(".");
                        if (start != -1) {
                            start = filename.lastIndexOf(".");
                            String fileSuffix = filename.substring(start);
                            if (validFileSuffix.contains(fileSuffix)) {
                                addLayoutElementParcelable(baseFile, f);

                            }
                        }
                    } else {
                        addLayoutElementParcelable(baseFile, f);

                    }
                }
            }
        }
    }

    /**
     * 视频文件的缩略图怎么获取，缩略图存到哪里了？
     */
    private ArrayList<LayoutElementParcelable> listVideo(File[] files) {
        return null;
    }


    /**
     * Turns a file into a list entry. It returns null when the file no longer exists or
     * RootHelper.generateBaseFile returns null. Otherwise it builds the entry, picks an icon, adds
     * the size to totalSize, appends the entry and signals progress.
     */
    private LayoutElementParcelable addLayoutElementParcelable(ArrayList<LayoutElementParcelable> elementParcelables, File f) {
        if (!f.exists()) {
            return null;
        }
        HybridFileParcelable baseFile1 = RootHelper.generateBaseFile(new File(f.getPath()), false);
        if (baseFile1 != null) {
            LayoutElementParcelable s = createListParcelables(baseFile1);
            // Paths ending in .apk get the icon stored inside the archive; all other paths get a
            // fixed icon chosen by suffix.
            if (f.getPath().endsWith(".apk")) {
                s.icon = getApkIcon(f.getPath());
            } else {
                s.icon = getFileIcon(f);
            }
            // totalSize grows before the entry is appended.
            totalSize += s.longSize;
            // A failure while appending is printed, and null is returned instead of the entry.
            try {
                elementParcelables.add(s);
                publishProgress();
                return s;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }
        return null;
    }

    /**
     * Picks an icon from the path suffix. The tests run in order and the first match wins. Some
     * tests include the dot and some do not; for example, a.docx matches docx. A path matching
     * none gets the default icon, and an empty path gets the text icon.
     */
    private Drawable getFileIcon(File f) {
        String name = f.getPath();
        if (TextUtils.isEmpty(name))
            return createDrawable(R.drawable.icon_text);
        if (name.endsWith(".doc") || name.endsWith("docx")) {
            return createDrawable(R.drawable.icon_word);
        } else if (name.endsWith("xls") || name.endsWith("xlsx")) {
            return createDrawable(R.drawable.icon_xls);
        } else if (name.endsWith("pdf")) {
            return createDrawable(R.drawable.icon_pdf);
        } else if (name.endsWith("ppt") || name.endsWith("pptx")) {
            return createDrawable(R.drawable.icon_ppt);
        } else if (name.endsWith("amr") || name.endsWith("mp3")) {
            return createDrawable(R.drawable.icon_music_item);
        } else if (name.endsWith(".mp4")) {
            return createDrawable(R.drawable.icon_short_video);
        } else if (name.endsWith(".7z")) {
            return createDrawable(R.drawable.icon_file_7z);
        } else if (name.endsWith(".rar")) {
            return createDrawable(R.drawable.icon_file_rar);
        } else if (name.endsWith(".zip")) {
            return createDrawable(R.drawable.icon_file_zip);
        } else if (name.endsWith(".txt")) {
            return createDrawable(R.drawable.icon_text);
        } else if (name.equals(".apk")) {
            return getApkIcon(f.getPath());
        } else {
            return createDrawable(R.drawable.icon_file_default);
        }
    }

    /**
     * Returns null when there is no context; otherwise it loads the drawable resource.
     */
    private Drawable createDrawable(int drawRes) {
        if (mContext == null)
            return null;
        return mContext.getResources().getDrawable(drawRes);
    }

    /**
     * Lists every external file that MediaStore reports as larger than 10 * 1024 * 1024 = 10485760
     * bytes. The trailing l makes the product a long. Sorting is left to the caller.
     */
    private ArrayList<LayoutElementParcelable> listBigFile(ArrayList<LayoutElementParcelable>
                                                                   baseFile) {
        if (baseFile == null) {
            baseFile = new ArrayList<>();
        }
        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
        };
        // 大于10MB的文件
        String desc = MediaStore.Files.FileColumns.SIZE + ">" + (10 * 1024 * 1024l);
        // The threshold is built directly into the selection string, so no selection arguments are
        // passed.
        Cursor mCursor = mContext.getContentResolver().query(MediaStore.Files.getContentUri
                        ("external"), projection, desc, null,
                null);
        if (mCursor == null) {
            return baseFile;
        }
        int count = mCursor.getCount();

        if (count > 0 && mCursor.moveToFirst()) {
            do {
                String data = mCursor.getString(mCursor.getColumnIndex(MediaStore.Files
                        .FileColumns.DATA));
                long length = mCursor.getLong(mCursor.getColumnIndexOrThrow(MediaStore.Files
                        .FileColumns.SIZE));
                if (data != null && length > 0) {
                    File file = new File(data);
                    addLayoutElementParcelable(baseFile, file);

                }
            } while (mCursor.moveToNext());
        }
        mCursor.close();
        return baseFile;
    }

    /**
     * Lists APK files from MediaStore whose path matches %.apk and whose size is above 0. Each
     * entry gets the archive's icon. These entries bypass addLayoutElementParcelable, so the size
     * is added to totalSize here.
     */
    private ArrayList<LayoutElementParcelable> listApks(ArrayList<LayoutElementParcelable>
                                                                baseFile) {
        if (baseFile == null) {
            baseFile = new ArrayList<>();

        }
        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA
        };
        Cursor mCursor = mContext.getContentResolver().query(MediaStore.Files.getContentUri
                        ("external"), projection, MediaStore.Files.FileColumns.DATA + " like ?" +
                        " and " + MediaStore.Files.FileColumns.SIZE
                        + " > 0", new String[]{"%.apk"},
                null);
        if (mCursor == null) {
            return baseFile;
        }
        int count = mCursor.getCount();

        if (count > 0 && mCursor.moveToFirst()) {
            do {
                if (isCancelled()) {
                    mCursor.close();
                    break;
                }
                try {
                    String data = mCursor.getString(mCursor.getColumnIndex(MediaStore.Files
                            .FileColumns.DATA));
                    // SQLite LIKE is case-insensitive for ASCII, so a row such as GAME.APK passes
                    // the query. The case-sensitive endsWith test then drops it.
                    if (data != null && data.endsWith(".apk")) {
                        HybridFileParcelable bf = RootHelper.generateBaseFile(new File(data),
                                false);
                        // Only files with a positive size are kept, and their size is counted in
                        // totalSize before the entry is built.
                        if (bf != null && bf.getSize() > 0) {
                            totalSize += bf.getSize();
                            LayoutElementParcelable lep = createListParcelables(bf);
                            lep.icon = getApkIcon(bf.getPath());
                            if (lep != null) {
                                baseFile.add(lep);
                                publishProgress();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (mCursor.moveToNext());
        }
        mCursor.close();
        return baseFile;
    }

    /**
     * Gathers files modified in the last 30 days in five passes: APKs, images, videos, audio, then
     * documents for each entry of Const.titles. Each entry is tagged with an elementType matching
     * its pass, and all entries go into one list.
     */
    private ArrayList<LayoutElementParcelable> latestFiles(ArrayList<LayoutElementParcelable>
                                                                   baseFile) {
        if (baseFile == null) {
            baseFile = new ArrayList<>();
        }
        // The (long) cast applies to 1000, so the whole product is computed as a long.
        // 1000*60*60*24*30 = 2,592,000,000, which exceeds Integer.MAX_VALUE (2,147,483,647) and
        // would overflow in int arithmetic.
        long days = System.currentTimeMillis() - (long) 1000 * 60 * 60 * 24 * 30;
        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
        };
        // The same APK query as listApks; the 30-day check is applied per row below.
        Cursor mCursor = mContext.getContentResolver().query(MediaStore.Files.getContentUri
                        ("external"), projection, MediaStore.Files.FileColumns.DATA + " like ?" +
                        " and " + MediaStore.Files.FileColumns.SIZE
                        + " > 0", new String[]{"%.apk"},
                null);
        if (mCursor == null) {
            return baseFile;
        }
        int count = mCursor.getCount();

        if (count > 0 && mCursor.moveToFirst()) {
            do {
                if (isCancelled()) {
                    mCursor.close();
                    break;
                }
                try {
                    String data = mCursor.getString(mCursor.getColumnIndex(MediaStore.Files
                            .FileColumns.DATA));
                    File file = new File(data);
                    long length = mCursor.getLong(mCursor.getColumnIndexOrThrow(MediaStore.Files
                            .FileColumns.SIZE));
                    // File.lastModified returns 0 for a missing file, so rows whose file is gone
                    // fail the cutoff. Directories are excluded explicitly.
                    if (data != null && file.isDirectory() == false && length > 0 && file
                            .lastModified() > days) {
                        if (data != null && data.endsWith(".apk")) {
                            HybridFileParcelable bf = RootHelper.generateBaseFile(new File(data),
                                    false);
                            if (bf != null && bf.getSize() > 0) {
                                totalSize += bf.getSize();
                                LayoutElementParcelable lep = createListParcelables(bf);
                                // continue in the do-while still runs mCursor.moveToNext(), so the
                                // scan advances to the next row.
                                if (lep == null)
                                    continue;
                                lep.icon = getApkIcon(bf.getPath());
                                lep.elementType = LayoutElementType.APK;
                                if (lep != null) {
                                    baseFile.add(lep);
                                    publishProgress();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (mCursor.moveToNext());
        }
        mCursor.close();

        // Second pass: images modified since the cutoff are added and tagged PICTURE.
        Uri imageUri = MediaStore.Images.Media.getContentUri("external");
        if (imageUri != null) {
            String[] projection1 = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DATE_MODIFIED
            };
            Cursor c = mContext.getContentResolver().query(imageUri, projection1, null, null,
                    null);

            // A null cursor here returns immediately, so the video, audio and document passes are
            // skipped.
            if (c == null) {
                return baseFile;
            }
            int count1 = c.getCount();

            if (count1 > 0 && c.moveToFirst()) {
                do {
                    if (isCancelled()) {
                        c.close();
                        break;
                    }
                    String data = c.getString(c.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    long length = c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns
                            .SIZE));
                    File file = data != null ? new File(data) : null;
                    if (data != null && length > 0 && file.lastModified() > days) {
                        LayoutElementParcelable addLayoutElementParcelable =
                                addLayoutElementParcelable(baseFile, new File
                                        (data));
                        if (addLayoutElementParcelable != null)
                            addLayoutElementParcelable.elementType = LayoutElementType
                                    .PICTURE;
                    }
                } while (c.moveToNext());
            }
            c.close();
        }

        // Third pass: videos modified since the cutoff are added and tagged VIDEO. Their thumbnail
        // path is looked up the same way as in listAllVideo.
        String[] thuProjection = new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video
                .Thumbnails.VIDEO_ID};
        String path = MediaStore.Files.FileColumns.DATA;

        String[] projection1 = new String[]{
                MediaStore.Files.FileColumns._ID,
                path,
                MediaStore.Video.Media.DURATION,
                MediaStore.Files.FileColumns.SIZE
        };

        Cursor c = mContext.getContentResolver().query(MediaStore.Video.Media
                .EXTERNAL_CONTENT_URI, projection1, null, null, null);

        if (c == null) {
            return baseFile;
        }
        int count1 = c.getCount();

        if (count1 > 0 && c.moveToFirst()) {
            do {
                if (isCancelled()) {
                    c.close();
                    break;
                }
                try {
                    int video_id = c.getInt(c.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    Cursor thumbnails = mContext.getContentResolver().query(MediaStore.Video
                                    .Thumbnails.EXTERNAL_CONTENT_URI, thuProjection,
                            MediaStore.Video.Thumbnails.VIDEO_ID + "=" + video_id, null, null);
                    String thumbnail = null;
                    if (thumbnails != null && thumbnails.moveToFirst()) {
                        thumbnail = thumbnails.getString(thumbnails.getColumnIndex
                                (MediaStore.Video.Thumbnails.DATA));
                    }
                    thumbnails.close();
                    String data = c.getString(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    long length = c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns
                            .SIZE));
                    File file = data != null ? new File(data) : null;
                    if (data != null && length > 0 && file.lastModified() > days) {
                        LayoutElementParcelable addLayoutElementParcelable =
                                addLayoutElementParcelable(baseFile, new File
                                (data));
                        if (addLayoutElementParcelable == null)
                            continue;
                        addLayoutElementParcelable.thumbnails = thumbnail;
                        addLayoutElementParcelable.elementType = LayoutElementType.VIDEO;
                    }
                    publishProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (c.moveToNext());
        }
        c.close();
        String[] projection2 = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
        };
        // Fourth pass: audio files modified since the cutoff are added and tagged MUSIC.
        Cursor mCursor1 = mContext.getContentResolver().query(MediaStore.Audio.Media
                .EXTERNAL_CONTENT_URI, projection2, null, null, MediaStore.Audio.Media.TITLE_KEY);

        if (mCursor1 == null) {
            return baseFile;
        }
        int count2 = mCursor1.getCount();

        if (count2 > 0 && mCursor1.moveToFirst()) {
            do {
                if (isCancelled()) {
                    mCursor1.close();
                    break;
                }
                String data = mCursor1.getString(mCursor1.getColumnIndex(MediaStore.Files.FileColumns
                        .DATA));
                long length = mCursor1.getLong(mCursor1.getColumnIndexOrThrow(MediaStore.Files
                        .FileColumns.SIZE));
                File file = data != null ? new File(data) : null;
                if (data != null && length > 0 && file.lastModified() > days) {
                    LayoutElementParcelable addLayoutElementParcelable = addLayoutElementParcelable
                            (baseFile, new File(data));
                    if (addLayoutElementParcelable != null) {
                        addLayoutElementParcelable.elementType = LayoutElementType.MUSIC;
                    }
                }
            } while (mCursor1.moveToNext());
        }
        mCursor1.close();
        // Last pass: each entry of Const.titles picks LIKE patterns as in listDocument. A title
        // outside DOC, PDF, PPT and XLS ends the method at once and returns what has been gathered
        // so far. Matches are tagged DOCUMENG.
        for (String s : Const.titles) {
            projection2 = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore
                    .Files.FileColumns.SIZE};
            String select;
            String[] selectionArgs = null;
            if (s.equals("DOC")) {
                select = MediaStore.Files.FileColumns.DATA + " like ?" +
                        " OR " + MediaStore.Files.FileColumns.DATA + " like ?";
                selectionArgs = new String[]{"%doc", "%docx"};
            } else if (s.equals("PDF")) {
                select = MediaStore.Files.FileColumns.DATA + " like ?";
                selectionArgs = new String[]{"%pdf"};
            } else if (s.equals("PPT")) {
                select = MediaStore.Files.FileColumns.DATA + " like ?" +
                        " OR " + MediaStore.Files.FileColumns.DATA + " like ?";
                selectionArgs = new String[]{"%ppt", "%pptx"};
            } else if (s.equals("XLS")) {
                select = MediaStore.Files.FileColumns.DATA + " like ?" +
                        " OR " + MediaStore.Files.FileColumns.DATA + " like ?";
                selectionArgs = new String[]{"%.xls", "%.xlsx"};
            } else {
                return baseFile;
            }
            Cursor c2 = mContext.getContentResolver().query(MediaStore.Files.getContentUri
                            ("external"), projection2, select, selectionArgs,
                    MediaStore.Audio.Media.TITLE_KEY);

            // A null cursor ends the whole method, so any later titles are not queried.
            if (c2 == null) {
                return baseFile;
            }
            int count4 = c2.getCount();

            if (count4 > 0 && c2.moveToFirst()) {
                do {
                    try {
                        if (isCancelled()) {
                            c2.close();
                            break;
                        }
                        String data = c2.getString(c2.getColumnIndex(MediaStore.Files.FileColumns
                                .DATA));
                        long length = c2.getLong(c2.getColumnIndexOrThrow(MediaStore.Files
                                .FileColumns
                                .SIZE));
                        File file = data != null ? new File(data) : null;
                        if (data != null && length > 0 && file.lastModified() > days) {
                            LayoutElementParcelable addLayoutElementParcelable =
                                    addLayoutElementParcelable(baseFile, new File
                                    (data));
                            if (addLayoutElementParcelable != null) {
                                addLayoutElementParcelable.elementType = LayoutElementType
                                        .DOCUMENG;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (c2.moveToNext());
            }
            c2.close();
        }
        return baseFile;
    }

    /**
     * Copies name, path, permission, directory flag and date from the HybridFileParcelable. A size
     * of -1 is treated as unknown: longSize stays 0 and the display size stays empty. Otherwise
     * Formatter.formatFileSize gives a human-readable string for the context's locale.
     */
    private LayoutElementParcelable createListParcelables(HybridFileParcelable baseFile) {
        long longSize = 0;
        String Size = "";
        if (baseFile.getSize() != -1) {
            try {
                longSize = baseFile.getSize();
                Size = Formatter.formatFileSize(mContext, longSize);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return new LayoutElementParcelable(baseFile.getName(), baseFile.getPath(), baseFile
                .getPermission(), Size, baseFile.isDirectory(), baseFile.getDate(), longSize);
    }

    /**
     * Reads the package info from an APK that need not be installed. Setting sourceDir and
     * publicSourceDir to the archive path lets loadIcon read the icon from that file. It returns
     * null when the archive cannot be parsed or an OutOfMemoryError occurs.
     */
    private Drawable getApkIcon(String path) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            final ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            try {
                return appInfo.loadIcon(pm);
            } catch (final OutOfMemoryError e) {
                Log.e("ApkIconLoader", e.toString());
            }
        }
        return null;
    }

    /**
     * Runs on the UI thread after doInBackground returns; AsyncTask does not call it for a
     * cancelled task. The Pair goes to listener, then totalSize goes to onAsyncTaskFinished2, each
     * only if set.
     */
    @Override
    protected void onPostExecute(Pair<OpenMode, ArrayList<LayoutElementParcelable>> o) {
        super.onPostExecute(o);

        if (listener != null)
            listener.onAsyncTaskFinished(o);
        if (onAsyncTaskFinished2 != null) onAsyncTaskFinished2.onAsyncTaskFinished(totalSize);
    }

    /**
     * Runs on the UI thread for each publishProgress call. No values are carried, so the callback
     * only learns that the list has grown.
     */
    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);

        if (onAsyncTaskProgressUpdate != null) onAsyncTaskProgressUpdate.onProgressUpdate();
    }

    /**
     * Set this before the task executes if the listener should see every update from the start of
     * the run.
     */
    public void setOnAsyncTaskProgressUpdate(OnAsyncTaskProgressUpdate onAsyncTaskProgressUpdate) {
        this.onAsyncTaskProgressUpdate = onAsyncTaskProgressUpdate;
    }

    /**
     * Stops the Pair and progress callbacks from reaching their receivers, for example once a
     * screen is gone. onAsyncTaskFinished2 is not cleared, so the total-size callback still fires.
     */
    @Override
    public void removeListener() {
        this.listener = null;
        this.onAsyncTaskProgressUpdate = null;
    }

    /**
     * Can be set after construction, for example with constructors that only take listener; it is
     * read once in onPostExecute.
     */
    public void setOnAsyncTaskFinished2(OnAsyncTaskFinished2 onAsyncTaskFinished2) {
        this.onAsyncTaskFinished2 = onAsyncTaskFinished2;
    }
}
