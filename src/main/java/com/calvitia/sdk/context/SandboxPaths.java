/*
 * Builds the sandbox's file layout for one data directory and one user, with most paths under
 * <dataDirPath>/_root in trees named data/user, data/system_ce, sdcard and so on. Each accessor
 * computes its File once, caches it in a field and chains through rootDir() or sdcardDir(), so the
 * whole tree follows dataDirPath and the userId given at construction. Only tempDir, mediaDir,
 * obbDir, vmbDir, syncFile, jobConfFile, tmpDir and sdcardDataDir call mkdirs themselves, and no
 * per-package helper creates the package's own directory. Package-specific names get a Base64 MD5
 * suffix, and relativeToRoot maps an absolute path back to its part below _root.
 */
package com.calvitia.sdk.context;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.calvitia.sdk.logger.AppLogger;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;

/**
 * Resolves the on-disk paths used by the sandbox.
 * <p>
 * Only some of the accessors create their directory; the others just return the path.
 */
public class SandboxPaths {
    /**
     * rootDir() appends this name under dataDirPath, and relativeToRoot() searches for it among
     * path segments, so renaming it moves every rooted path and stops relativeToRoot from
     * recognising paths built with the old name.
     */
    public static final String ROOT_DIR_NAME = "_root";
    private static final String HASH_PREFIX = "~~";
    private final int mode;
    private final String dataDirPath;
    /**
     * Never reassigned in this class. userDir, userDeDir, usersDir, sdcardDir and the
     * system_ce/system_de user dirs embed it and cache the result, so another user needs another
     * instance.
     */
    private int userId;
    /**
     * Lazily filled caches: each accessor sets its field on the first call and returns that same
     * File on every later call.
     */
    private File rootDir;
    private File obbDir;
    private File sdcardDir;
    private File internalAppDir;
    private File selfAppDir;
    private File tempDir;
    private File mediaDir;
    private File systemCeDir;
    private File systemDeDir;
    private File pidSelfDir;
    private File vmbDir;
    private File configDir;
    private File tmpDir;
    private File usersDir;
    private File systemDir;
    private File dataDir;
    private File dataDataDir;
    private File userDeDir;
    private File sdcardDataDir;
    private File systemCeUserDir;
    private File systemDeUserDir;
    private File userDir;

    /**
     * The sandbox root is derived from the host application's {@code applicationInfo.dataDir}.
     */
    public SandboxPaths() {
        this(HostContext.getContext().getApplicationInfo().dataDir);
    }

    /**
     * Create paths rooted at the specified path for the specified user.
     *
     * @param dataDirPath the data dir path
     * @param userId      the user id
     */
    public SandboxPaths(String dataDirPath, int userId) {
        mode = 0;
        this.dataDirPath = dataDirPath;
        this.userId = userId;
    }

    /**
     * Create paths rooted at the specified path for the default user.
     *
     * @param dataDirPath the data dir path
     */
    public SandboxPaths(String dataDirPath) {
        this(dataDirPath, com.calvitia.sdk.proxy.FragmentManager.StateListAnimator());
    }

