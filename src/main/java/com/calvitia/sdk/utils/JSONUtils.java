package com.calvitia.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * String maps to and from JSON objects.
 */
public final class JSONUtils {

    private JSONUtils() {
    }

    /**
     * Null in, null out.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonObject.isNull(key) ? null : jsonObject.optString(key));
        }
        return map;
    }

    /**
     * Puts the object's entries into the given map and returns it; a null object leaves it as
     * it is.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject, Map<String, String> map) {
        if (jsonObject != null) {
            map.putAll(toStringMap(jsonObject));
        }
        return map;
    }

    public static JSONObject toJSONObject(Map<String, String> map) throws JSONException {
        if (map == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            jsonObject.put(entry.getKey(), entry.getValue());
        }
        return jsonObject;
    }
}
