package com.calvitia.sdk.database;

/**
 * Tables of the package database. Each table lists its columns as public static Column fields;
 * DatabaseOpenHelper builds the CREATE TABLE statement from them.
 */
public final class DatabaseSchema {

    private DatabaseSchema() {
    }

    /** One column: its name, and the definition used in CREATE TABLE and ALTER TABLE. */
    public static final class Column {
        public final String name;
        public final String definition;

        public Column(String name, String type) {
            this.name = name;
            this.definition = name + " " + type;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Marker of a table class. */
    public interface Table {
    }

    /** One row per installed virtual package. */
    public static final class Packages implements Table {
        public static final Column PACKAGE_NAME = new Column("package_name", "TEXT UNIQUE NOT NULL");
        public static final Column PACKAGE_PARCEL = new Column("package_parcel", "BLOB");
        public static final Column SETTING_PARCEL = new Column("setting_parcel", "BLOB");
        public static final Column SETTING_JSON = new Column("setting_json", "TEXT");
        public static final Column SDK_INT_KEY = new Column("sdk_int_key", "TEXT");
        public static final Column UID = new Column("uid", "INTEGER");
        public static final Column SHARED_USER_ID = new Column("shared_user_id", "TEXT");
        public static final Column EXTRA_INFO = new Column("extra_info", "TEXT");
        public static final Column ENVIRONMENT = new Column("environment", "TEXT");
    }

    /** Runtime permission states, one row per package and permission. */
    public static final class Permissions implements Table {
        public static final Column PACKAGE_NAME = new Column("package_name", "TEXT NOT NULL");
        public static final Column PERMISSION = new Column("permission", "TEXT NOT NULL");
        public static final Column STATE = new Column("state", "INTEGER");
    }
}
