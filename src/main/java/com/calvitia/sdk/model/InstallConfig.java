/*
 * Holds the options for one install request: a target user id, whether to bypass a package list
 * check, whether a lower version may replace a higher one, a mutable data-app-dir flag and
 * free-form string extras. Instances come from the Builder or from readFromJSONObject, and
 * toJSONObject writes all five values back out under the same keys. The deprecated Parcel path
 * carries only ignorePackageList. After a Parcel round trip the rest keep their initial values:
 * userId 0, extras null, allowDowngrade false and isMutableDataAppDir true.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.utils.JSONUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallConfig implements Parcelable, JSONModel {
    public static final class Builder {
        private Map<String, String> extras;
        private boolean ignorePackageList = false;
        private boolean allowDowngrade = false;
        /**
         * Left unset by default, so build() passes user 0 unless setUserId is called.
         */
        private int userId;

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        public InstallConfig build() {
            return new InstallConfig(this);
        }

        public Builder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Builder setIgnorePackageList(boolean ignorePackageList) {
            this.ignorePackageList = ignorePackageList;
            return this;
        }

        public Builder setAllowDowngrade(boolean allowDowngrade) {
            this.allowDowngrade = allowDowngrade;
            return this;
        }
    }

    private Map<String, String> extras;
    private int userId;
    /**
     * Starts true and the Builder has no setter for it, so a built instance reports true until
     * readFromJSONObject overwrites it.
     */
    private boolean isMutableDataAppDir = true;
    private boolean ignorePackageList;
    private boolean allowDowngrade;

    /**
     * Takes the builder's extras map by reference rather than copying its entries, so later
     * changes to the caller's map show through getExtras.
     */
    public InstallConfig(Builder builder) {
        this.ignorePackageList = builder.ignorePackageList;
        this.allowDowngrade = builder.allowDowngrade;
        this.extras = builder.extras;
        this.userId = builder.userId;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAllowDowngrade() {
        return allowDowngrade;
    }

    public boolean isIgnorePackageList() {
        return ignorePackageList;
    }

    public boolean isMutableDataAppDir() {
        return isMutableDataAppDir;
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        ignorePackageList = jsonObject.optBoolean("ignorePackageList");
        allowDowngrade = jsonObject.optBoolean("allowDowngrade");
        // Unlike the field's initial true, a missing key here yields false.
        isMutableDataAppDir = jsonObject.optBoolean("isMutableDataAppDir");
        extras = JSONUtils.toStringMap(jsonObject.optJSONObject("extras"));
        // A missing or non-numeric userId falls back to 0.
        userId = jsonObject.optInt("userId", 0);
    }

    @Deprecated
    public void readFromParcel(Parcel source) {
        ignorePackageList = source.readByte() != 0;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("ignorePackageList", ignorePackageList);
        jsonObject.putOpt("allowDowngrade", allowDowngrade);
        jsonObject.putOpt("isMutableDataAppDir", isMutableDataAppDir);
        jsonObject.putOpt("extras", JSONUtils.toJSONObject(extras));
        jsonObject.putOpt("userId", userId);
        return jsonObject;
    }

    @Override
    @Deprecated
    public int describeContents() {
        return 0;
    }

    @Deprecated
    public static final Creator<InstallConfig> CREATOR =
            new Creator<InstallConfig>() {
                @Deprecated
                @Override
                public InstallConfig createFromParcel(Parcel source) {
                    return new InstallConfig(source);
                }

                @Deprecated
                @Override
                public InstallConfig[] newArray(int size) {
                    return new InstallConfig[size];
                }
            };

    @Override
    @Deprecated
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(ignorePackageList ? (byte) 1 : (byte) 0);
    }

    @Deprecated
    public InstallConfig(Parcel in) {
        ignorePackageList = in.readByte() != 0;
    }
}
