/*
 * Reads and writes the user table through a caller-supplied SQLiteDatabase. New users start
 * switched on, a user's state can be flipped, rows can be deleted, and all rows can be read back
 * split by state. Insert and delete lock on this instance, while setUserState wraps its read and
 * write in a database transaction instead. State is stored as STATE_ON (1) or STATE_OFF (0).
 */
package com.calvitia.sdk.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.calvitia.sdk.logger.AppLogger;

import java.util.HashSet;
import java.util.Set;

public class UserStore {

    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;

    private final SQLiteDatabase database;

    public UserStore(SQLiteDatabase database) {
        this.database = database;
    }

    public boolean insertUser(int userId) {
        try {
            ContentValues values = new ContentValues();
            values.put(DatabaseContract.UserColumns.USER_ID.name, userId);
            values.put(DatabaseContract.UserColumns.USER_STATE.name, STATE_ON);
            synchronized (this) {
                // insertOrThrow fails on the UNIQUE user_id column, so inserting an existing id
                // logs the error and returns false.
                database.insertOrThrow(DatabaseContract.TABLE_USER, null, values);
            }
            return true;
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
        }
        return false;
    }

    /**
     * Returns true even when no row has that id, since nothing is then written. It returns false
     * only on IllegalArgumentException, and any other exception propagates after the transaction
     * ends.
     */
    public boolean setUserState(int userId, boolean state) {
        database.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = database.query(DatabaseContract.TABLE_USER,
                    new String[]{DatabaseContract.UserColumns.USER_STATE.name},
                    DatabaseContract.UserColumns.USER_ID.name + " = ?",
                    new String[]{userId + ""}, null, null, null);
            if (cursor.moveToNext()) {
                int recordedState = cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseContract.UserColumns.USER_STATE.name));
                // For example, state true maps to 1; if the row already holds 1, no update is
                // issued.
                if ((state ? 1 : 0) != recordedState) {
                    ContentValues values = new ContentValues();
                    values.put(DatabaseContract.UserColumns.USER_ID.name, userId);
                    values.put(DatabaseContract.UserColumns.USER_STATE.name, state ? 1 : 0);
                    database.update(DatabaseContract.TABLE_USER, values,
                            DatabaseContract.UserColumns.USER_ID.name + " = ?", new String[]{userId + ""});
                }
            }
            database.setTransactionSuccessful();
            return true;
        } catch (IllegalArgumentException ex) {
            AppLogger.w(ex);
        } finally {
            // Ending without setTransactionSuccessful rolls back, so a failed call leaves the row
            // unchanged.
            database.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    public boolean deleteUser(int userId) {
        try {
            synchronized (this) {
                // The number of deleted rows is ignored, so deleting an absent id still returns
                // true.
                database.delete(DatabaseContract.TABLE_USER, DatabaseContract.UserColumns.USER_ID.name + " = ?",
                        new String[]{userId + ""});
            }
            return true;
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return false;
    }

    public SparseArray<Set<Integer>> getUserStates() {
        SparseArray<Set<Integer>> states = new SparseArray<>();
        Set<Integer> enabledUserIds = new HashSet<>();
        Set<Integer> disabledUserIds = new HashSet<>();
        // Both keys are always present, so callers get empty sets rather than null when the table
        // is empty or the query fails.
        states.put(STATE_ON, enabledUserIds);
        states.put(STATE_OFF, disabledUserIds);
        Cursor cursor = null;
        try {
            cursor = database.query(DatabaseContract.TABLE_USER, null, null,
                    null, null, null, null);
            while (cursor.moveToNext()) {
                int userId = cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseContract.UserColumns.USER_ID.name));
                int userState = cursor.getInt(cursor.getColumnIndexOrThrow(DatabaseContract.UserColumns.USER_STATE.name));
                if (userState == STATE_ON) {
                    enabledUserIds.add(userId);
                } else {
                    disabledUserIds.add(userId);
                }
            }
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return states;
    }
}
