/*
 * Opens the app's greenDAO database clear.db and keeps the open database, its helper and the DAO
 * session in this singleton. On first launch the prebuilt database is copied from assets on a
 * background task and only then opened; after a successful copy a preference flag makes later
 * launches open it directly. Until that copy finishes, getDaoSession returns null.
 */
package com.obsavex.clear.app.holder;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.basic.core.app.AppContext;
import com.basic.core.util.SharedPreferenceUtil;
import com.basic.core.util.ToastUtil;
import com.obsavex.clear.core.dao.DaoMaster;
import com.obsavex.clear.core.dao.DaoSession;
import com.obsavex.clear.util.LoadDBUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;

public class GreenDaoHolder {

    private static volatile GreenDaoHolder sInstance;

    public static GreenDaoHolder getInstance() {
        if (sInstance == null) {
            synchronized (GreenDaoHolder.class) {
                if (sInstance == null) {
                    sInstance = new GreenDaoHolder();
                }
            }
        }
        return sInstance;
    }

    private SQLiteDatabase db;
    private DaoSession daoSession;
    private DaoMaster.DevOpenHelper helper;

    private GreenDaoHolder() {

    }

    public void init(Application application, String channel) {

        // 首次启动时先把assets中的数据库拷贝到应用目录，再初始化
        if (!SharedPreferenceUtil.getInstance().getDB()) {
            // Directory Android uses for clear.db, with a trailing slash appended.
            String path = application.getDatabasePath("clear.db").getParent() + "/";
            try {
                InputStream inputStream = application.getAssets().open("clear.db");
                new MyAsyncTask(path, inputStream).executeOnExecutor(Executors.newCachedThreadPool());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            initGreenDao();
        }

    }

    private class MyAsyncTask extends AsyncTask {

        private String path;
        private InputStream inputStream;

        public MyAsyncTask(String path, InputStream inputStream) {
            this.path = path;
            this.inputStream = inputStream;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return LoadDBUtil.copyDbFile(this.path, this.inputStream);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The flag is saved only when the copy reports Boolean.TRUE; a failed copy leaves it
            // false so the next launch copies again, but the database is opened either way.
            if (Boolean.TRUE.equals(o)) {
                SharedPreferenceUtil.getInstance().saveDB(true);
            }
            initGreenDao();
        }

    }

    public void initGreenDao() {
        // Closes any previously opened database and helper and clears the session cache, so a
        // repeat call does not leave the old connection open.
        if (null != db) {
            db.close();
        }
        if (null != helper) {
            helper.close();
        }
        if (null != daoSession) {
            daoSession.clear();
        }
        try {
            helper = new DaoMaster.DevOpenHelper(AppContext.getAppContext(), "clear.db", null);
            db = helper.getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
            GreenDaoHolder.getInstance().daoSession = daoSession;
        } catch (Exception exception) {
            ToastUtil.getInstance().toastShowS("磁盘已满，请清理其他文件");
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
