/*
 * Installed apps dialog that gets its package list from the device PackageManager with no flags,
 * so only basic PackageInfo fields are filled in.
 */
package com.calvilix.dialog;

import android.content.pm.PackageInfo;

import java.util.List;

public class DeviceInstalledAppDialog extends InstalledAppDialog {

    public DeviceInstalledAppDialog() {
        super(null);
    }

    public DeviceInstalledAppDialog(String title) {
        super(title);
    }

    @Override
    public List<PackageInfo> loadInstalledPackages() {
        return getContext().getPackageManager().getInstalledPackages(0);
    }

}
