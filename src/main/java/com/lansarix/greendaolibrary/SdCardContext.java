/*
 * Wraps a context so that SQLite databases opened through it live in a caller-chosen directory
 * instead of the app's default database folder. When external storage is mounted, getDatabasePath
 * builds directoryPath/name and creates the directory and an empty file if needed. It falls back
 * to the base path when storage is unmounted or the file cannot be created. Both
 * openOrCreateDatabase overrides open whatever file getDatabasePath returns.
 */
package com.lansarix.greendaolibrary;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 自定义存储路径
 */
public class SdCardContext extends ContextWrapper {
    private String directoryName = "greendao";
    /**
     * Used as given; a '/' is always inserted between it and the database name.
     */
    private String directoryPath;
    private Context baseContext;

    public SdCardContext(Context base, String directoryPath) {
        super(base);
        this.directoryPath = directoryPath;
    }

    /**
     * 获得数据库路径，如果不存在，则创建对象对象
     */
    @Override
    public File getDatabasePath(String name) {
        //判断是否存在sd卡
        boolean sdExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        // Falls back to the base context's default database path whenever external storage is not mounted.
        if (!sdExist) {//如果不存在,
            Log.e("SD卡管理：", "SD卡不存在，请加载SD卡");
            return super.getDatabasePath(name);
        } else {//如果存在
            // For example, directoryPath "/sdcard/app" with name "business-db" gives
            // "/sdcard/app/business-db".
            String dbPath = directoryPath + "/" + name;//数据库路径
            Log.e("路径B：", dbPath);
            //判断目录是否存在，不存在则创建该目录
            File dirFile = new File(directoryPath);
            if (!dirFile.exists())
                dirFile.mkdirs();

            //数据库文件是否创建成功
            boolean isFileCreateSuccess = false;
            //判断文件是否存在，不存在则创建该文件
            File dbFile = new File(dbPath);
            // A new empty file is created so the returned path exists; an IOException leaves the
            // flag false and the default path is used instead.
            if (!dbFile.exists()) {
                try {
                    isFileCreateSuccess = dbFile.createNewFile();//创建文件
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                isFileCreateSuccess = true;

            //返回数据库文件对象
            if (isFileCreateSuccess)
                return dbFile;
            else
                return super.getDatabasePath(name);
        }
    }

    /**
     * 重载这个方法，是用来打开SD卡上的数据库的。
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // The mode argument is not passed on; the database opens with default flags at the
        // resolved path.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    /**
     * 打开SD卡上的数据库，errorHandler不使用。
     *
     * @see ContextWrapper#openOrCreateDatabase(String, int,
     * SQLiteDatabase.CursorFactory,
     * DatabaseErrorHandler)
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
}
