/*
 * Scans the device's MediaStore on a background thread for images and APKs modified in the last 30
 * days, all videos, all audio, and the document kinds named in Const.titles. Each existing,
 * non-empty file becomes a LayoutElementParcelable with an icon, and is published as progress so
 * the OnAsyncTaskProgressUpdate3 listener receives it on the main thread. Byte sizes are summed in
 * totalSize and delivered once to OnAsyncTaskFinished when the scan ends. Listeners should be set
 * before execute. Each row checks for cancellation, and a cancelled scan drops both listeners.
 */
package com.obsavex.clear.asynctasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.obsavex.clear.Const;
import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.adapter.LayoutElementType;
import com.obsavex.clear.filemanager.HybridFileParcelable;
import com.obsavex.clear.filemanager.RootHelper;

import java.io.File;

public class LoadLastFilesTask extends AsyncTask<Void, LayoutElementParcelable, Void>{

    /**
     * Used for the content resolver, resources and package manager, so every query and icon lookup
     * depends on it.
     */
    private Context mContext;
    private OnAsyncTaskProgressUpdate3 onAsyncTaskProgressUpdate3;
    private OnAsyncTaskFinished onAsyncTaskFinished;

    /**
     * Running sum of the byte sizes of published items. It is written on the background thread and
     * read in onPostExecute after doInBackground returns.
     */
    private long totalSize;

    public LoadLastFilesTask(Context context){
        mContext = context;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // Reset here so each run reports only its own items.
        totalSize = 0;
        latestFile();

        return null;
    }

