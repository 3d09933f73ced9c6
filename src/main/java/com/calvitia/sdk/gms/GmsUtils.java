package com.calvitia.sdk.gms;

/**
 * Recognises Google's own apps and services by package name.
 */
public final class GmsUtils {

    private static final String GMS_PACKAGE = "com.google.android.gms";
    private static final String GSF_PACKAGE = "com.google.android.gsf";
    private static final String VENDING_PACKAGE = "com.android.vending";

    private GmsUtils() {
    }

    /**
     * Play services, the services framework and the Play Store.
     */
    public static boolean isGmsCoreApp(String packageName) {
        return GMS_PACKAGE.equals(packageName) || GSF_PACKAGE.equals(packageName)
                || VENDING_PACKAGE.equals(packageName);
    }

    /**
     * A GMS core app or any package under com.google.android.
     */
    public static boolean isGoogleAppOrService(String packageName) {
        if (packageName == null) {
            return false;
        }
        return isGmsCoreApp(packageName) || packageName.startsWith("com.google.android.");
    }
}
