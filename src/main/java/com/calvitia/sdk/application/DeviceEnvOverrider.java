/*
 * Takes device environment info and returns the info to use in its place.
 */
package com.calvitia.sdk.application;

import com.calvitia.sdk.model.DeviceEnvInfo;

public interface DeviceEnvOverrider extends IDelegate {

    DeviceEnvInfo overrideDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo);
}
