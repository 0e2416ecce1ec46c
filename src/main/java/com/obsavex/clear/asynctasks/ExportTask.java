/*
 * Copies or moves a list of files into an album folder under DCIM named after the app, then asks
 * the media scanner to index each new file. doInBackground works on a copy of the first list
 * argument, skips paths that no longer exist, and publishes a running count for each exported
 * file. In picture mode, a file whose path has no known image suffix gets ".jpg" appended after
 * the transfer. onProgressUpdate and onPostExecute forward to the listeners, and the finished
 * listener is always given null.
 */
package com.obsavex.clear.asynctasks;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;

import com.obsavex.clear.R;
import com.obsavex.clear.entity.DeleteBean;
import com.obsavex.clear.ui.filebrowser.FileHelper;
import com.obsavex.clear.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class ExportTask extends AsyncTask<ArrayList<DeleteBean>,Integer,Integer>{
    private Context mContext;
    private boolean  isMove;
    private boolean isPicture;
    private OnAsyncTaskProgressUpdate2 onAsyncTaskProgressUpdate;
    private OnAsyncTaskFinished onAsyncTaskFinished;
    /**
     * These are matched case-sensitively anywhere in the source path through lastIndexOf. So
     * "a.JPG" finds no match and ends up as "a.JPG.jpg".
     */
    private String[] suffixs = new String[]{".jpg",".png",".gif",".jpeg",".bmp"};
    /**
     * This constructor leaves isPicture false, so no suffix handling takes place.
     */
    public ExportTask(Context context,boolean isMove){
        this.mContext =context;
        this.isMove = isMove;
    }
    public ExportTask(Context context,boolean isMove,boolean isPicture){
        this.mContext =context;
        this.isMove = isMove;
        this.isPicture = isPicture;
    }
    @Override
    protected Integer doInBackground(ArrayList<DeleteBean>... arrayLists) {
        if(arrayLists == null){
            return null;
        }
        if(arrayLists[0] == null){
            return null;
        }
        // The loop works on a copy, so later changes to the caller's list do not affect it.
        ArrayList<DeleteBean> eles = new ArrayList<>();
        eles.addAll(arrayLists[0]);
        int i = 0;
        for(DeleteBean path:eles){
            if(isCancelled()){
                // Clearing both listeners on cancel keeps any queued progress update from reaching
                // the caller.
                onAsyncTaskFinished = null;
                onAsyncTaskProgressUpdate = null;
                break;
            }
            File file = new File(path.path);
            if(file.exists()){
                // The target keeps only the source file name, so same-named files from different
                // folders map to the same target path.
                String newPath = FileHelper.getDCIM() +File.separator+mContext.getString(R.string.app_name)
                        +"相册"+File.separator+file.getName();
                if (isMove) {
                    FileUtils.moveFile(path.path, newPath);
                } else {
                    FileUtils.copyFile(path.path, newPath);
                }
                if(isPicture){
                    // files without a known image suffix get ".jpg" appended
                    boolean isExist = false;
                    for(String suffix:suffixs){
                        if(path.path.lastIndexOf(suffix) != -1){
                            isExist = true;
                            break;
                        }
                    }

                    if(!isExist){
                        String beforeNewPath = newPath;
                        // rename is given the bare file name plus ".jpg" as its second argument.
                        // newPath is then rebuilt as the full target path plus ".jpg", so the
                        // scanner gets the renamed file.
                        newPath = newPath.substring(newPath.lastIndexOf(File.separator)+1)+".jpg";
                        FileUtils.rename(beforeNewPath,newPath);
                        newPath = beforeNewPath+".jpg";
                    }
                }
                // Only exported files are counted, starting at 0: three existing files publish 0,
                // 1 and 2.
                publishProgress(i++);
                // The completion callback is empty, and the loop does not wait for the scan to
                // finish.
                MediaScannerConnection.scanFile(mContext, new String[]{newPath}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
            }
        }
        // The result is always null, and onPostExecute does not use it.
        return null;
    }
    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if(onAsyncTaskProgressUpdate != null){
            onAsyncTaskProgressUpdate.onProgressUpdate(values[0]);
        }
    }
    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        if(onAsyncTaskFinished != null){
            onAsyncTaskFinished.onAsyncTaskFinished(null);
        }
    }

    public void setOnAsyncTaskProgressUpdate(OnAsyncTaskProgressUpdate2 onAsyncTaskProgressUpdate) {
        this.onAsyncTaskProgressUpdate = onAsyncTaskProgressUpdate;
    }

    public void setOnAsyncTaskFinished(OnAsyncTaskFinished onAsyncTaskFinished) {
        this.onAsyncTaskFinished = onAsyncTaskFinished;
    }
}
