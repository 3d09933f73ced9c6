package com.calvitia.sdk.event;

/**
 * Told once when the SDK version stored by the main process differs from the running one.
 */
public interface OnSDKVersionChangedListener {

    void onUpgrade(int oldVersionCode, String oldVersionName, int newVersionCode, String newVersionName);

    void onDowngrade(int oldVersionCode, String oldVersionName, int newVersionCode, String newVersionName);
}