    /**
     * Runs five groups of queries in a fixed order: images, videos, APKs, audio, then documents.
     * Each row goes through crateLayoutElementParcelable, which publishes it. The group order is
     * the order in which items reach the listener.
     */
    private void latestFile() {
        int days = 30;
        long milliSecondChangeToDay = 24 * 60 * 60 * 1000;
        long currentTime = System.currentTimeMillis();
        // DATE_MODIFIED is stored in seconds, so the cutoff is converted from milliseconds.
        // Because milliSecondChangeToDay is a long, days * milliSecondChangeToDay is 2,592,000,000
        // with no int overflow. For example, a currentTime of 3,000,000,000 ms gives
        // (3,000,000,000 - 2,592,000,000) / 1000 = 408,000 s.
        long beforeTime = ((currentTime - days * milliSecondChangeToDay)) / 1000;
        String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED};
        String selection = MediaStore.Images.Media.DATE_MODIFIED + " > " + beforeTime;
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.getContentUri("external"), projection, selection, null, null);
        // The getCount check skips empty results, and a null cursor from a failed query skips the
        // whole group.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                // On cancellation both listeners are cleared, so queued progress items and the
                // finish callback are no longer delivered. The break only leaves this cursor's
                // loop; the later queries still run.
                if (isCancelled()) {
                    if (onAsyncTaskFinished != null){
                        onAsyncTaskFinished = null;
                    }
                    if (onAsyncTaskProgressUpdate3 != null) {
                        onAsyncTaskProgressUpdate3 = null;
                    }
                    cursor.close();
                    break;
                }
                int colnumIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String path = cursor.getString(colnumIndex);
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));

                LayoutElementParcelable elementParcelable = crateLayoutElementParcelable(path, size);
                if (elementParcelable != null) {
                    // The returned element is the same object just passed to publishProgress, so
                    // the type is set on the published item.
                    elementParcelable.elementType = LayoutElementType.PICTURE;
                }

            } while (cursor.moveToNext());
            cursor.close();
        }

        String[] thumbColumns = {MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};
        String[] mediaColumns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.Media.SIZE};

        // Unlike the image query, this one has no date filter, so every video is listed.
        Cursor cursor_images = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaColumns, null, null, null);
        if (cursor_images != null && cursor_images.getCount() > 0 && cursor_images.moveToFirst()) {
            do {
                if (isCancelled()) {
                    if (onAsyncTaskFinished != null){
                        onAsyncTaskFinished = null;
                    }
                    if (onAsyncTaskProgressUpdate3 != null) {
                        onAsyncTaskProgressUpdate3 = null;
                    }
                    cursor_images.close();
                    break;
                }
                try {
                    int id = cursor_images.getInt(cursor_images.getColumnIndex(MediaStore.Video.Media._ID));
                    // A separate lookup per video finds its thumbnail file by VIDEO_ID. When no
                    // thumbnail row exists, thumbUrl stays null.
                    Cursor thumb = mContext.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id, null, null);
                    String thumbUrl = null;
                    if (thumb != null && thumb.moveToFirst()) {
                        thumbUrl = thumb.getString(thumb.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                    }
                    thumb.close();

                    //Data
                    String data = cursor_images.getString(cursor_images.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    long size = cursor_images.getLong(cursor_images.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    LayoutElementParcelable elementParcelable = crateLayoutElementParcelable(data, size);
                    if (elementParcelable != null) {
                        elementParcelable.thumbnails = thumbUrl;
                        elementParcelable.elementType = LayoutElementType.VIDEO;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursor_images.moveToNext());
            cursor_images.close();
        }

        String[] projectionApk = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED};
        // Combines a LIKE on the path, bound to the "%.apk" argument, with the same 30-day cutoff
        // used for images.
        String mSelectionApk = MediaStore.Files.FileColumns.DATA + " like ? and " + MediaStore.Files.FileColumns.DATE_MODIFIED + " > " + beforeTime;
        String[] mSelectionArgsApk = new String[]{"%.apk"};

        Cursor cursorAPK = mContext.getContentResolver().query(MediaStore.Files.getContentUri("external"), projectionApk, mSelectionApk, mSelectionArgsApk, null);
        if (cursorAPK != null && cursorAPK.getCount() > 0 && cursorAPK.moveToFirst()) {
            do {
                if (isCancelled()) {
                    if (onAsyncTaskFinished != null){
                        onAsyncTaskFinished = null;
                    }
                    if (onAsyncTaskProgressUpdate3 != null) {
                        onAsyncTaskProgressUpdate3 = null;
                    }
                    cursorAPK.close();
                    break;
                }
                try {
                    int colnumIndex = cursorAPK.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                    String path = cursorAPK.getString(colnumIndex);
                    long size = cursorAPK.getLong(cursorAPK.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));

                    LayoutElementParcelable elementParcelable = crateLayoutElementParcelable(path, size);
                    if (elementParcelable != null) {
                        elementParcelable.elementType = LayoutElementType.APK;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (cursorAPK.moveToNext());
            cursorAPK.close();
        }

        String[] projectionMusic = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE};
        String sortOrderMusic = MediaStore.Audio.Media.TITLE_KEY;
        // Audio takes every track with no date filter, ordered by TITLE_KEY.
        Cursor cursorMusic = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projectionMusic, null, null, sortOrderMusic);
        if (cursorMusic != null && cursorMusic.getCount() > 0 && cursorMusic.moveToFirst()) {
            do {
                if (isCancelled()) {
                    if (onAsyncTaskFinished != null){
                        onAsyncTaskFinished = null;
                    }
                    if (onAsyncTaskProgressUpdate3 != null) {
                        onAsyncTaskProgressUpdate3 = null;
                    }
                    cursorMusic.close();
                    break;
                }
                int colnumIndex = cursorMusic.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                String path = cursorMusic.getString(colnumIndex);
                long size = cursorMusic.getLong(cursorMusic.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));

                LayoutElementParcelable elementParcelable = crateLayoutElementParcelable(path, size);
                if (elementParcelable != null) {
                    elementParcelable.elementType = LayoutElementType.MUSIC;
                }

            } while (cursorMusic.moveToNext());

            cursorMusic.close();
        }

        String[] mediaProjections = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE};
        String mSelection = null;
        String sortOrder = MediaStore.Audio.Media.TITLE_KEY;
        String[] mSelectionArgs = null;
        String allFileUrl = MediaStore.Files.FileColumns.DATA;

        // Each known title builds its own path-suffix selection. The first title that is not DOC,
        // PDF, PPT or XLS stops the loop, so any titles after it are not queried.
        for (String type : Const.titles) {
            if (type.equals("DOC")) {
                mSelection = MediaStore.Images.Media.DATA + " like ?" + " OR " + MediaStore.Images.Media.DATA + " like ?";
                // "%doc" and "%docx" match any path ending in those letters, with or without a
                // dot.
                mSelectionArgs = new String[]{"%doc", "%docx"};
            } else if (type.equals("PDF")) {
                mSelection = MediaStore.Images.Media.DATA + " like ?";
                mSelectionArgs = new String[]{"%pdf"};
            } else if (type.equals("PPT")) {
                mSelection = MediaStore.Images.Media.DATA + " like ?" + " OR " + MediaStore.Images.Media.DATA + " like ?";
                mSelectionArgs = new String[]{"%ppt", "%pptx"};
            } else if (type.equals("XLS")) {
                mSelection = MediaStore.Images.Media.DATA + " like ?" + " OR " + MediaStore.Images.Media.DATA + " like ?";
                // Unlike the other kinds, these patterns include the dot, so only ".xls" and
                // ".xlsx" endings match.
                mSelectionArgs = new String[]{"%.xls", "%.xlsx"};
            } else {
                break;
            }

            // Queries the generic Files table, because documents are not a dedicated media type.
            Cursor cursor_pdf = mContext.getContentResolver().query(MediaStore.Files.getContentUri("external"), mediaProjections, mSelection, mSelectionArgs, sortOrder);
            if (cursor_pdf != null && cursor_pdf.getCount() > 0 && cursor_pdf.moveToFirst()) {
                do {
                    if (isCancelled()) {
                        if (onAsyncTaskFinished != null){
                            onAsyncTaskFinished = null;
                        }
                        if (onAsyncTaskProgressUpdate3 != null) {
                            onAsyncTaskProgressUpdate3 = null;
                        }
                        cursor_pdf.close();
                        break;
                    }
                    try {
                        int colnumIndex = cursor_pdf.getColumnIndex(allFileUrl);
                        String path = cursor_pdf.getString(colnumIndex);
                        long size = cursor_pdf.getLong(cursor_pdf.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));

                        LayoutElementParcelable elementParcelable = crateLayoutElementParcelable(path, size);
                        if (elementParcelable != null) {
                            elementParcelable.elementType = LayoutElementType.DOCUMENG;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cursor_pdf.moveToNext());

                cursor_pdf.close();
            }
        }
    }

    /**
     * Returns null when the file no longer exists on disk, when MediaStore reports a size of 0, or
     * when RootHelper cannot build a base file. Otherwise it attaches an icon, adds the size to
     * totalSize and publishes the element. totalSize grows before publishProgress, so an exception
     * there leaves the size counted even though null is returned.
     */
    private LayoutElementParcelable crateLayoutElementParcelable(String path, long size){
        File mFile = new File(path);
        if (!mFile.exists() || size == 0){
            return null;
        }
        HybridFileParcelable hybridFileParcelable = RootHelper.generateBaseFile(mFile, false);
        if (hybridFileParcelable == null){
            return null;
        }
        LayoutElementParcelable elementParcelable = createListParcelables(hybridFileParcelable);
        // APKs get their own embedded launcher icon. All other files get a static icon chosen by
        // extension.
        if (path.endsWith(".apk")){
            elementParcelable.icon = getApkIcon(path);
        }else{
            elementParcelable.icon = getFileIcon(mFile);
        }
        totalSize += elementParcelable.longSize;
        try {
            publishProgress(elementParcelable);
            return elementParcelable;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Picks a drawable by the path's ending, testing in the order written, so the first match
     * wins. An empty path gives the text icon, and any unmatched ending gives the default file
     * icon.
     */
    private Drawable getFileIcon(File file) {
        String filePath = file.getPath();
        if (TextUtils.isEmpty(filePath)){
            return createDrawable(R.drawable.icon_text);
        }

        // Word and spreadsheet endings are matched without a dot, so a path such as "notedocx"
        // also matches.
        if (filePath.endsWith(".doc") || filePath.endsWith("docx")) {
            return createDrawable(R.drawable.icon_word);
        } else if (filePath.endsWith("xls") || filePath.endsWith("xlsx")) {
            return createDrawable(R.drawable.icon_xls);
        } else if (filePath.endsWith("pdf")) {
            return createDrawable(R.drawable.icon_pdf);
        } else if (filePath.endsWith("ppt") || filePath.endsWith("pptx")) {
            return createDrawable(R.drawable.icon_ppt);
        } else if (filePath.endsWith("amr") || filePath.endsWith("mp3")) {
            return createDrawable(R.drawable.icon_music_item);
        } else if (filePath.endsWith(".mp4")) {
            return createDrawable(R.drawable.icon_short_video);
        } else if (filePath.endsWith(".7z")) {
            return createDrawable(R.drawable.icon_file_7z);
        } else if (filePath.endsWith(".rar")) {
            return createDrawable(R.drawable.icon_file_rar);
        } else if (filePath.endsWith(".zip")) {
            return createDrawable(R.drawable.icon_file_zip);
        } else if (filePath.endsWith(".txt")) {
            return createDrawable(R.drawable.icon_text);
        } else if (filePath.equals(".apk")) {
            return getApkIcon(file.getPath());
        } else {
            return createDrawable(R.drawable.icon_file_default);
        }
    }

    /**
     * Returns null when there is no context, leaving the element without an icon instead of
     * throwing.
     */
    private Drawable createDrawable(int id){
        if (mContext == null){
            return null;
        }
        return mContext.getResources().getDrawable(id);
    }

    /**
     * Parses the archive without installing it. Returns null when the file cannot be parsed as a
     * package, or when loading the icon runs out of memory.
     */
    private Drawable getApkIcon(String sourceDir){
        PackageManager pm = mContext.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(sourceDir, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            final ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Pointing both source paths at the archive lets loadIcon read the icon from the APK
            // file itself.
            appInfo.sourceDir = sourceDir;
            appInfo.publicSourceDir = sourceDir;
            try {
                Drawable icon = appInfo.loadIcon(pm);
                return icon;
            } catch (OutOfMemoryError e) {
                Log.e("ApkIconLoader", e.toString());
            }
        }
        return null;
    }

    /**
     * Copies name, path, permission, directory flag, date and size from the base file. A size of
     * -1 is treated as unknown and leaves size 0 with an empty size string. Otherwise Formatter
     * turns the byte count into a locale-aware string such as "1.5 MB" for display.
     */
    private LayoutElementParcelable createListParcelables(HybridFileParcelable baseFile) {
        long size = 0;
        String sizeString = "";
        if (baseFile.getSize() != -1) {
            try {
                size = baseFile.getSize();
                sizeString = Formatter.formatFileSize(mContext, baseFile.getSize());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        LayoutElementParcelable layoutElement = new LayoutElementParcelable(baseFile.getName(),
                baseFile.getPath(), baseFile.getPermission(),
                sizeString, baseFile.isDirectory(), baseFile.getDate(), size);
        return layoutElement;
    }

    @Override
    protected void onProgressUpdate(LayoutElementParcelable... values) {
        super.onProgressUpdate(values);
        //更新
        if (onAsyncTaskProgressUpdate3 != null){
            onAsyncTaskProgressUpdate3.onProgressUpdate(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        //完成
        if (onAsyncTaskFinished != null){
            onAsyncTaskFinished.onAsyncTaskFinished(totalSize);
        }
    }

    /**
     * Setting the listener after the task starts means items published before that point are
     * missed.
     */
    public void setOnAsyncTaskProgressUpdate3(OnAsyncTaskProgressUpdate3 onAsyncTaskProgressUpdate3) {
        this.onAsyncTaskProgressUpdate3 = onAsyncTaskProgressUpdate3;
    }

    /**
     * Receives the final total in bytes. It is cleared if the scan is cancelled.
     */
    public void setOnAsyncTaskFinished(OnAsyncTaskFinished onAsyncTaskFinished) {
        this.onAsyncTaskFinished = onAsyncTaskFinished;
    }
}
