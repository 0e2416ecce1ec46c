package com.obsavex.clear.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obsavex.clear.entity.dao.JunkBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * This is the greenDAO mapping of JunkBean to the JUNK_BEAN table, keyed by _id.
 */
public class JunkBeanDao extends AbstractDao<JunkBean, Long> {

    public static final String TABLENAME = "JUNK_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * mode is a primitive int, so its column is NOT NULL and it is always bound and read.
         */
        public final static Property Mode = new Property(1, int.class, "mode", false, "MODE");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property Rule = new Property(3, String.class, "rule", false, "RULE");
    }

    public JunkBeanDao(DaoConfig config) {
        super(config);
    }

    public JunkBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"JUNK_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MODE\" INTEGER NOT NULL ," + // 1: mode
                "\"PATH\" TEXT," + // 2: path
                "\"RULE\" TEXT);"); // 3: rule
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JUNK_BEAN\"";
        db.execSQL(sql);
    }

    // PATH 存相对路径（getPath() 返回的是完整路径），所以这里直接取字段
    @Override
    protected final void bindValues(DatabaseStatement stmt, JunkBean entity) {
        // Null fields below are skipped, so clearing keeps a reused statement from carrying over
        // the previous entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // mode is bound on every save, including 0.
        stmt.bindLong(2, entity.getMode());

        String path = entity.path;
        if (path != null) {
            stmt.bindString(3, path);
        }

        String rule = entity.getRule();
        if (rule != null) {
            stmt.bindString(4, rule);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JunkBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMode());

        String path = entity.path;
        if (path != null) {
            stmt.bindString(3, path);
        }

        String rule = entity.getRule();
        if (rule != null) {
            stmt.bindString(4, rule);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JunkBean readEntity(Cursor cursor, int offset) {
        // MODE is read without a null check, which matches its NOT NULL column.
        JunkBean entity = new JunkBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // mode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // rule
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JunkBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMode(cursor.getInt(offset + 1));
        // bindValues writes the path field itself, so setPath has to leave the stored value in
        // that field for a saved row to reload unchanged.
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRule(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(JunkBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JunkBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JunkBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
