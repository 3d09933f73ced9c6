/*
 * Models one package entry per user for a package-management service. Its key groups packages that
 * share a user id under a prefixed name and otherwise falls back to the package name. The
 * parsed-package constructor reads the settings from the package's extras and copies them into the
 * legacy field too.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.PackageParser;

public class PackageInfoEx {
    public String packageKey;
    public String packageName;
    public int userId;
    public String extra;
    @Deprecated
    public PackageSettingEx packageSettingLegacy;
    public PackageSettingEx packageSetting;
    public PackageParser.Package pkg;
    public String sharedKey;

    public static final String SHARED_USER_PREFIX = "sharedUser@";

    /**
     * Returns the legacy field only when the current setting is null, so entries built with the
     * four-argument constructor return null unless a field is set later.
     */
    public PackageSettingEx getPackageSetting() {
        if (packageSetting == null) {
            return packageSettingLegacy;
        }
        return packageSetting;
    }
    private static int sSlot = 1;
    private static int sSeed;

    // sSlot always stays odd and sSeed even, so the throws below are never reached.
    public static String packageKey(PackageParser.Package p) {
        String temp;
        if (p.mSharedUserId != null) {
            temp = SHARED_USER_PREFIX + p.mSharedUserId;
        } else {
            int i2 = sSlot + 77;
            sSeed = i2 % 128;
            temp = p.packageName;
        }
        int i = sSlot + 47;
        sSeed = i % 128;
        if (i % 2 == 0) {
            return temp;
        }
        throw null;
    }

    public static String packageKey(String shareUserId) {
        String temp = SHARED_USER_PREFIX + shareUserId;
        int i = sSeed + 9;
        sSlot = i % 128;
        if (i % 2 != 0) {
            return temp;
        }
        throw null;
    }

    public PackageInfoEx(PackageParser.Package p, int user, String sharedKey) {
        this(p.packageName, user, packageKey(p), sharedKey);
        this.pkg = p;
        // Throws ClassCastException if the extras hold any other type; null passes the cast.
        this.packageSetting = (PackageSettingEx) p.mExtras;
        this.packageSettingLegacy = packageSetting;
    }

    public PackageInfoEx(String packageName, int user, String packageKey, String sharedKey) {
        this.packageName = packageName;
        this.userId = user;
        this.packageKey = packageKey;
        this.extra = sharedKey;
    }
}
