/*
 * Answers questions about the running device. The release checks also count a preview build of the
 * prior release as the newer release. Vendor ROM detection reads Build fields, system properties
 * through SystemPropertyUtils, or a vendor class loaded by reflection. Every check is computed
 * again on each call, and nothing is cached.
 */
package com.calvitia.sdk.utils;

import android.os.Build;
import android.text.TextUtils;

public final class SystemVersionUtils {

    /**
     * Gives -1 when the ROM is not EMUI, and -1 is also the default passed for an absent property.
     */
    public static int getEmuiApiLevel() {
        if (isEMUI()) {
            return SystemPropertyUtils.getInt("ro.build.hw_emui_api_level", -1);
        }
        return -1;
    }

    /**
     * PREVIEW_SDK_INT exists only from API 23, hence the version guard; 0 means a final release or
     * an older platform, and any failure reading it also gives 0.
     */
    public static int getPreviewSDKInt() {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                return Build.VERSION.PREVIEW_SDK_INT;
            } catch (Throwable ignore) {
            }
        }
        return 0;
    }

    /**
     * Joins the release and preview numbers, e.g. API 33 final gives "33_0" and API 30 with
     * preview 1 gives "30_1".
     */
    public static String getSdkIntKey() {
        int sdkInt = Build.VERSION.SDK_INT;
        String key;
        if (sdkInt >= 23) {
            key = sdkInt + "_" + Build.VERSION.PREVIEW_SDK_INT;
        } else {
            key = sdkInt + "_" + 0;
        }
        return key;
    }

    public static boolean is360UI() {
        String value = SystemPropertyUtils.get("ro.build.uiversion");
        if (value != null) {
            value = value.toUpperCase();
            return value.contains("360UI");
        }
        return false;
    }

    /**
     * This pattern is shared by the isAbove, isOreo, isPie, isQ and isR checks: true past the
     * named level, or at exactly the previous level when running a preview of the next one. For
     * example, SDK 30 with preview 1 counts as above 12, and SDK 30 final does not.
     */
    public static boolean isAbove12() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.R || ((Build.VERSION.SDK_INT == Build.VERSION_CODES.R) && (getPreviewSDKInt() > 0));
    }

    public static boolean isAbove12_1() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.S ||
                ((Build.VERSION.SDK_INT == Build.VERSION_CODES.S)
                        && (getPreviewSDKInt() > 0));
    }

    public static boolean isAbove13() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 ||
                ((Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2)
                        && (getPreviewSDKInt() > 0));
    }

    public static boolean isAbove14() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU ||
                ((Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
                        && (getPreviewSDKInt() > 0));
    }

    /**
     * Either of the two vendor properties being non-empty is enough.
     */
    public static boolean isColorOS() {
        return !TextUtils.isEmpty(SystemPropertyUtils.get("ro.build.version.opporom")) ||
                !TextUtils.isEmpty(SystemPropertyUtils.get("ro.rom.different.version"));
    }

    public static boolean isEMUI() {
        // Matches a display id that begins with EMUI in any case, otherwise looks for EmotionUI in
        // the version property.
        String version = Build.DISPLAY.toUpperCase();
        if (version.startsWith("EMUI")) return true;
        version = SystemPropertyUtils.get("ro.build.version.emui");
        return (version != null && version.contains("EmotionUI"));
    }

    public static boolean isFlyme() {
        String fingerprint = Build.DISPLAY.toLowerCase();
        if (fingerprint.contains("flyme")) {
            return true;
        }
        return false;
    }

    /**
     * Any failure to load the class or call getOsBrand leaves the result false; only an exact
     * lowercase "harmony" counts.
     */
    public static boolean isHarmony() {
        boolean isHarmony = false;
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            isHarmony = "harmony".equals(osBrand);
        } catch (Throwable ignored) {
        }
        return isHarmony;
    }

    public static boolean isLetv() {
        String brand = Build.MANUFACTURER;
        if (brand.equalsIgnoreCase("Letv")) {
            return true;
        }
        return false;
    }

    /**
     * The property is read as an integer with 0 as default, so only a positive code counts.
     */
    public static boolean isMIUI() {
        int vvc = SystemPropertyUtils.getInt("ro.miui.ui.version.code", 0);
        return vvc > 0;
    }

    public static boolean isOreo() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 ||
                ((Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) && (getPreviewSDKInt() > 0));
    }

    /**
     * Unlike isOreo, recognises a preview by API 25 with release name "O" instead of by the
     * preview SDK number.
     */
    public static boolean isOreo26() {
        int sdkInt = Build.VERSION.SDK_INT;
        return (sdkInt == 25 && TextUtils.equals(Build.VERSION.RELEASE, "O")) ||
                sdkInt >= Build.VERSION_CODES.O;
    }

    public static boolean isPie() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 ||
                ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)
                        && (getPreviewSDKInt() > 0));
    }

    public static boolean isPreviewSDK() {
        return getPreviewSDKInt() > 0;
    }

    public static boolean isQ() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P ||
                ((Build.VERSION.SDK_INT == Build.VERSION_CODES.P)
                        && (getPreviewSDKInt() > 0));
    }

    public static boolean isR() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ||
                ((Build.VERSION.SDK_INT == Build.VERSION_CODES.Q)
                        && (getPreviewSDKInt() > 0));
    }

    /**
     * Either the brand or the manufacturer matching samsung, ignoring case, is enough.
     */
    public static boolean isSamsung() {
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        if ("samsung".equalsIgnoreCase(brand)) {
            return true;
        }
        if ("samsung".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public static boolean isVivo() {
        return !TextUtils.isEmpty(SystemPropertyUtils.get("ro.vivo.os.build.display.id"));
    }
}
