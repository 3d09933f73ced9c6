package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A running service of a virtual app as its process reports it; toRunningServiceInfo hands it out
 * in the platform's form.
 */
public class RunningServiceInfoEx implements Parcelable {
    public ActivityManager.RunningServiceInfo info;

    public RunningServiceInfoEx(ActivityManager.RunningServiceInfo info) {
        this.info = info;
    }

    protected RunningServiceInfoEx(Parcel in) {
        this.info = in.readInt() != 0 ? ActivityManager.RunningServiceInfo.CREATOR.createFromParcel(in) : null;
    }

    public ActivityManager.RunningServiceInfo toRunningServiceInfo() {
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (info == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            info.writeToParcel(dest, flags);
        }
    }

    public static final Creator<RunningServiceInfoEx> CREATOR = new Creator<RunningServiceInfoEx>() {
        @Override
        public RunningServiceInfoEx createFromParcel(Parcel source) {
            return new RunningServiceInfoEx(source);
        }

        @Override
        public RunningServiceInfoEx[] newArray(int size) {
            return new RunningServiceInfoEx[size];
        }
    };
}
