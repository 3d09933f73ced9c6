/*
 * Runs one install session for a virtual package manager behind the IPackageInstallerSession
 * binder interface. A client calls open(), writes files into a staging directory through
 * StagingFileBridge writers, then calls commit(). Commit seals this session and any child
 * sessions, then posts MSG_COMMIT to the handler. The handler callback, holding the session lock,
 * gives canonical names to the staged APKs, installs them through VirtualPackageManagerService,
 * destroys the staging state and reports the result to the observer and the SessionCallback. The
 * flags prepared, sealed, destroyed and committed are shared under the lock and enforce the order
 * open, then writes, then commit. Reads and writes fail before open and after sealing.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.Checksum;
import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.IOnChecksumsReadyListener;
import android.content.pm.IPackageInstallObserver2;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.calvitia.sdk.context.AppEnvironment;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.internal.FileFilters;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.SystemVersionUtils;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class PackageInstallerSession extends IPackageInstallerSession.Stub {

    /**
     * Suffix of the marker files created by removeSplit. APK_FILTER skips any file ending in it,
     * so markers are never parsed as APKs.
     */
    private static final String REMOVED_SUFFIX = ".removed";

    /**
     * Result codes stored in finalReturnCode and passed to the observer. Only INSTALL_SUCCEEDED
     * counts as success when onSessionFinished is called.
     */
    public static final int INSTALL_FAILED_ABORTED = -115;
    public static final int INSTALL_FAILED_INTERNAL_ERROR = -110;
    public static final int INSTALL_FAILED_INVALID_APK = -2;
    public static final int INSTALL_SUCCEEDED = 1;

    /**
     * The only message this class posts. handlerCallback does not inspect msg.what; every message
     * it receives runs a commit.
     */
    private static final int MSG_COMMIT = 0;

    /**
     * File name of the app metadata inside the stage directory. openWriteAppMetadata creates it
     * with mode 0640, and moveAppMetadata moves it out before an install.
     */
    public static final String APP_METADATA_NAME = "app.metadata";

    // Accepts regular files that are neither removal markers nor excluded by FileFilters
    private static final FileFilter APK_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            if (file.isDirectory()) {
                return false;
            }
            if (file.getName().endsWith(REMOVED_SUFFIX)) {
                return false;
            }
            return !FileFilters.isIgnored(file);
        }
    };

    private static final FileFilter SESSION_FILE_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            if (file.isDirectory()) {
                return false;
            }
            return !file.getName().endsWith(REMOVED_SUFFIX);
        }
    };

    /**
     * Created by commitInternal from the commit's IntentSender. It stays null until then, so a
     * result dispatched before commit (for example by abandon) reaches only the service callback.
     */
    private IPackageInstallObserver2 observer;
    /**
     * Version code of the first parsed APK, recorded only when packageName was still null at that
     * point.
     */
    private int baseVersionCode;
    /**
     * Lazily set to stagingRoot by getStageDir. resolveStagedFiles reads this field directly,
     * which is why performInstall calls getStageDir first.
     */
    private File stageDir;
    /**
     * Read back by the parent's commitAll after each child's performInstall to compute the
     * combined result.
     */
    private int finalReturnCode;
    private String finalMessage;
    /**
     * Staged file that has no split name, renamed to base.apk. It is null when only splits were
     * staged and is reset by every resolveStagedFiles.
     */
    private File baseApkFile;
    /**
     * Counts open() calls minus close() calls; commitInternal also adds one. Only the moves from 0
     * to 1 and from 1 to 0 notify onSessionActiveChanged.
     */
    private final AtomicInteger openCount = new AtomicInteger();
    private final Object lock = new Object();

    /**
     * clientProgress is what the client reports and targetProgress is the install stage.
     * displayedProgress blends the two, and lastProgress is the value last published. Starting
     * lastProgress at -1 makes the first comparison pass the 0.01 threshold.
     */
    private float clientProgress = 0.0F;
    private float targetProgress = 0.0F;
    private float displayedProgress = 0.0F;
    private float lastProgress = -1.0F;

    /**
     * Session state
     */
    private boolean prepared = false;
    /**
     * Set by commitInternal or destroyStaging. Afterwards checkPrepared rejects reads and writes,
     * and checkNotSealed rejects adding children.
     */
    private boolean sealed = false;
    private boolean unusedFlag = false;
    /**
     * Set only by destroyStaging. Once true, performInstall and checkNotDestroyed refuse to
     * proceed.
     */
    private boolean destroyed = false;

    /**
     * Set when the client has committed the session. Session cannot continue
     * mutating once this is set.
     */
    private boolean committed = false;
    /**
     * Set by performInstall just before the package manager is called. From then on, abandon()
     * returns without doing anything.
     */
    private boolean installing = false;

    /**
     * Every bridge opened by openWriteFd. Commit refuses to seal while any of them is still open,
     * and destroyStaging force-closes all of them.
     */
    private ArrayList<StagingFileBridge> writers = new ArrayList<>();
    /**
     * Canonically renamed files from the last resolveStagedFiles run. More than one entry makes
     * performInstall install from the directory instead of from the single APK.
     */
    private final List<File> stagedFiles = new ArrayList<>();
    private final List<File> pendingFiles = new ArrayList<>();
    /**
     * Keys are child session ids; the value is always 0. A key lookup makes re-adding a child a
     * no-op, and keys iterate in ascending order.
     */
    private SparseIntArray childSessions = new SparseIntArray();

    /**
     * Runs on the handler's looper for every MSG_COMMIT and holds the session lock for the whole
     * install. Any exception, including InstallException, destroys staging and is reported as
     * INSTALL_FAILED_INTERNAL_ERROR with the cause chain joined into one message.
     */
    private final Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            synchronized (getLock(PackageInstallerSession.this)) {
                try {
                    performCommit(PackageInstallerSession.this);
                } catch (Exception e) {
                    final String completeMessage = getCompleteMessage(e);
                    AppLogger.e("commit session[" + sessionId + "] failed: " + completeMessage);
                    cleanupSession(PackageInstallerSession.this);
                    dispatchFinished(PackageInstallerSession.this, INSTALL_FAILED_INTERNAL_ERROR,
                            completeMessage, null);
                }
            }
            return true;
        }
    };

    /**
     * Receives this session's active, prepared, sealed, progress and finished events.
     */
    private final VirtualPackageInstallerService.SessionCallback service;
    private final Context context;
    private final Handler handler;
    public final String installerPackageName;
    public final int sessionId;
    public final int userId;
    public final int callingUid;
    private String packageName;
    public final SessionParams params;
    /**
     * Directory that holds the staged files. destroyStaging deletes it unless the configuration
     * keeps package session caches.
     */
    public final File stagingRoot;
    private SessionProvider sessionProvider;
    /**
     * -1 means the session has no parent. A child of a multi-package session cannot be committed
     * on its own.
     */
    private int parentSessionId;

    /**
     * packageName starts as params.appPackageName; when that is null, resolveStagedFiles fills it
     * from the first parsed APK. The handler runs on the given looper, so commits for this session
     * execute one at a time there.
     */
    public PackageInstallerSession(VirtualPackageInstallerService.SessionCallback packageInstallerService, Context context,
                                   Looper looper, String installerPackageName, int sessionId, int userId, int callingUid,
                                   SessionParams params, File stagingDir, SessionProvider contextProvider) {
        this.service = packageInstallerService;
        this.context = context;
        this.handler = new Handler(looper, handlerCallback);
        this.installerPackageName = installerPackageName;
        this.sessionId = sessionId;
        this.userId = userId;
        this.callingUid = callingUid;
        this.packageName = params.appPackageName;
        this.params = params;
        this.stagingRoot = stagingDir;
        this.sessionProvider = contextProvider;
        this.parentSessionId = -1;
    }

    /**
     * Static entry points used by handlerCallback for the commit, the lock, cleanup and the
     * result.
     */
    public static void performCommit(PackageInstallerSession session) throws Exception {
        session.commitAll();
    }

    public static Object getLock(PackageInstallerSession session) {
        return session.lock;
    }

    /**
     * Only runs when SystemVersionUtils.isAbove14() is true. It renames stageDir/app.metadata to
     * <metadataDirName>/<sessionId>-app.metadata next to the stage directory; session 7 gives
     * 7-app.metadata. Errors are logged and the rename result is not checked, so the install goes
     * on either way.
     */
    private void moveAppMetadata() {
        if (!SystemVersionUtils.isAbove14()) {
            return;
        }
        try {
            File appMetadata = findAppMetadata();
            if (appMetadata != null) {
                appMetadata.renameTo(newAppMetadataTarget());
            }
        } catch (Throwable error) {
            AppLogger.w(error);
        }
    }

    /**
     * Returns the metadata file inside the stage directory, or null when no such file exists.
     */
    private File findAppMetadata() throws IOException {
        File file = new File(getStageDir(), APP_METADATA_NAME);
        if (!file.exists()) {
            file = null;
        }
        return file;
    }

    /**
     * Creates the metadata directory when it is missing, so the rename in moveAppMetadata has a
     * parent to move into.
     */
    private File newAppMetadataTarget() throws IOException {
        final File stageDir = getStageDir();
        final File file = new File(stageDir.getParentFile(),
                params.metadataDirName + File.separator + sessionId + "-app.metadata");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    private boolean hasParentSession() {
        return parentSessionId != -1;
    }

    /**
     * Adopts stagingRoot on the first call and creates it when it does not exist yet. It returns
     * null while stagingRoot is null.
     */
    private File getStageDir() throws IOException {
        synchronized (lock) {
            if (stageDir == null) {
                File root = stagingRoot;
                if (root != null) {
                    stageDir = root;
                    if (!root.exists()) {
                        stagingRoot.mkdirs();
                    }
                }
            }
            return stageDir;
        }
    }

    /**
     * Marks the session sealed and destroyed under the lock, so later writes, reads and commits
     * fail, and force-closes every open bridge. The directory is deleted outside the lock. Callers
     * are abandon, performInstall, commitAll, the commit failure path and a permission rejection.
     */
    private void destroyStaging() {
        synchronized (lock) {
            sealed = true;
            destroyed = true;
            for (StagingFileBridge writer : writers) {
                writer.forceClose();
            }
        }
        if (!ConfigurationManagerService.getDefault()
                .getConfiguration()
                .isKeepPackageSessionCache()) {
            FileUtils.deleteQuietly(stagingRoot);
        }
    }

    /**
     * Parses each staged file and renames it to base.apk or split_<name>.apk. For example, an APK
     * with no split and one with split "config.arm" become base.apk and split_config.arm.apk. Any
     * parse failure or repeated split name throws INSTALL_FAILED_INVALID_APK. stageDir must
     * already be set.
     */
    private void resolveStagedFiles() throws InstallException {
        baseApkFile = null;
        stagedFiles.clear();
        pendingFiles.clear();
        // listFiles returns null when stageDir is not a readable directory. ArrayUtils.isEmpty is
        // used here to reject both the null and the empty result.
        final File[] files = stageDir.listFiles(APK_FILTER);
        if (ArrayUtils.isEmpty(files)) {
            throw new InstallException(INSTALL_FAILED_INVALID_APK, "No packages staged");
        }

        final Set<String> targetSplitNames = new HashSet<>();
        for (File file : files) {
            if (file.isDirectory()) {
                continue;
            }
            PackageParser.ApkLite apkLite;
            try {
                // A parse failure is turned into an InstallException with
                // INSTALL_FAILED_INVALID_APK.
                apkLite = PackageParser.parseApkLite(file, 256);
            } catch (PackageParser.PackageParserException e) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, e.getMessage());
            }
            String splitName;
            String apkPackageName;
            int versionCode;
            try {
                splitName = apkLite.splitName;
                apkPackageName = apkLite.packageName;
                versionCode = apkLite.versionCode;
            } catch (Exception e) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK, e.getMessage());
            }
            // Set.add returns false for a repeat. A null split name counts as one entry, so a
            // second base APK is rejected the same way as a repeated split.
            if (!targetSplitNames.add(splitName)) {
                throw new InstallException(INSTALL_FAILED_INVALID_APK,
                        String.format("split[%s] has defined twice", splitName));
            }
            // Only the first parsed APK supplies packageName and baseVersionCode, and only when
            // the session params gave no package name.
            if (packageName == null) {
                packageName = apkPackageName;
                baseVersionCode = versionCode;
            }
            final String targetName;
            if (splitName != null) {
                targetName = "split_" + splitName + ".apk";
            } else {
                targetName = "base.apk";
            }
            // An unsafe target name ends the scan of the remaining files
            if (!isSafeName(targetName)) {
                break;
            }
            final File targetFile = new File(stageDir, targetName);
            // A file that already has its canonical name is left in place.
            if (!file.equals(targetFile)) {
                file.renameTo(targetFile);
            }
            if (splitName == null) {
                baseApkFile = targetFile;
            }
            stagedFiles.add(targetFile);
        }
        // In mode 1 a base APK must be present; other modes may stage splits alone.
        if (params.mode == 1 && baseApkFile == null) {
            throw new InstallException(INSTALL_FAILED_INVALID_APK, "base package required");
        }
    }

    public static void cleanupSession(PackageInstallerSession session) {
        session.destroyStaging();
    }

    /**
     * Joins the messages along the cause chain with ": ". An outer "install failed" caused by
     * "disk full" becomes "install failed: disk full"; a null message appears as "null".
     */
    public static String getCompleteMessage(Throwable t) {
        final StringBuilder sb = new StringBuilder();
        sb.append(t.getMessage());
        while ((t = t.getCause()) != null) {
            sb.append(": ");
            sb.append(t.getMessage());
        }
        return sb.toString();
    }

    @Override
    public void abandon() throws RemoteException {
        if (installing) {
            return;
        }
        destroyStaging();
        dispatchSessionFinished(INSTALL_FAILED_ABORTED, "Session was abandoned", null);
    }

    @Override
    public void addChildSessionId(int childSessionId) throws RemoteException {
        PackageInstallerSession childSession = sessionProvider.getSession(childSessionId);
        if (childSession == null
                || (childSession.hasParentSession() && childSession.parentSessionId != sessionId)
                || childSession.committed
                || childSession.destroyed) {
            throw new IllegalStateException("Unable to add child session "
                    + childSessionId
                    + " as it does not exist or is in an invalid state.");
        }

        synchronized (lock) {
            checkNotSealed("addChildSessionId");
            final int indexOfSession = childSessions.indexOfKey(childSessionId);
            if (indexOfSession >= 0) {
                return;
            }
            childSession.setParentSessionId(sessionId);
            recordChildSession(childSessionId);
        }
    }

    @Override
    public void addClientProgress(float progress) throws RemoteException {
        synchronized (lock) {
            setClientProgress(clientProgress + progress);
        }
    }

    @Override
    public void addFile(int location, String fileId, long size, byte[] metadata, byte[] signature)
            throws RemoteException {
        throw new IllegalStateException("Cannot add files to current installation session.");
    }

    @Override
    public void close() throws RemoteException {
        if (openCount.decrementAndGet() == 0) {
            service.onSessionActiveChanged(this, false);
        }
    }

    @Override
    public void commit(IntentSender statusReceiver, boolean forTransferred) throws RemoteException {
        commit(statusReceiver);
    }

    @Override
    public List<String> fetchPackageNames() throws RemoteException {
        AppLogger.w("PackageInstallerSession#fetchPackageNames empty implements ");
        return null;
    }

    /**
     * Takes a snapshot under the lock. active means openCount is above zero, and the commit step
     * also counts toward it.
     */
    public SessionInfo generateInfo() {
        SessionInfo sessionInfo = new SessionInfo();
        synchronized (lock) {
            sessionInfo.sessionId = sessionId;
            sessionInfo.installerPackageName = installerPackageName;
            File baseFile = baseApkFile;
            sessionInfo.resolvedBaseCodePath = baseFile != null ? baseFile.getAbsolutePath() : null;
            sessionInfo.progress = displayedProgress;
            sessionInfo.sealed = sealed;
            sessionInfo.active = openCount.get() > 0;
            SessionParams sessionParams = params;
            sessionInfo.mode = sessionParams.mode;
            sessionInfo.sizeBytes = sessionParams.sizeBytes;
            sessionInfo.appPackageName = sessionParams.appPackageName;
            sessionInfo.appIcon = sessionParams.appIcon;
            sessionInfo.appLabel = sessionParams.appLabel;
            sessionInfo.parentSessionId = parentSessionId;
            sessionInfo.isStaged = sessionParams.isStaged;
            sessionInfo.isMultiPackage = sessionParams.isMultiPackage;
            sessionInfo.isCommitted = committed;
            return sessionInfo;
        }
    }

    @Override
    public ParcelFileDescriptor getAppMetadataFd() throws RemoteException {
        AppLogger.w("PackageInstallerSession#getAppMetadataFd");
        try {
            if (findAppMetadata() == null) {
                return null;
            }
            return openReadFd(APP_METADATA_NAME);
        } catch (Throwable error) {
            AppLogger.w(error);
            return null;
        }
    }

    @Override
    public int[] getChildSessionIds() throws RemoteException {
        int[] childSessionIds = new int[childSessions.size()];
        for (int index = 0; index < childSessions.size(); index++) {
            childSessionIds[index] = childSessions.keyAt(index);
        }
        return childSessionIds;
    }

    @Override
    public DataLoaderParamsParcel getDataLoaderParams() throws RemoteException {
        DataLoaderParams loader = params.dataLoaderParams;
        if (loader != null) {
            return loader.getData();
        }
        return null;
    }

    @Override
    public int getInstallFlags() throws RemoteException {
        return params.installFlags;
    }

    @Override
    public String[] getNames() throws RemoteException {
        checkPrepared("getNames");
        try {
            return getStageDir().list();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getParentSessionId() throws RemoteException {
        return parentSessionId;
    }

    @Override
    public boolean isApplicationEnabledSettingPersistent() throws RemoteException {
        AppLogger.w("PackageInstallerSession#isApplicationEnabledSettingPersistent empty implements ");
        return false;
    }

    @Override
    public boolean isMultiPackage() throws RemoteException {
        return params.isMultiPackage;
    }

    @Override
    public boolean isRequestUpdateOwnership() throws RemoteException {
        AppLogger.w("PackageInstallerSession#isRequestUpdateOwnership empty implements ");
        return false;
    }

    @Override
    public boolean isStaged() throws RemoteException {
        return params.isStaged;
    }

    /**
     * The first open reports the session as active. The first time it runs before the session is
     * prepared, it requires stagingRoot and marks the session prepared, which happens only once.
     */
    public void open() throws IOException {
        if (openCount.getAndIncrement() == 0) {
            service.onSessionActiveChanged(this, true);
        }

        synchronized (lock) {
            if (!prepared) {
                if (stagingRoot == null) {
                    throw new IllegalArgumentException(
                            "Exactly one of stageDir or stageCid stage must be set");
                }
                prepared = true;
                service.onSessionPrepared(this);
            }
        }
    }

    @Override
    public ParcelFileDescriptor openRead(String name) throws RemoteException {
        try {
            return openReadFd(name);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ParcelFileDescriptor openWrite(String name, long offsetBytes, long lengthBytes) throws RemoteException {
        try {
            return openWriteFd(name, offsetBytes, lengthBytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ParcelFileDescriptor openWriteAppMetadata() throws RemoteException {
        AppLogger.w("PackageInstallerSession#openWriteAppMetadata");
        try {
            return openWriteFd(APP_METADATA_NAME, 0L, -1L);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void removeAppMetadata() throws RemoteException {
        AppLogger.w("PackageInstallerSession#removeAppMetadata");
        try {
            File appMetadata = findAppMetadata();
            if (appMetadata != null) {
                appMetadata.delete();
            }
        } catch (IOException e) {
            AppLogger.w(e);
        }
    }

    @Override
    public void removeChildSessionId(int sessionId) throws RemoteException {
        PackageInstallerSession childSession = sessionProvider.getSession(sessionId);
        synchronized (lock) {
            final int indexOfSession = childSessions.indexOfKey(sessionId);
            if (childSession != null) {
                childSession.setParentSessionId(-1);
            }
            if (indexOfSession < 0) {
                return;
            }
            childSessions.removeAt(indexOfSession);
        }
    }

    @Override
    public void removeSplit(String splitName) throws RemoteException {
        if (TextUtils.isEmpty(params.appPackageName)) {
            throw new IllegalStateException("Must specify package name to remove a split");
        }
        synchronized (lock) {
            try {
                createRemovedMarker(splitName);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void requestUserPreapproval(PackageInstaller.PreapprovalDetails details, IntentSender statusReceiver) {
        AppLogger.w("PackageInstallerSession#requestUserPreapproval empty implements ");
    }

    @Override
    public void seal() throws RemoteException {
        AppLogger.w("PackageInstallerSession#seal empty implements ");
    }

    @Override
    public void setClientProgress(float progress) throws RemoteException {
        synchronized (lock) {
            // The first reported progress is always published
            final boolean forcePublish = clientProgress == 0.0F;
            clientProgress = progress;
            updateProgress(forcePublish);
        }
    }

    @Override
    public void stageViaHardLink(String path) throws RemoteException {
        AppLogger.w("PackageInstallerSession#stageViaHardLink empty implements ");
    }

    @Override
    public void write(String name, long offsetBytes, long lengthBytes, ParcelFileDescriptor fd)
            throws RemoteException {
        AppLogger.w("PackageInstallerSession#write empty implements ");
    }

    /**
     * Returns null for a session that is not multi-package, which commitAll relies on to take the
     * single-package branch.
     */
    private List<PackageInstallerSession> getChildSessions() throws RemoteException {
        List<PackageInstallerSession> children = null;
        if (isMultiPackage()) {
            int[] childIds = getChildSessionIds();
            children = new ArrayList<>(childIds.length);
            for (int childId : childIds) {
                children.add(sessionProvider.getSession(childId));
            }
        }
        return children;
    }

    /**
     * For a multi-package session, installs the children in ascending id order while holding the
     * parent's lock. The result is the code of the last failing child, or INSTALL_SUCCEEDED; child
     * codes 1, -115, 1 give -115. An exception from a child stops the loop and reaches
     * handlerCallback.
     */
    private void commitAll() throws Exception {
        try {
            List<PackageInstallerSession> children = getChildSessions();
            synchronized (lock) {
                if (isMultiPackage()) {
                    int returnCode = INSTALL_SUCCEEDED;
                    for (PackageInstallerSession childSession : children) {
                        childSession.performInstall();
                        if (childSession.finalReturnCode != INSTALL_SUCCEEDED) {
                            returnCode = childSession.finalReturnCode;
                        }
                    }
                    destroyStaging();
                    dispatchSessionFinished(returnCode, null, null);
                } else {
                    performInstall();
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    private void checkNotCommitted(String op) {
        checkNotDestroyed(op);
        if (committed) {
            throw new SecurityException(op + " not allowed after commit");
        }
    }

    public static void dispatchFinished(PackageInstallerSession session, int returnCode, String message,
                                        Bundle extras) {
        session.dispatchSessionFinished(returnCode, message, extras);
    }

    /**
     * A child session is rejected outright. Otherwise this session is sealed first, then each
     * child from the highest id down, and MSG_COMMIT is posted only when no child reported a
     * failure.
     */
    public void commit(IntentSender sender) throws RemoteException {
        if (hasParentSession()) {
            throw new IllegalStateException("Session " + sessionId + " is a child of multi-package session "
                    + parentSessionId + " and may not be committed directly.");
        }
        if (!commitInternal(sender, false)) {
            return;
        }
        if (isMultiPackage()) {
            boolean childFailed = false;
            for (int i = childSessions.size() - 1; i >= 0; i--) {
                final int childSessionId = childSessions.keyAt(i);
                if (!sessionProvider.getSession(childSessionId).commitInternal(sender, false)) {
                    childFailed = true;
                }
            }
            if (childFailed) {
                return;
            }
        }
        handler.obtainMessage(MSG_COMMIT).sendToTarget();
    }

    /**
     * Requires the session to be sealed and not destroyed. Metadata is moved and files are
     * resolved before anything is installed. With no base APK the whole staging directory is
     * handed to the package manager. Staging is destroyed afterwards, and an unsuccessful install
     * is reported as INSTALL_FAILED_ABORTED.
     */
    private void performInstall() throws InstallException {
        if (destroyed) {
            throw new InstallException(INSTALL_FAILED_INTERNAL_ERROR, "Session destroyed");
        }
        if (!sealed) {
            throw new InstallException(INSTALL_FAILED_INTERNAL_ERROR, "Session not sealed");
        }
        moveAppMetadata();
        try {
            getStageDir();
        } catch (IOException e) {
            AppLogger.w(e);
        }
        resolveStagedFiles();
        installing = true;
        // After commit clientProgress is 1.0, so this publishes 0.8 + 0.5 × 0.2 = 0.9.
        targetProgress = 0.5F;
        updateProgress(true);
        NewInstallConfig configuration = new NewInstallConfig.Builder()
                .setIgnorePackageList(false)
                .setMutableDataAppDir(checkReferrer(params.appPackageName))
                .setSessionParams(params)
                .setInstallerPackageName(installerPackageName)
                .setUserId(userId)
                .build();
        boolean success;
        if (baseApkFile == null) {
            success = VirtualPackageManagerService.getDefault()
                    .installPackage(stagingRoot.getPath(), configuration, null)
                    .isSucceed();
        } else {
            // A single APK is installed directly, several are installed from the staging directory
            File file = stagedFiles.size() > 1 ? stagingRoot : baseApkFile;
            success = VirtualPackageManagerService.getDefault()
                    .installPackage(file.getPath(), configuration, null)
                    .isSucceed();
        }
        destroyStaging();
        dispatchSessionFinished(success ? INSTALL_SUCCEEDED : INSTALL_FAILED_ABORTED, null, null);
    }

    /**
     * Returns true when the referrer is the host package or when no environment info is recorded.
     * Otherwise it returns true only when the referrer's computed data app dir differs from the
     * recorded one; the result sets the mutable data app dir flag.
     */
    private boolean checkReferrer(String packageName) {
        String referrerPackageName = VirtualPackageManagerService.getDefault().getReferrer(packageName);
        if (TextUtils.equals(referrerPackageName, HostContext.getPackageName())) {
            return true;
        }
        EnvironmentInfo environmentInfo = VirtualPackageManagerService.getDefault()
                .getPackageEnvironmentInfo(packageName);
        if (environmentInfo == null) {
            return true;
        }
        return !TextUtils.equals(AppEnvironment.forHost(referrerPackageName).getDataAppDir(packageName)
                .getAbsolutePath(), environmentInfo.dataAppDir);
    }

    /**
     * Validates the marker name, creates the file (an existing marker is kept) and sets its mode
     * to 0 so it has no permissions. ErrnoException is wrapped in IOException.
     */
    private void createRemovedMarker(String splitName) throws IOException {
        try {
            final String markerName = splitName + REMOVED_SUFFIX;
            if (!FileUtils.isValidExtFilename(markerName)) {
                throw new IllegalArgumentException("Invalid marker: " + markerName);
            }
            final File file = new File(getStageDir(), markerName);
            file.createNewFile();
            Os.chmod(file.getAbsolutePath(), 0);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    /**
     * Example: clientProgress 0.5 with targetProgress 0 gives 0.4. The value is published when
     * forced or when it moved at least 0.01 since the last publish.
     */
    private void updateProgress(boolean forcePublish) {
        // Client progress covers 80% of the total, install progress the remaining 20%
        displayedProgress = clamp(clientProgress * 0.8F, 0.0F, 0.8F)
                + clamp(targetProgress * 0.2F, 0.0F, 0.2F);
        if (forcePublish || Math.abs(displayedProgress - lastProgress) >= 0.01) {
            lastProgress = displayedProgress;
            service.onSessionProgressChanged(this, lastProgress);
        }
    }

    /**
     * Used by commitInternal. The session must be prepared and not destroyed.
     */
    private void checkNotDestroyed(String op) {
        if (!prepared) {
            throw new IllegalStateException(op + " before prepared");
        }
        if (destroyed) {
            throw new SecurityException(op + " not allowed after destruction");
        }
    }

    /**
     * Records the child id; the stored value 0 is never read.
     */
    public void recordChildSession(int childSessionId) {
        childSessions.put(childSessionId, 0);
    }

    /**
     * Duplicates the descriptor and closes the original, so the caller owns an independent
     * descriptor. The name must be a valid file name, and the session must be prepared and not
     * sealed.
     */
    private ParcelFileDescriptor openReadFd(String name) throws IOException {
        checkPrepared("openRead");
        try {
            if (!FileUtils.isValidExtFilename(name)) {
                throw new IllegalArgumentException("Invalid name: " + name);
            }
            final FileDescriptor fd = Os.open(new File(getStageDir(), name).getAbsolutePath(),
                    OsConstants.O_RDONLY, 0);
            try {
                return ParcelFileDescriptor.dup(fd);
            } finally {
                Os.close(fd);
            }
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deletes the middle character until the UTF-8 size is at most maxLength - 3, then inserts
     * "..." in the middle. With 255 the name shrinks to 252 bytes and ends at 255 bytes. Removing
     * a multibyte character drops several bytes at once.
     */
    private static void truncateName(StringBuilder name, int maxLength) {
        byte[] rawName = name.toString().getBytes(StandardCharsets.UTF_8);
        if (rawName.length > maxLength) {
            // Leave room for the ellipsis
            final int target = maxLength - 2 - 1;
            while (rawName.length > target) {
                name.deleteCharAt(name.length() / 2);
                rawName = name.toString().getBytes(StandardCharsets.UTF_8);
            }
            name.insert(name.length() / 2, "...");
        }
    }

    /**
     * Guards structural changes such as adding child sessions.
     */
    private void checkNotSealed(String op) {
        if (sealed) {
            throw new SecurityException(op + " not allowed after sealing");
        }
    }

    /**
     * Seals the session only when every bridge is closed and forces clientProgress to 1.0. It then
     * counts one more open, marks the session committed and builds the observer from the sender.
     * onSessionSealed fires only on the first sealing.
     */
    private boolean commitInternal(IntentSender sender, boolean forTransferred) {
        final boolean wasSealed;
        synchronized (lock) {
            checkNotDestroyed("commit");
            wasSealed = sealed;
            if (!wasSealed) {
                for (StagingFileBridge writer : writers) {
                    if (!writer.isClosed()) {
                        throw new SecurityException("Files still open");
                    }
                }
                sealed = true;
            }
            clientProgress = 1.0F;
            updateProgress(true);
        }
        openCount.incrementAndGet();
        committed = true;
        observer = new VirtualPackageInstallerService.InstallObserverAdapter(context, sender,
                sessionId, userId).getObserver();
        if (!wasSealed) {
            service.onSessionSealed(this);
        }
        return true;
    }

    /**
     * Setting -1 is always allowed. Setting a parent while one is already set throws, even for the
     * same id, so -1 must be set first.
     */
    public void setParentSessionId(int parentSessionId) {
        synchronized (lock) {
            if (parentSessionId != -1 && this.parentSessionId != -1) {
                throw new IllegalStateException(
                        "The parent of " + sessionId + " is alreadyset to " + this.parentSessionId);
            }
            this.parentSessionId = parentSessionId;
        }
    }

    /**
     * A sealed session counts as committed here, so reads, writes and getNames stop after commit.
     */
    private void checkPrepared(String op) {
        synchronized (lock) {
            if (!prepared) {
                throw new IllegalStateException(op + " before prepared");
            }
            if (sealed) {
                throw new SecurityException(op + " not allowed after commit");
            }
        }
    }

    /**
     * Records the result and notifies the observer, logging any exception it throws, then informs
     * the service. packageName may come from the first parsed APK.
     */
    private void dispatchSessionFinished(int returnCode, String message, Bundle extras) {
        finalReturnCode = returnCode;
        finalMessage = message;
        final IPackageInstallObserver2 observer = this.observer;
        if (observer != null) {
            try {
                observer.onPackageInstalled(packageName, returnCode, message, extras);
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }
        AppLogger.d("dispatchSessionFinished " + returnCode + " " + message);
        service.onSessionFinished(this, returnCode == INSTALL_SUCCEEDED);
    }

    /**
     * The bridge is registered under the lock before the file is opened, so a concurrent commit
     * sees it as open. The file is opened without O_TRUNC and space for lengthBytes is reserved
     * from byte 0. Writes start at offsetBytes: offset 4096 with length 10000 reserves 10000 bytes
     * and starts at 4096. The caller receives a duplicate of the bridge's client socket.
     */
    private ParcelFileDescriptor openWriteFd(String name, long offsetBytes, long lengthBytes) throws IOException {
        StagingFileBridge writer;
        synchronized (lock) {
            checkPrepared("openWrite");
            if (!FileUtils.isValidExtFilename(name)) {
                throw new IllegalArgumentException("Invalid name: " + name);
            }
            writer = new StagingFileBridge();
            writers.add(writer);
        }
        try {
            final File target = new File(getStageDir(), name);
            // 0640 for the app metadata, 0644 otherwise
            final int mode = name.equals(APP_METADATA_NAME) ? 0640 : 0644;
            final FileDescriptor targetFd = Os.open(target.getAbsolutePath(),
                    OsConstants.O_CREAT | OsConstants.O_WRONLY, mode);
            try {
                if (lengthBytes > 0L) {
                    Os.posix_fallocate(targetFd, 0L, lengthBytes);
                }
                if (offsetBytes > 0L) {
                    Os.lseek(targetFd, offsetBytes, OsConstants.SEEK_SET);
                }
            } catch (ErrnoException e) {
                // The target descriptor is closed before rethrowing, because the bridge has not
                // taken it yet.
                Os.close(targetFd);
                throw e;
            }
            writer.setTarget(targetFd);
            writer.start();
            return ParcelFileDescriptor.dup(writer.getClientSocket());
        } catch (ErrnoException e) {
            // A failed open is removed from writers so it cannot block a later commit.
            synchronized (lock) {
                writers.remove(writer);
            }
            throw new IOException(e);
        }
    }

    /**
     * Empty, "." and ".." become "(invalid filename)". Characters failing isValidNameChar become
     * '_', and the result is trimmed to 255 UTF-8 bytes. isValidNameChar accepts every character,
     * so in practice only the placeholder and the length change a name.
     */
    private static String sanitizeFileName(String name) {
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            return "(invalid filename)";
        }
        final StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            final char c = name.charAt(i);
            if (isValidNameChar(c)) {
                sb.append(c);
            } else {
                sb.append('_');
            }
        }
        truncateName(sb, 255);
        return sb.toString();
    }

    /**
     * The session must already be sealed. A grant posts MSG_COMMIT; a rejection destroys staging
     * and reports INSTALL_FAILED_ABORTED.
     */
    public void handlePermissionResult(boolean granted) {
        if (!sealed) {
            throw new SecurityException("Must be sealed to accept permissions");
        }
        if (granted) {
            handler.obtainMessage(MSG_COMMIT).sendToTarget();
        } else {
            destroyStaging();
            dispatchSessionFinished(INSTALL_FAILED_ABORTED, "User rejected permissions", null);
        }
    }

    /**
     * True only when sanitizing leaves the name unchanged: it must be non-null, not empty, "." or
     * "..", and at most 255 UTF-8 bytes long.
     */
    private static boolean isSafeName(String name) {
        if (name == null) {
            return false;
        }
        return sanitizeFileName(name).equals(name);
    }

    private static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    private static boolean isValidNameChar(char c) {
        return true;
    }

    /**
     * Accepted and ignored; no file is removed.
     */
    @Override
    public void removeFile(int location, String name) throws RemoteException {
    }

    @Override
    public void requestChecksums(String name, int optional, int required, List trustedInstallers,
                                 IOnChecksumsReadyListener onChecksumsReadyListener) throws RemoteException {
    }

    @Override
    public void setChecksums(String name, Checksum[] checksums, byte[] signature) throws RemoteException {
    }

    @Override
    public void transfer(String packageName) {
    }

    /**
     * Carries an INSTALL_FAILED_* code. handlerCallback reports every failure as
     * INSTALL_FAILED_INTERNAL_ERROR with the message chain, and does not use errorCode.
     */
    public class InstallException extends Exception {
        public final int errorCode;

        public InstallException(int errorCode, String detailMessage) {
            super(detailMessage);
            this.errorCode = errorCode;
        }
    }
}
