package com.calvitia.sdk.model;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An installed virtual package together with the virtual user it is installed for.
 */
public class PackageDetailInfo implements Parcelable {

    public PackageInfo packageInfo;
    public int userId;

    public PackageDetailInfo() {
    }

    public PackageDetailInfo(PackageInfo packageInfo, int userId) {
        this.packageInfo = packageInfo;
        this.userId = userId;
    }

    protected PackageDetailInfo(Parcel in) {
        packageInfo = in.readParcelable(PackageInfo.class.getClassLoader());
        userId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(packageInfo, flags);
        dest.writeInt(userId);
    }

    public static final Creator<PackageDetailInfo> CREATOR = new Creator<PackageDetailInfo>() {
        @Override
        public PackageDetailInfo createFromParcel(Parcel source) {
            return new PackageDetailInfo(source);
        }

        @Override
        public PackageDetailInfo[] newArray(int size) {
            return new PackageDetailInfo[size];
        }
    };
}
