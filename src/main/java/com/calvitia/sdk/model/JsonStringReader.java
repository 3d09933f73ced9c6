package com.calvitia.sdk.model;

import org.json.JSONObject;

/**
 * Reads optional strings: a missing or null key gives null, not "" as optString would.
 */
public final class JsonStringReader {

    private JsonStringReader() {
    }

    public static String read(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null || jsonObject.isNull(key)) {
            return null;
        }
        return jsonObject.optString(key);
    }

    public static String readString(JSONObject jsonObject, String key) {
        return read(jsonObject, key);
    }
}
