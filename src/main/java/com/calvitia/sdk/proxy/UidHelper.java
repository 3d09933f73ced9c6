package com.calvitia.sdk.proxy;

/**
 * The app-id half of UserHandleCompat's uid arithmetic (uid = userId * 100000 + appId), as
 * ProcessRecord.attach uses it to tell isolated uids.
 */
public final class UidHelper {

    private UidHelper() {
    }

    public static int getAppId(int uid) {
        return uid % FragmentManager.ActionBar;
    }
}
