package com.calvitia.sdk.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The package database as handed out by PackageDatabase.getDexFile(): a holder of the open
 * database.
 */
public final class DatabaseStore {
    private final SQLiteDatabase database;

    private DatabaseStore(SQLiteDatabase database) {
        this.database = database;
    }

    public static DatabaseStore create(SQLiteDatabase database) {
        return new DatabaseStore(database);
    }
}
