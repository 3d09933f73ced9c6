package com.calvitia.app.utils

import android.os.Build

/** Whether the device runs 64-bit ABIs; the installer names it when an APK's native code doesn't fit. */
object AbiChecker {
    fun isSupported64Bit(): Boolean = Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
}
