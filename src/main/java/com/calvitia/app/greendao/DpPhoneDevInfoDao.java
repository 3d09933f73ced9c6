package com.calvitia.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvitia.app.data.DpPhoneDevInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DP_PHONE_DEV_INFO".
 */
public class DpPhoneDevInfoDao extends AbstractDao<DpPhoneDevInfo, Long> {

    public static final String TABLENAME = "DP_PHONE_DEV_INFO";

    /**
     * Properties of entity DpPhoneDevInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property UserId = new Property(2, int.class, "userId", false, "USER_ID");
        public final static Property PhoneName = new Property(3, String.class, "phoneName", false, "PHONE_NAME");
    }


    public DpPhoneDevInfoDao(DaoConfig config) {
        super(config);
    }

    public DpPhoneDevInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DP_PHONE_DEV_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PACKAGE_NAME\" TEXT," + // 1: packageName
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"PHONE_NAME\" TEXT);"); // 3: phoneName
        // One phone model per package and user.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DP_PHONE_DEV_INFO_PACKAGE_NAME_DESC_USER_ID_DESC" +
                " ON \"DP_PHONE_DEV_INFO\"" +
                " (\"PACKAGE_NAME\" DESC,\"USER_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DP_PHONE_DEV_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DpPhoneDevInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }

        stmt.bindLong(3, entity.getUserId());

        String phoneName = entity.getPhoneName();
        if (phoneName != null) {
            stmt.bindString(4, phoneName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DpPhoneDevInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }

        stmt.bindLong(3, entity.getUserId());

        String phoneName = entity.getPhoneName();
        if (phoneName != null) {
            stmt.bindString(4, phoneName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DpPhoneDevInfo readEntity(Cursor cursor, int offset) {
        DpPhoneDevInfo entity = new DpPhoneDevInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
            cursor.getInt(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // phoneName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DpPhoneDevInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.getInt(offset + 2));
        entity.setPhoneName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(DpPhoneDevInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DpPhoneDevInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DpPhoneDevInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
