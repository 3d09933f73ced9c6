/*
 * Maps MapPathBean objects to rows of the MAP_PATH_BEAN table and back for greenDAO. Each
 * Properties entry pairs an entity field with a column and an ordinal. That ordinal fixes both the
 * 1-based bind slot used when writing and the cursor offset used when reading. Writing goes
 * through bindValues and reading through readEntity, and the node list column passes through
 * MapPathNodeBeanConverter in both directions. After an insert the generated row id is copied into
 * the entity, and a null id marks an entity as not yet stored.
 */
package com.calvitia.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvitia.app.data.MapPathBean;
import com.calvitia.app.data.MapPathNodeBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MAP_PATH_BEAN".
 */
public class MapPathBeanDao extends AbstractDao<MapPathBean, Long> {

    /**
     * Must match the table name written into the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "MAP_PATH_BEAN";

    /**
     * Properties of entity MapPathBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal order is column order: bindValues uses ordinal + 1 as the bind slot and
         * readEntity reads offset + ordinal, so adding or moving a property means changing these
         * entries, both bind methods, both read methods and the CREATE TABLE text together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property UserId = new Property(2, int.class, "userId", false, "USER_ID");
        public final static Property IsCollect = new Property(3, boolean.class, "isCollect", false, "IS_COLLECT");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property IconUri = new Property(5, String.class, "iconUri", false, "ICON_URI");
        public final static Property Speed = new Property(6, int.class, "speed", false, "SPEED");
        public final static Property WaiteRedLight = new Property(7, int.class, "waiteRedLight", false, "WAITE_RED_LIGHT");
        public final static Property CompleteMode = new Property(8, int.class, "completeMode", false, "COMPLETE_MODE");
        public final static Property PlayMode = new Property(9, int.class, "playMode", false, "PLAY_MODE");
        public final static Property IsNodeTip = new Property(10, boolean.class, "isNodeTip", false, "IS_NODE_TIP");
        public final static Property IsEndNodeTip = new Property(11, boolean.class, "isEndNodeTip", false, "IS_END_NODE_TIP");
        public final static Property AppName = new Property(12, String.class, "appName", false, "APP_NAME");
        /**
         * Declared as String although the entity holds a list, because the converter turns the
         * list into one string.
         */
        public final static Property MapPathNodeBeanList = new Property(13, String.class, "mapPathNodeBeanList", false, "MAP_PATH_NODE_BEAN_LIST");
    }



    /**
     * One converter instance per DAO, shared by both bindValues methods and both readEntity
     * methods.
     */
    private final MapPathNodeBeanConverter mapPathNodeBeanListConverter = new MapPathNodeBeanConverter();

    public MapPathBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MapPathBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so a repeat call with ifNotExists
        // true creates neither a second time.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the object-typed fields (id, the three strings and the node list) may be NULL;
        // every int or boolean column is NOT NULL, matching readEntity, which reads those columns
        // without an isNull check. The unique index on PACKAGE_NAME and USER_ID rejects a second
        // row with the same pair, but SQLite treats NULLs as distinct in a unique index, so rows
        // with a null packageName never clash.
        db.execSQL("CREATE TABLE " + constraint + "\"MAP_PATH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PACKAGE_NAME\" TEXT," + // 1: packageName
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 3: isCollect
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"ICON_URI\" TEXT," + // 5: iconUri
                "\"SPEED\" INTEGER NOT NULL ," + // 6: speed
                "\"WAITE_RED_LIGHT\" INTEGER NOT NULL ," + // 7: waiteRedLight
                "\"COMPLETE_MODE\" INTEGER NOT NULL ," + // 8: completeMode
                "\"PLAY_MODE\" INTEGER NOT NULL ," + // 9: playMode
                "\"IS_NODE_TIP\" INTEGER NOT NULL ," + // 10: isNodeTip
                "\"IS_END_NODE_TIP\" INTEGER NOT NULL ," + // 11: isEndNodeTip
                "\"APP_NAME\" TEXT," + // 12: appName
                "\"MAP_PATH_NODE_BEAN_LIST\" TEXT);"); // 13: mapPathNodeBeanList
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MAP_PATH_BEAN_PACKAGE_NAME_DESC_USER_ID_DESC" +
                " ON \"MAP_PATH_BEAN\"" +
                " (\"PACKAGE_NAME\" DESC,\"USER_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAP_PATH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MapPathBean entity) {
        // A null field skips its bind, so clearing first keeps a reused statement from holding the
        // previous entity's value in that slot instead of NULL. Example: packageName "a", userId 7
        // and isCollect true bind slot 2 to "a", slot 3 to 7 and slot 4 to 1; a null id leaves
        // slot 1 NULL, so SQLite assigns the key.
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
        // Booleans are stored as 1 or 0.
        stmt.bindLong(4, entity.getIsCollect() ? 1L: 0L);
        stmt.bindLong(5, entity.getType());
 
        String iconUri = entity.getIconUri();
        if (iconUri != null) {
            stmt.bindString(6, iconUri);
        }
        stmt.bindLong(7, entity.getSpeed());
        stmt.bindLong(8, entity.getWaiteRedLight());
        stmt.bindLong(9, entity.getCompleteMode());
        stmt.bindLong(10, entity.getPlayMode());
        stmt.bindLong(11, entity.getIsNodeTip() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsEndNodeTip() ? 1L: 0L);
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(13, appName);
        }
 
        List<MapPathNodeBean> mapPathNodeBeanList = entity.getMapPathNodeBeanList();
        if (mapPathNodeBeanList != null) {
            // A null list leaves the column NULL, while an empty list goes through the converter,
            // is stored as an empty string and reads back as an empty list, not null.
            stmt.bindString(14, mapPathNodeBeanListConverter.convertToDatabaseValue(mapPathNodeBeanList));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement; the
     * two must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MapPathBean entity) {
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
        stmt.bindLong(4, entity.getIsCollect() ? 1L: 0L);
        stmt.bindLong(5, entity.getType());
 
        String iconUri = entity.getIconUri();
        if (iconUri != null) {
            stmt.bindString(6, iconUri);
        }
        stmt.bindLong(7, entity.getSpeed());
        stmt.bindLong(8, entity.getWaiteRedLight());
        stmt.bindLong(9, entity.getCompleteMode());
        stmt.bindLong(10, entity.getPlayMode());
        stmt.bindLong(11, entity.getIsNodeTip() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsEndNodeTip() ? 1L: 0L);
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(13, appName);
        }
 
        List<MapPathNodeBean> mapPathNodeBeanList = entity.getMapPathNodeBeanList();
        if (mapPathNodeBeanList != null) {
            stmt.bindString(14, mapPathNodeBeanListConverter.convertToDatabaseValue(mapPathNodeBeanList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first selected column, at offset + 0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MapPathBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset + 13, with the constructor
        // arguments in Properties order. Any nonzero stored value reads as true for the booleans,
        // and the primitive columns are read without a NULL check, relying on their NOT NULL
        // constraints.
        MapPathBean entity = new MapPathBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
            cursor.getInt(offset + 2), // userId
            cursor.getShort(offset + 3) != 0, // isCollect
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iconUri
            cursor.getInt(offset + 6), // speed
            cursor.getInt(offset + 7), // waiteRedLight
            cursor.getInt(offset + 8), // completeMode
            cursor.getInt(offset + 9), // playMode
            cursor.getShort(offset + 10) != 0, // isNodeTip
            cursor.getShort(offset + 11) != 0, // isEndNodeTip
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // appName
            cursor.isNull(offset + 13) ? null : mapPathNodeBeanListConverter.convertToEntityProperty(cursor.getString(offset + 13)) // mapPathNodeBeanList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MapPathBean entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor-based readEntity; the two must stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.getInt(offset + 2));
        entity.setIsCollect(cursor.getShort(offset + 3) != 0);
        entity.setType(cursor.getInt(offset + 4));
        entity.setIconUri(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpeed(cursor.getInt(offset + 6));
        entity.setWaiteRedLight(cursor.getInt(offset + 7));
        entity.setCompleteMode(cursor.getInt(offset + 8));
        entity.setPlayMode(cursor.getInt(offset + 9));
        entity.setIsNodeTip(cursor.getShort(offset + 10) != 0);
        entity.setIsEndNodeTip(cursor.getShort(offset + 11) != 0);
        entity.setAppName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMapPathNodeBeanList(cursor.isNull(offset + 13) ? null : mapPathNodeBeanListConverter.convertToEntityProperty(cursor.getString(offset + 13)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(MapPathBean entity, long rowId) {
        // The INTEGER PRIMARY KEY column aliases SQLite's rowid, so the rowId from the insert is
        // the new id; it is written back into the entity and returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MapPathBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
 
    @Override
    public boolean hasKey(MapPathBean entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entity instances may be refreshed in place, which
        // relies on the setter-based readEntity above.
        return true;
    }
    
}
