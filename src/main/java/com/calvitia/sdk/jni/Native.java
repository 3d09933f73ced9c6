package com.calvitia.sdk.jni;

/**
 * Entry points of the SDK's native library: the pid-to-uid table shared through a mapped file,
 * and file-path redirection. The calls go to NativeBridge.
 */
public final class Native {

    private Native() {
    }

    /**
     * Maps the pid table file; writable only in the server process that owns it.
     */
    public static void mapPidSelfFile(String path, boolean writable) {
        NativeBridge.mapPidSelfFile(path, writable);
    }

    /**
     * Records the uid of a virtual process; uid -1 removes the entry.
     */
    public static void setPidSelfUid(int pid, int uid) {
        NativeBridge.setPidSelfUid(pid, uid);
    }

    /**
     * The redirected path, or the path itself when no rule applies.
     */
    public static String ActionBar(String path) {
        String redirected = NativeBridge.redirectPath(path);
        return redirected != null ? redirected : path;
    }

    /**
     * The redirected path, or null when no rule applies.
     */
    public static String Application(String path) {
        return NativeBridge.redirectPath(path);
    }
}