    /**
     * Sixteen SecureRandom bytes encoded as URL-safe Base64 with no line wrap, giving a
     * 24-character token that ends in two '=' padding characters.
     */
    private String randomToken() {
        SecureRandom random = new SecureRandom();
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        return Base64.encodeToString(raw, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public File dataDir() {
        if (this.dataDir == null) {
            this.dataDir = new File(rootDir(), "data");
        }
        return this.dataDir;
    }

    public File dataDataDir() {
        if (this.dataDataDir == null) {
            this.dataDataDir = new File(rootDir(), "data/data");
        }
        return this.dataDataDir;
    }

    public File internalAppDir() {
        if (this.internalAppDir == null) {
            this.internalAppDir = new File(rootDir(), "data/internal_app");
        }
        return this.internalAppDir;
    }

    public File tempDir() {
        if (this.tempDir == null) {
            // Unlike the rooted paths, this lives in the host context's cache directory, so it
            // ignores dataDirPath and is the same for every instance.
            this.tempDir = new File(HostContext.getContext().getCacheDir(), "temp");
        }
        if (!tempDir.exists()) {
            this.tempDir.mkdirs();
        }
        return tempDir;
    }

    public File mediaDir() {
        if (this.mediaDir == null) {
            this.mediaDir = new File(sdcardDir(), "media");
        }
        if (!mediaDir.exists()) {
            this.mediaDir.mkdirs();
        }
        return mediaDir;
    }

    public File obbDir() {
        if (this.obbDir == null) {
            this.obbDir = new File(sdcardDir(), "obb");
        }
        if (!obbDir.exists()) {
            this.obbDir.mkdirs();
        }
        return obbDir;
    }

    public File pidSelfDir() {
        if (this.pidSelfDir == null) {
            // Placed directly under dataDirPath, beside _root rather than inside it, and not
            // created here.
            this.pidSelfDir = new File(dataDirPath, "PID_SELF");
        }
        return pidSelfDir;
    }

    public File vmbDir() {
        if (this.vmbDir == null) {
            // Resolved from the host application's data directory rather than dataDirPath, so an
            // instance built for another package still returns the host's vmb directory.
            this.vmbDir = new File(HostContext.getContext().getApplicationInfo().dataDir, "vmb");
        }
        if (!vmbDir.exists()) {
            this.vmbDir.mkdirs();
        }
        return this.vmbDir;
    }

    public File syncFile() {
        // syncFile and jobConfFile share the configDir cache; whichever runs first sets it to
        // _root/data/config and creates it, and both return a file inside it without creating that
        // file.
        if (this.configDir == null) {
            this.configDir = new File(rootDir(), "data/config");
        }
        if (!this.configDir.exists()) {
            this.configDir.mkdirs();
        }
        return new File(this.configDir, "sync");
    }

    public File tmpDir() {
        if (this.tmpDir == null) {
            this.tmpDir = new File(rootDir(), "tmp");
        }
        if (!this.tmpDir.exists()) {
            this.tmpDir.mkdirs();
        }
        return this.tmpDir;
    }

    public File jobConfFile() {
        if (this.configDir == null) {
            this.configDir = new File(rootDir(), "data/config");
        }
        if (!this.configDir.exists()) {
            this.configDir.mkdirs();
        }
        return new File(this.configDir, "job.conf");
    }

    public File systemDeUserDir() {
        if (this.systemDeUserDir == null) {
            // User 0 maps to data/system_de itself; any other user gets a numbered child, e.g.
            // userId 10 gives _root/data/system_de/10.
            if (this.userId == 0) {
                this.systemDeUserDir = systemDeDir();
            } else {
                this.systemDeUserDir = new File(systemDeDir(), this.userId + "");
            }
        }
        return this.systemDeUserDir;
    }

    public File usersDir() {
        if (this.usersDir == null) {
            // With userId 10 this is _root/data/system/users/10; unlike the system_ce/system_de
            // helpers, user 0 still gets its own users/0 child.
            this.usersDir = new File(systemDir(), "users" + File.separator + this.userId);
        }
        return this.usersDir;
    }

    public File systemDeDir() {
        if (this.systemDeDir == null) {
            this.systemDeDir = new File(rootDir(), "data/system_de");
        }
        return this.systemDeDir;
    }

    public File systemDir() {
        if (this.systemDir == null) {
            this.systemDir = new File(rootDir(), "data/system");
        }
        return this.systemDir;
    }

    public File systemCeDir() {
        if (this.systemCeDir == null) {
            this.systemCeDir = new File(rootDir(), "data/system_ce");
        }
        return this.systemCeDir;
    }

    public File sdcardDir() {
        if (this.sdcardDir == null) {
            // The user id enters the name through FragmentManager.LoaderManager(userId), appended
            // directly to sdcard, and Android is the last segment; mediaDir, obbDir and
            // sdcardDataDir all hang below this.
            this.sdcardDir = new File(rootDir(), "sdcard" + com.calvitia.sdk.proxy.FragmentManager.LoaderManager(this.userId)
                    + File.separator + "Android");
        }
        return this.sdcardDir;
    }

    public File selfAppDir() {
        if (this.selfAppDir == null) {
            this.selfAppDir = new File(rootDir(), "data/self_app");
        }
        return this.selfAppDir;
    }

    public File rootDir() {
        if (this.rootDir == null) {
            this.rootDir = new File(this.dataDirPath, ROOT_DIR_NAME);
        }
        return this.rootDir;
    }

    public File userDir() {
        if (this.userDir == null) {
            // Example: dataDirPath /data/data/host with userId 0 gives
            // /data/data/host/_root/data/user/0, which userChild, cacheDirFor and libDirFor then
            // extend with a package name.
            this.userDir = new File(rootDir(), "data/user" + File.separator + this.userId);
        }
        return this.userDir;
    }

    /**
     * @return {@code data/system_ce} for user 0, otherwise {@code data/system_ce/<userId>}
     */
    public File systemCeUserDir() {
        if (this.systemCeUserDir == null) {
            if (this.userId == 0) {
                this.systemCeUserDir = systemCeDir();
            } else {
                this.systemCeUserDir = new File(systemCeDir(), this.userId + "");
            }
        }
        return this.systemCeUserDir;
    }

    public File sdcardDataDir() {
        if (this.sdcardDataDir == null) {
            this.sdcardDataDir = new File(sdcardDir(), "data");
        }
        if (!this.sdcardDataDir.exists()) {
            this.sdcardDataDir.mkdirs();
        }
        return this.sdcardDataDir;
    }

    public File userDeDir() {
        if (this.userDeDir == null) {
            this.userDeDir = new File(rootDir(), "data/user_de" + File.separator + this.userId);
        }
        return this.userDeDir;
    }

    /**
     * @param packageName the package name
     * @return {@code data/user/<userId>/<packageName>}
     */
    public File userChild(String packageName) {
        return new File(userDir(), packageName);
    }

    /**
     * @param packageName the package name
     * @return {@code data/user_de/<userId>/<packageName>}
     */
    public File userDeChild(String packageName) {
        return new File(userDeDir(), packageName);
    }

    public File cacheDirFor(String packageName) {
        return new File(userChild(packageName), "cache");
    }

    public File libDirFor(String packageName) {
        return new File(userChild(packageName), "lib");
    }

    public File obbChild(String packageName) {
        return new File(obbDir(), packageName);
    }

    public File sdcardDataChild(String packageName) {
        return new File(sdcardDataDir(), packageName);
    }

    public File mediaChild(String packageName) {
        return new File(mediaDir(), packageName);
    }

    /**
     * Appends '-' and hashOf(packageName, userId), so the same package gets a different name for
     * each user; an empty or null name gets the suffix '1'.
     */
    public String nameWithHash(String packageName, int userId) {
        return packageName + "-" + hashOf(packageName, userId);
    }

    public File selfAppFile(String packageName, int userId) {
        return new File(selfAppDir(), nameWithHash(packageName, userId));
    }

    @Deprecated
    public File selfAppNamed(String name) {
        // Hashes the name alone, with no user id, so the result differs from selfAppFile's name
        // for the same package.
        return new File(selfAppDir(), name + "-" + hashOf(name));
    }

    public File internalAppFile(String packageName, int userId) {
        return new File(internalAppDir(), nameWithHash(packageName, userId));
    }

    @Deprecated
    public File internalAppNamed(String name) {
        return new File(internalAppDir(), name + "-" + hashOf(name));
    }

    public File baseApk(File codeDir) {
        return new File(codeDir, "base.apk");
    }

    public File splitApkFile(File codeDir, String splitName) {
        // Goes through apkName with isSplit true, so splitName hdpi becomes
        // codeDir/split_hdpi.apk.
        return new File(codeDir, apkName(splitName, true));
    }

    public File libDir(File codeDir) {
        return new File(codeDir, "lib");
    }

    public File libDirFor(File codeDir, String abi) {
        return new File(libDir(codeDir), AbiHelper.toArchName(abi));
    }

    public File oatPath(File codeDir) {
        // The folder depends only on AbiHelper.is64Bit(): codeDir/oat/arm64/base.odex when it
        // returns true, codeDir/oat/arm/base.odex otherwise.
        String oat = "oat" + File.separator + (AbiHelper.is64Bit() ? "arm64" : "arm") + File.separator + "base.odex";
        return new File(codeDir, oat);
    }

    public String apkName(String splitName, boolean isSplit) {
        return isSplit ? "split_" + splitName + ".apk" : splitName + ".apk";
    }

    public File sessionDir(int sessionId) {
        // Creates tmpDir if needed but not the session directory itself; session 7 maps to
        // _root/tmp/session_7.
        return new File(tmpDir(), "session_" + sessionId);
    }

    /**
     * Draws random '~~'-prefixed parent names until it finds one that does not exist. It then
     * returns parent/<baseName>-<second random token> without creating either directory.
     */
    private File uniqueDir(File rootDir, String baseName) {
        SecureRandom random = new SecureRandom();
        byte[] raw = new byte[16];
        while (true) {
            random.nextBytes(raw);
            String token = HASH_PREFIX + Base64.encodeToString(raw, Base64.URL_SAFE | Base64.NO_WRAP);

            File parent = new File(rootDir, token);

            if (!parent.exists()) {
                random.nextBytes(raw);
                String token2 = Base64.encodeToString(raw, Base64.URL_SAFE | Base64.NO_WRAP);
                return new File(parent, baseName + "-" + token2);
            }
        }
    }

    @Deprecated
    private String hashOf(String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                // MD5 of the value alone, as 24 URL-safe Base64 characters; an empty value or any
                // exception falls through to '1'.
                byte[] hash = MessageDigest.getInstance("MD5").digest(value.getBytes());
                return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_WRAP);
            }
        } catch (Exception ignored) {

        }

