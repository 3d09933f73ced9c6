/*
 * Reads and writes rows of the keystore table, each pairing an alias with a user id and a string
 * payload. A single instance is shared and bound to the SQLiteDatabase from the first getInstance
 * call; later arguments are ignored. Queries log failures and return whatever they collected
 * before the error. Writes run in their own transactions and log errors instead of throwing.
 */
package com.calvitia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KeystoreDao {

    private static int sCounter = 1;
    private static KeystoreDao sInstance;
    private static int sIndex;

    private final SQLiteDatabase database;

    private KeystoreDao(SQLiteDatabase database) {
        this.database = database;
    }

    public static KeystoreDao getInstance(SQLiteDatabase database) {
        if (sInstance == null) {
            synchronized (KeystoreDao.class) {
                if (sInstance == null) {
                    sInstance = new KeystoreDao(database);
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the aliases stored for one user, in cursor order; the user id is bound as a string
     * argument.
     */
    public List<String> findNames(int user) {
        List<String> names = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.query("keystore", new String[]{DbSchema.KeystoreTable.ALIAS.name},
                    DbSchema.KeystoreTable.USER_ID.name + " = ?", new String[]{"" + user}, null, null, null);
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow(DbSchema.KeystoreTable.ALIAS.name)));
            }
        } catch (Throwable throwable) {
            try {
                AppLogger.w(throwable);
            } catch (Throwable logFailure) {
                // If logging itself throws, the cursor is closed here and the logging error
                // propagates instead of the original one.
                if (cursor != null) {
                    cursor.close();
                    sIndex = (sCounter + 7) % 128;
                }
                throw logFailure;
            }
            // After a logged error, a null cursor means the query itself failed, so there is
            // nothing to close; otherwise control falls through to the close below.
            if (cursor == null) {
                return names;
            }
        }
        cursor.close();
        sIndex = (sCounter + 67) % 128;
        return names;
    }

    /**
     * Maps each alias to its user id; if several rows share an alias, the last one read wins in
     * the map.
     */
    public HashMap<String, Integer> loadAll() {
        HashMap<String, Integer> map = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = database.query("keystore", new String[]{DbSchema.KeystoreTable.ALIAS.name,
                    DbSchema.KeystoreTable.USER_ID.name}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                sCounter = (sIndex + 115) % 128;
                map.put(cursor.getString(cursor.getColumnIndexOrThrow(DbSchema.KeystoreTable.ALIAS.name)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(DbSchema.KeystoreTable.USER_ID.name)));
            }
        } catch (Throwable throwable) {
            try {
                AppLogger.w(throwable);
            } catch (Throwable logFailure) {
                if (cursor != null) {
                    cursor.close();
                }
                throw logFailure;
            }
            if (cursor == null) {
                return map;
            }
        }
        cursor.close();
        sCounter = (sIndex + 105) % 128;
        return map;
    }

    /**
     * Upsert keyed on alias alone: an existing row with that alias is overwritten, user id
     * included. Example: save("a", 0, x) then save("a", 10, y) leaves one row for "a" with user
     * 10. A null alias is ignored.
     */
    public void save(String alias, int user, String bytes) {
        sCounter = (sIndex + 49) % 128;
        if (alias == null) {
            return;
        }
        database.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            DbSchema.Column aliasColumn = DbSchema.KeystoreTable.ALIAS;
            contentValues.put(aliasColumn.name, alias);
            contentValues.put(DbSchema.KeystoreTable.USER_ID.name, Integer.valueOf(user));
            contentValues.put(DbSchema.KeystoreTable.DATA.name, bytes);
            // update returns the number of rows changed; zero means no row has this alias yet, so
            // the insert follows inside the same transaction.
            int update = database.update("keystore", contentValues, aliasColumn.name + " = ?", new String[]{alias});
            if (update <= 0) {
                database.insert("keystore", null, contentValues);
            } else {
                AppLogger.d("keystore update alias: " + alias);
                sCounter = (sIndex + 119) % 128;
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            // Without setTransactionSuccessful, the endTransaction in finally rolls back a partial
            // update or insert.
            AppLogger.w(e);
            return;
        } finally {
            database.endTransaction();
        }
        sCounter = (sIndex + 73) % 128;
    }

    public void deleteByAlias(String alias) {
        database.beginTransaction();
        try {
            // Deletes every row with this alias; a throwing delete is rolled back and only logged.
            database.delete("keystore", DbSchema.KeystoreTable.ALIAS.name + " = ?", new String[]{alias});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            AppLogger.w(e);
            return;
        } finally {
            database.endTransaction();
        }
        sCounter = (sIndex + 109) % 128;
    }

    public void deleteById(int user) {
        database.beginTransaction();
        try {
            // Removes all rows owned by one user id, the same set findNames would return for that
            // user.
            database.delete("keystore", DbSchema.KeystoreTable.USER_ID.name + " = ?", new String[]{"" + user});
            database.setTransactionSuccessful();
            sCounter = (sIndex + 101) % 128;
        } catch (Exception e) {
            AppLogger.w(e);
        } finally {
            database.endTransaction();
        }
        int next = sIndex + 95;
        sCounter = next % 128;
        if (next % 2 == 0) {
            int result = 68 / 0;
        }
    }
}
