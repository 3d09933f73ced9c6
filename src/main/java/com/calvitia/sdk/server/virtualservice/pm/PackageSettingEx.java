/*
 * Holds one package's install settings: identity, ABI strings, installer, timing and version
 * fields, an optional environment record and a map from user id to PackageUserStateEx. Per-user
 * state is read through getUserState, which falls back to shared constant objects, and written
 * through setUserState or setInstalled, which create a private entry on first use.
 * readFromJSONObject and toJSONObject use the same keys, with user ids stored as decimal string
 * keys.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.JSONModel;
import com.calvitia.sdk.model.JsonStringReader;
import com.calvitia.sdk.proxy.UserConstants;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageSettingEx implements JSONModel {
    public static final int VERSION = 1;

    /**
     * Both are shared fallback instances that getUserState returns directly, so changing their
     * fields would affect every package and user without an entry.
     */
    public static final PackageUserStateEx DEFAULT_USER_STATE = new PackageUserStateEx();
    public static final PackageUserStateEx SYSTEM_USER_STATE = new PackageUserStateEx(true, false, false);

    public String name;
    public int appId;
    private SparseArray<PackageUserStateEx> userState;
    private EnvironmentInfo environment;
    public String primaryCpuAbiString;
    public String secondaryCpuAbiString;
    public String installerPackage;
    public long timeStamp;
    public long firstInstallTime;
    public long lastUpdateTime;
    public int versionCode;

    public PackageSettingEx() {
        this.userState = new SparseArray<>();
    }

    /**
     * Every setter goes through here, so writes never land on DEFAULT_USER_STATE or
     * SYSTEM_USER_STATE.
     */
    private PackageUserStateEx getOrCreateUserState(int userId) {
        PackageUserStateEx state = userState.get(userId);
        if (state == null) {
            state = new PackageUserStateEx();
            userState.put(userId, state);
        }
        return state;
    }

    public EnvironmentInfo getEnvironment() {
        // An environment without a data app directory counts as absent and yields null.
        if (this.environment != null && !TextUtils.isEmpty(this.environment.dataAppDir)) {
            return this.environment;
        }
        return null;
    }

    public PackageUserStateEx getUserState(int userId) {
        // The general user always reports installed, not hidden and launched, whatever is stored
        // for it.
        if (userId == UserConstants.GENERAL_USER_ID) {
            return SYSTEM_USER_STATE;
        }
        PackageUserStateEx state = userState.get(userId);
        if (state == null) {
            state = DEFAULT_USER_STATE;
        }
        return state;
    }

    public boolean isInstalled(int userId) {
        return getUserState(userId).installed;
    }

    public void setUserState(int userId, boolean enabled, boolean hidden, boolean installed) {
        PackageUserStateEx state = getOrCreateUserState(userId);
        // enabled is stored inverted: enabled true gives notLaunched false.
        state.notLaunched = !enabled;
        state.hidden = hidden;
        state.installed = installed;
    }

    @Override
    public void readFromJSONObject(JSONObject jo) throws JSONException {
        if (jo != null) {
            // Missing numeric fields read as 0 through the opt getters.
            appId = jo.optInt("appId");
            name = jo.optString("name");
            primaryCpuAbiString = JsonStringReader.readString(jo, "primaryCpuAbiString");
            secondaryCpuAbiString = JsonStringReader.readString(jo, "secondaryCpuAbiString");
            installerPackage = JsonStringReader.readString(jo, "installerPackage");
            timeStamp = jo.optLong("timeStamp");
            firstInstallTime = jo.optLong("firstInstallTime");
            lastUpdateTime = jo.optLong("lastUpdateTime");
            versionCode = jo.optInt("versionCode");
            JSONObject userStateJson = jo.optJSONObject("userState");
            if (userStateJson != null) {
                // The map is replaced only when the JSON has a userState object; otherwise the
                // existing entries stay.
                userState = new SparseArray<>();
                Iterator<String> it = userStateJson.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    JSONObject json = userStateJson.optJSONObject(key);
                    if (json != null) {
                        PackageUserStateEx state = new PackageUserStateEx();
                        state.readFromJSONObject(json);
                        // Keys come from String.valueOf in toJSONObject, so "12" maps back to user
                        // 12; a non-numeric key throws NumberFormatException.
                        this.userState.put(Integer.parseInt(key), state);
                    }
                }
            }
            JSONObject envJson = jo.optJSONObject("environment");
            if (envJson != null) {
                environment = new EnvironmentInfo();
                environment.readFromJSONObject(envJson);
            }
        }
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("appId", appId);
        // putOpt skips null values, so null strings such as name leave no key at all.
        jsonObject.putOpt("name", name);
        jsonObject.putOpt("primaryCpuAbiString", primaryCpuAbiString);
        jsonObject.putOpt("secondaryCpuAbiString", secondaryCpuAbiString);
        jsonObject.putOpt("installerPackage", installerPackage);
        jsonObject.putOpt("timeStamp", timeStamp);
        jsonObject.putOpt("firstInstallTime", firstInstallTime);
        jsonObject.putOpt("lastUpdateTime", lastUpdateTime);
        jsonObject.putOpt("versionCode", versionCode);
        if (this.userState != null) {
            JSONObject userStateJo = new JSONObject();
            for (int i = 0; i < this.userState.size(); i++) {
                PackageUserStateEx state = this.userState.valueAt(i);
                String key = String.valueOf(this.userState.keyAt(i));
                JSONObject json = null;
                if (state != null) {
                    json = state.toJSONObject();
                }
                // put with a null value removes the key, so a null state is left out of the
                // output.
                userStateJo.put(key, json);
            }
            jsonObject.putOpt("userState", userStateJo);
        }
        if (this.environment != null) {
            jsonObject.putOpt("environment", environment.toJSONObject());
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return "PackageSettingEx{" +
                "appId=" + appId +
                ", name=" + name +
                ", versionCode=" + versionCode +
                '}';
    }

    public boolean isEmpty() {
        int size = 0;
        if (userState!=null){
            size = userState.size();
        }
        // True when no per-user entry exists, whatever the other fields hold.
        return userState == null ||size == 0;
    }

    public void setInstalled(boolean installed, int userId) {
        // Creates a default entry first if needed, so hidden and notLaunched stay false for a new
        // user.
        getOrCreateUserState(userId).installed = installed;
    }

    public void setEnvironment(EnvironmentInfo environment) {
        this.environment = environment;
    }

    public void removeUserState(int userId) {
        // Afterwards getUserState for this user falls back to DEFAULT_USER_STATE, which reports
        // not installed.
        userState.remove(userId);
    }
}
