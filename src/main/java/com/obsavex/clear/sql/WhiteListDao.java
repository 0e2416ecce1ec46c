package com.obsavex.clear.sql;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.inputmethod.InputMethod;

import com.obsavex.clear.entity.dao.WhileListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 内存加速白名单，白名单中的进程不会被清理
 */
public class WhiteListDao {

    private static final String TABLE = "white_list";

    private final Context context;
    private final SQLiteOpenHelper helper;

    public WhiteListDao(Context context) {
        this.context = context;
        // Version 1 with an empty onUpgrade, so raising the version leaves the existing table as
        // it is.
        this.helper = new SQLiteOpenHelper(context, "white_list.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // packageInfo is UNIQUE, so each package is listed at most once.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, name TEXT, packageInfo TEXT UNIQUE)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public List<WhileListBean> queryAllWhiteList() {
        List<WhileListBean> list = new ArrayList<>();
        // Columns are read by index below, so this order (_id, name, packageInfo) must stay in
        // step with them.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"_id", "name", "packageInfo"},
                null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            list.add(new WhileListBean(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return list;
    }

    /**
     * 默认白名单：本应用、输入法和桌面
     */
    public void addDefault() {
        PackageManager pm = context.getPackageManager();
        // One writable database serves all the inserts below.
        SQLiteDatabase db = helper.getWritableDatabase();
        add(db, context.getApplicationInfo().loadLabel(pm).toString(), context.getPackageName());

        // Every installed input method and launcher is added, not only the one in use.
        for (ResolveInfo info : pm.queryIntentServices(new Intent(InputMethod.SERVICE_INTERFACE), 0)) {
            add(db, info.loadLabel(pm).toString(), info.serviceInfo.packageName);
        }
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        for (ResolveInfo info : pm.queryIntentActivities(home, 0)) {
            add(db, info.loadLabel(pm).toString(), info.activityInfo.packageName);
        }
    }

    private void add(SQLiteDatabase db, String name, String packageInfo) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("packageInfo", packageInfo);
        // CONFLICT_IGNORE keeps the existing row, so addDefault can run again without errors or
        // duplicates, and it never overwrites a stored name.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }
}
