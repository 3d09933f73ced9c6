package com.calvitia.app.greendao;

import android.annotation.SuppressLint;
import android.content.Context;

import com.calvitia.app.data.AppMapBeanData;
import com.calvitia.app.data.CollectMapLocationBean;
import com.calvitia.app.data.LocationInfoBean;
import com.calvitia.app.data.MapPathBean;
import com.lansarix.greendaolibrary.DaoSessionFactory;

import java.util.List;

/**
 * Holds the app's database session and the queries the screens run on it: the mock location saved
 * per cloned app, the collected addresses and the recorded routes.
 * <p>
 * The session is opened on first use, with the context given to {@link #init(Context)} or, when
 * nothing called it, with the running application.
 */
public final class V8VmLiteDaoManager {
    public static final String DB_NAME = "v8vm_lite.db";

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static DaoSession daoSession;

    private V8VmLiteDaoManager() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster daoMaster = DaoSessionFactory.createDaoSessionDefault(getContext(), DB_NAME,
                    DaoMaster.DAO_CLASSES, GreenDaoOpenHelper.class, DaoMaster.class);
            if (daoMaster == null) {
                throw new IllegalStateException("Could not open database " + DB_NAME);
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    private static Context getContext() {
        if (appContext == null) {
            try {
                // The application of this process, through the framework's ActivityThread.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                appContext = (Context) app;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("V8VmLiteDaoManager.init was not called", e);
            }
            if (appContext == null) {
                throw new IllegalStateException("V8VmLiteDaoManager.init was not called");
            }
        }
        return appContext;
    }

    // ==================== mock location per app ====================

    /**
     * The location saved for the app, or null when it has none.
     */
    public static AppMapBeanData getAppMapBean(String packageName, int userId) {
        return getDaoSession().getAppMapBeanDataDao().queryBuilder()
                .where(AppMapBeanDataDao.Properties.PackageName.eq(packageName),
                        AppMapBeanDataDao.Properties.UserId.eq(userId))
                .unique();
    }

    /**
     * Saves the picked location as the app's location, replacing the one it had.
     */
    public static AppMapBeanData createAppMapBean(String packageName, int userId, LocationInfoBean locationInfo) {
        AppMapBeanData bean = getAppMapBean(packageName, userId);
        if (bean == null) {
            bean = new AppMapBeanData();
            bean.setPackageName(packageName);
            bean.setUserId(userId);
        }
        bean.setLatitude(locationInfo.getLatitude());
        bean.setLongitude(locationInfo.getLongitude());
        bean.setAddress(locationInfo.getAddress());
        getDaoSession().getAppMapBeanDataDao().insertOrReplace(bean);
        return bean;
    }

    // ==================== collected addresses ====================

    public static boolean isCollectMap(String address) {
        return getDaoSession().getCollectMapLocationBeanDao().queryBuilder()
                .where(CollectMapLocationBeanDao.Properties.Address.eq(address))
                .count() > 0;
    }

    /**
     * Saves the address: a new row for a bean without id, else the row of its id is replaced.
     */
    public static void collectMap(CollectMapLocationBean bean) {
        getDaoSession().getCollectMapLocationBeanDao().insertOrReplace(bean);
    }

    /**
     * Removes every collected row with this address.
     */
    public static void removeCollectMap(String address) {
        getDaoSession().getCollectMapLocationBeanDao().queryBuilder()
                .where(CollectMapLocationBeanDao.Properties.Address.eq(address))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        getDaoSession().getCollectMapLocationBeanDao().detachAll();
    }

    public static List<CollectMapLocationBean> getCollectMapList() {
        return getDaoSession().getCollectMapLocationBeanDao().queryBuilder()
                .orderDesc(CollectMapLocationBeanDao.Properties.Id)
                .list();
    }

    /**
     * The collected addresses that contain keyword.
     */
    public static List<CollectMapLocationBean> getCollectMapListByKey(String keyword) {
        return getDaoSession().getCollectMapLocationBeanDao().queryBuilder()
                .where(CollectMapLocationBeanDao.Properties.Address.like("%" + keyword + "%"))
                .orderDesc(CollectMapLocationBeanDao.Properties.Id)
                .list();
    }

    // ==================== routes ====================

    /**
     * The route of the app, or null when it has none.
     */
    public static MapPathBean getMapPathBeanByKey(String packageName, int userId) {
        return getDaoSession().getMapPathBeanDao().queryBuilder()
                .where(MapPathBeanDao.Properties.PackageName.eq(packageName),
                        MapPathBeanDao.Properties.UserId.eq(userId))
                .unique();
    }

    /**
     * Saves a new route; it replaces any route the app (package and user) had.
     */
    public static void createMapPathBean(MapPathBean bean) {
        getDaoSession().getMapPathBeanDao().insertOrReplace(bean);
        bean.setNewType(false);
    }

    public static void updateMapPathBean(MapPathBean bean) {
        getDaoSession().getMapPathBeanDao().insertOrReplace(bean);
    }

    /**
     * Saves the route's collect flag (with the rest of the route).
     */
    public static void collectMapPathBean(MapPathBean bean) {
        getDaoSession().getMapPathBeanDao().insertOrReplace(bean);
    }

    public static void deleteMapPathBean(MapPathBean bean) {
        getDaoSession().getMapPathBeanDao().delete(bean);
    }
}
