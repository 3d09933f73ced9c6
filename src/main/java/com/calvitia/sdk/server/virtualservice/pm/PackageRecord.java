package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.PackageParser;

/**
 * One row of the package database: the package name, its uid, shared user id and extra info, and,
 * when the row was written on the same platform version, the parsed package and its setting.
 */
public class PackageRecord {
    public final String packageName;
    public final int uid;
    public final String sharedUserId;
    public final String extraInfo;
    /** Platform key stamped on the row; the parcel is read back only under the same key. */
    public String sdkIntKey;
    public PackageParser.Package pkg;
    /** Setting read from the row's JSON column. */
    public PackageSettingEx jsonSetting;
    /** Setting read from the row's parcel column, used when no JSON setting was stored. */
    public PackageSettingEx parcelSetting;

    public PackageRecord(String packageName, int uid, String sharedUserId, String extraInfo) {
        this.packageName = packageName;
        this.uid = uid;
        this.sharedUserId = sharedUserId;
        this.extraInfo = extraInfo;
    }

    public PackageRecord(PackageParser.Package pkg, String sharedUserId, String extraInfo) {
        this(pkg.packageName, ((PackageSettingEx) pkg.mExtras).appId, sharedUserId, extraInfo);
        this.pkg = pkg;
        this.sdkIntKey = null;
    }

    /** The setting of this package: the JSON one, else the parcelled one. */
    public PackageSettingEx getSetting() {
        return jsonSetting != null ? jsonSetting : parcelSetting;
    }

    /**
     * Shared user ids are stored without surrounding blanks, so a lookup matches either the raw id
     * or its trimmed form.
     */
    public static String normalizeSharedUserId(String sharedUserId) {
        return sharedUserId == null ? null : sharedUserId.trim();
    }
}
