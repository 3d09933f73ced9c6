package com.calvitia.sdk.proxy;

import com.calvitia.sdk.context.HostContext;

/**
 * The host's own Android user id, which the SDK passes where the system expects the caller's
 * user (e.g. registering a receiver straight with the activity manager).
 */
public final class UserIdProvider {

    private UserIdProvider() {
    }

    /**
     * The user part of the host uid (uid / 100000, see FragmentManager).
     */
    public static Integer getUserId() {
        return HostContext.getUid() / FragmentManager.ActionBar;
    }
}
