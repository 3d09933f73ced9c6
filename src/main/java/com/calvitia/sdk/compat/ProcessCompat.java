package com.calvitia.sdk.compat;

import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Process name read from /proc/self/cmdline, for when the framework gives none.
 */
public final class ProcessCompat {

    private ProcessCompat() {
    }

    /**
     * Null when the file cannot be read.
     */
    public static String getProcessName() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + Process.myPid() + "/cmdline"))) {
            String line = reader.readLine();
            if (line == null) {
                return null;
            }
            int end = line.indexOf('\0');
            return (end >= 0 ? line.substring(0, end) : line).trim();
        } catch (Exception e) {
            return null;
        }
    }
}
