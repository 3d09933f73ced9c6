package com.calvitia.app.greendao;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.database.sqlite.SQLiteStatement;

import com.calvitia.app.data.AppInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APP_INFO".
 * The icon is stored as PNG bytes (BitmapConverter).
 */
public class AppInfoDao extends AbstractDao<AppInfo, Long> {

    public static final String TABLENAME = "APP_INFO";

    /**
     * Properties of entity AppInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property UserToken = new Property(2, String.class, "userToken", false, "USER_TOKEN");
        public final static Property UserId = new Property(3, int.class, "userId", false, "USER_ID");
        public final static Property ApkPath = new Property(4, String.class, "apkPath", false, "APK_PATH");
        public final static Property InstallType = new Property(5, String.class, "installType", false, "INSTALL_TYPE");
        public final static Property IsDevInstall = new Property(6, boolean.class, "isDevInstall", false, "IS_DEV_INSTALL");
        public final static Property AppIcon = new Property(7, byte[].class, "appIcon", false, "APP_ICON");
        public final static Property AppName = new Property(8, String.class, "appName", false, "APP_NAME");
        public final static Property AppBit = new Property(9, String.class, "appBit", false, "APP_BIT");
        public final static Property IsOpened = new Property(10, boolean.class, "isOpened", false, "IS_OPENED");
    }

    private final BitmapConverter appIconConverter = new BitmapConverter();

    public AppInfoDao(DaoConfig config) {
        super(config);
    }

    public AppInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PACKAGE_NAME\" TEXT," + // 1: packageName
                "\"USER_TOKEN\" TEXT," + // 2: userToken
                "\"USER_ID\" INTEGER NOT NULL ," + // 3: userId
                "\"APK_PATH\" TEXT," + // 4: apkPath
                "\"INSTALL_TYPE\" TEXT," + // 5: installType
                "\"IS_DEV_INSTALL\" INTEGER NOT NULL ," + // 6: isDevInstall
                "\"APP_ICON\" BLOB," + // 7: appIcon
                "\"APP_NAME\" TEXT," + // 8: appName
                "\"APP_BIT\" TEXT," + // 9: appBit
                "\"IS_OPENED\" INTEGER NOT NULL);"); // 10: isOpened
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }

        String userToken = entity.getUserToken();
        if (userToken != null) {
            stmt.bindString(3, userToken);
        }

        stmt.bindLong(4, entity.getUserId());

        String apkPath = entity.getApkPath();
        if (apkPath != null) {
            stmt.bindString(5, apkPath);
        }

        String installType = entity.getInstallType();
        if (installType != null) {
            stmt.bindString(6, installType);
        }

        stmt.bindLong(7, entity.getIsDevInstall() ? 1L: 0L);

        Bitmap appIcon = entity.getAppIcon();
        if (appIcon != null) {
            stmt.bindBlob(8, appIconConverter.convertToDatabaseValue(appIcon));
        }

        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(9, appName);
        }

        String appBit = entity.getAppBit();
        if (appBit != null) {
            stmt.bindString(10, appBit);
        }

        stmt.bindLong(11, entity.getIsOpened() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }

        String userToken = entity.getUserToken();
        if (userToken != null) {
            stmt.bindString(3, userToken);
        }

        stmt.bindLong(4, entity.getUserId());

        String apkPath = entity.getApkPath();
        if (apkPath != null) {
            stmt.bindString(5, apkPath);
        }

        String installType = entity.getInstallType();
        if (installType != null) {
            stmt.bindString(6, installType);
        }

        stmt.bindLong(7, entity.getIsDevInstall() ? 1L: 0L);

        Bitmap appIcon = entity.getAppIcon();
        if (appIcon != null) {
            stmt.bindBlob(8, appIconConverter.convertToDatabaseValue(appIcon));
        }

        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(9, appName);
        }

        String appBit = entity.getAppBit();
        if (appBit != null) {
            stmt.bindString(10, appBit);
        }

        stmt.bindLong(11, entity.getIsOpened() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AppInfo readEntity(Cursor cursor, int offset) {
        AppInfo entity = new AppInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userToken
            cursor.getInt(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // apkPath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // installType
            cursor.getShort(offset + 6) != 0, // isDevInstall
            cursor.isNull(offset + 7) ? null : appIconConverter.convertToEntityProperty(cursor.getBlob(offset + 7)), // appIcon
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // appName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // appBit
            cursor.getShort(offset + 10) != 0 // isOpened
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.getInt(offset + 3));
        entity.setApkPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstallType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsDevInstall(cursor.getShort(offset + 6) != 0);
        entity.setAppIcon(cursor.isNull(offset + 7) ? null : appIconConverter.convertToEntityProperty(cursor.getBlob(offset + 7)));
        entity.setAppName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAppBit(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsOpened(cursor.getShort(offset + 10) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(AppInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
