/*
 * Open helper that replaces the dev helper's drop-and-recreate upgrade with
 * MigrationHelper.migrate. It hands over the DAO classes supplied at construction, plus callbacks
 * that drop and create tables through DownloadDaoMaster.
 */
package com.lansarix.netlibrary.greendao;

import android.content.Context;
import android.util.Log;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class UpgradeHelper extends DownloadDaoMaster.DevOpenHelper {
    public Class<? extends AbstractDao<?, ?>>[] daoClasses;

    /*
     * 传递所有的表进来,一定要先声明
     * */
    public UpgradeHelper(Context context, String name, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        super(context, name);
        // These classes must be set before the database is first opened, because onUpgrade passes
        // them to the migration.
        this.daoClasses = daoClasses; //声明要迁移的表进行升级
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("version", oldVersion + "---先前和更新之后的版本---" + newVersion);


        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database database, boolean ifNotExists) {
                // The callbacks only route to DownloadDaoMaster, so tables added there are covered
                // without changing this class.
                DownloadDaoMaster.createAllTables(database, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database database, boolean ifExists) {
                DownloadDaoMaster.dropAllTables(database, ifExists);
            }
        }, daoClasses); //全部用通用写法消除升级过程
    }
}
