package com.calvitia.sdk.jni;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the SDK's native library, which is not in the tree and cannot load on this host.
 * It keeps the bookkeeping of the native calls in Java: the pid-to-uid table and the mapped file
 * it belongs to, and the file-path redirect rules. No process memory is mapped and no libc call
 * is hooked.
 */
public final class NativeBridge {

    private static final Object LOCK = new Object();
    private static final Map<Integer, Integer> PID_UIDS = new HashMap<>();
    private static final Map<String, String> REDIRECTS = new LinkedHashMap<>();
    private static String pidSelfFile;
    private static boolean pidSelfWritable;

    private NativeBridge() {
    }

    public static void mapPidSelfFile(String path, boolean writable) {
        synchronized (LOCK) {
            pidSelfFile = path;
            pidSelfWritable = writable;
        }
    }

    public static String getPidSelfFile() {
        synchronized (LOCK) {
            return pidSelfFile;
        }
    }

    public static boolean isPidSelfWritable() {
        synchronized (LOCK) {
            return pidSelfWritable;
        }
    }

    public static void setPidSelfUid(int pid, int uid) {
        synchronized (LOCK) {
            if (uid == -1) {
                PID_UIDS.remove(pid);
            } else {
                PID_UIDS.put(pid, uid);
            }
        }
    }

    /**
     * -1 when the pid is not recorded.
     */
    public static int getPidSelfUid(int pid) {
        synchronized (LOCK) {
            Integer uid = PID_UIDS.get(pid);
            return uid == null ? -1 : uid;
        }
    }

    /**
     * Sends the path from and everything below it to to.
     */
    public static void addRedirect(String from, String to) {
        synchronized (LOCK) {
            REDIRECTS.put(trimSlash(from), trimSlash(to));
        }
    }

    /**
     * The path under the longest matching rule, or null when none applies.
     */
    public static String redirectPath(String path) {
        if (path == null) {
            return null;
        }
        synchronized (LOCK) {
            String bestFrom = null;
            for (String from : REDIRECTS.keySet()) {
                if ((path.equals(from) || path.startsWith(from + "/"))
                        && (bestFrom == null || from.length() > bestFrom.length())) {
                    bestFrom = from;
                }
            }
            return bestFrom == null ? null : REDIRECTS.get(bestFrom) + path.substring(bestFrom.length());
        }
    }

    private static String trimSlash(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
