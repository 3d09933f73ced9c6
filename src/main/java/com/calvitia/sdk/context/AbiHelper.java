/*
 * Static helpers for the device ABI and the runtime. They map an ABI string to an architecture
 * name, read the primary ABI from Build, detect 64-bit and ART, and rename the current process
 * through reflection wrappers; appendBitness depends on is64Bit.
 */
package com.calvitia.sdk.context;

import android.os.Build;
import android.os.Process;

import com.calvitia.sdk.reflect.android.ddm.Ref_DdmHandleAppNameJBMR1;
import com.calvitia.sdk.reflect.android.os.Ref_Process;
import com.calvitia.sdk.reflect.dalvik.system.Ref_VMRuntime;

import java.util.regex.Pattern;

public class AbiHelper {

    public static String toArchName(String abi) {
        if ("arm64-v8a".equals(abi)) {
            return "arm64";
        }
        // Pattern.matches must match the whole string, so "armeabi-v7a" gives "arm" but "x86"
        // reaches the exception. A null abi fails the equals check above and makes this call throw
        // NullPointerException.
        if (Pattern.matches("armeabi|armeabi-v7a", abi)) {
            return "arm";
        }
        throw new UnsupportedOperationException("Unsupported abi: " + abi);
    }

    public static String getPrimaryAbi() {
        if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0) {
            return Build.SUPPORTED_ABIS[0];
        }
        return null;
    }

    public static void setProcessName(String name) {
        Ref_Process.setArgV0.invoke(name);
        Ref_DdmHandleAppNameJBMR1.setAppName.invoke(name, 0);
    }

    public static boolean is64Bit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Process.is64Bit();
        }
        Object runtime = Ref_VMRuntime.getRuntime.invoke();
        return Ref_VMRuntime.is64Bit.invoke(runtime);
    }

    public static String getCurrentInstructionSet() {
        return Ref_VMRuntime.getCurrentInstructionSet.invoke();
    }
    public static boolean isArt() {
        String value = System.getProperty("java.vm.version");
        // For example, "2.1.0" gives true and "1.6.0" gives false; a missing property also gives
        // false.
        return value != null && value.startsWith("2");
    }


    public static String appendBitness(String name) {
        if (is64Bit()) {
            return name + "64";
        } else {
            return name + "32";
        }

    }
}
