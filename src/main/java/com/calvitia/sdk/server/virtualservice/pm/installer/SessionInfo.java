/*
 * Carries the fields of an install session in a Parcelable form and can turn them into the
 * platform's PackageInstaller.SessionInfo. writeToParcel and the Parcel constructor must write and
 * read the same fields in the same order and with the same widths, and CREATOR hands incoming
 * parcels to that constructor. toSessionInfo builds a platform object through the reflective
 * Ref_PackageInstaller handles, setting each field it has a handle for.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.reflect.android.content.pm.Ref_PackageInstaller;

public class SessionInfo implements Parcelable {

    public static final int INVALID_ID = -1;

    public int sessionId;
    public String installerPackageName;
    public String resolvedBaseCodePath;
    public float progress;
    public boolean sealed;
    public boolean active;

    public int mode;
    public int installReason;
    public long sizeBytes;
    public String appPackageName;
    public Bitmap appIcon;
    public CharSequence appLabel;

    /**
     * Starts at -1, the same value as INVALID_ID; the Parcel constructor overwrites it with
     * whatever was written.
     */
    public int parentSessionId = -1;

    public boolean isStaged;
    public boolean isMultiPackage;
    public boolean isCommitted;
    public int reserved;

    public SessionInfo() {

    }

    /**
     * Creates the platform object with its no-argument constructor and copies the fields across
     * one reflective handle at a time.
     */
    public PackageInstaller.SessionInfo toSessionInfo() {
        PackageInstaller.SessionInfo info = Ref_PackageInstaller.SessionInfo.ctor.newInstance();
        Ref_PackageInstaller.SessionInfo.sessionId.set(info, sessionId);
        Ref_PackageInstaller.SessionInfo.installerPackageName.set(info, installerPackageName);
        Ref_PackageInstaller.SessionInfo.resolvedBaseCodePath.set(info, resolvedBaseCodePath);
        Ref_PackageInstaller.SessionInfo.progress.set(info, progress);
        Ref_PackageInstaller.SessionInfo.sealed.set(info, sealed);
        Ref_PackageInstaller.SessionInfo.active.set(info, active);
        Ref_PackageInstaller.SessionInfo.mode.set(info, mode);
        Ref_PackageInstaller.SessionInfo.sizeBytes.set(info, sizeBytes);
        Ref_PackageInstaller.SessionInfo.appPackageName.set(info, appPackageName);
        Ref_PackageInstaller.SessionInfo.appIcon.set(info, appIcon);
        Ref_PackageInstaller.SessionInfo.appLabel.set(info, appLabel);
        // These five handles may be null and are then skipped, leaving that field as the
        // constructor made it.
        if (Ref_PackageInstaller.SessionInfo.installReason != null) {
            Ref_PackageInstaller.SessionInfo.installReason.set(info, installReason);
        }
        if (Ref_PackageInstaller.SessionInfo.parentSessionId != null) {
            Ref_PackageInstaller.SessionInfo.parentSessionId.set(info, parentSessionId);
        }
        if (Ref_PackageInstaller.SessionInfo.isStaged != null) {
            Ref_PackageInstaller.SessionInfo.isStaged.set(info, isStaged);
        }
        if (Ref_PackageInstaller.SessionInfo.isMultiPackage != null) {
            Ref_PackageInstaller.SessionInfo.isMultiPackage.set(info, isMultiPackage);
        }
        if (Ref_PackageInstaller.SessionInfo.isCommitted != null) {
            Ref_PackageInstaller.SessionInfo.isCommitted.set(info, isCommitted);
        }
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in SessionInfo(Parcel) mirrors this exactly; adding, removing or
        // reordering a write without the matching read shifts every later field.
        dest.writeInt(sessionId);
        dest.writeString(installerPackageName);
        dest.writeString(resolvedBaseCodePath);
        dest.writeFloat(progress);
        // sealed and active go out as single bytes, while the three later booleans go out as ints,
        // so the reader must use readByte and readInt in the same places.
        dest.writeByte((byte) (sealed ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(mode);
        dest.writeInt(installReason);
        dest.writeInt(parentSessionId);
        dest.writeLong(sizeBytes);
        dest.writeString(appPackageName);
        dest.writeParcelable(appIcon, flags);
        // Only the text of appLabel is kept, so a CharSequence with styling comes back as a plain
        // String, and a null label stays null.
        dest.writeString(appLabel != null ? appLabel.toString() : null);
        dest.writeInt(isMultiPackage ? 1 : 0);
        dest.writeInt(isStaged ? 1 : 0);
        dest.writeInt(isCommitted ? 1 : 0);
    }

    /**
     * Reads in the order writeToParcel writes; the first two flags are true for any non-zero byte,
     * the last three only for exactly 1.
     */
    public SessionInfo(Parcel source) {
        sessionId = source.readInt();
        installerPackageName = source.readString();
        resolvedBaseCodePath = source.readString();
        progress = source.readFloat();
        sealed = source.readByte() != 0;
        active = source.readByte() != 0;
        mode = source.readInt();
        installReason = source.readInt();
        parentSessionId = source.readInt();
        sizeBytes = source.readLong();
        appPackageName = source.readString();
        // The Bitmap class loader is used to read the icon back, and an icon written as null reads
        // back as null.
        appIcon = source.readParcelable(Bitmap.class.getClassLoader());
        appLabel = source.readString();
        isMultiPackage = source.readInt() == 1;
        isStaged = source.readInt() == 1;
        isCommitted = source.readInt() == 1;
    }

    /**
     * Lets Parcel rebuild SessionInfo objects and arrays; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<SessionInfo> CREATOR = new Creator<SessionInfo>() {

        @Override
        public SessionInfo createFromParcel(Parcel parcel) {
            return new SessionInfo(parcel);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };
}
