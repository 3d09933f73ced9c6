/*
 * Opens a greenDAO database and builds a session object over it through reflection.
 * createDaoSession may swap the context for an SdCardContext so the file lives in a custom
 * directory. It then builds the given DatabaseOpenHelper subclass through its (Context, String,
 * Class[]) constructor. Finally it calls the session class's constructor, which takes either an
 * encrypted Database or a plain writable SQLiteDatabase. Reflection failures are logged, and the
 * method then returns null.
 */
package com.lansarix.greendaolibrary;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * 数据库工厂
 */
public class DaoSessionFactory {
    public DaoSessionFactory() {
    }

    /**
     * 数据库加密
     */
    private static Database getEncryptedDatabase(DatabaseOpenHelper helper, String dbPwd) {
        return helper.getEncryptedWritableDb(dbPwd);
    }

    /**
     * 创建默认路径的数据库，不加密
     *
     * @param dbName          数据库名称eg:"business-db"
     * @param daoSessionClass 用于创建数据库和映射关系的接口
     * @param classType       daoSession接口对应的管理类
     */
    public static <T> T createDaoSessionDefault(Context context, String dbName, Class<? extends AbstractDao<?, ?>>[] daoClasses, Class<? extends DatabaseOpenHelper> daoSessionClass, Class<T> classType) {
        // Passing a null path and a null password selects the context's default database location
        // and the unencrypted branch.
        return createDaoSession(context, dbName, null, daoClasses, null, daoSessionClass, classType);
    }


    /**
     * 创建数据库
     *
     * @param context              应用上下文
     * @param dbName               数据库名称eg:"business-db"
     * @param databaseStoragePath  数据库存储路径
     * @param daoClasses           映射关系
     * @param dbPwd                数据库密钥
     * @param daoSessionClass      用于创建数据库和映射关系的接口
     * @param classType            daoSession接口对应的管理类
     * @param <T>                  泛型
     * @return daoMaster、daoSession、session，根据不同的传参决定
     */
    public static <T> T createDaoSession(Context context, String dbName, String databaseStoragePath
            , Class<? extends AbstractDao<?, ?>>[] daoClasses, String dbPwd
            , Class<? extends DatabaseOpenHelper> daoSessionClass, Class<T> classType) {

        Context mContext = context;
        //存放于sd卡上
        if (!TextUtils.isEmpty(databaseStoragePath)) {
            mContext = new SdCardContext(context, databaseStoragePath);
        }
        DatabaseOpenHelper helper = null;
        T session = null;
        try {
            // The helper class must declare a public constructor with exactly these parameter
            // types, as MigrationOpenHelper does; otherwise NoSuchMethodException is caught below
            // and null is returned.
            Constructor<? extends DatabaseOpenHelper> constructor = daoSessionClass.getConstructor(Context.class, String.class, Class[].class);
            Log.e("当前是否为空==>", "mContext==" + (mContext == null));
            helper = constructor.newInstance(mContext, dbName, daoClasses);
            Log.e("当前是否为空==>", "mContext== 1");
            //数据库加密
            if (!TextUtils.isEmpty(dbPwd)) {
                Log.e("当前是否为空==>", "mContext== 3" + (classType == null));
                session = classType.getConstructor(Database.class).newInstance(getEncryptedDatabase(helper, dbPwd));
            } else {
                Log.e("当前是否为空==>", "mContext== 2 " + (classType == null));
                Constructor<T> sessionConstructor = classType.getConstructor(SQLiteDatabase.class);
                Log.e("当前是否为空==>", "mContext== 5 " + (sessionConstructor == null));
                // 先试建一次，失败时只记录异常
                try {
                    // The instance built here is discarded; the returned session comes from the
                    // next call, which opens the database through the same helper again.
                    sessionConstructor.newInstance(openWritableDatabase(helper));
                } catch (Exception e) {
                    Log.e("当前是否为空==>", "mContext== 6   ....  " + e.toString());

                }
                session = sessionConstructor.newInstance(openWritableDatabase(helper));
            }


        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Only these reflective exceptions land here, leaving session null; runtime errors
            // such as a failure opening the database propagate to the caller.
            e.printStackTrace();
            Log.e("初始化数据库异常", e.toString());
        }

        return session;
    }

    /**
     * 获取可写数据库
     *
     * @param helper 用于数据库创建的对象
     */
    private static SQLiteDatabase openWritableDatabase(DatabaseOpenHelper helper) {
        Log.e("当前是否为空==>", "mContext== 4" + (helper == null));
        // Opening for writing creates or upgrades the file as needed, invoking the helper's
        // onCreate or onUpgrade on first open or a version change.
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        Log.e("当前是否为空==>", "mContext== 44" + (writableDatabase == null));
        return writableDatabase;
    }
}
