/*
 * Maps DownloadInfo to the DOWNLOAD_INFO_DAO table for greenDAO. Column order is fixed by the
 * Properties ordinals 0 to 3. bindValues reuses them as 1-based bind indices and readEntity as
 * cursor offsets, so all three must change together with the CREATE TABLE text. The table has no
 * primary key: the key type is Void and every key method reports none.
 */
package com.lansarix.netlibrary.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lansarix.netlibrary.download.bean.DownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWNLOAD_INFO_DAO".
 */
public class DownloadInfoDaoDao extends AbstractDao<DownloadInfo, Void> {

    public static final String TABLENAME = "DOWNLOAD_INFO_DAO";

    /**
     * Properties of entity DownloadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match column positions in createTable, and none is flagged as a primary
         * key.
         */
        public final static Property SavePath = new Property(0, String.class, "savePath", false, "SAVE_PATH");
        public final static Property ContentLength = new Property(1, long.class, "contentLength", false, "CONTENT_LENGTH");
        public final static Property ReadLength = new Property(2, long.class, "readLength", false, "READ_LENGTH");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
    }


    public DownloadInfoDaoDao(DaoConfig config) {
        super(config);
    }

    public DownloadInfoDaoDao(DaoConfig config, DownloadSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating over an existing table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_INFO_DAO\" (" + //
                "\"SAVE_PATH\" TEXT," + // 0: savePath
                "\"CONTENT_LENGTH\" INTEGER NOT NULL ," + // 1: contentLength
                "\"READ_LENGTH\" INTEGER NOT NULL ," + // 2: readLength
                "\"URL\" TEXT);"); // 3: url
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_INFO_DAO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DownloadInfo entity) {
        // Clearing first matters because null strings are skipped, which leaves their slot NULL
        // instead of holding the previous entity's value.
        stmt.clearBindings();

        String savePath = entity.getSavePath();
        if (savePath != null) {
            // SQLite bind indices start at 1, so ordinal 0 (savePath) binds at 1.
            stmt.bindString(1, savePath);
        }
        // The length columns are NOT NULL, so they are always bound.
        stmt.bindLong(2, entity.getContentLength());
        stmt.bindLong(3, entity.getReadLength());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DownloadInfo entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android statement type.
        stmt.clearBindings();

        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(1, savePath);
        }
        stmt.bindLong(2, entity.getContentLength());
        stmt.bindLong(3, entity.getReadLength());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is never a key to read.
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public DownloadInfo readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, e.g. offset 0 reads url from column 3. Only the
        // text columns are null-checked, because the lengths are NOT NULL.
        DownloadInfo entity = new DownloadInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // savePath
                cursor.getLong(offset + 1), // contentLength
                cursor.getLong(offset + 2), // readLength
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // url
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DownloadInfo entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the constructor
        // path.
        entity.setSavePath(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContentLength(cursor.getLong(offset + 1));
        entity.setReadLength(cursor.getLong(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Void updateKeyAfterInsert(DownloadInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Void getKey(DownloadInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(DownloadInfo entity) {
        // False for every entity, since the entity has no key field.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
