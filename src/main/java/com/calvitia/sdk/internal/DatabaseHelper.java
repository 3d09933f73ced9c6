/*
 * Manages the SQLite file data.db at schema version 8. First creation builds four tables from
 * reflected column definitions, and an upgrade adds columns or tables step by step from the stored
 * version. Each table gets an autoincrement id, one column per non-null static Column field of its
 * schema class, and two timestamp columns. On open, writable connections get foreign key
 * enforcement. The default refusal to downgrade is logged instead of propagated.
 */
package com.calvitia.sdk.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Field;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static int sIndex = 0;
    private static int sCounter = 1;

    private static final int VERSION_5 = 5;
    private static final int VERSION_2 = 2;
    private static final int VERSION_1 = 1;
    private static final int VERSION_7 = 7;
    private static final int VERSION_6 = 6;
    private static final int VERSION_3 = 3;
    private static final int VERSION_8 = 8;
    private static final int VERSION_4 = 4;

    public DatabaseHelper(Context context) {
        // Version 8 must match the highest threshold tested in onUpgrade; raising it without
        // adding a matching step there leaves existing installs on the older schema.
        super(context, "data.db", null, VERSION_8);
    }

    // Builds the table from the static Column fields declared on the schema class.
    private void createTable(SQLiteDatabase db, String table, Class<? extends DbSchema.Table> beanClass) throws IllegalAccessException {
        StringBuilder sb = new StringBuilder();
        // IF NOT EXISTS lets onUpgrade reuse this method without failing when a table is already
        // present.
        sb.append("CREATE TABLE IF NOT EXISTS ").append(table).append("(id INTEGER primary key autoincrement, ");
        // getFields returns public fields, inherited ones included, in no guaranteed order, so
        // column order can differ from declaration order and between fresh and upgraded databases.
        Field[] fields = beanClass.getFields();
        int length = fields.length;
        sCounter = (sIndex + 11) % 128;
        for (int i = 0; i < length; i++) {
            Field field = fields[i];
            if (DbSchema.Column.class == field.getType()) {
                // get(null) reads a static field; a Column constant left null contributes no
                // column.
                DbSchema.Column property = (DbSchema.Column) field.get(null);
                if (property != null) {
                    sCounter = (sIndex + 77) % 128;
                    // Each definition is appended verbatim followed by a comma; the timestamp
                    // columns always come last and close the list, so no trailing comma needs
                    // trimming.
                    sb.append(property.definition).append(", ");
                }
            }
        }
        // The defaults only fill these columns on insert; nothing here refreshes update_at when a
        // row is updated.
        sb.append("create_at").append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ")
                .append("update_at").append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
        String sql = sb.toString();
        AppLogger.d("database create if not exists table [" + table + "] -> " + sql);
        // execSQL throws on invalid SQL; onCreate turns that into a rollback, onUpgrade into an
        // IllegalStateException.
        db.execSQL(sql);
        sCounter = (sIndex + 45) % 128;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        sIndex = (sCounter + 101) % 128;
        // All four tables are created in one transaction, so a failure leaves none of them; the
        // exception is logged rather than thrown.
        db.beginTransaction();
        try {
            createTable(db, "packages", DbSchema.PackagesTable.class);
            createTable(db, "permissions", DbSchema.PermissionsTable.class);
            createTable(db, "user", DbSchema.UserTable.class);
            createTable(db, "keystore", DbSchema.KeystoreTable.class);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            AppLogger.e(e);
            return;
        } finally {
            db.endTransaction();
        }
        sIndex = (sCounter + 65) % 128;
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // SQLiteOpenHelper's default downgrade throws; catching it lets a newer database file
            // open with its schema untouched.
            super.onDowngrade(db, oldVersion, newVersion);
        } catch (Exception e) {
            AppLogger.w(e);
            sCounter = (sIndex + 31) % 128;
            return;
        }
        sCounter = (sIndex + 23) % 128;
        sCounter = (sIndex + 31) % 128;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        int next = sIndex + 113;
        sCounter = next % 128;
        super.onOpen(db);
        try {
            if (next % 2 == 0) {
                boolean isReadOnly = db.isReadOnly();
                int result = 53 / 0;
                if (isReadOnly) {
                    return;
                }
            } else if (db.isReadOnly()) {
                return;
            }
            db.execSQL("PRAGMA foreign_keys=ON;");
            sCounter = (sIndex + 5) % 128;
        } catch (Exception e2) {
            AppLogger.w(e2);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        sCounter = (sIndex + 71) % 128;
        try {
            AppLogger.d("database upgrade: %d -> %d", Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
            // Steps are cumulative and ordered: each oldVersion < N block brings the schema to
            // version N. A version-1 database runs all seven blocks; a version-6 one runs only the
            // user and keystore steps.
            if (oldVersion < 2) {
                // ALTER statements reuse the same definition strings that createTable reads, so
                // fresh and upgraded databases end with the same set of columns.
                String sql = "ALTER TABLE packages ADD COLUMN " + DbSchema.PackagesTable.COLUMN_SINCE_V2.definition;
                db.execSQL(sql);
            }
            if (oldVersion < 3) {
                String sql2 = "ALTER TABLE packages ADD COLUMN " + DbSchema.PackagesTable.COLUMN_SINCE_V3.definition;
                db.execSQL(sql2);
                sIndex = (sCounter + 99) % 128;
            }
            if (oldVersion < 4) {
                String sql3 = "ALTER TABLE packages ADD COLUMN " + DbSchema.PackagesTable.COLUMN_SINCE_V4.definition;
                db.execSQL(sql3);
            }
            if (oldVersion < 5) {
                sIndex = (sCounter + 21) % 128;
                // Tables introduced by a version are created whole through createTable rather than
                // altered.
                createTable(db, "permissions", DbSchema.PermissionsTable.class);
            }
            if (oldVersion < 6) {
                String sql4 = "ALTER TABLE packages ADD COLUMN " + DbSchema.PackagesTable.FIRST_COLUMN_SINCE_V6.definition;
                db.execSQL(sql4);
                String sql5 = "ALTER TABLE packages ADD COLUMN " + DbSchema.PackagesTable.SECOND_COLUMN_SINCE_V6.definition;
                db.execSQL(sql5);
            }
            if (oldVersion < 7) {
                createTable(db, "user", DbSchema.UserTable.class);
            }
            if (oldVersion < 8) {
                createTable(db, "keystore", DbSchema.KeystoreTable.class);
            }
        } catch (Exception e) {
            AppLogger.e("database upgrade failure: %d -> %d", Integer.valueOf(oldVersion), Integer.valueOf(newVersion));
            // SQLiteOpenHelper runs onUpgrade inside its own transaction, so rethrowing rolls back
            // every step and keeps the old stored version, letting the next open retry the whole
            // sequence.
            throw new IllegalStateException("database upgrade failure", e);
        }
    }
}
