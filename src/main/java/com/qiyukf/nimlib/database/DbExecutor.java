/*
 * Runs raw queries, inserts, replaces and deletes on a SQLCipher database, making up to three
 * attempts when a failure is a SQLiteException whose message mentions a lock. Every method
 * swallows exceptions: it prints and logs them, and the caller gets a fallback result instead (a
 * null cursor, a row id of -1, or 0 deleted rows). Retries run back to back with no delay between
 * attempts.
 */
package com.qiyukf.nimlib.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.qiyukf.nimlib.log.core.base.NimLog;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class DbExecutor {

    private static final String TAG = "db";

    /**
     * Execute SQL, return Cursor
     *
     * @param db  SQLiteDatabase instance
     * @param sql SQL statement
     * @return Cursor
     */
    public static final Cursor rawQuery(SQLiteDatabase db, String sql) {
        Cursor cursor = null;
        // Three attempts at most, and needRetry is set only for a lock error, so any other failure
        // ends the loop after the first attempt.
        for (int i = 0; i < 3; ++i) {
            boolean needRetry = false;
            try {
                cursor = db.rawQuery(sql, (String[]) null);
            } catch (SQLiteException ex) {
                ex.printStackTrace();
                NimLog.info(TAG, "exec sql exception: " + ex);
                needRetry = isLockError(ex);
            } catch (Exception ex) {
                // Exceptions other than SQLiteException are not logged through NimLog and are never retried.
                ex.printStackTrace();
            }
            if (needRetry) {
                NimLog.error(TAG, "locked");
            }
            // Stops on a cursor or on a non-lock failure; after three lock failures in a row the
            // loop runs out with cursor still null, which wrap returns as null.
            if (cursor != null || !needRetry) {
                break;
            }
        }
        return CursorWrapper.wrap(cursor);
    }

    public static long insert(SQLiteDatabase db, String tableName, String insertSql, ContentValues values) {
        // Stays -1 if no attempt completes.
        long id = -1;
        for (int i = 0; i < 3; ++i) {
            boolean needRetry = false;
            // Success is tracked apart from id because a call that returns -1 still completed and
            // must not trigger another attempt.
            boolean success = false;
            try {
                id = db.insert(tableName, insertSql, values);
                success = true;
            } catch (SQLiteException ex) {
                ex.printStackTrace();
                NimLog.info(TAG, "exec sql exception: " + ex);
                needRetry = isLockError(ex);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (needRetry) {
                NimLog.error(TAG, "locked");
            }
            if (success || !needRetry) {
                break;
            }
        }
        return id;
    }

    public static int delete(SQLiteDatabase db, String tableName, String whereClause) {
        // Never reassigned, so 0 is returned whenever the loop ends without a completed delete.
        int size = 0;
        for (int i = 0; i < 3; ++i) {
            boolean needRetry = false;
            try {
                // A completed delete returns its row count straight out of the loop; as in the
                // SQLite API, a null whereClause deletes every row.
                return db.delete(tableName, whereClause, (String[]) null);
            } catch (SQLiteException ex) {
                ex.printStackTrace();
                NimLog.info(TAG, "exec delete exception: " + ex);
                needRetry = isLockError(ex);
            } catch (Throwable ex) {
                ex.printStackTrace();
                NimLog.info(TAG, "exec delete exception: " + ex);
            }
            if (needRetry) {
                NimLog.error(TAG, "locked");
            }
            if (!needRetry) {
                break;
            }
        }
        return size;
    }

    public static long insertOrReplace(SQLiteDatabase db, String tableName, String insertSql, ContentValues values) {
        long id = -1;
        for (int i = 0; i < 3; ++i) {
            boolean needRetry = false;
            boolean success = false;
            try {
                // replace removes any row that conflicts on a unique constraint before inserting,
                // and returns the new row id.
                id = db.replace(tableName, insertSql, values);
                success = true;
            } catch (SQLiteException ex) {
                ex.printStackTrace();
                NimLog.info(TAG, "exec sql exception: " + ex);
                needRetry = isLockError(ex);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (needRetry) {
                NimLog.error(TAG, "locked");
            }
            if (success || !needRetry) {
                break;
            }
        }
        return id;
    }

    // A database lock is recognised by the exception message only
    public static final boolean isLockError(SQLiteException ex) {
        // For example, the message "database is locked" contains "lock" and gives true, while a
        // null or empty message gives false.
        String msg = ex.getMessage();
        return !TextUtils.isEmpty(msg) && msg.contains("lock");
    }

}
