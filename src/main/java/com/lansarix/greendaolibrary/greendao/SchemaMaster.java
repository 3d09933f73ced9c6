package com.lansarix.greendaolibrary.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates underlying database tables using DAOs. Same shape as a generated DaoMaster, but the
 * library has no entities of its own: the tables are those of the DAO classes registered with
 * {@link #registerDaoClasses(Class[])}, created and dropped through each DAO's static
 * createTable/dropTable.
 */
public class SchemaMaster extends AbstractDaoMaster {
    /**
     * Raising this makes an existing database run the helper's onUpgrade.
     */
    public static final int SCHEMA_VERSION = 2;

    private static final Set<Class<? extends AbstractDao<?, ?>>> DAO_CLASSES = new LinkedHashSet<>();

    /** Registers the DAOs whose tables this master creates, drops and opens sessions for. */
    @SafeVarargs
    public static synchronized void registerDaoClasses(Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DAO_CLASSES.add(daoClass);
        }
    }

    private static synchronized List<Class<? extends AbstractDao<?, ?>>> daoClasses() {
        return new ArrayList<>(DAO_CLASSES);
    }

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses()) {
            invokeStatic(daoClass, "createTable", db, ifNotExists);
        }
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses()) {
            invokeStatic(daoClass, "dropTable", db, ifExists);
        }
    }

    private static void invokeStatic(Class<?> daoClass, String method, Database db, boolean flag) {
        try {
            daoClass.getMethod(method, Database.class, boolean.class).invoke(null, db, flag);
        } catch (Exception e) {
            throw new RuntimeException("Could not call " + daoClass.getName() + "." + method, e);
        }
    }

    public SchemaMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public SchemaMaster(Database db) {
        super(db, SCHEMA_VERSION);
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses()) {
            registerDaoClass(daoClass);
        }
    }

    @Override
    public SchemaSession newSession() {
        return new SchemaSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public SchemaSession newSession(IdentityScopeType type) {
        return new SchemaSession(db, type, daoConfigMap);
    }

    /**
     * Session over every registered DAO; reach one through getDao(entityClass).
     */
    public static class SchemaSession extends AbstractDaoSession {
        private final List<DaoConfig> daoConfigs = new ArrayList<>();

        @SuppressWarnings({"unchecked", "rawtypes"})
        public SchemaSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
            super(db);
            for (Map.Entry<Class<? extends AbstractDao<?, ?>>, DaoConfig> entry : daoConfigMap.entrySet()) {
                DaoConfig daoConfig = entry.getValue().clone();
                daoConfig.initIdentityScope(type);
                daoConfigs.add(daoConfig);
                try {
                    AbstractDao dao = entry.getKey().getConstructor(DaoConfig.class).newInstance(daoConfig);
                    // The entity class is the first type argument of AbstractDao<Entity, Key>.
                    Class entityClass = (Class) ((ParameterizedType) entry.getKey().getGenericSuperclass()).getActualTypeArguments()[0];
                    registerDao(entityClass, dao);
                } catch (Exception e) {
                    throw new RuntimeException("Could not create " + entry.getKey().getName(), e);
                }
            }
        }

        public void clear() {
            for (DaoConfig daoConfig : daoConfigs) {
                daoConfig.clearIdentityScope();
            }
        }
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
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Upgrades with MigrationHelper instead of dropping everything, so the rows of the registered
     * tables are kept.
     */
    public static class UpgradeHelper extends DevOpenHelper {
        public UpgradeHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("version", oldVersion + "---先前和更新之后的版本---" + newVersion);
            MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                @Override
                public void onCreateAllTables(Database database, boolean ifNotExists) {
                    createAllTables(database, ifNotExists);
                }

                @Override
                public void onDropAllTables(Database database, boolean ifExists) {
                    dropAllTables(database, ifExists);
                }
            }, daoClasses().toArray(new Class[0]));
        }
    }
}
