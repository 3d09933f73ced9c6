package com.calvitia.sdk.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The package database as handed out by PackageDatabase.getInputStream(): a holder of the open
 * database.
 */
public final class DatabaseHandle {
    private final SQLiteDatabase database;

    public DatabaseHandle(SQLiteDatabase database) {
        this.database = database;
    }
}
