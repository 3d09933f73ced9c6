/*
 * Names the SQLite tables and columns used by the provider, and builds and matches its content
 * URIs. Each table has an integer code, and TABLE_BY_CODE maps codes to names. The static block
 * fills that map, and the map then seeds a UriMatcher that is built once, on the first matchCode
 * call. getTableName(context, uri) runs a URI through that matcher and looks the resulting code up
 * again, so a URI whose path is exactly a table name resolves to that name. The column interfaces
 * hold Column objects whose definition string is ready to place in a CREATE TABLE statement.
 */
package com.calvitia.sdk.provider;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.util.SparseArray;

import com.calvitia.sdk.context.MainPackageEnvironment;

public final class DatabaseContract {

    public static final String TABLE_PACKAGES = "packages";
    public static final String TABLE_PERMISSIONS = "permissions";
    public static final String TABLE_USER = "user";
    public static final String TABLE_KEYSTORE = "keystore";

    public static final int CODE_PACKAGES = 1;
    public static final int CODE_PERMISSIONS = 2;
    public static final int CODE_USER = 3;
    public static final int CODE_KEYSTORE = 4;


    /**
     * Keys are the CODE_ constants and values are the table names; it is both the lookup for
     * getTableName and the source of every route added to the matcher.
     */
    public static final SparseArray<String> TABLE_BY_CODE;
    private static UriMatcher sMatcher;

    public static Uri getBaseUri(Context context) {
        return buildUri(context, "");
    }

    public static Uri buildUri(Context context, String path) {
        StringBuilder builder = new StringBuilder("content://");
        builder.append(getAuthority(context)).append("/").append(path);
        return Uri.parse(builder.toString());
    }

    public static String getTableName(int code) {
        // Returns null for a code with no table, including UriMatcher.NO_MATCH (-1).
        return TABLE_BY_CODE.get(code);
    }

    /**
     * The authority depends only on the host package name. For example, host "a.b" gives
     * "a.b.calvitia.provider". The context is not used.
     */
    public static String getAuthority(final Context context) {
        return MainPackageEnvironment.getServerHostPkgName() + ".calvitia.provider";
    }

    public static String getTableName(Context context, Uri uri) {
        // For example, ".../packages" yields "packages", while ".../packages/5" matches no route
        // and yields null.
        return TABLE_BY_CODE.get(matchCode(context, uri));
    }

    /**
     * Synchronized so that two first callers cannot build the matcher twice; the authority read on
     * that first call is kept for every later match.
     */
    public static synchronized int matchCode(Context context, Uri rawUri) {
        if (sMatcher == null) {
            sMatcher = new UriMatcher(UriMatcher.NO_MATCH);
            String authority = getAuthority(context);
            for (int i = 0; i < TABLE_BY_CODE.size(); i++) {
                // Routes are the bare table names with no wildcard, so only single-segment paths
                // match.
                sMatcher.addURI(authority, TABLE_BY_CODE.valueAt(i), TABLE_BY_CODE.keyAt(i));
            }
        }
        return sMatcher.match(rawUri);
    }

    static {
        TABLE_BY_CODE = new SparseArray<>();
        TABLE_BY_CODE.put(CODE_PACKAGES, TABLE_PACKAGES);
        TABLE_BY_CODE.put(CODE_PERMISSIONS, TABLE_PERMISSIONS);
        TABLE_BY_CODE.put(CODE_USER, TABLE_USER);
        TABLE_BY_CODE.put(CODE_KEYSTORE, TABLE_KEYSTORE);
    }

    public interface CommonColumns {
        String ID = initId();

        static String initId() {
            return "id";
        }

        String CREATE_AT = "create_at";
        String UPDATE_AT = "update_at";
    }

    public interface PackageColumns extends CommonColumns {

        Column PACKAGE_NAME = new Column("package_name", "TEXT UNIQUE NOT NULL");
        Column PACKAGE = new Column("package", "BLOB");
        @Deprecated
        Column PACKAGE_SETTING = new Column("package_setting", "BLOB", true);
        Column UID = new Column("uid", "INTEGER");
        Column SHARED_USER_ID = new Column("shared_user_id", "TEXT");
        Column REFERRER = new Column("referrer", "TEXT");
        Column STRUCT_VERSIONS = new Column("struct_versions", "TEXT");
        Column PACKAGE_SETTING_JSON = new Column("package_setting_json", "TEXT");
        Column SDK_INT_KEY = new Column("sdk_int_key", "TEXT");

    }

    public interface PermissionColumns extends CommonColumns {

        Column PACKAGE_NAME = new Column("package_name", "TEXT NOT NULL");
        Column PERMISSION = new Column("permission", "TEXT NOT NULL");
        Column PERMISSION_RESULT = new Column("permission_result", "INTEGER");

    }

    public interface UserColumns extends CommonColumns {
        Column USER_ID = new Column("user_id", "INTEGER UNIQUE NOT NULL");
        Column USER_STATE = new Column("user_state", "INTEGER");
    }

    public interface AliasColumns extends CommonColumns {
        Column UID = new Column("uid", "INTEGER");
        Column ALIAS = new Column("alias", "TEXT");
        Column PACKAGE_NAME = new Column("package_name", "TEXT");
    }

    public static class Column {
        public String name;
        public String definition;
        public boolean deprecated;

        public Column(String name, String definition) {
            this(name, definition, false);
        }

        public Column(String name, String definition, boolean deprecated) {
            this.name = name;
            // The stored definition starts with the name, so ("uid", "INTEGER") gives "uid
            // INTEGER".
            this.definition = name + " " + definition;
            this.deprecated = deprecated;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
