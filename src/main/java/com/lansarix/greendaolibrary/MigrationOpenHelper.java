/*
 * Upgrades a greenDAO database schema on a version change by delegating to
 * MigrationHelper.migrate. The call receives the DAO classes stored at construction and a listener
 * that creates or drops every table through SchemaMaster. The constructor's (Context, String,
 * Class[]) signature is the one DaoSessionFactory looks up by reflection.
 */
package com.lansarix.greendaolibrary;

import android.content.Context;
import android.util.Log;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.lansarix.greendaolibrary.greendao.SchemaMaster;
import com.lansarix.greendaolibrary.greendao.SchemaMaster.UpgradeHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

/**
 * 数据库更新
 */
public class MigrationOpenHelper extends UpgradeHelper {
    /**
     * Public and non-final; migrate reads whatever array is held here at the moment an upgrade
     * runs.
     */
    public Class<? extends AbstractDao<?, ?>>[] daoClasses;

    /**
     * @param context  上下文对象
     * @param name     数据库名称
     * @param classMap 所有表的信息
     */
    public MigrationOpenHelper(
            Context context,
            String name,
            Class<? extends AbstractDao<?, ?>>[] classMap) {
        super(context, name);
        this.daoClasses = classMap;
    }

    /**
     * @param db         具体的数据库
     * @param oldVersion 旧的版本
     * @param newVersion 新的版本
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("version", oldVersion + "---先前和更新之后的版本---" + newVersion);
        // The library decides when to drop and recreate tables; these callbacks only forward its
        // ifExists and ifNotExists flags to SchemaMaster.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                    @Override
                    public void onCreateAllTables(Database db, boolean ifNotExists) {
                        SchemaMaster.createAllTables(db, ifNotExists);
                    }

                    @Override
                    public void onDropAllTables(Database db, boolean ifExists) {
                        SchemaMaster.dropAllTables(db, ifExists);
                    }
                }, daoClasses
        );
    }


}
