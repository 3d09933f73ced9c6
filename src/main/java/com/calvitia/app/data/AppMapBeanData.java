package com.calvitia.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved mock location of one cloned app (packageName, userId), stored by AppMapBeanDataDao
 * (one row per package and user) and carried to the launcher screen as a Parcelable.
 */
public class AppMapBeanData implements Parcelable {
    private Long id;
    private String packageName;
    private int userId;
    private double latitude;
    private double longitude;
    private String address;

    public AppMapBeanData() {
    }

    public AppMapBeanData(Long id, String packageName, int userId, double latitude, double longitude,
                          String address) {
        this.id = id;
        this.packageName = packageName;
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    protected AppMapBeanData(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        packageName = in.readString();
        userId = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(packageName);
        dest.writeInt(userId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppMapBeanData> CREATOR = new Creator<AppMapBeanData>() {
        @Override
        public AppMapBeanData createFromParcel(Parcel in) {
            return new AppMapBeanData(in);
        }

        @Override
        public AppMapBeanData[] newArray(int size) {
            return new AppMapBeanData[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "AppMapBeanData{id=" + id + ", packageName='" + packageName + "', userId=" + userId
                + ", latitude=" + latitude + ", longitude=" + longitude + ", address='" + address + "'}";
    }
}
