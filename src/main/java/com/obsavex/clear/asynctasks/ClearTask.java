/*
 * Deletes a batch of files in the background and reports an estimate of how many bytes of the
 * batch are still left to clear. doInBackground walks the bean's file paths in order, and each
 * deletion publishes a remaining size that onProgressUpdate forwards to the listener on the main
 * thread. The pre- and post-execute hooks are forwarded the same way, and removeListener drops the
 * listener so no later callback reaches it.
 */
package com.obsavex.clear.asynctasks;

import android.os.AsyncTask;

import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.entity.AllClearBean;
import com.obsavex.clear.ui.manager.RemoveListener;
import com.obsavex.clear.util.FileUtils;

import java.math.BigDecimal;

/**
 * @description:清理任务
 */
public class ClearTask extends AsyncTask<AllClearBean,Long,Void> implements RemoveListener{

    private ClearTaskListener clearTaskListener;
    @Override
    protected Void doInBackground(AllClearBean... allClearBeans) {
        // Only the first bean is used. An empty filePath list skips the loop, so the division
        // below never sees zero.
        AllClearBean allClearBean = allClearBeans[0];
        for(int i=0;i<allClearBean.filePath.size();i++) {
            boolean delete = FileUtils.delete(allClearBean.filePath.get(i));
            LogcatUtil.d(delete);
            // The fraction done is rounded half-up to two decimals and then scaled by the total
            // size. With 3 files and size 900, the first pass gives 0.33 × 900 = 297 cleared and
            // 603 remaining, and the last gives 1.00 × 900, so 0 remaining. The delete result is
            // only logged, so progress advances even when a deletion fails.
            double c = new BigDecimal(i+1).divide(new BigDecimal(allClearBean.filePath.size()), 2, BigDecimal.ROUND_HALF_UP).doubleValue() * allClearBean.size;
            long remaining = (long) (allClearBean.size - c);
            publishProgress(remaining);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(clearTaskListener != null){
            clearTaskListener.onPreExecute();
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if(clearTaskListener != null){
            clearTaskListener.onPostExecute();
        }
    }


    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if(clearTaskListener != null){
            clearTaskListener.onProgressUpdate(values[0]);
        }
    }

    public void setClearTaskListener(ClearTaskListener clearTaskListener) {
        this.clearTaskListener = clearTaskListener;
    }

    @Override
    public void removeListener() {
        this.clearTaskListener = null;
    }

    /**
     * All three callbacks run on the main thread, and onProgressUpdate receives the estimated
     * bytes still to clear.
     */
    public interface ClearTaskListener{
        void onPreExecute();
        void onPostExecute();
        void onProgressUpdate(long remaining);
    }
}
