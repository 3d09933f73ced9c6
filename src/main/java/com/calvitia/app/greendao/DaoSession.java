/*
 * Builds one DAO for each of the six entity tables from a shared map of per-DAO configs, and holds
 * those DAOs for the life of the session. The constructor looks up each config by DAO class and
 * clones it. It then gives the clone an identity scope of the requested type, builds the DAO on
 * that clone and registers the DAO under its entity class. clear() empties those per-session
 * scopes, and each getter returns the same DAO instance every time it is called.
 */
package com.calvitia.app.greendao;

import com.calvitia.app.data.AppInfo;
import com.calvitia.app.data.AppMapBeanData;
import com.calvitia.app.data.CollectMapLocationBean;
import com.calvitia.app.data.DpPhoneDevInfo;
import com.calvitia.app.data.LocationInfoBean;
import com.calvitia.app.data.MapPathBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configs; each one holds the identity scope of its table, which clear() empties.
     */
    private final DaoConfig appInfoDaoConfig;
    private final DaoConfig appMapBeanDataDaoConfig;
    private final DaoConfig collectMapLocationBeanDaoConfig;
    private final DaoConfig dpPhoneDevInfoDaoConfig;
    private final DaoConfig locationInfoBeanDaoConfig;
    private final DaoConfig mapPathBeanDaoConfig;

    private final AppInfoDao appInfoDao;
    private final AppMapBeanDataDao appMapBeanDataDao;
    private final CollectMapLocationBeanDao collectMapLocationBeanDao;
    private final DpPhoneDevInfoDao dpPhoneDevInfoDao;
    private final LocationInfoBeanDao locationInfoBeanDao;
    private final MapPathBeanDao mapPathBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Throws NullPointerException if the map has no entry for the DAO class. The identity
        // scope is set up on the clone rather than on the map's own entry.
        appInfoDaoConfig = daoConfigMap.get(AppInfoDao.class).clone();
        appInfoDaoConfig.initIdentityScope(type);

        appMapBeanDataDaoConfig = daoConfigMap.get(AppMapBeanDataDao.class).clone();
        appMapBeanDataDaoConfig.initIdentityScope(type);

        collectMapLocationBeanDaoConfig = daoConfigMap.get(CollectMapLocationBeanDao.class).clone();
        collectMapLocationBeanDaoConfig.initIdentityScope(type);

        dpPhoneDevInfoDaoConfig = daoConfigMap.get(DpPhoneDevInfoDao.class).clone();
        dpPhoneDevInfoDaoConfig.initIdentityScope(type);

        locationInfoBeanDaoConfig = daoConfigMap.get(LocationInfoBeanDao.class).clone();
        locationInfoBeanDaoConfig.initIdentityScope(type);

        mapPathBeanDaoConfig = daoConfigMap.get(MapPathBeanDao.class).clone();
        mapPathBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, because each DAO
        // takes its config at construction; passing this links each DAO back to the session.
        appInfoDao = new AppInfoDao(appInfoDaoConfig, this);
        appMapBeanDataDao = new AppMapBeanDataDao(appMapBeanDataDaoConfig, this);
        collectMapLocationBeanDao = new CollectMapLocationBeanDao(collectMapLocationBeanDaoConfig, this);
        dpPhoneDevInfoDao = new DpPhoneDevInfoDao(dpPhoneDevInfoDaoConfig, this);
        locationInfoBeanDao = new LocationInfoBeanDao(locationInfoBeanDaoConfig, this);
        mapPathBeanDao = new MapPathBeanDao(mapPathBeanDaoConfig, this);

        // Registration keys each DAO by its entity class, which is how the base session finds the
        // right DAO when a plain entity is passed to its generic methods.
        registerDao(AppInfo.class, appInfoDao);
        registerDao(AppMapBeanData.class, appMapBeanDataDao);
        registerDao(CollectMapLocationBean.class, collectMapLocationBeanDao);
        registerDao(DpPhoneDevInfo.class, dpPhoneDevInfoDao);
        registerDao(LocationInfoBean.class, locationInfoBeanDao);
        registerDao(MapPathBean.class, mapPathBeanDao);
    }
    
    /**
     * Drops cached entity instances from all six identity scopes, so later queries build fresh
     * objects from the database instead of returning ones loaded earlier.
     */
    public void clear() {
        appInfoDaoConfig.clearIdentityScope();
        appMapBeanDataDaoConfig.clearIdentityScope();
        collectMapLocationBeanDaoConfig.clearIdentityScope();
        dpPhoneDevInfoDaoConfig.clearIdentityScope();
        locationInfoBeanDaoConfig.clearIdentityScope();
        mapPathBeanDaoConfig.clearIdentityScope();
    }

    public AppInfoDao getAppInfoDao() {
        return appInfoDao;
    }

    public AppMapBeanDataDao getAppMapBeanDataDao() {
        return appMapBeanDataDao;
    }

    public CollectMapLocationBeanDao getCollectMapLocationBeanDao() {
        return collectMapLocationBeanDao;
    }

    public DpPhoneDevInfoDao getDpPhoneDevInfoDao() {
        return dpPhoneDevInfoDao;
    }

    public LocationInfoBeanDao getLocationInfoBeanDao() {
        return locationInfoBeanDao;
    }

    public MapPathBeanDao getMapPathBeanDao() {
        return mapPathBeanDao;
    }

}
