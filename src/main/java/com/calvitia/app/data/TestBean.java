/*
 * Carries a name, an app icon bitmap and a debuggable flag across Android components as a Parcel.
 * writeToParcel and the Parcel constructor handle the fields in the same order (name, bitmap,
 * flag), and CREATOR links them for the platform.
 */
package com.calvitia.app.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class TestBean implements Parcelable {
    private String name;
    private Bitmap appIcon;
    private boolean debuggable;

    public static final Creator<TestBean> CREATOR = new Creator<TestBean>() {
        @Override
        public TestBean createFromParcel(Parcel in) {
            return new TestBean(in);
        }

        @Override
        public TestBean[] newArray(int size) {
            return new TestBean[size];
        }
    };

    public TestBean() {

    }

    public Bitmap getAppIcon() {
        return appIcon;
    }

    public String getName() {
        return name;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public void setAppIcon(Bitmap appIcon) {
        this.appIcon = appIcon;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TestBean(Parcel in) {
        name = in.readString();
        // The Bitmap class loader is passed so the nested Parcelable can be rebuilt. A null icon
        // written by writeParcelable reads back as null.
        appIcon = in.readParcelable(Bitmap.class.getClassLoader());
        // The flag travels as one byte, and any non-zero byte reads as true.
        debuggable = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(appIcon, flags);
        dest.writeByte((byte) (debuggable ? 1 : 0));
    }
}
