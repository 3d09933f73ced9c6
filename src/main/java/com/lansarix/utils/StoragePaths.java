/*
 * Caches app and device storage paths in static fields and keeps the Application context for
 * on-demand lookups. init must run first: until then the fields are null and every getter throws
 * on the null context.
 */
package com.lansarix.utils;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

public class StoragePaths {

    private static Context appContext;

    public static String filesDirPath;
    public static String cacheDirPath;
    public static String obbDirPath;
    public static String externalCacheDirPath;

    /**
     * 该 APK 的完整路径
     */
    public static String codePath;
    public static String externalStorageDirPath;
    public static String downloadCacheDirPath;

    public static String getDatabasePath(String name) {
        return appContext.getDatabasePath(name).getPath();
    }

    public static String getDirPath(String name, int mode) {
        return appContext.getDir(name, mode).getPath();
    }

    public static String getExternalFilesDirPath(String type) {
        // getExternalFilesDir returns null when shared storage is unavailable, and getPath then
        // throws.
        return appContext.getExternalFilesDir(type).getPath();
    }

    public static String getPublicDirPath(String type) {
        return Environment.getExternalStoragePublicDirectory(type).getPath();
    }

    public static String getFileStreamPath(String name) {
        return appContext.getFileStreamPath(name).getPath();
    }

    public static void init(Application app) {
        StoragePaths.appContext = app;

        filesDirPath = app.getFilesDir().getPath();

        cacheDirPath = app.getCacheDir().getPath();

        obbDirPath = app.getObbDir().getPath();

        // getExternalCacheDir can likewise return null, which would stop init before the remaining
        // fields are set.
        externalCacheDirPath = app.getExternalCacheDir().getPath();

        codePath = app.getPackageCodePath();

        externalStorageDirPath = Environment.getExternalStorageDirectory().getPath();

        downloadCacheDirPath = Environment.getDownloadCacheDirectory().getPath();

        // Only logs the files-directory path for a file named by DIRECTORY_MUSIC; it changes no
        // field.
        Log.e("App包名  FileUtils", "loadPath : " + StoragePaths.getFileStreamPath(Environment.DIRECTORY_MUSIC));
    }
}
