/*
 * Extends AppItem with per-device details: user id, icon bitmap, size, source path, debuggable and
 * running flags, an add-icon flag and an AppMapBeanData link. It lets an index-bar list group
 * entries by getAppName. It serialises itself by appending its own fields after AppItem's Parcel
 * data, so the superclass write and the superclass read must stay paired with the subclass steps
 * that follow them.
 */
package com.calvitia.app.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.calvilix.bean.AppItem;

import me.yokeyword.indexablerv.IndexableEntity;

public class AppItemEx extends AppItem implements IndexableEntity {

    private int userId;
    private Bitmap appIcon;
    private boolean isAddIcon;
    private long length;
    private String sourcePath;
    private boolean debuggable;
    private boolean run;
    /**
     * Reached through two accessor pairs, getAppMapBeanData or getMapPathBean and their setters,
     * and all of them touch this one field.
     */
    private AppMapBeanData mapPathBean;

    public AppItemEx() {
    }

    public Bitmap getAppIcon() {
        return appIcon;
    }

    public AppMapBeanData getAppMapBeanData() {
        return mapPathBean;
    }

    @Override
    public String getFieldIndexBy() {
        // toString turns AppItem's name into the index key; a null name throws
        // NullPointerException.
        return getAppName().toString();
    }

    public long getLength() {
        // Stored as given, with no unit applied here.
        return length;
    }

    public AppMapBeanData getMapPathBean() {
        return mapPathBean;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAddIcon() {
        return isAddIcon;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public boolean isRun() {
        return run;
    }

    public void setAddIcon(boolean addIcon) {
        isAddIcon = addIcon;
    }

    public void setAppIcon(Bitmap appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppMapBeanData(AppMapBeanData listBean) {
        this.mapPathBean = listBean;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setMapPathBean(AppMapBeanData listBean) {
        this.mapPathBean = listBean;
    }

    public void setRun(boolean run) {
        this.run = run;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "AppItemEx{" +
                "userId=" + userId +
                ", appIcon=" + appIcon +
                ", isAddIcon=" + isAddIcon +
                ", length=" + length +
                ", sourcePath='" + sourcePath + '\'' +
                ", debuggable=" + debuggable +
                ", run=" + run +
                ", mapPathBean=" + mapPathBean +
                '}';
    }

    @Override
    public void setFieldIndexBy(String indexField) {

    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AppItem's fields go first, then the ones declared here; the Parcel constructor reads them
        // in this exact order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.userId);
        // writeParcelable records the class, so a null icon or map bean reads back as null.
        dest.writeParcelable(this.appIcon, flags);
        dest.writeByte(this.isAddIcon ? (byte) 1 : (byte) 0);
        dest.writeLong(this.length);
        dest.writeString(this.sourcePath);
        dest.writeByte(this.debuggable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.run ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mapPathBean, flags);
    }

    public AppItemEx(Parcel in) {
        // super(in) must run first so that AppItem's fields are consumed before the ones below.
        super(in);
        // Each read mirrors writeToParcel in order, so adding a field means inserting its write
        // and its read at the same position.
        this.userId = in.readInt();
        this.appIcon = in.readParcelable(Bitmap.class.getClassLoader());
        this.isAddIcon = in.readByte() != 0;
        this.length = in.readLong();
        this.sourcePath = in.readString();
        this.debuggable = in.readByte() != 0;
        this.run = in.readByte() != 0;
        // AppMapBeanData must be Parcelable for both this read and the matching write.
        this.mapPathBean = in.readParcelable(AppMapBeanData.class.getClassLoader());
    }

    /**
     * Parcelable requires this creator; it builds through the Parcel constructor so the subclass
     * fields are restored as well.
     */
    public static final Parcelable.Creator<AppItemEx> CREATOR = new Parcelable.Creator<AppItemEx>() {
        @Override
        public AppItemEx createFromParcel(Parcel source) {
            return new AppItemEx(source);
        }

        @Override
        public AppItemEx[] newArray(int size) {
            return new AppItemEx[size];
        }
    };
}
