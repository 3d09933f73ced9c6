/*
 * Wraps a SQLCipher cursor in this final subclass of the library's CursorWrapper, passing null
 * through unchanged so callers can still test for null.
 */
package com.qiyukf.nimlib.database;

import net.sqlcipher.Cursor;


public final class CursorWrapper extends net.sqlcipher.CursorWrapper {

    private Cursor cursor;

    private CursorWrapper(Cursor cursor) {
        super(cursor);
        this.cursor = cursor;
    }

    public static CursorWrapper wrap(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        return new CursorWrapper(cursor);
    }
}
