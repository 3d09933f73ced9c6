package com.calvitia.sdk.core;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.database.DatabaseOpenHelper;
import com.calvitia.sdk.provider.UserStore;

/**
 * The server process's core: hands out the user store over the SDK's database, opened on first use.
 */
public final class LiteCore {
    private static final LiteCore APPLICATION = new LiteCore();
    private UserStore userStore;

    public static LiteCore getApplication() {
        return APPLICATION;
    }

    public synchronized UserStore getUserStore() {
        if (userStore == null) {
            userStore = new UserStore(new DatabaseOpenHelper(HostContext.getContext()).getWritableDatabase());
        }
        return userStore;
    }
}
