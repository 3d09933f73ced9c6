/*
 * Turns off the StrictMode VM policy that kills the process on file URI exposure. It first calls
 * the reflected StrictMode method and, if that throws, clears the detect and penalty bits in the
 * reflected policy mask.
 */
package com.calvitia.sdk.compat;

import com.calvitia.sdk.reflect.android.os.Ref_StrictMode;

public class StrictModeCompat {

    /**
     * The literal is used only when the reflected constant is unavailable.
     */
    public static int detectFileUriExposure = Ref_StrictMode.DETECT_VM_FILE_URI_EXPOSURE == null ? 0x00002000
            : Ref_StrictMode.DETECT_VM_FILE_URI_EXPOSURE.get();
    public static int penaltyDeathOnFileUriExposure = Ref_StrictMode.PENALTY_DEATH_ON_FILE_URI_EXPOSURE == null ? 0x04000000
            : Ref_StrictMode.PENALTY_DEATH_ON_FILE_URI_EXPOSURE.get();

    public static boolean disableFileUriExposureDeath() {
        try {
            Ref_StrictMode.disableDeathOnFileUriExposure.invoke();
            return true;
        } catch (Throwable e) {
            try {
                int vmPolicyMask = Ref_StrictMode.sVmPolicyMask.get();
                vmPolicyMask &= ~(detectFileUriExposure | penaltyDeathOnFileUriExposure);
                Ref_StrictMode.sVmPolicyMask.set(vmPolicyMask);
                return true;
            } catch (Throwable e1) {
                e1.printStackTrace();
                return false;
            }
        }
    }
}
