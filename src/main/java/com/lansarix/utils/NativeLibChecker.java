/*
 * Scans an installed app's APK as a zip and reports whether it carries 64-bit ARM native
 * libraries. Entries are visited in archive order and the first matching file under lib/ decides:
 * an arm64 file gives true, an armeabi file gives false. A null ApplicationInfo, a pre-Lollipop
 * device, an empty source path, a zip error or no match all give false.
 */
package com.lansarix.utils;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 检查 APK 中是否带有 64 位原生库
 */
public class NativeLibChecker {
    private static final String TAG = "h";

    public boolean has64BitNativeLibs(ApplicationInfo ai) {
        if (ai == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        String sourceDir = ai.publicSourceDir;
        if (TextUtils.isEmpty(sourceDir)) {
            return false;
        }

        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(ai.publicSourceDir);
            Enumeration<? extends ZipEntry> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                String entryName = e.getName();
                // Entries whose names contain ../ are skipped before the prefix checks.
                if (entryName.contains("../")) {
                    continue;
                }

                if ((entryName.startsWith("lib/arm64") || entryName.startsWith("lib/arm64-v8a"))
                        && !e.isDirectory()) {
                    return true;
                }

                // Because the first match returns, an APK whose armeabi-v7a entries come before
                // its arm64-v8a entries is reported as false.
                if ((entryName.startsWith("lib/armeabi") || entryName.startsWith("lib/armeabi-v7a"))
                        && !e.isDirectory()) {
                    return false;
                }
            }
        } catch (Exception e) {
            Log.d(TAG, " " + e);
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (Exception e2) {
                }
            }
        }
        return false;
    }
}
