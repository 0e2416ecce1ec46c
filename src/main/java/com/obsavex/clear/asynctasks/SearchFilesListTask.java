/*
 * Searches the external MediaStore file index for files whose names contain a given string and
 * returns them as LayoutElementParcelable rows for display. doInBackground takes the first execute
 * argument as the search text and runs the name query; every hit passes through
 * addLayoutElementParcelable, which builds the row via RootHelper.generateBaseFile and
 * createListParcelables, drops empty entries and attaches an icon chosen by extension or read from
 * an APK. Other helpers build the same kind of list from the image index, the APK entries of the
 * file index, or direct and recursive directory listings filtered by extension. onPostExecute
 * passes the list to the listener on the main thread unless removeListener has cleared it.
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

import com.obsavex.clear.R;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.filemanager.HybridFileParcelable;
import com.obsavex.clear.filemanager.RootHelper;
import com.obsavex.clear.ui.manager.RemoveListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchFilesListTask extends AsyncTask<String, Void, ArrayList<LayoutElementParcelable>> implements RemoveListener {
    //搜索文件夹和文件监听器
    private OnAsyncTaskFinished<ArrayList<LayoutElementParcelable>> listener;
    /**
     * Used for content queries, drawables, size text and APK parsing; only createDrawable checks
     * it for null.
     */
    private Context mContext;
    private String fileType;
    private int deepclearType;

    public SearchFilesListTask(Context context, OnAsyncTaskFinished<ArrayList<LayoutElementParcelable>> listener) {
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected ArrayList<LayoutElementParcelable> doInBackground(String... voids) {
        // execute must be called with at least one string; the first is the search text and any
        // others are ignored, and with no arguments voids[0] throws.
        String fileName = voids[0];
        return listFile(fileName);
    }

    /**
     * Lists every indexed external image with a non-null path and a positive recorded size, in the
     * order the provider returns them; an empty list is returned when the query gives no cursor.
     */
    private ArrayList<LayoutElementParcelable> listAllImage() {

        ArrayList<LayoutElementParcelable> files = new ArrayList<>();
        if (MediaStore.Images.Media.getContentUri("external") == null) {
            return files;
        }

        String[] projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED};

        Cursor cursor = this.mContext.getContentResolver().query(MediaStore.Images.Media.getContentUri("external"), projection, null, null, null);
        if (cursor == null) {
            return files;
        }
        // An empty cursor skips the do-while, which would otherwise read a row that does not
        // exist.
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));

                // The index size is checked here, and addLayoutElementParcelable checks the size
                // again from the file itself.
                if (filePath != null && size > 0) {
                    File file = new File(filePath);
                    addLayoutElementParcelable(files, file);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();

        return files;
    }

    /**
     * Lists the direct children of each directory in relist, keeping those whose extension, taken
     * from the last dot and including it, is in filesList; a null or empty filesList keeps all
     * children. For example a.tar.gz yields .gz, so filesList must hold ".gz" to match, and names
     * without a dot never match a filter.
     */
    private ArrayList<LayoutElementParcelable> listFile(List<String> relist, final List<String> filesList) {
        ArrayList<LayoutElementParcelable> list = new ArrayList<>();
        for (String path : relist) {
            File f1 = new File(path);
            File[] children = f1.listFiles();
            if (f1.exists() && children != null) {

                for (File weChatSon : children) {
                    if (filesList != null && filesList.size() != 0) {
                        String name = weChatSon.getName();
                        if (name.indexOf(".") != -1) {
                            String subName = name.substring(name.lastIndexOf("."));
                            if (filesList.contains(subName)) {
                                addLayoutElementParcelable(list, weChatSon);
                            }
                        }
                    } else {
                        addLayoutElementParcelable(list, weChatSon);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Recursive form that always descends into subdirectories.
     */
    private void listFileTraverse(String path, final List<String> filesList, ArrayList<LayoutElementParcelable> list) {
        listFileTraverse(path, filesList, list, true);
    }

    /**
     * Walks path and appends matching files to list, using the same extension rule as the direct
     * listing. isTraverse applies only at the first level, since nested calls go through the
     * three-argument overload, which passes true; with false, subdirectories are run through the
     * filter as entries instead of being entered.
     */
    private void listFileTraverse(String path, final List<String> filesList, ArrayList<LayoutElementParcelable> list, boolean isTraverse) {
        File f1 = new File(path);
        File[] children = f1.listFiles();
        // Missing, non-directory or unreadable paths return without touching list.
        if (!f1.exists() || !f1.isDirectory() || children == null) {
            return;
        }
        for (File weChatSon : children) {
            if (weChatSon.isDirectory() && isTraverse) {
                listFileTraverse(weChatSon.getPath(), filesList, list);
            } else {
                if (filesList != null && filesList.size() != 0) {
                    String name = weChatSon.getName();
                    if (name.indexOf(".") != -1) {
                        String subName = name.substring(name.lastIndexOf("."));
                        if (filesList.contains(subName)) {
                            addLayoutElementParcelable(list, weChatSon);
                        }
                    }
                } else {
                    addLayoutElementParcelable(list, weChatSon);
                }
            }
        }
    }

    /**
     * Builds one row for the file and appends it; null results from RootHelper.generateBaseFile
     * and sizes of zero or less are skipped, which also drops any file whose size is reported as
     * -1.
     */
    private void addLayoutElementParcelable(ArrayList<LayoutElementParcelable> list, File weChatSon) {
        HybridFileParcelable baseFile = (HybridFileParcelable) RootHelper.generateBaseFile(new File(weChatSon.getPath()), false);
        if (baseFile == null || baseFile.getSize() <= 0) {
            return;
        }
        LayoutElementParcelable layoutElementParcelable = createListParcelables(baseFile);
        // APK paths get the package's own icon, which is null when the archive cannot be parsed;
        // other files get a bundled icon by extension.
        if (weChatSon.getPath().endsWith(".apk")) {
            Drawable apkIcon = getApkIcon(weChatSon.getPath());
            layoutElementParcelable.icon = apkIcon;
        } else {
            Drawable fileIcon = getFileIcon(weChatSon);
            layoutElementParcelable.icon = fileIcon;
        }
        list.add(layoutElementParcelable);
    }

    /**
     * Returns a bundled icon by path suffix, first match wins: .doc or docx gives the word icon,
     * xls or xlsx the sheet icon, then pdf, then arm or mp3, then .mp4; anything else, and an
     * empty path, gets the text icon. Suffixes written without a dot match on the letters alone.
     */
    private Drawable getFileIcon(File weChatSon) {
        String path = weChatSon.getPath();
        if (TextUtils.isEmpty(path)) {
            return createDrawable(R.drawable.icon_text);
        }
        if (path.endsWith(".doc") || path.endsWith("docx")) {
            return createDrawable(R.drawable.icon_word);
        } else if (path.endsWith("xls") || path.endsWith("xlsx")) {
            return createDrawable(R.drawable.icon_xls);
        } else if (path.endsWith("pdf")) {
            return createDrawable(R.drawable.icon_pdf);
        } else if (path.endsWith("arm") || path.endsWith("mp3")) {
            return createDrawable(R.drawable.icon_music_item);
        } else if (path.endsWith(".mp4")) {
            return createDrawable(R.drawable.icon_short_video);
        } else if (path.equals(".apk")) {
            return getApkIcon(weChatSon.getPath());
        } else {
            return createDrawable(R.drawable.icon_text);
        }
    }

    /**
     * Returns null when no context is set, so callers may receive a null icon.
     */
    private Drawable createDrawable(int icon_music) {
        if (this.mContext != null) {
            return this.mContext.getResources().getDrawable(icon_music);
        }
        return null;

    }

    /**
     * Queries the external files index for rows whose path contains fileName and whose size is
     * positive, then keeps only those whose file name itself contains it.
     */
    private ArrayList<LayoutElementParcelable> listFile(String fileName) {

        ArrayList<LayoutElementParcelable> files = new ArrayList<>();

        // 扫描files文件库
        // 指定要查询的列
        String[] projection = new String[]{MediaStore.MediaColumns.DATA};

        // 构造查询条件，可以自定义
        String searchParam = "%" + fileName + "%";
        // The search text is bound as an argument rather than joined into the SQL, but % and _
        // inside it still act as LIKE wildcards.
        String selection2 = MediaStore.MediaColumns.DATA + " like ? and " + MediaStore.MediaColumns.SIZE + " > 0";
        Cursor cursor = this.mContext.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                projection,
                selection2,
                new String[]{searchParam},
                null);

        if (cursor == null) {
            return files;
        }
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                File file = new File(filePath);

                // The LIKE test matches anywhere in the path, including folder names, and SQLite
                // LIKE ignores ASCII case; this contains check is case-sensitive and looks at the
                // name only. For example searching log matches /sdcard/logs/a.txt in the query,
                // but a.txt is dropped here.
                if (file.getName().contains(fileName) && filePath != null) {
                    addLayoutElementParcelable(files, file);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();

        return files;
    }

    private ArrayList<LayoutElementParcelable> listVideo(File[] files1) {
        return null;
    }

    /**
     * Scans every row of the external files index and keeps .apk paths, each with its package
     * icon; unlike addLayoutElementParcelable it keeps entries whose size is zero or unknown.
     */
    private ArrayList<LayoutElementParcelable> listApks() {
        ArrayList<LayoutElementParcelable> files = new ArrayList<>();

        // 扫描files文件库
        String[] projection = new String[]{MediaStore.MediaColumns.DATA};

        Cursor cursor = this.mContext.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, null, null, null);
        if (cursor == null) {
            return files;
        }
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));

                if (filePath == null || !filePath.endsWith(".apk")) {
                    continue;
                }
                HybridFileParcelable baseFile = (HybridFileParcelable) RootHelper.generateBaseFile(new File(filePath), false);
                if (baseFile == null) {
                    continue;
                }
                LayoutElementParcelable layoutElementParcelable = createListParcelables(baseFile);
                Drawable apkIcon = getApkIcon(baseFile.getPath());
                layoutElementParcelable.icon = apkIcon;

                if (layoutElementParcelable != null) {
                    files.add(layoutElementParcelable);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();

        return files;
    }

    /**
     * Converts a base file into a row; a size of -1 leaves the numeric size 0 and the size text
     * empty, otherwise Formatter.formatFileSize turns the bytes into locale-formatted text in
     * units such as kB or MB.
     */
    private LayoutElementParcelable createListParcelables(HybridFileParcelable baseFile) {
        long longSize = 0;

        String folder_size = "";
        if (baseFile.getSize() != -1) {
            try {
                longSize = baseFile.getSize();
                folder_size = Formatter.formatFileSize(this.mContext, longSize);
            } catch (NumberFormatException e) {

                e.printStackTrace();
            }
        }

        return new LayoutElementParcelable(baseFile.getName(), baseFile.getPath(), baseFile.getPermission(),
                folder_size, baseFile.isDirectory(), baseFile.getDate(),
                longSize);
    }

    /**
     * Parses the archive without installing it; pointing sourceDir and publicSourceDir at the file
     * lets loadIcon read resources from it. Returns null when parsing fails or when loading the
     * icon runs out of memory.
     */
    private Drawable getApkIcon(String path) {
        PackageManager pm = this.mContext.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            try {
                Drawable icon = appInfo.loadIcon(pm);
                return icon;
            } catch (OutOfMemoryError e) {
                Log.e("ApkIconLoader", e.toString());
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(ArrayList<LayoutElementParcelable> arrayList) {
        super.onPostExecute(arrayList);
        if (listener != null) {
            listener.onAsyncTaskFinished(arrayList);
        }
    }

    @Override
    public void removeListener() {
        listener = null;
    }
}
