package com.calvitia.sdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Field;

/**
 * Opens the package database of the server process and creates its tables, "packages" and
 * "permissions", from the columns declared in DatabaseSchema.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {
    private static final String NAME = "packages.db";
    private static final int VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    private void createTable(SQLiteDatabase db, String table, Class<? extends DatabaseSchema.Table> schema) throws IllegalAccessException {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ").append(table).append("(id INTEGER primary key autoincrement, ");
        for (Field field : schema.getFields()) {
            if (field.getType() == DatabaseSchema.Column.class) {
                DatabaseSchema.Column column = (DatabaseSchema.Column) field.get(null);
                if (column != null) {
                    sb.append(column.definition).append(", ");
                }
            }
        }
        sb.append("create_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP, update_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
        String sql = sb.toString();
        AppLogger.d("package database create table [" + table + "] -> " + sql);
        db.execSQL(sql);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            createTable(db, "packages", DatabaseSchema.Packages.class);
            createTable(db, "permissions", DatabaseSchema.Permissions.class);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
