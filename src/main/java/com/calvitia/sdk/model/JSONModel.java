package com.calvitia.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model that reads itself from and writes itself to a JSONObject.
 */
public interface JSONModel {

    void readFromJSONObject(JSONObject jsonObject) throws JSONException;

    JSONObject toJSONObject() throws JSONException;
}
