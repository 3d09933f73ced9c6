package com.calvilix.utils;

import android.database.Cursor;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the rows of a cursor into JSON: one object a row, keyed by column name.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /**
     * Reads every row from the first one; the cursor is left open. Returns null for a null cursor.
     * Integers become longs, floats doubles, blobs Base64 text and NULL JSON null.
     */
    public static JSONArray toJsonArray(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        if (!cursor.moveToFirst()) {
            return array;
        }
        String[] columns = cursor.getColumnNames();
        do {
            JSONObject row = new JSONObject();
            for (int i = 0; i < columns.length; i++) {
                try {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row.put(columns[i], cursor.getLong(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row.put(columns[i], cursor.getDouble(i));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            row.put(columns[i], cursor.getString(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row.put(columns[i], Base64.encodeToString(cursor.getBlob(i), Base64.NO_WRAP));
                            break;
                        default:
                            row.put(columns[i], JSONObject.NULL);
                            break;
                    }
                } catch (JSONException e) {
                    // Only a NaN or infinite double is rejected; such a column is left out.
                }
            }
            array.put(row);
        } while (cursor.moveToNext());
        return array;
    }
}
