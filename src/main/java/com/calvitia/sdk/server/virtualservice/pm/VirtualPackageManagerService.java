package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.pkg.FrameworkPackageUserState;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.context.AppEnvironment;
import com.calvitia.sdk.context.DataPaths;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.context.PackagePaths;
import com.calvitia.sdk.context.SandboxPaths;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.database.PackageDatabase;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The virtual package manager of the server process. It keeps the packages installed into the
 * virtual space: each is parsed from its APK, its APK is copied under the SDK's data paths, and a
 * record is kept in the package database, from which the packages are loaded again when the
 * server starts. A package is installed per virtual user; it is removed for good when no user has
 * it any more.
 */
public class VirtualPackageManagerService extends IPackageManager.Stub {
    /** Virtual app ids start here, as app ids of installed apps do on the host. */
    private static final int FIRST_APPLICATION_UID = 10000;
    private static final int PER_USER_RANGE = 100000;

    private static VirtualPackageManagerService sInstance;

    private final Object mLock = new Object();
    private final Map<String, PackageParser.Package> mPackages = new LinkedHashMap<>();
    private final Set<String> mInstalling = Collections.synchronizedSet(new HashSet<String>());
    private final Map<Integer, Map<ComponentName, Integer>> mUserComponentStates = new LinkedHashMap<>();

    public static VirtualPackageManagerService getDefault() {
        if (sInstance == null) {
            synchronized (VirtualPackageManagerService.class) {
                if (sInstance == null) {
                    sInstance = new VirtualPackageManagerService();
                }
            }
        }
        return sInstance;
    }

    private VirtualPackageManagerService() {
        loadPackages();
    }

    /** Reads the installed packages back from the package database. */
    private void loadPackages() {
        List<PackageRecord> records = PackageDatabase.getInstance().queryAllBars();
        synchronized (mLock) {
            for (PackageRecord record : records) {
                PackageParser.Package pkg = record.pkg;
                PackageSettingEx setting = record.getSetting();
                if (pkg == null || setting == null) {
                    // Written on another platform version, or unreadable: parse the stored APK again.
                    pkg = reparse(record.packageName, setting);
                    if (pkg == null) {
                        AppLogger.w("VPMS drop unreadable package [" + record.packageName + "]");
                        continue;
                    }
                }
                mPackages.put(pkg.packageName, pkg);
            }
        }
        AppLogger.d("VPMS loaded " + mPackages.size() + " packages");
    }

