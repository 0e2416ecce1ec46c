/*
 * Syncs a local database of installed apps with icon files on disk and returns stored apps that no
 * longer match any installed package. For each installed package it derives an icon file name from
 * the package name and label. Only packages whose icon file already exists are written with
 * insertOrReplace, have their icon rewritten and are added to appInfoBeans. The rows loaded before
 * the scan are then compared with every installed package, and unmatched rows other than this
 * app's own reach the listener through onPostExecute.
 */
package com.obsavex.clear.asynctasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Base64;

import com.basic.core.app.Config;
import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.app.holder.GreenDaoHolder;
import com.obsavex.clear.core.dao.AppBeanDao;
import com.obsavex.clear.core.dao.DaoSession;
import com.obsavex.clear.entity.dao.AppBean;
import com.obsavex.clear.ui.filebrowser.FileHelper;
import com.obsavex.clear.util.FileIOUtils;
import com.obsavex.clear.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class LoadInstallAppInfoTask extends AsyncTask<Void, Void, ArrayList<AppBean>> {
	private Context mContext;

	private OnAsyncTaskFinished onAsyncTaskFinished;
	/**
	 * Collects the beans whose icon file existed and was rewritten during the scan.
	 */
	private Vector<AppBean> appInfoBeans = new Vector<>();


	public LoadInstallAppInfoTask(Context context) {
		this.mContext = context;
	}

	@Override
	protected ArrayList<AppBean> doInBackground(Void... voids) {
		ArrayList<String> fileNames = new ArrayList<>();
		String filePath = FileHelper.getAppIconDir(mContext);
		File iconsDir = new File(filePath);
		// When the icon directory is absent, fileNames stays empty and every package skips the
		// database and icon steps.
		if (iconsDir.exists()) {
			fileNames.addAll(Arrays.asList(iconsDir.list()));
		}

		PackageManager pm = mContext.getPackageManager();

		List<PackageInfo> packages = Utils.getInstalledPackages(mContext);

		Intent main = new Intent(Intent.ACTION_MAIN, null);
		main.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> apps = Utils.queryIntentActivities(mContext);

		Set<String> resolveInfoPackageNames = new HashSet<>();
		for (ResolveInfo resolveInfo : apps) {
			resolveInfoPackageNames.add(resolveInfo.activityInfo.packageName);
		}

		GreenDaoHolder greenDaoHolder = GreenDaoHolder.getInstance();
		DaoSession daoSession = greenDaoHolder.getDaoSession();
		AppBeanDao appBeanDao = null;
		List<AppBean> oldAppBeanList = new ArrayList<>();
		// With no session, or when loading throws, the old list stays empty, so nothing is
		// reported as outdated.
		if (daoSession != null) {
			try {
				appBeanDao = daoSession.getAppBeanDao();
				oldAppBeanList.addAll(appBeanDao.loadAll());
			} catch (Exception e) {
				LogcatUtil.d(e.getMessage());
				e.printStackTrace();
			}
		}
		// Null when there is no session or getAppBeanDao threw; database writes are then skipped.
		AppBeanDao finalAppBeanDao = appBeanDao;

		List<AppBean> appBeanList = new ArrayList<>();

		for (PackageInfo info : packages) {
			if (isCancelled()) {
				break;
			}

			String packageName = info.packageName;
			String name = info.applicationInfo.loadLabel(pm).toString();
			// The icon file name is the URL-safe Base64 of package name plus label, so a label
			// change produces a new name. URL-safe output avoids '/' in the file name.
			String iconName = Base64.encodeToString((packageName+name).getBytes(),Base64.URL_SAFE);

			AppBean appBean = new AppBean();
			appBean.setPackageName(packageName);
			appBean.setName(name);
			appBean.setIconName(iconName);
			appBeanList.add(appBean);


			// 图标文件如果没有保存过，就不要保存应用的信息
			if (!fileNames.contains(iconName)) {
				continue;
			}

			if (finalAppBeanDao != null) {
				if (appBean.getPackageName().equals(Config.APPLICATION_ID)) {
					LogcatUtil.d(appBean.toString());
				}

				try {
					finalAppBeanDao.insertOrReplace(appBean);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			Drawable drawable = Utils.appIcon(mContext, info);
			// 保存图文件
			Bitmap bitmap = Utils.drawableToBitmap(drawable);
			File file = new File(filePath + File.separator + appBean.getIconName());
			if (!bitmap.isRecycled()) {
				if (!FileIOUtils.writeFileFromBitmap(file, bitmap)) {
					LogcatUtil.d("文件保存不成功：" + file.getName());
				}
			} else {
				LogcatUtil.d("文件没有保存成功");
			}


			appInfoBeans.add(appBean);
		}

		ArrayList<AppBean> outdatedAppInfoBeans = new ArrayList<>();

		for (AppBean oldAppBean : oldAppBeanList) {
			boolean isExist = false;
			// An old row counts as present only if its name, package and icon name all equal those
			// of one current bean. For example, a renamed app gets a different icon name, so its
			// old row is returned.
			for (AppBean appBean : appBeanList) {
				if (oldAppBean.getName().equals(appBean.getName()) &&
						oldAppBean.getPackageName().equals(appBean.getPackageName()) &&
						oldAppBean.getIconName().equals(appBean.getIconName())) {
					isExist = true;
					break;
				}
			}
			if (!isExist) {
				// This app's own package is never reported as outdated.
				if (!oldAppBean.getPackageName().equals(mContext.getPackageName()))
				outdatedAppInfoBeans.add(oldAppBean);
			}
		}
		return outdatedAppInfoBeans;
	}

	@Override
	protected void onPostExecute(ArrayList<AppBean> o) {
		super.onPostExecute(o);
		if (onAsyncTaskFinished != null) {
			onAsyncTaskFinished.onAsyncTaskFinished(o);
		}
	}

	public void setOnAsyncTaskFinished(OnAsyncTaskFinished onAsyncTaskFinished) {
		this.onAsyncTaskFinished = onAsyncTaskFinished;
	}
}
