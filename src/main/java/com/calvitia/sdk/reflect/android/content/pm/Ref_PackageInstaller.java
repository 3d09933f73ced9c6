/*
 * Holds reflective handles onto the fields of PackageInstaller.SessionInfo and SessionParams, so
 * code can read or write those fields on instances. Each nested holder names its target class and
 * declares typed field handles, none of which has an initializer in this file. Four holders point
 * at the same SessionParams class, and each declares its own set of fields.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.graphics.Bitmap;
import android.net.Uri;

import com.calvitia.sdk.reflect.BooleanFieldDef;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.FloatFieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;
import com.calvitia.sdk.reflect.LongFieldDef;

public class Ref_PackageInstaller {


    /**
     * Mirrors SessionInfo. The ctor handle is typed to the public SessionInfo class, so the
     * instances it builds need no cast.
     */
    public static class SessionInfo {
        public static Class<?> TYPE = ClassDef.init(SessionInfo.class, "android.content.pm.PackageInstaller$SessionInfo");
        public static CtorDef<android.content.pm.PackageInstaller.SessionInfo> ctor;
        public static IntFieldDef sessionId;
        public static FieldDef<String> installerPackageName;
        public static FieldDef<String> resolvedBaseCodePath;
        public static FloatFieldDef progress;
        public static LongFieldDef sizeBytes;
        public static FieldDef<Bitmap> appIcon;
        public static FieldDef<String> appPackageName;
        public static FieldDef<CharSequence> appLabel;
        /**
         * sealed, isCommitted, isMultiPackage, isStaged and active use BooleanFieldDef. The
         * SessionParams holders declare their similar flags as FieldDef<Boolean> instead, so they
         * are typed Boolean rather than boolean.
         */
        public static BooleanFieldDef sealed;
        public static IntFieldDef mode;
        public static IntFieldDef installReason;
        public static BooleanFieldDef isCommitted;
        public static BooleanFieldDef isMultiPackage;
        public static BooleanFieldDef isStaged;
        public static IntFieldDef parentSessionId;
        public static BooleanFieldDef active;
    }

    /**
     * Shares its target with the three holders below. All four resolve
     * PackageInstaller$SessionParams by its string name.
     */
    public static class SessionParams_Android5 {
        public static Class<?> TYPE = ClassDef.init(SessionParams_Android5.class, "android.content.pm.PackageInstaller$SessionParams");
        public static IntFieldDef mode;
        public static IntFieldDef installLocation;
        public static LongFieldDef sizeBytes;
        public static FieldDef<String> appPackageName;
        public static FieldDef<Bitmap> appIcon;
        public static LongFieldDef appIconLastModified;
        public static FieldDef<String> appLabel;
        public static IntFieldDef installFlags;
        public static FieldDef<Uri> originatingUri;
        public static FieldDef<Uri> referrerUri;
        public static FieldDef<String> abiOverride;
    }

    /**
     * Repeats every field of SessionParams_Android5 and adds volumeUuid, grantedRuntimePermissions
     * and isMultiPackage, so this one holder covers all of them.
     */
    public static class SessionParams_Android6 {
        public static Class<?> TYPE = ClassDef.init(SessionParams_Android6.class, "android.content.pm.PackageInstaller$SessionParams");
        public static IntFieldDef mode;
        public static IntFieldDef installLocation;
        public static LongFieldDef sizeBytes;
        public static FieldDef<String> appPackageName;
        public static FieldDef<Bitmap> appIcon;
        public static LongFieldDef appIconLastModified;
        public static FieldDef<String> appLabel;
        public static IntFieldDef installFlags;
        public static FieldDef<Uri> originatingUri;
        public static FieldDef<Uri> referrerUri;
        public static FieldDef<String> abiOverride;
        public static FieldDef<String> volumeUuid;
        public static FieldDef<String[]> grantedRuntimePermissions;
        public static FieldDef<Boolean> isMultiPackage;
    }

    public static class SessionParams_Android10 {
        public static Class<?> TYPE = ClassDef.init(SessionParams_Android10.class, "android.content.pm.PackageInstaller$SessionParams");
        /**
         * isStaged here and dataLoaderParams below are the only fields in their holders. The other
         * SessionParams fields come from the earlier holders.
         */
        public static FieldDef<Boolean> isStaged;
    }

    public static class SessionParams_Android11 {
        public static Class<?> TYPE = ClassDef.init(SessionParams_Android11.class, "android.content.pm.PackageInstaller$SessionParams");
        public static FieldDef<android.content.pm.DataLoaderParams> dataLoaderParams;
    }

}