    private PackageParser.Package reparse(String packageName, PackageSettingEx setting) {
        if (setting == null) {
            return null;
        }
        try {
            File codeDir = getCodeDir(packageName, setting);
            PackageParser.Package pkg = parsePackage(baseApk(packageName, setting, codeDir));
            pkg.mExtras = setting;
            fillApplicationInfo(pkg, setting, codeDir);
            return pkg;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Install, uninstall

    @Override
    public ResultParcel installPackageFromConfig(String path, String configJson, String installerPackage) {
        InstallConfig config = new InstallConfig.Builder().build();
        if (!TextUtils.isEmpty(configJson)) {
            try {
                config.readFromJSONObject(new JSONObject(configJson));
            } catch (Exception e) {
                return ResultParcel.failure(e);
            }
        }
        return installPackage(path, config, installerPackage);
    }

    /**
     * Clones an app installed on the host into the virtual space of the given user. The argument
     * is the host package name; a path of an APK is taken as it is.
     */
    @Override
    public ResultParcel installPackageFromBaseApk(String packageNameOrPath, int userId) {
        String path = packageNameOrPath;
        if (!TextUtils.isEmpty(packageNameOrPath) && !packageNameOrPath.contains(File.separator)) {
            try {
                ApplicationInfo hostInfo = HostPackageManager.get().getApplicationInfo(packageNameOrPath, 0);
                path = hostInfo.sourceDir;
            } catch (PackageManager.NameNotFoundException e) {
                return ResultParcel.failure(new PackageException(PackageManager.INSTALL_FAILED_INVALID_URI,
                        "[" + packageNameOrPath + "] is not installed on the host"));
            }
        }
        InstallConfig config = new InstallConfig.Builder().setUserId(userId).build();
        return installPackage(path, config, HostContext.getPackageName());
    }

    @Override
    public ResultParcel installPackage(String path, InstallConfig config, String installerPackage) {
        if (config == null) {
            config = new InstallConfig.Builder().build();
        }
        try {
            installPackageLocked(path, config, installerPackage);
            return ResultParcel.succeed();
        } catch (Throwable e) {
            AppLogger.e("VPMS install [" + path + "] failed", e);
            return ResultParcel.failure(e);
        }
    }

    private PackageParser.Package installPackageLocked(String path, InstallConfig config, String installerPackage) throws Exception {
        if (TextUtils.isEmpty(path)) {
            throw new PackageException(PackageManager.INSTALL_FAILED_INVALID_URI, "no apk path");
        }
        File apk = new File(path);
        if (!apk.isFile()) {
            throw new PackageException(PackageManager.INSTALL_FAILED_INVALID_URI, "[" + path + "] is no file");
        }
        PackageParser.Package pkg = parsePackage(apk);
        String packageName = pkg.packageName;
        int userId = config.getUserId();
        mInstalling.add(packageName);
        try {
            synchronized (mLock) {
                PackageParser.Package existing = mPackages.get(packageName);
                PackageSettingEx setting;
                long now = System.currentTimeMillis();
                if (existing != null) {
                    setting = (PackageSettingEx) existing.mExtras;
                    if (!config.isAllowDowngrade() && pkg.mVersionCode < setting.versionCode) {
                        throw new PackageException(PackageManager.INSTALL_FAILED_VERSION_DOWNGRADE,
                                "[" + packageName + "] version " + pkg.mVersionCode + " is older than the installed " + setting.versionCode);
                    }
                } else {
                    setting = new PackageSettingEx();
                    setting.appId = allocateAppId(pkg.mSharedUserId);
                    setting.firstInstallTime = now;
                }
                setting.name = packageName;
                setting.versionCode = pkg.mVersionCode;
                setting.lastUpdateTime = now;
                setting.timeStamp = apk.lastModified();
                setting.installerPackage = installerPackage;
                setting.setUserState(userId, true, false, true);

                File codeDir = getCodeDir(packageName, setting);
                File baseApk = baseApk(packageName, setting, codeDir);
                if (!apk.getCanonicalPath().equals(baseApk.getCanonicalPath())) {
                    codeDir.mkdirs();
                    copyFile(apk, baseApk);
                }
                // The stored package points at the copy, which stays when the source is removed.
                pkg = parsePackage(baseApk);
                pkg.mExtras = setting;
                fillApplicationInfo(pkg, setting, codeDir);
                setting.setEnvironment(environmentOf(packageName, setting, codeDir, userId));
                createDataDir(packageName, setting, userId);

                PackageDatabase.getInstance().saveBar(new PackageRecord(pkg, pkg.mSharedUserId, null));
                mPackages.put(packageName, pkg);
                AppLogger.i("VPMS installed [" + packageName + "] for user " + userId + " at " + baseApk);
                return pkg;
            }
        } finally {
            mInstalling.remove(packageName);
        }
    }

    private static PackageParser.Package parsePackage(File apk) throws PackageException {
        try {
            PackageParser parser = new PackageParser();
            return parser.parsePackage(apk, 0);
        } catch (PackageParser.PackageParserException e) {
            throw PackageException.fromParserException(e);
        } catch (RuntimeException e) {
            throw new PackageException(PackageManager.INSTALL_PARSE_FAILED_NOT_APK, "[" + apk + "] is no apk: " + e.getMessage(), e);
        }
    }

    /** A shared user id shares the app id of the package installed with it first. */
    private int allocateAppId(String sharedUserId) {
        PackageDatabase database = PackageDatabase.getInstance();
        if (sharedUserId != null) {
            Integer shared = database.queryShareUid(sharedUserId);
            if (shared != null) {
                return shared;
            }
        }
        int appId = FIRST_APPLICATION_UID;
        while (database.isUidUsed(appId) || isAppIdInMemory(appId)) {
            appId++;
        }
        return appId;
    }

    private boolean isAppIdInMemory(int appId) {
        for (PackageParser.Package pkg : mPackages.values()) {
            if (((PackageSettingEx) pkg.mExtras).appId == appId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean uninstallPackage(String packageName, boolean keepData) {
        PackageSettingEx setting = getPackageSetting(packageName);
        if (setting == null) {
            return false;
        }
        boolean removed = false;
        for (int userId : installedUsers(setting)) {
            removed |= uninstallPackageAsUser(packageName, keepData, userId);
        }
        return removed;
    }

    @Override
    public boolean uninstallPackageAsUser(String packageName, boolean keepData, int userId) {
        synchronized (mLock) {
            PackageParser.Package pkg = mPackages.get(packageName);
            if (pkg == null) {
                return false;
            }
            PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
            if (!setting.isInstalled(userId)) {
                return false;
            }
            setting.removeUserState(userId);
            if (!keepData) {
                deleteDir(dataDirOf(packageName, setting, userId));
            }
            try {
                if (setting.isEmpty()) {
                    // No user has it any more: the code and the record go.
                    deleteDir(getCodeDir(packageName, setting));
                    PackageDatabase.getInstance().deletePackage(packageName);
                    PackageDatabase.getInstance().deletePermissions(packageName);
                    mPackages.remove(packageName);
                } else {
                    PackageDatabase.getInstance().saveBar(new PackageRecord(pkg, pkg.mSharedUserId, null));
                }
            } catch (Exception e) {
                AppLogger.e(e);
                return false;
            }
            AppLogger.i("VPMS uninstalled [" + packageName + "] for user " + userId);
            return true;
        }
    }

    /** Installs every package of user 0 for a new user too. */
    public void copyAppToUser(int userId) {
        synchronized (mLock) {
            for (PackageParser.Package pkg : mPackages.values()) {
                PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
                if (!setting.isInstalled(0) || setting.isInstalled(userId)) {
                    continue;
                }
                setting.setUserState(userId, true, false, true);
                createDataDir(pkg.packageName, setting, userId);
                try {
                    PackageDatabase.getInstance().saveBar(new PackageRecord(pkg, pkg.mSharedUserId, null));
                } catch (Exception e) {
                    AppLogger.e(e);
                }
            }
        }
    }

    /** Removes every package of a user that is being removed, with its data. */
    public void removeAppWithUser(int userId) {
        List<String> names;
        synchronized (mLock) {
            names = new ArrayList<>(mPackages.keySet());
        }
        for (String name : names) {
            uninstallPackageAsUser(name, false, userId);
        }
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        return mInstalling.contains(packageName);
    }

    // ---------------------------------------------------------------------------------------
    // Paths

    @Override
    public String getHostPackageName(String packageName) {
        return MainPackageEnvironment.getServerHostPkgName();
    }

    @Override
    public String getServerPackageName() {
        return MainPackageEnvironment.getServerHostPkgName();
    }

    private File getCodeDir(String packageName, PackageSettingEx setting) {
        return AppEnvironment.forHost(getHostPackageName(packageName)).getDataAppDir(packageName);
    }

    private File baseApk(String packageName, PackageSettingEx setting, File codeDir) {
        return PackagePaths.forPackage(getHostPackageName(packageName)).baseApk(codeDir);
    }

    private File dataDirOf(String packageName, PackageSettingEx setting, int userId) {
        return DataPaths.getDataDir(getHostPackageName(packageName), userId).userChild(packageName);
    }

    private void createDataDir(String packageName, PackageSettingEx setting, int userId) {
        File dataDir = dataDirOf(packageName, setting, userId);
        if (!dataDir.exists() && !dataDir.mkdirs()) {
            AppLogger.w("VPMS can't create data dir " + dataDir);
        }
    }

    private EnvironmentInfo environmentOf(String packageName, PackageSettingEx setting, File codeDir, int userId) {
        EnvironmentInfo info = new EnvironmentInfo();
        info.dataAppDir = codeDir.getAbsolutePath();
        info.dataDir = dataDirOf(packageName, setting, userId).getAbsolutePath();
        return info;
    }

    private void fillApplicationInfo(PackageParser.Package pkg, PackageSettingEx setting, File codeDir) {
        ApplicationInfo ai = pkg.applicationInfo;
        String apkPath = baseApk(pkg.packageName, setting, codeDir).getAbsolutePath();
        SandboxPaths paths = PackagePaths.forPackage(getHostPackageName(pkg.packageName));
        ai.sourceDir = apkPath;
        ai.publicSourceDir = apkPath;
        ai.nativeLibraryDir = paths.libDir(codeDir).getAbsolutePath();
        ai.uid = setting.appId;
        ai.dataDir = dataDirOf(pkg.packageName, setting, 0).getAbsolutePath();
        pkg.baseCodePath = apkPath;
        pkg.codePath = codeDir.getAbsolutePath();
    }

    private static void copyFile(File from, File to) throws IOException {
        File tmp = new File(to.getParentFile(), to.getName() + ".tmp");
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        if (!tmp.renameTo(to)) {
            tmp.delete();
            throw new IOException("can't move " + tmp + " to " + to);
        }
    }

    private static void deleteDir(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }

    // ---------------------------------------------------------------------------------------
    // Packages

    /** The setting of an installed package, or null. */
    public PackageSettingEx getPackageSetting(String packageName) {
        synchronized (mLock) {
            PackageParser.Package pkg = packageName == null ? null : mPackages.get(packageName);
            return pkg == null ? null : (PackageSettingEx) pkg.mExtras;
        }
    }

    private PackageParser.Package getPackage(String packageName, int userId) {
        if (packageName == null) {
            return null;
        }
        synchronized (mLock) {
            PackageParser.Package pkg = mPackages.get(packageName);
            if (pkg == null || !((PackageSettingEx) pkg.mExtras).isInstalled(userId)) {
                return null;
            }
            return pkg;
        }
    }

    private List<PackageParser.Package> getPackages(int userId) {
        List<PackageParser.Package> result = new ArrayList<>();
        synchronized (mLock) {
            for (PackageParser.Package pkg : mPackages.values()) {
                if (((PackageSettingEx) pkg.mExtras).isInstalled(userId)) {
                    result.add(pkg);
                }
            }
        }
        return result;
    }

    /** The users that have the package installed, read from the setting's user states. */
    private static List<Integer> installedUsers(PackageSettingEx setting) {
        List<Integer> users = new ArrayList<>();
        try {
            JSONObject states = setting.toJSONObject().optJSONObject("userState");
            if (states != null) {
                Iterator<String> keys = states.keys();
                while (keys.hasNext()) {
                    int userId = Integer.parseInt(keys.next());
                    if (setting.isInstalled(userId)) {
                        users.add(userId);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        Collections.sort(users);
        return users;
    }

    public boolean isHostInstalled(String packageName) {
        try {
            HostPackageManager.get().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        return getPackageSetting(packageName) != null;
    }

    @Override
    public boolean isPackageInstalledAsUser(String packageName, int userId) {
        return getPackage(packageName, userId) != null;
    }

    private static int virtualUid(int userId, int appId) {
        return userId * PER_USER_RANGE + appId;
    }

    private ApplicationInfo applicationInfo(PackageParser.Package pkg, int flags, int userId) {
        PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
        ApplicationInfo ai = PackageParser.generateApplicationInfo(pkg, flags, FrameworkPackageUserState.DEFAULT, userId);
        if (ai == null) {
            return null;
        }
        ai = new ApplicationInfo(ai);
        ai.uid = virtualUid(userId, setting.appId);
        ai.dataDir = dataDirOf(pkg.packageName, setting, userId).getAbsolutePath();
        return ai;
    }

    private <T extends ComponentInfo> T fixup(T info, PackageParser.Package pkg, int flags, int userId) {
        if (info != null) {
            info.applicationInfo = applicationInfo(pkg, flags, userId);
        }
        return info;
    }

    private PackageInfo packageInfo(PackageParser.Package pkg, int flags, int userId) {
        PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
        PackageInfo info = PackageParser.generatePackageInfo(pkg, null, flags, setting.firstInstallTime,
                setting.lastUpdateTime, Collections.<String>emptySet(), FrameworkPackageUserState.DEFAULT, userId);
        if (info == null) {
            return null;
        }
        info.applicationInfo = applicationInfo(pkg, flags, userId);
        fixupAll(info.activities, pkg, flags, userId);
        fixupAll(info.receivers, pkg, flags, userId);
        fixupAll(info.services, pkg, flags, userId);
        fixupAll(info.providers, pkg, flags, userId);
        return info;
    }

    private <T extends ComponentInfo> void fixupAll(T[] infos, PackageParser.Package pkg, int flags, int userId) {
        if (infos != null) {
            for (T info : infos) {
                fixup(info, pkg, flags, userId);
            }
        }
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) {
        return getPackageInfoAsUser(packageName, flags, 0);
    }

    @Override
    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) {
        PackageParser.Package pkg = getPackage(packageName, userId);
        return pkg == null ? null : packageInfo(pkg, flags, userId);
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        PackageSettingEx setting = getPackageSetting(packageName);
        if (setting == null) {
            return null;
        }
        List<Integer> users = installedUsers(setting);
        if (users.isEmpty()) {
            return null;
        }
        int userId = users.get(0);
        return new PackageDetailInfo(getPackageInfoAsUser(packageName, flags, userId), userId);
    }

    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) {
        return getInstalledPackagesAsUser(flags, 0);
    }

    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) {
        List<PackageInfo> infos = new ArrayList<>();
        for (PackageParser.Package pkg : getPackages(userId)) {
            PackageInfo info = packageInfo(pkg, flags, userId);
            if (info != null) {
                infos.add(info);
            }
        }
        return new ParceledListSlice<>(infos);
    }

    /** Every installed package with every user that has it. */
    @Override
    public ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        List<PackageParser.Package> packages;
        synchronized (mLock) {
            packages = new ArrayList<>(mPackages.values());
        }
        List<PackageDetailInfo> details = new ArrayList<>();
        for (PackageParser.Package pkg : packages) {
            for (int userId : installedUsers((PackageSettingEx) pkg.mExtras)) {
                PackageInfo info = packageInfo(pkg, flags, userId);
                if (info != null) {
                    details.add(new PackageDetailInfo(info, userId));
                }
            }
        }
        return new PictureInPictureParams<>(details);
    }

    @Override
    public ParcelableList<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) {
        List<PackageDetailInfo> details = new ArrayList<>();
        for (PackageParser.Package pkg : getPackages(userId)) {
            PackageInfo info = packageInfo(pkg, flags, userId);
            if (info != null) {
                details.add(new PackageDetailInfo(info, userId));
            }
        }
        return new PictureInPictureParams<>(details);
    }

    @Override
    public List<String> getInstalledPackageNames() {
        synchronized (mLock) {
            return new ArrayList<>(mPackages.keySet());
        }
    }

    @Override
    public List<String> getInstalledPackageNamesAsUser(int userId) {
        List<String> names = new ArrayList<>();
        for (PackageParser.Package pkg : getPackages(userId)) {
            names.add(pkg.packageName);
        }
        return names;
    }

    @Override
    public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) {
        List<ApplicationInfo> infos = new ArrayList<>();
        for (PackageParser.Package pkg : getPackages(0)) {
            infos.add(applicationInfo(pkg, flags, 0));
        }
        return new ParceledListSlice<>(infos);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        return getApplicationInfoAsUser(packageName, flags, 0);
    }

    @Override
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        PackageParser.Package pkg = getPackage(packageName, userId);
        return pkg == null ? null : applicationInfo(pkg, flags, userId);
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        PackageSettingEx setting = getPackageSetting(packageName);
        return setting == null ? null : setting.getEnvironment();
    }

    @Override
    public String getInstallerPackageName(String packageName) {
        PackageSettingEx setting = getPackageSetting(packageName);
        return setting == null ? null : setting.installerPackage;
    }

    /** The referrer of a virtual app is the host package that installed it. */
    @Override
    public String getReferrer(String packageName) {
        PackageSettingEx setting = getPackageSetting(packageName);
        return setting == null ? null : setting.installerPackage;
    }

    @Override
    public List<String> getNamesForReferrer(String referrer) {
        List<String> names = new ArrayList<>();
        synchronized (mLock) {
            for (PackageParser.Package pkg : mPackages.values()) {
                if (TextUtils.equals(referrer, ((PackageSettingEx) pkg.mExtras).installerPackage)) {
                    names.add(pkg.packageName);
                }
            }
        }
        return names;
    }

    public Resources getPackageResources(String packageName, int userId) {
        PackageParser.Package pkg = getPackage(packageName, userId);
        if (pkg == null) {
            return null;
        }
        try {
            return HostPackageManager.get().getResourcesForApplication(applicationInfo(pkg, 0, userId));
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.e(e);
            return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Uids

    private PackageParser.Package getPackageByAppId(int appId) {
        synchronized (mLock) {
            for (PackageParser.Package pkg : mPackages.values()) {
                if (((PackageSettingEx) pkg.mExtras).appId == appId) {
                    return pkg;
                }
            }
        }
        return null;
    }

    @Override
    public String[] getPackagesForUid(int uid) {
        int appId = uid % PER_USER_RANGE;
        List<String> names = new ArrayList<>();
        synchronized (mLock) {
            for (PackageParser.Package pkg : mPackages.values()) {
                if (((PackageSettingEx) pkg.mExtras).appId == appId) {
                    names.add(pkg.packageName);
                }
            }
        }
        return names.isEmpty() ? null : names.toArray(new String[0]);
    }

    @Override
    public String getNameForUid(int uid) {
        PackageParser.Package pkg = getPackageByAppId(uid % PER_USER_RANGE);
        if (pkg == null) {
            return null;
        }
        return pkg.mSharedUserId != null ? pkg.mSharedUserId + ":" + uid : pkg.packageName;
    }

    @Override
    public int getPackageUid(String packageName, int flags, int userId) {
        PackageParser.Package pkg = getPackage(packageName, userId);
        return pkg == null ? -1 : virtualUid(userId, ((PackageSettingEx) pkg.mExtras).appId);
    }

    @Override
    public int getUidForSharedUser(String sharedUserName) {
        Integer uid = PackageDatabase.getInstance().queryShareUid(sharedUserName);
        return uid == null ? -1 : uid;
    }

    @Override
    public int checkSignatures(String pkg1, String pkg2) {
        PackageInfo p1 = getPackageInfo(pkg1, PackageManager.GET_SIGNATURES);
        PackageInfo p2 = getPackageInfo(pkg2, PackageManager.GET_SIGNATURES);
        if (p1 == null || p2 == null) {
            return PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
        }
        return compareSignatures(p1, p2);
    }

    @Override
    public int checkUidSignatures(int uid1, int uid2) {
        PackageParser.Package a = getPackageByAppId(uid1 % PER_USER_RANGE);
        PackageParser.Package b = getPackageByAppId(uid2 % PER_USER_RANGE);
        if (a == null || b == null) {
            return PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
        }
        return checkSignatures(a.packageName, b.packageName);
    }

    private static int compareSignatures(PackageInfo p1, PackageInfo p2) {
        android.content.pm.Signature[] s1 = p1.signatures;
        android.content.pm.Signature[] s2 = p2.signatures;
        boolean none1 = s1 == null || s1.length == 0;
        boolean none2 = s2 == null || s2.length == 0;
        if (none1 && none2) {
            return PackageManager.SIGNATURE_NEITHER_SIGNED;
        }
        if (none1) {
            return PackageManager.SIGNATURE_FIRST_NOT_SIGNED;
        }
        if (none2) {
            return PackageManager.SIGNATURE_SECOND_NOT_SIGNED;
        }
        Set<android.content.pm.Signature> set1 = new HashSet<>(java.util.Arrays.asList(s1));
        Set<android.content.pm.Signature> set2 = new HashSet<>(java.util.Arrays.asList(s2));
        return set1.equals(set2) ? PackageManager.SIGNATURE_MATCH : PackageManager.SIGNATURE_NO_MATCH;
    }

    // ---------------------------------------------------------------------------------------
    // Permissions

    @Override
    public int checkPermission(String permission, String packageName, int userId) {
        PackageParser.Package pkg = getPackage(packageName, userId);
        if (pkg == null || !pkg.requestedPermissions.contains(permission)) {
            return PackageManager.PERMISSION_DENIED;
        }
        // A requested permission is granted when the host holds it.
        return HostPackageManager.get().checkPermission(permission, getHostPackageName(packageName));
    }

    @Override
    public int checkUidPermission(String permission, int uid, String callingPackage) {
        PackageParser.Package pkg = getPackageByAppId(uid % PER_USER_RANGE);
        if (pkg == null) {
            return PackageManager.PERMISSION_DENIED;
        }
        return checkPermission(permission, pkg.packageName, uid / PER_USER_RANGE);
    }

    @Override
    public String[] getDangerousPermissions(String packageName) {
        PackageParser.Package pkg = getPackage(packageName, 0);
        if (pkg == null) {
            return null;
        }
        List<String> dangerous = new ArrayList<>();
        for (String permission : pkg.requestedPermissions) {
            try {
                PermissionInfo info = HostPackageManager.get().getPermissionInfo(permission, 0);
                if ((info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                    dangerous.add(permission);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // A permission that the host doesn't know is none of the platform's dangerous ones.
            }
        }
        return dangerous.toArray(new String[0]);
    }

    @Override
    public PermissionInfo getPermissionInfo(String name, int flags) {
        synchronized (mLock) {
            for (PackageParser.Package pkg : mPackages.values()) {
                for (PackageParser.Permission permission : pkg.permissions) {
                    if (TextUtils.equals(name, permission.info.name)) {
                        return PackageParser.generatePermissionInfo(permission, flags);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) {
        synchronized (mLock) {
            for (PackageParser.Package pkg : mPackages.values()) {
                for (PackageParser.PermissionGroup group : pkg.permissionGroups) {
                    if (TextUtils.equals(name, group.info.name)) {
                        return PackageParser.generatePermissionGroupInfo(group, flags);
                    }
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // Components

    @Override
    public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) {
        PackageParser.Package pkg = component == null ? null : getPackage(component.getPackageName(), userId);
        if (pkg != null) {
            for (PackageParser.Activity activity : pkg.activities) {
                if (component.getClassName().equals(activity.className)) {
                    return fixup(PackageParser.generateActivityInfo(activity, flags, FrameworkPackageUserState.DEFAULT, userId), pkg, flags, userId);
                }
            }
        }
        return null;
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) {
        PackageParser.Package pkg = component == null ? null : getPackage(component.getPackageName(), userId);
        if (pkg != null) {
            for (PackageParser.Activity receiver : pkg.receivers) {
                if (component.getClassName().equals(receiver.className)) {
                    return fixup(PackageParser.generateActivityInfo(receiver, flags, FrameworkPackageUserState.DEFAULT, userId), pkg, flags, userId);
                }
            }
        }
        return null;
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) {
        PackageParser.Package pkg = component == null ? null : getPackage(component.getPackageName(), userId);
        if (pkg != null) {
            for (PackageParser.Service service : pkg.services) {
                if (component.getClassName().equals(service.className)) {
                    return fixup(PackageParser.generateServiceInfo(service, flags, FrameworkPackageUserState.DEFAULT, userId), pkg, flags, userId);
                }
            }
        }
        return null;
    }

    @Override
    public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) {
        PackageParser.Package pkg = component == null ? null : getPackage(component.getPackageName(), userId);
        if (pkg != null) {
            for (PackageParser.Provider provider : pkg.providers) {
                if (component.getClassName().equals(provider.className)) {
                    return fixup(PackageParser.generateProviderInfo(provider, flags, FrameworkPackageUserState.DEFAULT, userId), pkg, flags, userId);
                }
            }
        }
        return null;
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) {
        PackageParser.Package pkg = component == null ? null : getPackage(component.getPackageName(), 0);
        if (pkg != null) {
            for (PackageParser.Instrumentation instrumentation : pkg.instrumentation) {
                if (component.getClassName().equals(instrumentation.className)) {
                    return PackageParser.generateInstrumentationInfo(instrumentation, flags);
                }
            }
        }
        return null;
    }

    @Override
    public ReceiverInfo getReceiverInfoFromComponent(ComponentName component, int flags, int userId) {
        PackageParser.Package pkg = component == null ? null : getPackage(component.getPackageName(), userId);
        if (pkg != null) {
            for (PackageParser.Activity receiver : pkg.receivers) {
                if (component.getClassName().equals(receiver.className)) {
                    return receiverInfo(receiver, pkg, flags, userId);
                }
            }
        }
        return null;
    }

    private ReceiverInfo receiverInfo(PackageParser.Activity receiver, PackageParser.Package pkg, int flags, int userId) {
        ActivityInfo info = fixup(PackageParser.generateActivityInfo(receiver, flags, FrameworkPackageUserState.DEFAULT, userId), pkg, flags, userId);
        return new ReceiverInfo(info, new ArrayList<IntentFilter>(receiver.intents));
    }

    /**
     * Receivers of a package (all packages for a null name) that listen to the action; a null
     * action takes every receiver.
     */
    @Override
    public ParcelableList<ReceiverInfo> getReceiverInfos(String packageName, String action, int flags, boolean unfiltered) {
        List<ReceiverInfo> infos = new ArrayList<>();
        List<PackageParser.Package> packages = new ArrayList<>();
        if (packageName != null) {
            PackageParser.Package pkg = getPackage(packageName, 0);
            if (pkg != null) {
                packages.add(pkg);
            }
        } else {
            packages.addAll(getPackages(0));
        }
        for (PackageParser.Package pkg : packages) {
            for (PackageParser.Activity receiver : pkg.receivers) {
                boolean matches = unfiltered || action == null;
                for (PackageParser.ActivityIntentInfo filter : receiver.intents) {
                    if (!matches && filter.hasAction(action)) {
                        matches = true;
                    }
                }
                if (matches) {
                    infos.add(receiverInfo(receiver, pkg, flags, 0));
                }
            }
        }
        return new PictureInPictureParams<>(infos);
    }

    @Override
    public ParcelableList<ActivityInfo> getPackageInfoActivities(String packageName, int flags) {
        return getPackageInfoActivitiesAsUser(packageName, flags, 0);
    }

    @Override
    public ParcelableList<ActivityInfo> getPackageInfoActivitiesAsUser(String packageName, int flags, int userId) {
        PackageInfo info = getPackageInfoAsUser(packageName, flags | PackageManager.GET_ACTIVITIES, userId);
        return new PictureInPictureParams<>(info == null || info.activities == null ? new ArrayList<ActivityInfo>() : listOf(info.activities));
    }

    @Override
    public ParcelableList<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) {
        return getPackageInfoReceiversAsUser(packageName, flags, 0);
    }

    @Override
    public ParcelableList<ActivityInfo> getPackageInfoReceiversAsUser(String packageName, int flags, int userId) {
        PackageInfo info = getPackageInfoAsUser(packageName, flags | PackageManager.GET_RECEIVERS, userId);
        return new PictureInPictureParams<>(info == null || info.receivers == null ? new ArrayList<ActivityInfo>() : listOf(info.receivers));
    }

    @Override
    public ParcelableList<ProviderInfo> getPackageInfoProviders(String packageName, int flags) {
        return getPackageInfoProvidersAsUser(packageName, flags, 0);
    }

    @Override
    public ParcelableList<ProviderInfo> getPackageInfoProvidersAsUser(String packageName, int flags, int userId) {
        PackageInfo info = getPackageInfoAsUser(packageName, flags | PackageManager.GET_PROVIDERS, userId);
        return new PictureInPictureParams<>(info == null || info.providers == null ? new ArrayList<ProviderInfo>() : listOf(info.providers));
    }

    @Override
    public ParcelableList<ServiceInfo> getPackageInfoServices(String packageName, int flags) {
        return getPackageInfoServicesAsUser(packageName, flags, 0);
    }

    @Override
    public ParcelableList<ServiceInfo> getPackageInfoServicesAsUser(String packageName, int flags, int userId) {
        PackageInfo info = getPackageInfoAsUser(packageName, flags | PackageManager.GET_SERVICES, userId);
        return new PictureInPictureParams<>(info == null || info.services == null ? new ArrayList<ServiceInfo>() : listOf(info.services));
    }

    private static <T> List<T> listOf(T[] array) {
        List<T> list = new ArrayList<>(array.length);
        Collections.addAll(list, array);
        return list;
    }

    @Override
    public int getComponentEnabledSetting(ComponentName component, int userId) {
        synchronized (mUserComponentStates) {
            Map<ComponentName, Integer> states = mUserComponentStates.get(userId);
            Integer state = states == null ? null : states.get(component);
            return state == null ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT : state;
        }
    }

    @Override
    public void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) {
        if (component == null || getPackage(component.getPackageName(), userId) == null) {
            return;
        }
        synchronized (mUserComponentStates) {
            Map<ComponentName, Integer> states = mUserComponentStates.get(userId);
            if (states == null) {
                states = new LinkedHashMap<>();
                mUserComponentStates.put(userId, states);
            }
            states.put(component, newState);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Intent resolution

    private static int match(IntentFilter filter, Intent intent, String resolvedType) {
        return filter.match(intent.getAction(), resolvedType != null ? resolvedType : intent.getType(),
                intent.getScheme(), intent.getData(), intent.getCategories(), "VirtualPackageManagerService");
    }

    private List<PackageParser.Package> candidates(Intent intent, int userId) {
        String packageName = intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
        if (packageName != null) {
            PackageParser.Package pkg = getPackage(packageName, userId);
            return pkg == null ? Collections.<PackageParser.Package>emptyList() : Collections.singletonList(pkg);
        }
        return getPackages(userId);
    }

    private List<ResolveInfo> queryActivities(Intent intent, String resolvedType, int flags, int userId, boolean receivers) {
        List<ResolveInfo> result = new ArrayList<>();
        ComponentName component = intent.getComponent();
        for (PackageParser.Package pkg : candidates(intent, userId)) {
            for (PackageParser.Activity activity : receivers ? pkg.receivers : pkg.activities) {
                ResolveInfo ri = null;
                if (component != null) {
                    if (component.getClassName().equals(activity.className)) {
                        ri = new ResolveInfo();
                    }
                } else {
                    for (PackageParser.ActivityIntentInfo filter : activity.intents) {
                        int m = match(filter, intent, resolvedType);
                        if (m >= 0) {
                            ri = new ResolveInfo();
                            ri.filter = (flags & PackageManager.GET_RESOLVED_FILTER) != 0 ? filter : null;
                            ri.match = m;
                            ri.priority = filter.getPriority();
                            ri.isDefault = filter.hasCategory(Intent.CATEGORY_DEFAULT);
                            break;
                        }
                    }
                }
                if (ri != null) {
                    ri.activityInfo = fixup(PackageParser.generateActivityInfo(activity, flags, FrameworkPackageUserState.DEFAULT, userId), pkg, flags, userId);
                    result.add(ri);
                }
            }
        }
        return result;
    }

    /** Services of the virtual packages that the intent names or matches. */
    public List<ResolveInfo> queryIntentServicesInternal(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> result = new ArrayList<>();
        ComponentName component = intent.getComponent();
        for (PackageParser.Package pkg : candidates(intent, userId)) {
            for (PackageParser.Service service : pkg.services) {
                ResolveInfo ri = null;
                if (component != null) {
                    if (component.getClassName().equals(service.className)) {
                        ri = new ResolveInfo();
                    }
                } else {
                    for (PackageParser.ServiceIntentInfo filter : service.intents) {
                        int m = match(filter, intent, resolvedType);
                        if (m >= 0) {
                            ri = new ResolveInfo();
                            ri.filter = (flags & PackageManager.GET_RESOLVED_FILTER) != 0 ? filter : null;
                            ri.match = m;
                            ri.priority = filter.getPriority();
                            break;
                        }
                    }
                }
                if (ri != null) {
                    ri.serviceInfo = fixup(PackageParser.generateServiceInfo(service, flags, FrameworkPackageUserState.DEFAULT, userId), pkg, flags, userId);
                    result.add(ri);
                }
            }
        }
        return result;
    }

    private List<ResolveInfo> queryProviders(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> result = new ArrayList<>();
        ComponentName component = intent.getComponent();
        for (PackageParser.Package pkg : candidates(intent, userId)) {
            for (PackageParser.Provider provider : pkg.providers) {
                boolean matches = component != null ? component.getClassName().equals(provider.className) : false;
                if (component == null) {
                    for (PackageParser.ProviderIntentInfo filter : provider.intents) {
                        if (match(filter, intent, resolvedType) >= 0) {
                            matches = true;
                            break;
                        }
                    }
                }
                if (matches) {
                    ResolveInfo ri = new ResolveInfo();
                    ri.providerInfo = fixup(PackageParser.generateProviderInfo(provider, flags, FrameworkPackageUserState.DEFAULT, userId), pkg, flags, userId);
                    result.add(ri);
                }
            }
        }
        return result;
    }

    private static ResolveInfo best(List<ResolveInfo> infos) {
        ResolveInfo best = null;
        for (ResolveInfo ri : infos) {
            if (best == null || ri.priority > best.priority) {
                best = ri;
            }
        }
        return best;
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(queryActivities(intent, resolvedType, flags, userId, false));
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(queryActivities(intent, resolvedType, flags, userId, true));
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(queryIntentServicesInternal(intent, resolvedType, flags, userId));
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(queryProviders(intent, resolvedType, flags, userId));
    }

    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int userId, int flags) {
        return best(queryActivities(intent, resolvedType, flags, userId, false));
    }

    @Override
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        return resolveIntent(intent, null, userId, flags);
    }

    @Override
    public ResolveInfo resolveService(Intent intent, String resolvedType, int userId, int flags) {
        return best(queryIntentServicesInternal(intent, resolvedType, flags, userId));
    }

    public ServiceInfo resolveServiceInfo(Intent intent, int userId) {
        ResolveInfo ri = best(queryIntentServicesInternal(intent, null, 0, userId));
        return ri == null ? null : ri.serviceInfo;
    }

    @Override
    public boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) {
        PackageParser.Package pkg = component == null ? null : getPackage(component.getPackageName(), 0);
        if (pkg != null) {
            for (PackageParser.Activity activity : pkg.activities) {
                if (component.getClassName().equals(activity.className)) {
                    for (PackageParser.ActivityIntentInfo filter : activity.intents) {
                        if (match(filter, intent, resolvedType) >= 0) {
                            return true;
                        }
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public ProviderInfo resolveContentProvider(String authority, int flags, int userId) {
        if (authority == null) {
            return null;
        }
        for (PackageParser.Package pkg : getPackages(userId)) {
            for (PackageParser.Provider provider : pkg.providers) {
                String authorities = provider.info.authority;
                if (authorities == null) {
                    continue;
                }
                for (String name : authorities.split(";")) {
                    if (authority.equals(name)) {
                        return fixup(PackageParser.generateProviderInfo(provider, flags, FrameworkPackageUserState.DEFAULT, userId), pkg, flags, userId);
                    }
                }
            }
        }
        return null;
    }

    /** Providers of the packages that run in the named process (all of them for a null name). */
    @Override
    public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        List<ProviderInfo> infos = new ArrayList<>();
        int userId = uid / PER_USER_RANGE;
        for (PackageParser.Package pkg : getPackages(userId)) {
            for (PackageParser.Provider provider : pkg.providers) {
                ProviderInfo info = fixup(PackageParser.generateProviderInfo(provider, flags, FrameworkPackageUserState.DEFAULT, userId), pkg, flags, userId);
                if (info != null && (processName == null || processName.equals(info.processName))) {
                    infos.add(info);
                }
            }
        }
        return new ParceledListSlice<>(infos);
    }

    // ---------------------------------------------------------------------------------------
    // Launch

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        return getLaunchIntentForPackageAsUser(packageName, 0);
    }

    /** The MAIN/LAUNCHER activity of the package, as the host's launcher would start it. */
    @Override
    public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) {
        Intent query = new Intent(Intent.ACTION_MAIN);
        query.addCategory(Intent.CATEGORY_LAUNCHER);
        query.setPackage(packageName);
        ResolveInfo ri = best(queryActivities(query, null, 0, userId, false));
        if (ri == null) {
            // Fall back to the package's MAIN activity of any category.
            query.removeCategory(Intent.CATEGORY_LAUNCHER);
            ri = best(queryActivities(query, null, 0, userId, false));
        }
        if (ri == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        return intent;
    }

    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        return getLaunchActivityInfoForPackageAsUser(packageName, 0);
    }

    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) {
        Intent intent = getLaunchIntentForPackageAsUser(packageName, userId);
        if (intent == null) {
            return null;
        }
        ActivityInfo info = getActivityInfo(intent.getComponent(), 0, userId);
        return info == null ? null : new LaunchActivityInfo(info, intent);
    }

    // ---------------------------------------------------------------------------------------
    // Data

    @Override
    public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) {
        PackageSettingEx setting = getPackageSetting(packageName);
        boolean succeeded = false;
        if (setting != null && setting.isInstalled(userId)) {
            File dataDir = dataDirOf(packageName, setting, userId);
            File[] children = dataDir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDir(child);
                }
            }
            succeeded = true;
        }
        if (observer != null) {
            try {
                observer.onRemoveCompleted(packageName, succeeded);
            } catch (RemoteException e) {
                AppLogger.w(e);
            }
        }
    }

    /** No virtual package installer is served; callers get null. */
    @Override
    public IPackageInstaller getPackageInstaller() {
        return null;
    }
}
