package com.calvitia.sdk.data;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.internal.DatabaseHelper;
import com.calvitia.sdk.internal.KeystoreDao;
import com.calvitia.sdk.provider.UserStore;

/**
 * Opens the SDK's database ("data.db", internal.DatabaseHelper) once per process and hands out
 * its DAOs.
 */
public final class DatabaseManager {

    private static volatile DatabaseManager sInstance;

    private final DatabaseHelper helper;

    private DatabaseManager() {
        helper = new DatabaseHelper(HostContext.getContext());
    }

    public static DatabaseManager getInstance() {
        if (sInstance == null) {
            synchronized (DatabaseManager.class) {
                if (sInstance == null) {
                    sInstance = new DatabaseManager();
                }
            }
        }
        return sInstance;
    }

    public KeystoreDao getKeystoreDao() {
        return KeystoreDao.getInstance(helper.getWritableDatabase());
    }

    public UserStore getUserStore() {
        return new UserStore(helper.getWritableDatabase());
    }
}
