package com.calvitia.sdk.client;

import android.content.pm.PackageInfo;
import android.os.Bundle;

/**
 * What a virtual app process is running, as the server sends it when it binds the process
 * (ProcessList.bindProcessLocked: package_name, process_name, uid, referrer, package_info,
 * version_code, version_name, user_id).
 */
public class VirtualContext {

    private final String packageName;
    private final String processName;
    private final int uid;
    private final int userId;
    private final String referrer;
    private final PackageInfo packageInfo;
    private final long versionCode;
    private final String versionName;

    public VirtualContext(Bundle bundle) {
        packageName = bundle.getString("package_name");
        processName = bundle.getString("process_name");
        uid = bundle.getInt("uid");
        userId = bundle.getInt("user_id");
        referrer = bundle.getString("referrer");
        packageInfo = bundle.getParcelable("package_info");
        versionCode = bundle.getLong("version_code");
        versionName = bundle.getString("version_name");
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProcessName() {
        return processName;
    }

    public int getUid() {
        return uid;
    }

    public int getUserId() {
        return userId;
    }

    public String getReferrer() {
        return referrer;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public String toString() {
        return "VirtualContext{packageName='" + packageName + "', processName='" + processName
                + "', uid=" + uid + ", userId=" + userId + ", referrer='" + referrer + "'}";
    }
}
