package com.calvitia.sdk.internal;

/**
 * Tables of the SDK's "data.db" (DatabaseHelper, KeystoreDao). Each table lists its columns as
 * public static Column fields; DatabaseHelper builds CREATE TABLE from them and adds the later
 * columns with ALTER TABLE on upgrade.
 */
public final class DbSchema {

    private DbSchema() {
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

    /** The "packages" table: the columns that database versions 2, 3, 4 and 6 added. */
    public static final class PackagesTable implements Table {
        public static final Column COLUMN_SINCE_V2 = new Column("column_since_v2", "TEXT");
        public static final Column COLUMN_SINCE_V3 = new Column("column_since_v3", "TEXT");
        public static final Column COLUMN_SINCE_V4 = new Column("column_since_v4", "TEXT");
        public static final Column FIRST_COLUMN_SINCE_V6 = new Column("first_column_since_v6", "TEXT");
        public static final Column SECOND_COLUMN_SINCE_V6 = new Column("second_column_since_v6", "TEXT");
    }

    /** The "permissions" table (since version 5). */
    public static final class PermissionsTable implements Table {
    }

    /** The "user" table (since version 7): the virtual users and their state (provider.UserStore). */
    public static final class UserTable implements Table {
        public static final Column USER_ID = new Column("user_id", "INTEGER UNIQUE NOT NULL");
        public static final Column USER_STATE = new Column("user_state", "INTEGER");
    }

    /** The "keystore" table (since version 8): which virtual user owns each key alias. */
    public static final class KeystoreTable implements Table {
        public static final Column ALIAS = new Column("alias", "TEXT NOT NULL");
        public static final Column USER_ID = new Column("user_id", "INTEGER");
        public static final Column DATA = new Column("data", "TEXT");
    }
}
