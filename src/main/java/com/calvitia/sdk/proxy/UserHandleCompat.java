package com.calvitia.sdk.proxy;

/**
 * UserHandle's arithmetic for the virtual users (see FragmentManager: uid = userId * 100000 +
 * appId).
 */
public final class UserHandleCompat {

    public static final int USER_ALL = -1;

    private UserHandleCompat() {
    }

    public static int getUid(int userId, int appId) {
        return userId * FragmentManager.ActionBar + appId % FragmentManager.ActionBar;
    }
}
