/*
 * Deletes a batch of files off the main thread. It reports each entry's index to a DeleteListener
 * as it goes and calls finish once the batch is done. For video batches it also removes the
 * matching .jpg beside each .mp4. After each deletion it asks the media store to rescan that path.
 * The listener can be detached through removeListener, and any progress or finish after that
 * reaches nobody.
 */
package com.obsavex.clear.ui.manager;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import com.obsavex.clear.entity.DeleteBean;
import com.obsavex.clear.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class DeleteTask extends AsyncTask<ArrayList<DeleteBean>, Integer, Void> implements RemoveListener {

    private Context mContext;
    private boolean isVideo;

    private DeleteListener deleteListener;

    public DeleteTask(Context context) {
        mContext = context;
    }

    public DeleteTask(Context mActivity, boolean isVideo) {
        mContext = mActivity;
        this.isVideo = isVideo;
    }

    @Override
    protected Void doInBackground(ArrayList<DeleteBean>... params) {
        if (params == null || params.length == 0)
            return null;
        ArrayList<DeleteBean> deleteBeans = params[0];
        if (deleteBeans == null)
            return null;

        // Works on a copy, so the caller's list can change while this loop runs without breaking
        // the iteration.
        ArrayList<DeleteBean> tempList = new ArrayList<>(deleteBeans);

        for (DeleteBean deleteBean : tempList) {
            FileUtils.delete(deleteBean.path);
            // For example, /x/clip.mp4 also removes /x/clip.jpg; replace swaps every occurrence of
            // .mp4 in the path, not just the extension.
            if (isVideo)
                FileUtils.delete(deleteBean.path.replace(".mp4", ".jpg"));
            // publishProgress hands the index to onProgressUpdate on the main thread, which
            // forwards it to the listener if one is set.
            publishProgress(deleteBean.index);
            updateFileFromDatabase(new File(deleteBean.path));
        }


        return null;
    }

    //更新系统数据库
    public void updateFileFromDatabase(File file) {
        // From KitKat on, only this one path is scanned. Older releases get a media-mounted
        // broadcast for the whole external storage root instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(mContext,
                    new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(final String path, final Uri uri) {

                        }
                    });
        } else {
            final Intent intent;
            intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
            intent.setData(Uri.parse("file://" + Environment.getExternalStorageDirectory()));
            mContext.sendBroadcast(intent);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (deleteListener != null) {
            deleteListener.deleteIndex(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (deleteListener != null) {
            deleteListener.finish();
        }
    }

    public interface DeleteListener {
        void deleteIndex(int index);

        void finish();
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void removeListener() {
        deleteListener = null;
    }
}
