/*
 * Describes one app entry by package, user id, APK path, install type, icon, name and bitness,
 * plus opened, dev-install and preview flags and a token string. It is Parcelable so it can be
 * written to and rebuilt from a Parcel, and it is an IndexableEntity so an index-bar list can
 * group entries by appName. Equality and hashing use only packageName. getLabel builds the list
 * text and prefixes a red dot for apps not yet opened. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.calvitia.app.data;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import me.yokeyword.indexablerv.IndexableEntity;

public class AppInfo implements Parcelable, IndexableEntity {

    /**
     * Boxed so that null can mean no id; writeToParcel writes a marker byte before it for this
     * reason.
     */
    public Long id;

    private String packageName;
    private int userId;
    private String apkPath;
    private String installType;
    /**
     * Parcelled with writeParcelable, so the icon travels inside the Parcel with the rest of the
     * object.
     */
    private Bitmap appIcon;
    private String appName;
    private String appBit;
    private ApplicationInfo applicationInfo;
    /**
     * False by default, so a new entry shows the red dot in getLabel until it is marked opened.
     */
    private boolean isOpened;
    private boolean isDevInstall;

    public AppInfo() {
    }

    public String getApkPath() {
        return apkPath;
    }

    public String getAppBit() {
        return appBit;
    }

    public Bitmap getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    @Override
    public String getFieldIndexBy() {
        // The index bar groups by app name; a null appName throws NullPointerException here.
        return appName.toString();
    }

    public Long getId() {
        return id;
    }

    public String getInstallType() {
        return installType;
    }

    /**
     * Reads the same field as isDevInstall().
     */
    public boolean getIsDevInstall() {
        return isDevInstall;
    }

    public boolean getIsOpened() {
        return isOpened;
    }

    public SpannableStringBuilder getLabel() {
        // Logs at error level on every call.
        Log.e("AppInfo ", " name  " + appName + " isOpened " + isOpened);
        if (!isOpened) {
            // 未打开过的应用在名称前加红点
            String str = "•" + appName;
            // Example: appName "Mail" gives "•Mail"; indexOf finds the dot at 0, so the span
            // covers 0 to 1 and only the dot turns red.
            SpannableStringBuilder ssb = new SpannableStringBuilder(str);
            int index = str.indexOf("•");
            ForegroundColorSpan targetSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
            // EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text inserted at either edge
            // of the dot.
            ssb.setSpan(targetSpan, index, index+1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ssb;
        } else {
            // Opened apps get the plain name with no span.
            return new SpannableStringBuilder(appName);
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean isDevInstall() {
        return isDevInstall;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public boolean isPreviewApp() {
        return isPreviewApp;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setAppBit(String appBit) {
        this.appBit = appBit;
    }

    public void setAppIcon(Bitmap appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    @Override
    public void setFieldIndexBy(String indexBy) {
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }

    public void setDevInstall(boolean devInstall) {
        isDevInstall = devInstall;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstallType(String installType) {
        this.installType = installType;
    }

    /**
     * setDevInstall and setIsDevInstall both write the same isDevInstall field.
     */
    public void setIsDevInstall(boolean devInstall) {
        isDevInstall = devInstall;
    }

    public void setIsOpened(boolean opened) {
        this.isOpened = opened;
    }

    /**
     * Same effect as setIsOpened.
     */
    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPreviewApp(boolean previewApp) {
        isPreviewApp = previewApp;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    @Override
    public String toString() {
        // Leaves out isOpened, isDevInstall and isPreviewApp, and prints the Bitmap and
        // ApplicationInfo through their own toString.
        return "AppInfo{" +
                "id=" + id +
                ", packageName='" + packageName + '\'' +
                ", userId=" + userId +
                ", apkPath='" + apkPath + '\'' +
                ", installType='" + installType + '\'' +
                ", appIcon=" + appIcon +
                ", appName='" + appName + '\'' +
                ", appBit='" + appBit + '\'' +
                ", applicationInfo=" + applicationInfo +
                ", userToken=" + userToken +
                '}';
    }

    /**
     * 判断重复（包名就是唯一标识符）
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AppInfo that = (AppInfo) obj;
        // Only packageName counts, so entries for the same package under different userIds are
        // equal. A null packageName on this side throws NullPointerException.
        return packageName.equals(that.packageName);
    }

    @Override
    public int hashCode() {
        // Hashes packageName alone to match equals, so hashed sets keep one entry per package.
        int result = packageName.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 0 or 1 marker byte comes before id so that a null Long survives the round trip; the
        // Parcel constructor reads this byte first.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.packageName);
        dest.writeString(this.userToken);
        dest.writeInt(this.userId);
        dest.writeString(this.apkPath);
        dest.writeString(this.installType);
        dest.writeByte(this.isDevInstall ? (byte) 1 : (byte) 0);
        // A null icon or ApplicationInfo is written as null and comes back as null.
        dest.writeParcelable(this.appIcon, flags);
        dest.writeString(this.appName);
        dest.writeString(this.appBit);
        dest.writeParcelable(this.applicationInfo, flags);
        // The last two flags go in this order, preview and then opened; reordering either side
        // shifts every read that follows.
        dest.writeByte(this.isPreviewApp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOpened ? (byte) 1 : (byte) 0);
    }

    public AppInfo(Parcel in) {
        // Reads in exactly writeToParcel's order; one mismatch would misread every later field.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.packageName = in.readString();
        this.userToken = in.readString();
        this.userId = in.readInt();
        this.apkPath = in.readString();
        this.installType = in.readString();
        this.isDevInstall = in.readByte() != 0;
        // The class loader lets readParcelable find the Bitmap creator.
        this.appIcon = in.readParcelable(Bitmap.class.getClassLoader());
        this.appName = in.readString();
        this.appBit = in.readString();
        this.applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        this.isPreviewApp = in.readByte() != 0;
        this.isOpened = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static field, which is looked up by name to rebuild instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<AppInfo> CREATOR = new Parcelable.Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel source) {
            return new AppInfo(source);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };

    /**
     * Leaves id, token, paths, install type and every flag at their defaults, so isOpened is false
     * and getLabel shows the dot.
     */
    public AppInfo(String packageName, int userId, Bitmap appIcon, String appName, String appBit) {
        this.packageName = packageName;
        this.userId = userId;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appBit = appBit;
    }

    /**
     * Leaves isDevInstall and isPreviewApp false; the overload below also takes isDevInstall.
     */
    public AppInfo(Long id, String packageName, String userToken, int userId, String apkPath, String installType, Bitmap appIcon, String appName, String appBit, boolean isOpened) {
        this.id = id;
        this.packageName = packageName;
        this.userToken = userToken;
        this.userId = userId;
        this.apkPath = apkPath;
        this.installType = installType;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appBit = appBit;
        this.isOpened = isOpened;
    }

    public AppInfo(Long id, String packageName, String userToken, int userId, String apkPath, String installType, boolean isDevInstall, Bitmap appIcon, String appName, String appBit, boolean isOpened) {
        this.id = id;
        this.packageName = packageName;
        this.userToken = userToken;
        this.userId = userId;
        this.apkPath = apkPath;
        this.installType = installType;
        this.isDevInstall = isDevInstall;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appBit = appBit;
        this.isOpened = isOpened;
    }

    /**
     * Declared after the constructors but still instance fields. They default to false and null
     * and are parcelled like the other fields.
     */
    private boolean isPreviewApp;
    private String userToken;
}
