package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Device environment handed to setDeviceEnvInfo and to a DeviceEnvOverrider. No caller in the
 * tree reads or writes a field of it, so it carries none yet.
 */
public class DeviceEnvInfo implements Parcelable {

    public DeviceEnvInfo() {
    }

    protected DeviceEnvInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<DeviceEnvInfo> CREATOR = new Creator<DeviceEnvInfo>() {
        @Override
        public DeviceEnvInfo createFromParcel(Parcel source) {
            return new DeviceEnvInfo(source);
        }

        @Override
        public DeviceEnvInfo[] newArray(int size) {
            return new DeviceEnvInfo[size];
        }
    };
}
