/*
 * Holds per-package hook settings: class names for lifecycle, intent, notification, event,
 * device-environment, trace and activity-callback hooks, plus a map from content provider
 * authorities to interceptor class names. It also holds shortcut permissions and switches for ANR
 * and native-crash tracing. Class names are kept as strings so the whole configuration can cross a
 * Parcel or be written as JSON; the named classes are not loaded here. Builder collects settings,
 * build() hands them to the private constructor, and newBuilder() starts a Builder seeded from an
 * existing configuration. writeToParcel, readFromParcel and the Parcel constructor must keep one
 * identical field order, which differs from the declaration order.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.application.ActivityCallbackDelegate;
import com.calvitia.sdk.application.ApplicationLifecycleDelegate;
import com.calvitia.sdk.application.ContentProviderInterceptor;
import com.calvitia.sdk.application.DeviceEnvOverrider;
import com.calvitia.sdk.application.EventInterceptor;
import com.calvitia.sdk.application.IntentInterceptor;
import com.calvitia.sdk.application.NotificationInterceptor;
import com.calvitia.sdk.application.TraceInterface;
import com.calvitia.sdk.utils.JSONUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageConfiguration implements Parcelable, JSONModel {
  public static final class Builder {
    /**
     * LinkedHashMap keeps authorities in registration order; registering the same authority again
     * replaces the earlier class name.
     */
    private final Map<String, String> providerInterceptorClassNames = new LinkedHashMap<>();
    private String applicationLifecycleDelegateClassName;
    private String intentInterceptorClassName;
    private boolean allowCreateShortcut;
    private boolean allowCreateDynamicShortcut;
    private String notificationInterceptorClassName;
    private String eventInterceptorClassName;
    private boolean enableTraceAnr;
    private boolean enableTraceNativeCrash;
    private String deviceEnvOverriderClassName;
    private String traceInterfaceClassName;
    private String activityCallbackDelegateClassName;

    public Builder() {}

    /**
     * Copies the map's entries into this builder's own map, so registrations made on the new
     * builder do not reach the source configuration. Every other field is a string or boolean and
     * is copied directly.
     */
    public Builder(PackageConfiguration packageConfiguration) {
      if (packageConfiguration.providerInterceptorClassNames != null) {
        providerInterceptorClassNames.putAll(packageConfiguration.providerInterceptorClassNames);
      }
      applicationLifecycleDelegateClassName =
          packageConfiguration.applicationLifecycleDelegateClassName;
      intentInterceptorClassName = packageConfiguration.intentInterceptorClassName;
      allowCreateShortcut = packageConfiguration.allowCreateShortcut;
      allowCreateDynamicShortcut = packageConfiguration.allowCreateDynamicShortcut;
      notificationInterceptorClassName = packageConfiguration.notificationInterceptorClassName;
      eventInterceptorClassName = packageConfiguration.eventInterceptorClassName;
      enableTraceAnr = packageConfiguration.enableTraceAnr;
      enableTraceNativeCrash = packageConfiguration.enableTraceNativeCrash;
      deviceEnvOverriderClassName = packageConfiguration.deviceEnvOverriderClassName;
      traceInterfaceClassName = packageConfiguration.traceInterfaceClassName;
      activityCallbackDelegateClassName = packageConfiguration.activityCallbackDelegateClassName;
    }

    /**
     * The built configuration takes this builder's map itself, not a copy. Calling
     * registerContentProviderIntercept on the same builder after build() therefore also changes
     * that configuration's map.
     */
    public PackageConfiguration build() {
      return new PackageConfiguration(this);
    }

    @Deprecated
    public Builder registerContentProviderIntercept(
        String authority, Class<? extends ContentProviderInterceptor> cls) {
      // A null authority or class is ignored without error. The stored value is Class.getName(),
      // so a nested class is recorded in binary form such as Outer$Inner.
      if (authority != null && cls != null) {
        providerInterceptorClassNames.put(authority, cls.getName());
      }
      return this;
    }

    public Builder setActivityCallbackDelegate(
        Class<? extends ActivityCallbackDelegate> activityCallbackDelegateClass) {
      // Passing null leaves any name set earlier untouched, so a setter call cannot clear a hook;
      // the other class-name setters behave the same way.
      if (activityCallbackDelegateClass != null) {
        activityCallbackDelegateClassName = activityCallbackDelegateClass.getName();
      }
      return this;
    }

    public Builder setAllowCreateDynamicShortcut(boolean yes) {
      allowCreateDynamicShortcut = yes;
      return this;
    }

    public Builder setAllowCreateShortcut(boolean yes) {
      allowCreateShortcut = yes;
      return this;
    }

    public Builder setApplicationLifecycleDelegate(
        Class<? extends ApplicationLifecycleDelegate> applicationLifecycleDelegateClass) {
      if (applicationLifecycleDelegateClass != null) {
        applicationLifecycleDelegateClassName = applicationLifecycleDelegateClass.getName();
      }
      return this;
    }

    public Builder setDeviceEnvOverriderClassName(
        Class<? extends DeviceEnvOverrider> deviceEnvOverriderClass) {
      if (deviceEnvOverriderClass != null) {
        deviceEnvOverriderClassName = deviceEnvOverriderClass.getName();
      }
      return this;
    }

    public Builder setEnableTraceAnr(boolean enable) {
      enableTraceAnr = enable;
      return this;
    }

    public Builder setEnableTraceNativeCrash(boolean enable) {
      enableTraceNativeCrash = enable;
      return this;
    }

    public Builder setEventInterceptor(Class<? extends EventInterceptor> eventInterceptorClass) {
      if (eventInterceptorClass != null) {
        eventInterceptorClassName = eventInterceptorClass.getName();
      }
      return this;
    }

    public Builder setIntentInterceptor(Class<? extends IntentInterceptor> intentInterceptorClass) {
      if (intentInterceptorClass != null) {
        intentInterceptorClassName = intentInterceptorClass.getName();
      }
      return this;
    }

    public Builder setNotificationInterceptor(
        Class<? extends NotificationInterceptor> notificationInterceptorClass) {
      if (notificationInterceptorClass != null) {
        notificationInterceptorClassName = notificationInterceptorClass.getName();
      }
      return this;
    }

    public Builder setTraceInterfaceClassName(Class<? extends TraceInterface> traceInterfaceClass) {
      if (traceInterfaceClass != null) {
        traceInterfaceClassName = traceInterfaceClass.getName();
      }
      return this;
    }
  }

  /**
   * Built from an empty Builder, so every class name is null, both shortcut flags and both trace
   * flags are false, and the provider map is empty. readFromJSONObject defaults the shortcut flags
   * to true when their keys are absent. A default config written to JSON and read back keeps false
   * only because toJSONObject writes those booleans explicitly.
   */
  public static final PackageConfiguration DEFAULT_CONFIG = new Builder().build();

  private String applicationLifecycleDelegateClassName;
  private String intentInterceptorClassName;
  private boolean allowCreateShortcut;
  private boolean allowCreateDynamicShortcut;
  private String notificationInterceptorClassName;
  private Map<String, String> providerInterceptorClassNames;
  private String eventInterceptorClassName;
  private boolean enableTraceAnr;
  private boolean enableTraceNativeCrash;
  private String deviceEnvOverriderClassName;
  private String traceInterfaceClassName;
  private String activityCallbackDelegateClassName;

  public String getActivityCallbackDelegateClassName() {
    return activityCallbackDelegateClassName;
  }

  public String getApplicationLifecycleDelegateClassName() {
    return applicationLifecycleDelegateClassName;
  }

  public String getDeviceEnvOverriderClassName() {
    return deviceEnvOverriderClassName;
  }

  public String getEventInterceptorClassName() {
    return eventInterceptorClassName;
  }

  public String getIntentInterceptorClassName() {
    return intentInterceptorClassName;
  }

  public String getNotificationInterceptorClassName() {
    return notificationInterceptorClassName;
  }

  /**
   * Returns the live map, so caller changes alter this configuration and what it later writes to a
   * Parcel or JSON.
   */
  public Map<String, String> getProviderInterceptorClassNames() {
    return providerInterceptorClassNames;
  }

  public String getTraceInterfaceClassName() {
    return traceInterfaceClassName;
  }

  public boolean isAllowCreateDynamicShortcut() {
    return allowCreateDynamicShortcut;
  }

  public boolean isAllowCreateShortcut() {
    return allowCreateShortcut;
  }

  public boolean isEnableTraceAnr() {
    return enableTraceAnr;
  }

  public boolean isEnableTraceNativeCrash() {
    return enableTraceNativeCrash;
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  @Override
  public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
    // optString returns an empty string, not null, for a missing key, so a configuration read from
    // JSON reports an empty string rather than null for any class name it lacks.
    applicationLifecycleDelegateClassName =
        jsonObject.optString("applicationLifecycleDelegateClassName");
    intentInterceptorClassName = jsonObject.optString("intentInterceptorClassName");
    // Shortcut permissions default to true when absent, whereas the Builder and DEFAULT_CONFIG
    // start them at false.
    allowCreateShortcut = jsonObject.optBoolean("allowCreateShortcut", true);
    allowCreateDynamicShortcut = jsonObject.optBoolean("allowCreateDynamicShortcut", true);
    notificationInterceptorClassName = jsonObject.optString("notificationInterceptorClassName");
    // A fresh LinkedHashMap is handed to JSONUtils.toStringMap as the target map for the
    // "providerInterceptorClassNames" object.
    providerInterceptorClassNames =
        JSONUtils.toStringMap(
            jsonObject.optJSONObject("providerInterceptorClassNames"), new LinkedHashMap<>());
    eventInterceptorClassName = jsonObject.optString("eventInterceptorClassName");
    // Tracing defaults to off when the keys are absent.
    enableTraceAnr = jsonObject.optBoolean("enableTraceAnr", false);
    enableTraceNativeCrash = jsonObject.optBoolean("enableTraceNativeCrash", false);
    deviceEnvOverriderClassName = jsonObject.optString("deviceEnvOverriderClassName");
    traceInterfaceClassName = jsonObject.optString("traceInterfaceClassName");
    activityCallbackDelegateClassName =
        jsonObject.optString("activityCallbackDelegateClassName");
  }

  /**
   * Reads in the same order as writeToParcel and the Parcel constructor; a change to one of the
   * three must be made to all.
   */
  public void readFromParcel(Parcel source) {
    applicationLifecycleDelegateClassName = source.readString();
    allowCreateShortcut = source.readByte() != 0;
    allowCreateDynamicShortcut = source.readByte() != 0;
    // The map arrives as a count followed by that many key and value string pairs. It is rebuilt
    // as a HashMap, so the insertion order kept by the writer's LinkedHashMap does not survive a
    // Parcel round trip.
    int mapSize = source.readInt();
    providerInterceptorClassNames = new HashMap<>(mapSize);
    for (int i = 0; i < mapSize; i++) {
      String key = source.readString();
      String value = source.readString();
      providerInterceptorClassNames.put(key, value);
    }
    intentInterceptorClassName = source.readString();
    notificationInterceptorClassName = source.readString();
    eventInterceptorClassName = source.readString();
    enableTraceAnr = source.readByte() != 0;
    enableTraceNativeCrash = source.readByte() != 0;
    deviceEnvOverriderClassName = source.readString();
    traceInterfaceClassName = source.readString();
    activityCallbackDelegateClassName = source.readString();
  }

  @Override
  public JSONObject toJSONObject() throws JSONException {
    JSONObject jsonObject = new JSONObject();
    // putOpt skips null values, so any class name left unset is omitted from the JSON and read
    // back as an empty string.
    jsonObject.putOpt(
        "applicationLifecycleDelegateClassName", applicationLifecycleDelegateClassName);
    jsonObject.putOpt("intentInterceptorClassName", intentInterceptorClassName);
    jsonObject.putOpt("allowCreateShortcut", allowCreateShortcut);
    jsonObject.putOpt("allowCreateDynamicShortcut", allowCreateDynamicShortcut);
    jsonObject.putOpt("notificationInterceptorClassName", notificationInterceptorClassName);
    jsonObject.putOpt(
        "providerInterceptorClassNames", JSONUtils.toJSONObject(providerInterceptorClassNames));
    jsonObject.putOpt("eventInterceptorClassName", eventInterceptorClassName);
    jsonObject.putOpt("enableTraceAnr", enableTraceAnr);
    jsonObject.putOpt("enableTraceNativeCrash", enableTraceNativeCrash);
    jsonObject.putOpt("deviceEnvOverriderClassName", deviceEnvOverriderClassName);
    jsonObject.putOpt("traceInterfaceClassName", traceInterfaceClassName);
    jsonObject.putOpt("activityCallbackDelegateClassName", activityCallbackDelegateClassName);
    return jsonObject;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Lets Android rebuild instances from a Parcel through the Parcel constructor; newArray sizes
   * arrays for typed array reads.
   */
  public static final Creator<PackageConfiguration> CREATOR =
      new Creator<PackageConfiguration>() {
        @Override
        public PackageConfiguration createFromParcel(Parcel source) {
          return new PackageConfiguration(source);
        }

        @Override
        public PackageConfiguration[] newArray(int size) {
          return new PackageConfiguration[size];
        }
      };

  /**
   * Writes fields in a fixed order that is not the declaration order. The lifecycle name and both
   * shortcut bytes come before the provider map, and the intent, notification and event names
   * follow it.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(applicationLifecycleDelegateClassName);
    dest.writeByte(allowCreateShortcut ? (byte) 1 : (byte) 0);
    dest.writeByte(allowCreateDynamicShortcut ? (byte) 1 : (byte) 0);
    // Writes the entry count first so the reader knows how many pairs to read; for example, two
    // authorities give 2 followed by four strings.
    dest.writeInt(providerInterceptorClassNames.size());
    for (Map.Entry<String, String> entry : providerInterceptorClassNames.entrySet()) {
      dest.writeString(entry.getKey());
      dest.writeString(entry.getValue());
    }
    dest.writeString(intentInterceptorClassName);
    dest.writeString(notificationInterceptorClassName);
    dest.writeString(eventInterceptorClassName);
    dest.writeByte(enableTraceAnr ? (byte) 1 : (byte) 0);
    dest.writeByte(enableTraceNativeCrash ? (byte) 1 : (byte) 0);
    dest.writeString(deviceEnvOverriderClassName);
    dest.writeString(traceInterfaceClassName);
    dest.writeString(activityCallbackDelegateClassName);
  }

  private PackageConfiguration(Builder builder) {
    applicationLifecycleDelegateClassName = builder.applicationLifecycleDelegateClassName;
    providerInterceptorClassNames =
        builder.providerInterceptorClassNames == null
            ? new LinkedHashMap<>()
            : builder.providerInterceptorClassNames;
    intentInterceptorClassName = builder.intentInterceptorClassName;
    allowCreateShortcut = builder.allowCreateShortcut;
    allowCreateDynamicShortcut = builder.allowCreateDynamicShortcut;
    notificationInterceptorClassName = builder.notificationInterceptorClassName;
    eventInterceptorClassName = builder.eventInterceptorClassName;
    enableTraceAnr = builder.enableTraceAnr;
    enableTraceNativeCrash = builder.enableTraceNativeCrash;
    deviceEnvOverriderClassName = builder.deviceEnvOverriderClassName;
    traceInterfaceClassName = builder.traceInterfaceClassName;
    activityCallbackDelegateClassName = builder.activityCallbackDelegateClassName;
  }

  /**
   * Used by CREATOR; performs the same reads in the same order as readFromParcel.
   */
  public PackageConfiguration(Parcel in) {
    applicationLifecycleDelegateClassName = in.readString();
    allowCreateShortcut = in.readByte() != 0;
    allowCreateDynamicShortcut = in.readByte() != 0;
    int mapSize = in.readInt();
    providerInterceptorClassNames = new HashMap<>(mapSize);
    for (int i = 0; i < mapSize; i++) {
      String key = in.readString();
      String value = in.readString();
      providerInterceptorClassNames.put(key, value);
    }
    intentInterceptorClassName = in.readString();
    notificationInterceptorClassName = in.readString();
    eventInterceptorClassName = in.readString();
    enableTraceAnr = in.readByte() != 0;
    enableTraceNativeCrash = in.readByte() != 0;
    deviceEnvOverriderClassName = in.readString();
    traceInterfaceClassName = in.readString();
    activityCallbackDelegateClassName = in.readString();
  }
}
