package com.obsavex.clear.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obsavex.clear.entity.dao.RuleBean;
import com.obsavex.clear.entity.dao.RuleBean.PtConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * This is the greenDAO mapping of RuleBean to the RULE_BEAN table, keyed by _id. pt is stored as
 * text through PtConverter.
 */
public class RuleBeanDao extends AbstractDao<RuleBean, Long> {

    public static final String TABLENAME = "RULE_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Hash = new Property(1, int.class, "hash", false, "HASH");
        public final static Property Tp = new Property(2, int.class, "tp", false, "TP");
        public final static Property Ti = new Property(3, String.class, "ti", false, "TI");
        public final static Property Pk = new Property(4, String.class, "pk", false, "PK");
        public final static Property Pt = new Property(5, String.class, "pt", false, "PT");
    }

    /**
     * This converter turns the pt list to and from the single PT text column.
     */
    private final PtConverter ptConverter = new PtConverter();

    public RuleBeanDao(DaoConfig config) {
        super(config);
    }

    public RuleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // HASH is NOT NULL UNIQUE, so two rules with the same hash cannot both be inserted;
        // insertOrReplace deletes the older row instead. TP is NOT NULL as well.
        db.execSQL("CREATE TABLE " + constraint + "\"RULE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"HASH\" INTEGER NOT NULL UNIQUE ," + // 1: hash
                "\"TP\" INTEGER NOT NULL ," + // 2: tp
                "\"TI\" TEXT," + // 3: ti
                "\"PK\" TEXT," + // 4: pk
                "\"PT\" TEXT);"); // 5: pt
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RuleBean entity) {
        // Null fields below are skipped, so clearing keeps a reused statement from carrying over
        // the previous entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // hash and tp are primitives bound on every save, so a rule left at 0 stores 0 and still
        // counts toward HASH uniqueness.
        stmt.bindLong(2, entity.getHash());
        stmt.bindLong(3, entity.getTp());

        String ti = entity.getTi();
        if (ti != null) {
            stmt.bindString(4, ti);
        }

        String pk = entity.getPk();
        if (pk != null) {
            stmt.bindString(5, pk);
        }

        List<String> pt = entity.getPt();
        if (pt != null) {
            // A null list is stored as NULL and loads back as null without the converter. Every
            // other list, an empty one included, goes through the converter in both directions.
            stmt.bindString(6, ptConverter.convertToDatabaseValue(pt));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RuleBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHash());
        stmt.bindLong(3, entity.getTp());

        String ti = entity.getTi();
        if (ti != null) {
            stmt.bindString(4, ti);
        }

        String pk = entity.getPk();
        if (pk != null) {
            stmt.bindString(5, pk);
        }

        List<String> pt = entity.getPt();
        if (pt != null) {
            stmt.bindString(6, ptConverter.convertToDatabaseValue(pt));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RuleBean readEntity(Cursor cursor, int offset) {
        // hash and tp are read without null checks, which matches their NOT NULL columns. PT is
        // converted only when it is not NULL.
        RuleBean entity = new RuleBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // hash
                cursor.getInt(offset + 2), // tp
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ti
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pk
                cursor.isNull(offset + 5) ? null : ptConverter.convertToEntityProperty(cursor.getString(offset + 5)) // pt
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RuleBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHash(cursor.getInt(offset + 1));
        entity.setTp(cursor.getInt(offset + 2));
        entity.setTi(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPk(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // A NULL PT sets pt to null without calling the converter, as the constructor path does.
        entity.setPt(cursor.isNull(offset + 5) ? null : ptConverter.convertToEntityProperty(cursor.getString(offset + 5)));
    }

    @Override
    protected final Long updateKeyAfterInsert(RuleBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RuleBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RuleBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
