/*
 * Opens the app database and, when the schema version changes, hands the upgrade to
 * MigrationHelper for the DAO classes given at construction, with table creation delegated to
 * SchemaMaster and dropping to DaoMaster.
 */
package com.calvitia.app.greendao;

import android.content.Context;
import android.util.Log;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.lansarix.greendaolibrary.greendao.SchemaMaster;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class GreenDaoOpenHelper extends DaoMaster.DevOpenHelper {
    /**
     * DAO classes whose tables the upgrade migrates; the constructor sets them before onUpgrade
     * can run.
     */
    public Class<? extends AbstractDao<?, ?>> mDaoClasses[];

    public GreenDaoOpenHelper(Context context, String name, Class<? extends AbstractDao<?, ?>> daoClasses[]) {
        super(context, name);
        mDaoClasses = daoClasses;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("version", oldVersion + "---先前和更新之后的版本---" + newVersion);
        // MigrationHelper calls back into this listener to drop and recreate tables during the
        // migration.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                SchemaMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, mDaoClasses);
    }
}
