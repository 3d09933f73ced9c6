package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The launcher entry of a virtual app: the activity that the launch intent resolves to, and that
 * intent.
 */
public class LaunchActivityInfo implements Parcelable {
    public ActivityInfo activityInfo;
    public Intent launchIntent;

    public LaunchActivityInfo(ActivityInfo activityInfo, Intent launchIntent) {
        this.activityInfo = activityInfo;
        this.launchIntent = launchIntent;
    }

    protected LaunchActivityInfo(Parcel in) {
        this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
        this.launchIntent = in.readParcelable(Intent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(activityInfo, flags);
        dest.writeParcelable(launchIntent, flags);
    }

    public static final Creator<LaunchActivityInfo> CREATOR = new Creator<LaunchActivityInfo>() {
        @Override
        public LaunchActivityInfo createFromParcel(Parcel source) {
            return new LaunchActivityInfo(source);
        }

        @Override
        public LaunchActivityInfo[] newArray(int size) {
            return new LaunchActivityInfo[size];
        }
    };
}
