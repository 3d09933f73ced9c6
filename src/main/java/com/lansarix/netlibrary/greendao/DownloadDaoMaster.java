/*
 * Ties the DownloadInfo table to a greenDAO database at schema version 2. The constructor
 * registers DownloadInfoDaoDao so its config lands in daoConfigMap, and each DownloadSession is
 * built from there. The nested open helpers create the table on a fresh database, and the dev
 * variant rebuilds it on upgrade. openSession chains helper, master and session in that order.
 */
package com.lansarix.netlibrary.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Creates underlying database table using DAOs. */
public class DownloadDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers, so a stored database with a lower version triggers onUpgrade.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DownloadInfoDaoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DownloadInfoDaoDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DownloadSession openSession(Context context, String name) {
        // Upgrades through this helper drop the table, so stored download records are lost.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DownloadDaoMaster daoMaster = new DownloadDaoMaster(db);
        return daoMaster.newSession();
    }

    public DownloadDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DownloadDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // This must run before any newSession call, since DownloadSession reads this DAO's config
        // from daoConfigMap.
        registerDaoClass(DownloadInfoDaoDao.class);
    }

    @Override
    public DownloadSession newSession() {
        return new DownloadSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DownloadSession newSession(IdentityScopeType type) {
        return new DownloadSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a new database, where the plain
            // CREATE TABLE is expected to succeed.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop uses IF EXISTS so the upgrade still works when the table is absent.
            // onCreate then rebuilds it empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
