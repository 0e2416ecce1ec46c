/*
 * Scans stored junk paths from the database, totals the sizes of those that exist and publishes
 * the running total as progress. Each existing path is also paired with its rule, parsed from JSON
 * into Rules, and added to one of seven lists chosen by its mode, 0 to 6. Rows with any other mode
 * are counted but not grouped. The lists are emptied before the scan, and the AllClearBean given
 * to the listener holds the counted paths and the total bytes.
 */
package com.obsavex.clear.asynctasks;

import android.os.AsyncTask;
import android.util.Pair;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.ToastUtil;
import com.obsavex.clear.app.holder.GreenDaoHolder;
import com.obsavex.clear.core.dao.DaoSession;
import com.obsavex.clear.entity.AllClearBean;
import com.obsavex.clear.entity.Rules;
import com.obsavex.clear.entity.dao.JunkBean;
import com.obsavex.clear.util.FileUtils;
import com.obsavex.clear.util.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoadJunkFileTask2 extends AsyncTask<Void, Long, AllClearBean> {
    private LoadJunkFileListener loadJunkFileListener;
	/**
	 * Per-mode lists of (path, parsed Rules) pairs; pairsN holds the rows whose mode is N.
	 */
	private List<Pair> pairs0 = new ArrayList<>();
	private List<Pair> pairs1 = new ArrayList<>();
	private List<Pair> pairs2 = new ArrayList<>();
	private List<Pair> pairs3 = new ArrayList<>();
	private List<Pair> pairs4 = new ArrayList<>();
	private List<Pair> pairs5 = new ArrayList<>();
	private List<Pair> pairs6 = new ArrayList<>();
    /**
     * Running byte total of the existing paths; it is never reset, and an AsyncTask instance can
     * execute only once.
     */
    private long size = 0;

    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (loadJunkFileListener != null) {
            loadJunkFileListener.progress(values[0]);
        }
    }

    @Override
    protected AllClearBean doInBackground(Void... voids) {
        AllClearBean allClearBean = new AllClearBean();

        clearPairs();

        ArrayList<String> fileNames = new ArrayList<>();

        findJunkFile(fileNames);

        allClearBean.filePath = fileNames;

        allClearBean.size = size;

        return allClearBean;
    }

    private void findJunkFile(List<String> fileNames) {
        DaoSession daoSession = GreenDaoHolder.getInstance().getDaoSession();
        // With no session a toast is shown and the scan stops, so the result has no paths, size 0,
        // and no progress is published.
        if (daoSession == null){
            ToastUtil.getInstance().toastShowS("磁盘已满，请清理磁盘空间");
            return;
        }

        List<JunkBean> junkBeans = daoSession.getJunkBeanDao().queryBuilder().listLazy();
        LogcatUtil.d(junkBeans.size());

        for (JunkBean junkBean : junkBeans) {
            File file = new File(junkBean.getPath());
            if (file.exists()) {

                // Directories are measured with getDirLength and files with getFileLength; a
                // 4096-byte file plus a directory holding 10,000 bytes gives a total of 14,096.
                if (file.isDirectory()) {
                    size += FileUtils.getDirLength(file);
                }else{
                    size += FileUtils.getFileLength(file);
                }

                // 发送进度信息
                publishProgress(size);

                fileNames.add(junkBean.getPath());

                // The stored rule string is parsed for each row, and the resulting Rules becomes
                // the pair's second element.
                Rules rules = JsonUtil.getInstance().fromJson(junkBean.getRule(), Rules.class);
                int mode = junkBean.getMode();
                String path = junkBean.getPath();
                switch (mode){
                    case 0:
                        pairs0.add(new Pair<>(path, rules));
                        break;
                    case 1:
                        pairs1.add(new Pair<>(path, rules));
                        break;
                    case 2:
                        pairs2.add(new Pair<>(path, rules));
                        break;
                    case 3:
                        pairs3.add(new Pair<>(path, rules));
                        break;
                    case 4:
                        pairs4.add(new Pair<>(path, rules));
                        break;
                    case 5:
                        pairs5.add(new Pair<>(path, rules));
                        break;
                    case 6:
                        pairs6.add(new Pair<>(path, rules));
                        break;
                        default:
                            break;
                }
            }
        }

        // When no path exists, a single 0 is published so the listener still gets a progress call.
        if (fileNames.size() == 0) {
            // 发送的进度用来报告状态
            publishProgress(0L);
        }
    }

    @Override
    protected void onPostExecute(AllClearBean s) {
        super.onPostExecute(s);
        if (loadJunkFileListener != null) {
            loadJunkFileListener.onAsyncTaskFinished(s);
        }
    }

    public void setLoadJunkFileListener(LoadJunkFileListener loadJunkFileListener) {
        this.loadJunkFileListener = loadJunkFileListener;
    }

	/**
	 * Sums getDirLength over the path string held as each pair's first element; an empty list
	 * gives 0.
	 */
	private long CalculatedSize(List<Pair> list){
        long l = 0;
		for (Pair pair : list) {
			l += FileUtils.getDirLength(pair.first.toString());
		}
		return l;
	}

	/**
	 * Called at the start of doInBackground so that the lists hold only this scan's rows.
	 */
	private void clearPairs(){
        pairs0.clear();
        pairs1.clear();
        pairs2.clear();
        pairs3.clear();
        pairs4.clear();
        pairs5.clear();
        pairs6.clear();
    }

	public interface LoadJunkFileListener {
        /**
         * Receives the running byte total after each counted path, or a single 0 when nothing was
         * found.
         */
        void progress(long size);

        void onAsyncTaskFinished(AllClearBean bean);
    }
}
