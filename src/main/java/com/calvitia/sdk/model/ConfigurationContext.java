/*
 * Holds the settings an SDK client passes in: package allow and deny lists, subscribed event type
 * codes, account types, internal-sdcard options, a preheat process count, provider authorities to
 * disable, IO redirect rules, and orientation and picture-in-picture flags. Instances are made
 * through the nested Builder, which collects collections as Sets and hands them to a private
 * constructor that copies them into lists. newBuilder goes the other way, turning an instance back
 * into an editable Builder. The same fields are written and read as JSON through the JSONModel
 * methods and as a Parcel. The parcel writer and both parcel readers must keep one field order.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationContext implements Parcelable, JSONModel {

    /**
     * Built from an empty Builder, so it has useInternalSdcard true, forceOrientation -1 with
     * enforcement off, a null blacklist, whitelist and event array, and empty lists for the other
     * collections. It is one shared instance, and its list getters hand out its internal lists.
     */
    public static final ConfigurationContext DEFAULT_CONFIG = new Builder().build();

    public static final String ALL = "*";

    /**
     * Null and empty differ here: the Builder-based constructor keeps an unset blacklist or
     * whitelist null, while the other string lists become empty lists. The getters for these two
     * return null as is.
     */
    private List<String> packageBlacklist;

    private List<String> packageWhitelist;

    /**
     * Assigned by reference from the Builder and back into any Builder from newBuilder, so writing
     * into the array changes it for every holder.
     */
    private int[] subscribeEventTypes;

    private List<String> timelessAccountTypes;

    private boolean useInternalSdcard;

    private List<String> useInternalSdcardPackageNames;

    private boolean keepPackageSessionCache;

    private int maxPreheatProcessCount;

    private List<String> disableHostProviderAuthorities;

    private List<IORedirectRule> ioRedirectRules;

    private boolean isolatedHost;

    /**
     * The raw value is kept and serialized even while forceOrientationEnabled is false; only
     * getForceOrientation applies the flag.
     */
    private int forceOrientation;

    private boolean forceOrientationEnabled;

    private boolean forcePictureInPicture;

    /**
     * Lazily replaces null with an empty list and returns the stored list itself, so a caller's
     * add or remove changes this object and its JSON and parcel output. The other lazy list
     * getters behave the same way.
     */
    public List<String> getDisableHostProviderAuthorities() {
        if (disableHostProviderAuthorities == null) {
            disableHostProviderAuthorities = new ArrayList<>();
        }
        return disableHostProviderAuthorities;
    }

    /**
     * Gives -1 unless enforcement is on. For example, forceOrientation 1 with the flag off returns
     * -1, and with the flag on returns 1.
     */
    public int getForceOrientation() {
        if (forceOrientationEnabled) {
            return forceOrientation;
        }
        return -1;
    }

    public List<IORedirectRule> getIORedirectRules() {
        if (ioRedirectRules == null) {
            ioRedirectRules = new ArrayList<>();
        }
        return ioRedirectRules;
    }

    public int getMaxPreheatProcessCount() {
        return maxPreheatProcessCount;
    }

    public List<String> getPackageBlacklist() {
        return packageBlacklist;
    }

    public List<String> getPackageWhitelist() {
        return packageWhitelist;
    }

    public int[] getSubscribeEventTypes() {
        return subscribeEventTypes;
    }

    public List<String> getTimelessAccountTypes() {
        if (timelessAccountTypes == null) {
            timelessAccountTypes = new ArrayList<>();
        }
        return timelessAccountTypes;
    }

    public List<String> getUseInternalSdcardPackageNames() {
        if (useInternalSdcardPackageNames == null) {
            useInternalSdcardPackageNames = new ArrayList<>();
        }
        return useInternalSdcardPackageNames;
    }

    public boolean isForceOrientationEnabled() {
        return forceOrientationEnabled;
    }

    public boolean isForcePictureInPicture() {
        return forcePictureInPicture;
    }

    public boolean isIsolatedHost() {
        return isolatedHost;
    }

    public boolean isKeepPackageSessionCache() {
        return keepPackageSessionCache;
    }

    public boolean isUseInternalSdcard() {
        return useInternalSdcard;
    }

    /**
     * Seeds a Builder from this object's current values, so a changed copy can be built without
     * touching this instance.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Only array keys that are present replace a list field; an absent array key leaves the
     * current value as it was. Scalars are always overwritten, so a missing key gives false, 0, or
     * -1 for forceOrientation. A missing useInternalSdcard therefore reads false, although the
     * Builder defaults it to true. A JSONException from getString or getInt leaves the method with
     * the earlier fields already replaced.
     */
    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        JSONArray ja = jsonObject.optJSONArray("packageBlacklist");
        if (ja != null) {
            packageBlacklist = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++) {
                packageBlacklist.add(ja.getString(i));
            }
        }
        ja = jsonObject.optJSONArray("packageWhitelist");
        if (ja != null) {
            packageWhitelist = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++) {
                packageWhitelist.add(ja.getString(i));
            }
        }
        ja = jsonObject.optJSONArray("subscribeEventTypes");
        if (ja != null) {
            // The array is sized from the JSON length and assigned before the loop fills it. A
            // non-integer entry makes getInt throw out of the method.
            subscribeEventTypes = new int[ja.length()];
            for (int i = 0; i < ja.length(); i++) {
                subscribeEventTypes[i] = ja.getInt(i);
            }
        }
        ja = jsonObject.optJSONArray("timelessAccountTypes");
        if (ja != null) {
            timelessAccountTypes = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++) {
                timelessAccountTypes.add(ja.getString(i));
            }
        }
        useInternalSdcard = jsonObject.optBoolean("useInternalSdcard");
        ja = jsonObject.optJSONArray("useInternalSdcardPackageNames");
        if (ja != null) {
            useInternalSdcardPackageNames = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++) {
                useInternalSdcardPackageNames.add(ja.getString(i));
            }
        }
        keepPackageSessionCache = jsonObject.optBoolean("keepPackageSessionCache");
        // optInt gives 0 when the key is missing or not a number.
        maxPreheatProcessCount = jsonObject.optInt("maxPreheatProcessCount");
        ja = jsonObject.optJSONArray("disableHostProviderAuthorities");
        if (ja != null) {
            disableHostProviderAuthorities = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++) {
                disableHostProviderAuthorities.add(ja.getString(i));
            }
        }
        ja = jsonObject.optJSONArray("ioRedirectRules");
        if (ja != null) {
            ioRedirectRules = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++) {
                // Each element is taken as a string and parsed into its own JSONObject. A rule
                // that fails to parse or read is logged and skipped, and the remaining rules still
                // load.
                try {
                    JSONObject obj = new JSONObject(ja.getString(i));
                    IORedirectRule rule = new IORedirectRule();
                    rule.readFromJSONObject(obj);
                    ioRedirectRules.add(rule);
                }catch (JSONException e){
                    AppLogger.e(e);
                }
            }
        }
        isolatedHost = jsonObject.optBoolean("isolatedHost");
        // Defaults to -1 when missing, matching the Builder default and the value the getter uses
        // for off.
        forceOrientation = jsonObject.optInt("forceOrientation", -1);
        forceOrientationEnabled = jsonObject.optBoolean("forceOrientationEnabled");
        forcePictureInPicture = jsonObject.optBoolean("forcePictureInPicture");
    }

    /**
     * Mirrors the Parcel constructor and must read fields in exactly the order writeToParcel
     * writes them; one mismatched read shifts every later field.
     */
    public void readFromParcel(Parcel in) {
        packageBlacklist = in.createStringArrayList();
        packageWhitelist = in.createStringArrayList();
        subscribeEventTypes = in.createIntArray();
        timelessAccountTypes = in.createStringArrayList();
        useInternalSdcard = in.readByte() != 0;
        useInternalSdcardPackageNames = in.createStringArrayList();
        keepPackageSessionCache = in.readByte() != 0;
        maxPreheatProcessCount = in.readInt();
        disableHostProviderAuthorities = in.createStringArrayList();
        // Pairs with writeTypedList in writeToParcel and relies on IORedirectRule.CREATOR to
        // rebuild each rule.
        ioRedirectRules = in.createTypedArrayList(IORedirectRule.CREATOR);
        isolatedHost = in.readByte() != 0;
        forceOrientation = in.readInt();
        forceOrientationEnabled = in.readByte() != 0;
        forcePictureInPicture = in.readByte() != 0;
    }

    /**
     * Null lists and a null event array are left out, so feeding the result to readFromJSONObject
     * keeps the target's existing values for those keys. Booleans and ints are always written,
     * including forceOrientation whether or not it is enabled.
     */
    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (packageBlacklist != null) {
            JSONArray ja = new JSONArray();
            for (String s : packageBlacklist) {
                ja.put(s);
            }
            jsonObject.putOpt("packageBlacklist", ja);
        }
        if (packageWhitelist != null) {
            JSONArray ja = new JSONArray();
            for (String s : packageWhitelist) {
                ja.put(s);
            }
            jsonObject.putOpt("packageWhitelist", ja);
        }
        if (subscribeEventTypes != null) {
            JSONArray ja = new JSONArray();
            for (int i : subscribeEventTypes) {
                ja.put(i);
            }
            jsonObject.putOpt("subscribeEventTypes", ja);
        }
        if (timelessAccountTypes != null) {
            JSONArray ja = new JSONArray();
            for (String s : timelessAccountTypes) {
                ja.put(s);
            }
            jsonObject.putOpt("timelessAccountTypes", ja);
        }
        jsonObject.putOpt("useInternalSdcard", useInternalSdcard);
        if (useInternalSdcardPackageNames != null) {
            JSONArray ja = new JSONArray();
            for (String s : useInternalSdcardPackageNames) {
                ja.put(s);
            }
            jsonObject.putOpt("useInternalSdcardPackageNames", ja);
        }
        jsonObject.putOpt("keepPackageSessionCache", keepPackageSessionCache);
        jsonObject.putOpt("maxPreheatProcessCount", maxPreheatProcessCount);
        if (disableHostProviderAuthorities != null) {
            JSONArray ja = new JSONArray();
            for (String s : disableHostProviderAuthorities) {
                ja.put(s);
            }
            jsonObject.putOpt("disableHostProviderAuthorities", ja);
        }
        if (ioRedirectRules != null) {
            JSONArray ja = new JSONArray();
            for(IORedirectRule rule: ioRedirectRules){
                ja.put(rule == null ? null : rule.toJSONObject());
            }
            jsonObject.putOpt("ioRedirectRules", ja);
        }
        jsonObject.putOpt("isolatedHost", isolatedHost);
        jsonObject.putOpt("forceOrientation", forceOrientation);
        jsonObject.putOpt("forceOrientationEnabled", forceOrientationEnabled);
        jsonObject.putOpt("forcePictureInPicture", forcePictureInPicture);
        return jsonObject;
    }

    /**
     * The order here is the wire format: lists, the event array, each boolean as one byte (1 for
     * true, 0 for false) and the ints. It must match the order in which the Parcel constructor and
     * readFromParcel read them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(packageBlacklist);
        dest.writeStringList(packageWhitelist);
        dest.writeIntArray(subscribeEventTypes);
        dest.writeStringList(timelessAccountTypes);
        dest.writeByte((byte) (useInternalSdcard ? 1 : 0));
        dest.writeStringList(useInternalSdcardPackageNames);
        dest.writeByte((byte) (keepPackageSessionCache ? 1 : 0));
        dest.writeInt(maxPreheatProcessCount);
        dest.writeStringList(disableHostProviderAuthorities);
        dest.writeTypedList(ioRedirectRules);
        dest.writeByte((byte) (isolatedHost ? 1 : 0));
        dest.writeInt(forceOrientation);
        dest.writeByte((byte)(forceOrientationEnabled ? 1 : 0));
        dest.writeByte((byte) (forcePictureInPicture ? 1 : 0));
    }

    /**
     * Copies each Set into a new ArrayList in the set's iteration order, so later changes to the
     * Builder's sets don't reach this object. For example, a LinkedHashSet built by adding b, a
     * and b gives the list [b, a]. Blacklist and whitelist stay null when unset; the other
     * collections become empty lists.
     */
    private ConfigurationContext(Builder builder) {
        packageBlacklist = builder.packageBlacklist == null ? null : new ArrayList<>(builder.packageBlacklist);
        packageWhitelist = builder.packageWhitelist == null ? null : new ArrayList<>(builder.packageWhitelist);
        subscribeEventTypes = builder.subscribeEventTypes;
        timelessAccountTypes = builder.timelessAccountTypes == null ? new ArrayList<String>() : new ArrayList<>(builder.timelessAccountTypes);
        useInternalSdcard = builder.useInternalSdcard;
        useInternalSdcardPackageNames = builder.useInternalSdcardPackageNames == null ? new ArrayList<String>() :
                new ArrayList<>(builder.useInternalSdcardPackageNames);
        keepPackageSessionCache = builder.keepPackageSessionCache;
        maxPreheatProcessCount = builder.maxPreheatProcessCount;
        disableHostProviderAuthorities = builder.disableHostProviderAuthorities == null ? new ArrayList<String>() : new ArrayList<>(builder.disableHostProviderAuthorities);
        ioRedirectRules = builder.ioRedirectRules == null ? new ArrayList<IORedirectRule>() : new ArrayList<>(builder.ioRedirectRules);
        isolatedHost = builder.isolatedHost;
        forceOrientation = builder.forceOrientation;
        forceOrientationEnabled = builder.forceOrientationEnabled;
        forcePictureInPicture = builder.forcePictureInPicture;
    }

    /**
     * Collects settings as Sets, so repeated entries collapse. The collection setters store the
     * caller's Set itself, so changing that set before build changes what build copies. Defaults
     * are useInternalSdcard true, forceOrientation -1, and false, 0 or null for everything else.
     */
    public static final class Builder {

        private Set<String> packageBlacklist;
        private Set<String> packageWhitelist;
        private int[] subscribeEventTypes;
        private Set<String> timelessAccountTypes;
        private boolean useInternalSdcard = true;
        private Set<String> useInternalSdcardPackageNames;
        private boolean keepPackageSessionCache;
        private int maxPreheatProcessCount;
        private Set<String> disableHostProviderAuthorities;
        private Set<IORedirectRule> ioRedirectRules;
        private boolean isolatedHost;
        private int forceOrientation = -1;
        private boolean forceOrientationEnabled;
        private boolean forcePictureInPicture;

        public Builder() {
        }

        /**
         * Turns the instance's lists back into LinkedHashSets, keeping list order and dropping
         * repeated entries; null lists stay null.
         */
        private Builder(ConfigurationContext builder) {
            packageBlacklist = builder.packageBlacklist == null ? null : new LinkedHashSet<>(builder.packageBlacklist);
            packageWhitelist = builder.packageWhitelist == null ? null : new LinkedHashSet<>(builder.packageWhitelist);
            subscribeEventTypes = builder.subscribeEventTypes;
            timelessAccountTypes = builder.timelessAccountTypes == null ? null : new LinkedHashSet<>(builder.timelessAccountTypes);
            useInternalSdcard = builder.useInternalSdcard;
            useInternalSdcardPackageNames = builder.useInternalSdcardPackageNames == null ? null :
                    new LinkedHashSet<>(builder.useInternalSdcardPackageNames);
            keepPackageSessionCache = builder.keepPackageSessionCache;
            maxPreheatProcessCount = builder.maxPreheatProcessCount;
            disableHostProviderAuthorities = builder.disableHostProviderAuthorities == null ? null : new LinkedHashSet<>(builder.disableHostProviderAuthorities);
            ioRedirectRules = builder.ioRedirectRules == null ? null : new LinkedHashSet<>(builder.ioRedirectRules);
            isolatedHost = builder.isolatedHost;
            forceOrientation = builder.forceOrientation;
            forceOrientationEnabled = builder.forceOrientationEnabled;
            forcePictureInPicture = builder.forcePictureInPicture;
        }

        /**
         * Builds a directory rule through IORedirectRule.createDirectory and adds it only if
         * IORedirectRule.isNotNull accepts it; otherwise nothing is added, and this is still
         * returned for chaining. The rule set is created on first use.
         */
        public Builder addDirectoryRedirectRule(String fromDirectory, String toDirectory, boolean deeply) {
            IORedirectRule rule = IORedirectRule.createDirectory(fromDirectory, toDirectory, deeply);
            if (IORedirectRule.isNotNull(rule)) {
                if (this.ioRedirectRules == null) {
                    this.ioRedirectRules = new LinkedHashSet<>();
                }
                this.ioRedirectRules.add(rule);
            }
            return this;
        }

        /**
         * Same flow as addDirectoryRedirectRule, but the rule comes from
         * IORedirectRule.createFile.
         */
        public Builder addFileRedirectRule(String fromFile, String toFile, boolean isDirectoryOnce) {
            IORedirectRule rule = IORedirectRule.createFile(fromFile, toFile, isDirectoryOnce);
            if (IORedirectRule.isNotNull(rule)) {
                if (this.ioRedirectRules == null) {
                    this.ioRedirectRules = new LinkedHashSet<>();
                }
                this.ioRedirectRules.add(rule);
            }
            return this;
        }

        /**
         * Can be called more than once. Each call makes a new instance with its own list copies,
         * though all of them share the event array.
         */
        public ConfigurationContext build() {
            return new ConfigurationContext(this);
        }

        public Builder setDisableHostProviderAuthorities(Set<String> authorities) {
            this.disableHostProviderAuthorities = authorities;
            return this;
        }

        /**
         * Stores the value only; it takes effect through getForceOrientation once
         * setForceOrientationEnabled(true) is also called.
         */
        public Builder setForceOrientation(int orientation) {
            this.forceOrientation = orientation;
            return this;
        }

        public Builder setForceOrientationEnabled(boolean forceOrientationEnabled) {
            this.forceOrientationEnabled = forceOrientationEnabled;
            return this;
        }

        /**
         * The flag is stored and serialized as given, and a warning is logged on every call,
         * whether the value is true or false.
         */
        public Builder setForcePictureInPicture(boolean forcePictureInPicture) {
            this.forcePictureInPicture = forcePictureInPicture;
            AppLogger.w("forcePictureInPicture is not supported");
            return this;
        }

        public Builder setIsolatedHost(boolean isolatedHost) {
            this.isolatedHost = isolatedHost;
            return this;
        }

        public Builder setKeepPackageSessionCache(boolean keepPackageSessionCache) {
            this.keepPackageSessionCache = keepPackageSessionCache;
            return this;
        }

        /**
         * Stored as given with no range check; 0 is the default.
         */
        public Builder setMaxPreheatProcessCount(int max) {
            this.maxPreheatProcessCount = max;
            return this;
        }

        public Builder setPackageBlacklist(Set<String> packageBlacklist) {
            this.packageBlacklist = packageBlacklist;
            return this;
        }

        public Builder setPackageWhitelist(Set<String> packageWhitelist) {
            this.packageWhitelist = packageWhitelist;
            return this;
        }

        /**
         * Varargs keep the passed array itself. A call with no arguments stores an empty array,
         * while passing null stores null.
         */
        public Builder setSubscribeEventTypes(int... subscribeEventTypes) {
            this.subscribeEventTypes = subscribeEventTypes;
            return this;
        }

        public Builder setTimelessAccountTypes(Set<String> timelessAccountTypes) {
            this.timelessAccountTypes = timelessAccountTypes;
            return this;
        }

        public Builder setUseInternalSdcard(boolean useInternalSdcard) {
            this.useInternalSdcard = useInternalSdcard;
            return this;
        }

        public Builder setUseInternalSdcardPackageNames(Set<String> packageNames) {
            this.useInternalSdcardPackageNames = packageNames;
            return this;
        }
    }

    /**
     * Parcel uses this to rebuild instances; createFromParcel and newArray forward to the helper
     * methods below.
     */
    public static final Parcelable.Creator<ConfigurationContext> CREATOR = new Parcelable.Creator<ConfigurationContext>() {

        @Override
        public ConfigurationContext[] newArray(int size) {
            return createConfigurationContextArray(size);
        }

        @Override
        public ConfigurationContext createFromParcel(Parcel source) {
            return createConfigurationContext(source);
        }

        public ConfigurationContext createConfigurationContext(Parcel source) {
            return new ConfigurationContext(source);
        }

        public ConfigurationContext[] createConfigurationContextArray(int size) {
            return new ConfigurationContext[size];
        }
    };

    /**
     * Public so CREATOR can call it; reads the fields in the same order as readFromParcel.
     */
    public ConfigurationContext(Parcel in) {
        packageBlacklist = in.createStringArrayList();
        packageWhitelist = in.createStringArrayList();
        subscribeEventTypes = in.createIntArray();
        timelessAccountTypes = in.createStringArrayList();
        useInternalSdcard = in.readByte() != 0;
        useInternalSdcardPackageNames = in.createStringArrayList();
        keepPackageSessionCache = in.readByte() != 0;
        maxPreheatProcessCount = in.readInt();
        disableHostProviderAuthorities = in.createStringArrayList();
        ioRedirectRules = in.createTypedArrayList(IORedirectRule.CREATOR);
        isolatedHost = in.readByte() != 0;
        forceOrientation = in.readInt();
        forceOrientationEnabled = in.readByte() != 0;
        forcePictureInPicture = in.readByte() != 0;
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
