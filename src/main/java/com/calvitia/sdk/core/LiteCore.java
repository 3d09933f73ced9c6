package com.calvitia.sdk.core;

import com.calvitia.sdk.data.DatabaseManager;
import com.calvitia.sdk.provider.UserStore;

/**
 * The server process's core: hands out the user store over the SDK's database ("data.db"), made on first use.
 */
public final class LiteCore {
    private static final LiteCore APPLICATION = new LiteCore();
    private UserStore userStore;

    public static LiteCore getApplication() {
        return APPLICATION;
    }

    public synchronized UserStore getUserStore() {
        if (userStore == null) {
            userStore = DatabaseManager.getInstance().getUserStore();
        }
        return userStore;
    }
}