        return "1";
    }

    private String hashOf(String value, int userId) {
        try {
            if (!TextUtils.isEmpty(value)) {
                // Digests the value concatenated with the decimal user id, so 'com.example' with
                // user 10 hashes 'com.example10'. The result is 24 URL-safe Base64 characters;
                // empty input or any exception yields '1'.
                byte[] hash = MessageDigest.getInstance("MD5").digest((value + userId).getBytes());
                return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_WRAP);
            }
        } catch (Exception ignored) {

        }

        return "1";
    }

    /**
     * Returns the part of the given path that lies below the {@code _root} directory, or the path unchanged if it
     * contains no {@code _root} segment.
     */
    public static String relativeToRoot(String absolutePath) {
        try {
            if (!TextUtils.isEmpty(absolutePath)) {
                // Example: /data/data/host/_root/data/user/0/pkg splits into data, data, host,
                // _root, data, user, 0, pkg. _root sits at index 3, so the segments after it
                // rebuild /data/user/0/pkg. Only the first _root segment counts.
                Uri uri = Uri.parse(absolutePath);
                List<String> segments = uri.getPathSegments();
                if (segments != null && !segments.isEmpty()) {
                    int index = segments.indexOf(ROOT_DIR_NAME);
                    if (index > -1) {
                        Uri.Builder build = new Uri.Builder();
                        for (int i = index + 1; i < segments.size(); i++) {
                            build.appendEncodedPath(segments.get(i));
                        }
                        return build.build().getPath();
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only logged; the method then falls through and returns the input
            // unchanged.
            AppLogger.e("relativeToRoot failed : " + e.getMessage());
        }
        return absolutePath;
    }
}
