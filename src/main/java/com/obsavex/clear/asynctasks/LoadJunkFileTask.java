/*
 * Scans stored junk paths from the database on a background thread, totalling their sizes and
 * grouping displayable entries by junk mode into a caller-supplied map. Each existing path adds
 * its size to a running total, which is published as progress, and adds its path to the result
 * list. Paths with a positive size are wrapped as JunkDetailsBean under their mode. The
 * AllClearBean returned to the listener carries the counted paths and the total bytes.
 */
package com.obsavex.clear.asynctasks;

import android.content.Context;
import android.os.AsyncTask;
import android.text.format.Formatter;

import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.app.holder.GreenDaoHolder;
import com.obsavex.clear.core.dao.DaoSession;
import com.obsavex.clear.entity.AllClearBean;
import com.obsavex.clear.entity.JunkDetailsBean;
import com.obsavex.clear.entity.dao.JunkBean;
import com.obsavex.clear.filemanager.HybridFileParcelable;
import com.obsavex.clear.filemanager.RootHelper;
import com.obsavex.clear.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoadJunkFileTask extends AsyncTask<Void, Long, AllClearBean> {
	private Context mContext;
	private LoadJunkFileListener loadJunkFileListener;
	/**
	 * Caller-supplied map that doInBackground resets to keys 0 through 5, each with an empty list;
	 * when it is null, grouping is skipped.
	 */
	private HashMap<Integer, List<JunkDetailsBean>> rules;
	/**
	 * Running byte total; it is never reset, and an AsyncTask instance can execute only once.
	 */
	private long size = 0;

	public LoadJunkFileTask(Context mContext, HashMap<Integer, List<JunkDetailsBean>> r) {
		this.mContext = mContext;
		this.rules = r;
	}

	@Override
	protected AllClearBean doInBackground(Void... voids) {
		if (rules != null) {
			rules.clear();
			for (int i = 0; i < 6; i++) {
				rules.put(i, new ArrayList<>());
			}
		}

		AllClearBean allClearBean = new AllClearBean();
		ArrayList<String> fileNames = new ArrayList<>();

		findJunkFile(fileNames);

		allClearBean.filePath = fileNames;
		allClearBean.size = size;
		return allClearBean;
	}

	private void findJunkFile(List<String> fileNames) {
		DaoSession daoSession = GreenDaoHolder.getInstance().getDaoSession();

		List<JunkBean> junkBeans = daoSession.getJunkBeanDao().queryBuilder().listLazy();
		LogcatUtil.d(junkBeans.size());

		for (JunkBean junkBean : junkBeans) {
			File file = new File(junkBean.getPath());
			if (file.exists()) {
				// A null result ends the whole scan, not only this row; paths added before it stay
				// in the result.
				HybridFileParcelable f = RootHelper.generateBaseFile(file, true);

				if (f == null){
					LogcatUtil.d("为空" + file.getPath());
					return;
				}
				if (file.isDirectory()) {
					// Directories take their size from FileUtils.getDirLength so that the total
					// covers their contents.
					f.setSize(FileUtils.getDirLength(file));
				}

				size += f.getSize();
				// 发送进度信息
				publishProgress(size);

				fileNames.add(junkBean.getPath());

				if (f.getSize() > 0) {
					// 封装成显示用的数据
					LayoutElementParcelable eleCur = createListParcelables(f);
					// 根据模式，添加到指定的集合中
					ArrayList<JunkDetailsBean> e = rules == null ? null : (ArrayList<JunkDetailsBean>) rules.get(junkBean.getMode());
					if (e != null) {
						e.add(new JunkDetailsBean(eleCur, junkBean));
					} else {
						LogcatUtil.d("没有此类型");
					}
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
	protected void onProgressUpdate(Long... values) {
		super.onProgressUpdate(values);
		if (loadJunkFileListener != null) {
			loadJunkFileListener.progress(values[0]);
		}
	}

	@Override
	protected void onPostExecute(AllClearBean s) {
		super.onPostExecute(s);
		if (loadJunkFileListener != null) {
			loadJunkFileListener.onAsyncTaskFinished(s);
		}
	}

	/**
	 * 根据文件信息填充显示文件的项
	 *
	 * @param a_file 文件信息
	 * @return 显示文件的项
	 */
	private LayoutElementParcelable createListParcelables(HybridFileParcelable a_file) {
		String permissions = a_file.getPermission();
		String numOfElem = "";
		long numOfItem = 0;
		String name = a_file.getName();
		try {
			// A size of -1 leaves the size text empty and the count at 0; any other size is
			// formatted with Formatter.formatFileSize.
			if (a_file.getSize() != -1) {
				long items = a_file.getSize();
				numOfElem = Formatter.formatFileSize(mContext,items);
				numOfItem = items;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return new LayoutElementParcelable(name, a_file.getPath(), permissions, numOfElem,
				a_file.isDirectory(), a_file.getDate(), numOfItem);
	}

	public void setLoadJunkFileListener(LoadJunkFileListener loadJunkFileListener) {
		this.loadJunkFileListener = loadJunkFileListener;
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
