/*
 * Holds three per-user package flags and moves them through a Parcel as three bytes, or through
 * JSON under matching key names.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.model.JSONModel;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageUserStateEx implements Parcelable, JSONModel {
    public static final int VERSION = 1;

    public boolean installed;
    public boolean hidden;
    public boolean notLaunched;

    public PackageUserStateEx() {
        this.installed = false;
        this.hidden = false;
        this.notLaunched = false;
    }

    public PackageUserStateEx(boolean installed, boolean hidden, boolean notLaunched) {
        this.installed = installed;
        this.hidden = hidden;
        this.notLaunched = notLaunched;
    }

    public PackageUserStateEx(Parcel source) {
        // The byte order installed, hidden, notLaunched must match writeToParcel; readParcel
        // repeats it so an existing instance can be refilled.
        this.installed = source.readByte() != 0;
        this.hidden = source.readByte() != 0;
        this.notLaunched = source.readByte() != 0;
    }

    public void readParcel(Parcel in) {
        this.installed = in.readByte() != 0;
        this.hidden = in.readByte() != 0;
        this.notLaunched = in.readByte() != 0;
    }

    @Override
    public void readFromJSONObject(JSONObject jo) throws JSONException {
        // A missing installed key defaults to true, unlike the no-argument constructor, so an
        // empty object reads as installed, visible and launched.
        this.installed = jo.optBoolean("installed", true);
        this.hidden = jo.optBoolean("hidden",false);
        this.notLaunched = jo.optBoolean("notLaunched",false);
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("installed",installed);
        jsonObject.put("hidden",hidden);
        jsonObject.put("notLaunched",notLaunched);
        return jsonObject;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 or 0; both readers treat any non-zero byte as true.
        dest.writeByte(installed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notLaunched ? (byte) 1 : (byte) 0);
    }

    /**
     * Lets Parcel readers rebuild instances through the Parcel constructor.
     */
    public static final Creator<PackageUserStateEx> CREATOR = new Creator<PackageUserStateEx>() {

        @Override
        public PackageUserStateEx createFromParcel(Parcel source) {
            return new PackageUserStateEx(source);
        }

        @Override
        public PackageUserStateEx[] newArray(int size) {
            return new PackageUserStateEx[size];
        }
    };
}
