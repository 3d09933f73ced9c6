/*
 * Holds the DownloadInfo DAO for one session, built from the config that DownloadDaoMaster
 * registered.
 */
package com.lansarix.netlibrary.greendao;

import com.lansarix.netlibrary.download.bean.DownloadInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DownloadSession extends AbstractDaoSession {
    private final DaoConfig daoConfig;
    private final DownloadInfoDaoDao downloadInfoDao;

    public DownloadSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, so clear() here leaves other
        // sessions' caches alone.
        daoConfig = daoConfigMap.get(DownloadInfoDaoDao.class).clone();
        daoConfig.initIdentityScope(type);

        downloadInfoDao = new DownloadInfoDaoDao(daoConfig, this);

        // Registering by entity class lets the generic session methods find this DAO for
        // DownloadInfo objects.
        registerDao(DownloadInfo.class, downloadInfoDao);
    }

    public DownloadInfoDaoDao getDownloadInfoDao() {
        return downloadInfoDao;
    }

    public void clear() {
        daoConfig.clearIdentityScope();
    }
}
