/*
 * Copies the platform's install-session parameters into a Parcelable object that can cross a
 * Binder call and be turned back into a platform object. from reads hidden fields out of a
 * PackageInstaller.SessionParams through reflection handles, and toPlatformParams writes the same
 * fields into a new platform instance. writeToParcel and the Parcel constructor serialize the same
 * fields in one fixed order. Optional fields take part only when the SDK level allows them and
 * their reflection handle is non-null, so the writer and the reader must make the same checks or
 * every later read shifts.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_PackageInstaller;
import com.calvitia.sdk.utils.SystemVersionUtils;

public class SessionParams implements Parcelable {
    /**
     * Sentinel mode that the Parcel constructor assigns first; the mode read from the parcel
     * replaces it straight away.
     */
    public static final int INVALID = -1;

    /**
     * These mirror the platform mode constants, so callers can test mode without referring to
     * PackageInstaller directly.
     */
    public static final int MODE_FULL_INSTALL = PackageInstaller.SessionParams.MODE_FULL_INSTALL;
    public static final int MODE_INHERIT_EXISTING = PackageInstaller.SessionParams.MODE_INHERIT_EXISTING;

    public static final int FLAG_128 = 128;
    public static final int FLAG_4096 = 1 << 12;

    /**
     * Passed unchanged to the platform SessionParams constructor in toPlatformParams; every other
     * field is set afterwards through reflection.
     */
    public int mode;
    public int installFlags;
    public int installLocation;
    public long sizeBytes;
    public String appPackageName;
    public Bitmap appIcon;
    public String appLabel;
    public long appIconLastModified;
    public Uri originatingUri;
    public Uri referrerUri;
    public String abiOverride;
    public String volumeUuid;
    public String[] grantedRuntimePermissions;
    /**
     * Filled only on Android 14 and above, when the granted-permission array handle is absent, or
     * when read from a parcel on Android 14 and above; otherwise it stays null.
     */
    public ArrayMap<String, Integer> permissionStates;
    public boolean isMultiPackage;
    public boolean isStaged;
    /**
     * Goes into a parcel as its inner getData() parcel, and the Parcel constructor wraps that
     * parcel back into a DataLoaderParams.
     */
    public DataLoaderParams dataLoaderParams;

    /**
     * createFromParcel and newArray only forward to the two helper methods, which call the Parcel
     * constructor and allocate a plain array.
     */
    public static final Parcelable.Creator<SessionParams> CREATOR = new Parcelable.Creator<SessionParams>() {

        public SessionParams readParams(Parcel parcel) {
            return new SessionParams(parcel);
        }

        public SessionParams[] newParamsArray(int n) {
            return new SessionParams[n];
        }

        @Override
        public SessionParams createFromParcel(Parcel parcel) {
            return this.readParams(parcel);
        }

        @Override
        public SessionParams[] newArray(int n) {
            return this.newParamsArray(n);
        }
    };

    /**
     * Sets the defaults: internal-only install location and -1 for the unknown size and icon
     * timestamp. Fields not set here keep Java defaults, so new SessionParams(MODE_FULL_INSTALL)
     * has installFlags 0 and isStaged false.
     */
    public SessionParams(int mode) {
        this.installLocation = PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY;
        this.sizeBytes = -1;
        this.appIconLastModified = -1;
        this.mode = mode;
    }

    /**
     * Chooses a set of field handles by SDK level. From M upward it copies the Android6 fields
     * plus each optional field whose handle exists. Below M it copies only the Android5 fields, so
     * volumeUuid, the permission data, isMultiPackage, isStaged and dataLoaderParams keep their
     * defaults.
     */
    public static SessionParams from(PackageInstaller.SessionParams params) {
        SessionParams result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = new SessionParams(Ref_PackageInstaller.SessionParams_Android6.mode.get(params));
            result.installFlags = Ref_PackageInstaller.SessionParams_Android6.installFlags.get(params);
            result.installLocation = Ref_PackageInstaller.SessionParams_Android6.installLocation.get(params);
            result.sizeBytes = Ref_PackageInstaller.SessionParams_Android6.sizeBytes.get(params);
            result.appPackageName = Ref_PackageInstaller.SessionParams_Android6.appPackageName.get(params);
            result.appIcon = Ref_PackageInstaller.SessionParams_Android6.appIcon.get(params);
            result.appLabel = Ref_PackageInstaller.SessionParams_Android6.appLabel.get(params);
            result.appIconLastModified = Ref_PackageInstaller.SessionParams_Android6.appIconLastModified.get(params);
            result.originatingUri = Ref_PackageInstaller.SessionParams_Android6.originatingUri.get(params);
            result.referrerUri = Ref_PackageInstaller.SessionParams_Android6.referrerUri.get(params);
            result.abiOverride = Ref_PackageInstaller.SessionParams_Android6.abiOverride.get(params);
            result.volumeUuid = Ref_PackageInstaller.SessionParams_Android6.volumeUuid.get(params);
            // A null handle means this runtime has no grantedRuntimePermissions field. In that
            // case permissions are read only on Android 14 and above, from a field looked up by
            // name, and on other levels both permission fields stay null.
            if ((Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions != null)) {
                result.grantedRuntimePermissions = (String[])Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions.get(params);
            }
            else if ((SystemVersionUtils.isAbove14() == true)) {
                // Android 14+ keeps permission states in a map instead of a granted permission array
                result.permissionStates = (ArrayMap<String, Integer>)RefHelper.getObjectField(params, "mPermissionStates");
            }
            // Each optional handle is checked before use, so a missing field leaves the default
            // false or null instead of failing the copy.
            if ((Ref_PackageInstaller.SessionParams_Android6.isMultiPackage != null)) {
                result.isMultiPackage = Ref_PackageInstaller.SessionParams_Android6.isMultiPackage.get(params);
            }
            if ((Ref_PackageInstaller.SessionParams_Android10.isStaged != null)) {
                result.isStaged = Ref_PackageInstaller.SessionParams_Android10.isStaged.get(params);
            }
            if (Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams != null) {
                result.dataLoaderParams = (DataLoaderParams)Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams.get(params);
            }
        }
        else{
            // Pre-M branch: the Android5 handle set has no volume UUID or permission fields, so
            // only these eleven values are copied.
            result = new SessionParams(Ref_PackageInstaller.SessionParams_Android5.mode.get(params));
            result.installFlags = Ref_PackageInstaller.SessionParams_Android5.installFlags.get(params);
            result.installLocation = Ref_PackageInstaller.SessionParams_Android5.installLocation.get(params);
            result.sizeBytes = Ref_PackageInstaller.SessionParams_Android5.sizeBytes.get(params);
            result.appPackageName = Ref_PackageInstaller.SessionParams_Android5.appPackageName.get(params);
            result.appIcon = Ref_PackageInstaller.SessionParams_Android5.appIcon.get(params);
            result.appLabel = Ref_PackageInstaller.SessionParams_Android5.appLabel.get(params);
            result.appIconLastModified = Ref_PackageInstaller.SessionParams_Android5.appIconLastModified.get(params);
            result.originatingUri = Ref_PackageInstaller.SessionParams_Android5.originatingUri.get(params);
            result.referrerUri = Ref_PackageInstaller.SessionParams_Android5.referrerUri.get(params);
            result.abiOverride = Ref_PackageInstaller.SessionParams_Android5.abiOverride.get(params);
        }
        return result;
    }

    /**
     * Does the reverse of from. It builds the platform object through its public mode constructor,
     * then pushes each remaining field in through the handle set for the same SDK branch. Calling
     * from and then toPlatformParams on the same runtime carries over every field that from read.
     */
    public PackageInstaller.SessionParams toPlatformParams() {
        PackageInstaller.SessionParams params;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            params = new PackageInstaller.SessionParams(this.mode);
            Ref_PackageInstaller.SessionParams_Android6.installFlags.set(params, this.installFlags);
            Ref_PackageInstaller.SessionParams_Android6.installLocation.set(params, this.installLocation);
            Ref_PackageInstaller.SessionParams_Android6.sizeBytes.set(params, this.sizeBytes);
            Ref_PackageInstaller.SessionParams_Android6.appPackageName.set(params, this.appPackageName);
            Ref_PackageInstaller.SessionParams_Android6.appIcon.set(params, this.appIcon);
            Ref_PackageInstaller.SessionParams_Android6.appLabel.set(params, this.appLabel);
            Ref_PackageInstaller.SessionParams_Android6.appIconLastModified.set(params, this.appIconLastModified);
            Ref_PackageInstaller.SessionParams_Android6.originatingUri.set(params, this.originatingUri);
            Ref_PackageInstaller.SessionParams_Android6.referrerUri.set(params, this.referrerUri);
            Ref_PackageInstaller.SessionParams_Android6.abiOverride.set(params, this.abiOverride);
            Ref_PackageInstaller.SessionParams_Android6.volumeUuid.set(params, this.volumeUuid);
            // Uses the same fallback as from: the array is written when its handle exists,
            // otherwise the map is written by field name on Android 14 and above.
            if ((Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions != null)) {
                Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions.set(params, this.grantedRuntimePermissions);
            }
            else if ((SystemVersionUtils.isAbove14() == true)) {
                RefHelper.setObjectField(params, "mPermissionStates", this.permissionStates);
            }
            if ((Ref_PackageInstaller.SessionParams_Android6.isMultiPackage != null)) {
                Ref_PackageInstaller.SessionParams_Android6.isMultiPackage.set(params, this.isMultiPackage);
            }
            if ((Ref_PackageInstaller.SessionParams_Android10.isStaged != null)) {
                Ref_PackageInstaller.SessionParams_Android10.isStaged.set(params, this.isStaged);
            }
            if ((Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams != null)) {
                Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams.set(params, this.dataLoaderParams);
            }
        }
        else {
            params = new PackageInstaller.SessionParams(this.mode);
            Ref_PackageInstaller.SessionParams_Android5.installFlags.set(params, this.installFlags);
            Ref_PackageInstaller.SessionParams_Android5.installLocation.set(params, this.installLocation);
            Ref_PackageInstaller.SessionParams_Android5.sizeBytes.set(params, this.sizeBytes);
            Ref_PackageInstaller.SessionParams_Android5.appPackageName.set(params, this.appPackageName);
            Ref_PackageInstaller.SessionParams_Android5.appIcon.set(params, this.appIcon);
            Ref_PackageInstaller.SessionParams_Android5.appLabel.set(params, this.appLabel);
            Ref_PackageInstaller.SessionParams_Android5.appIconLastModified.set(params, this.appIconLastModified);
            Ref_PackageInstaller.SessionParams_Android5.originatingUri.set(params, this.originatingUri);
            Ref_PackageInstaller.SessionParams_Android5.referrerUri.set(params, this.referrerUri);
            Ref_PackageInstaller.SessionParams_Android5.abiOverride.set(params, this.abiOverride);
        }
        return params;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is flagged as holding a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // The write order must match the Parcel constructor field for field, since the reader
        // takes values by position and not by name.
        parcel.writeInt(this.mode);
        parcel.writeInt(this.installFlags);
        parcel.writeInt(this.installLocation);
        parcel.writeLong(this.sizeBytes);
        parcel.writeString(this.appPackageName);
        parcel.writeParcelable(this.appIcon, n);
        parcel.writeString(this.appLabel);
        parcel.writeLong(this.appIconLastModified);
        parcel.writeParcelable(this.originatingUri, n);
        parcel.writeParcelable(this.referrerUri, n);
        parcel.writeString(this.abiOverride);
        parcel.writeString(this.volumeUuid);
        // The array is written only when its handle exists. The reader checks the same handle, so
        // a parcel written and read on runtimes that differ here goes out of step from this point.
        boolean b2 = (Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions != null);
        if (b2) {
            parcel.writeStringArray(this.grantedRuntimePermissions);
        }
        // Booleans go out as ints, 1 for true and 0 for false; the reader treats only 1 as true.
        parcel.writeInt(this.isMultiPackage ? 1 : 0);
        parcel.writeInt(this.isStaged ? 1 : 0);
        // When the data-loader handle exists, something is always written: either the inner parcel
        // or null. This lets the reader's readParcelable consume exactly one slot in both cases.
        if ((Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams != null)) {
            boolean b5 = (this.dataLoaderParams != null);
            if (b5) {
                parcel.writeParcelable(this.dataLoaderParams.getData(), n);
            }
            else {
                parcel.writeParcelable(null, n);
            }
        }
        // The permission map comes last and only on Android 14 and above, matching the final read
        // in the constructor.
        if ((SystemVersionUtils.isAbove14() == true)) {
            parcel.writeMap(this.permissionStates);
        }
    }

    /**
     * Applies the same defaults as the mode constructor, then reads every value in writeToParcel's
     * order. The unconditional reads replace the defaults, so only the guarded fields can keep
     * them.
     */
    public SessionParams(Parcel parcel) {
        this.mode = INVALID;
        this.installLocation = PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY;
        this.sizeBytes = -1;
        this.appIconLastModified = -1;
        this.mode = parcel.readInt();
        this.installFlags = parcel.readInt();
        this.installLocation = parcel.readInt();
        this.sizeBytes = parcel.readLong();
        this.appPackageName = parcel.readString();
        // Each readParcelable gets the class loader of the expected type, then the result is cast;
        // a null written by the writer reads back as null.
        this.appIcon = (Bitmap)parcel.readParcelable(Bitmap.class.getClassLoader());
        this.appLabel = parcel.readString();
        this.appIconLastModified = parcel.readLong();
        this.originatingUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        this.referrerUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        this.abiOverride = parcel.readString();
        this.volumeUuid = parcel.readString();
        if ((Ref_PackageInstaller.SessionParams_Android6.grantedRuntimePermissions != null)) {
            // createStringArray returns null when a null array was written, so a null permission
            // array survives the round trip.
            this.grantedRuntimePermissions = parcel.createStringArray();
        }
        this.isMultiPackage = (parcel.readInt() == 1);
        this.isStaged = (parcel.readInt() == 1);
        boolean b3 = (Ref_PackageInstaller.SessionParams_Android11.dataLoaderParams != null);
        if (b3) {
            // Reads the raw DataLoaderParamsParcel and builds a DataLoaderParams from it through
            // reflection; a null entry leaves dataLoaderParams null.
            Parcelable parcelable = parcel.readParcelable(DataLoaderParamsParcel.class.getClassLoader());
            if (parcelable != null) {
                this.dataLoaderParams = (DataLoaderParams)RefHelper.newInstance(DataLoaderParams.class, (DataLoaderParamsParcel)parcelable);
            }
        }
        if ((SystemVersionUtils.isAbove14() == true)) {
            // Creates a fresh map and fills it with the typed readMap overload, which expects
            // String keys and Integer values; a null class loader leaves class lookup to Parcel's
            // default.
            this.permissionStates = new ArrayMap<>();
            parcel.readMap(this.permissionStates, null, String.class, Integer.class);
        }
    }
}
