/*
 * Holds one global configuration and one configuration per package, caching each in memory and
 * optionally storing it as JSON in two SharedPreferences files. A read checks the memory cache,
 * then the stored JSON, then a default, and caches whatever it finds so later calls skip the
 * lookup. A write replaces the cached value and stores JSON only when persistent is true, so other
 * values last only as long as this instance. The package methods are synchronized on the instance,
 * while the global configuration accessors are not.
 */
package com.calvitia.sdk.server.customservice.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.utils.GsonUtils;

public class ConfigurationManagerService extends IConfigurationManager.Stub {

    private final SharedPreferences configPrefs;

    private final SharedPreferences packagePrefs;

    private final ArrayMap<String, PackageConfiguration> packageConfigs;

    private ConfigurationContext cachedConfiguration;

    /**
     * Set by getDefault. The constructor is public, so other instances can exist with their own
     * caches over the same preference files.
     */
    private static ConfigurationManagerService instance;

    public ConfigurationManagerService() {
        packageConfigs = new ArrayMap<>();
        configPrefs = HostContext.getContext().getSharedPreferences("configuration", Context.MODE_PRIVATE);
        packagePrefs = HostContext.getContext().getSharedPreferences("package_config", Context.MODE_PRIVATE);
    }

    public static ConfigurationManagerService getDefault() {
        // Locking on the class keeps two threads from each creating an instance.
        synchronized (ConfigurationManagerService.class) {
            if (instance == null) {
                instance = new ConfigurationManagerService();
            }
        }
        return instance;
    }

    @Override
    public ConfigurationContext getConfiguration() {
        // Without a lock, concurrent first calls may each load from preferences before one of them
        // fills the cache.
        if (cachedConfiguration == null) {
            ConfigurationContext configurationContext = loadLatestConfiguration();
            if (configurationContext == null) {
                // Reached when nothing is stored or the stored JSON fails to parse. The default is
                // cached, so storage is not read again.
                configurationContext = ConfigurationContext.DEFAULT_CONFIG;
            }
            cachedConfiguration = configurationContext;
        }
        return cachedConfiguration;
    }

    @Override
    public synchronized PackageConfiguration getPackageConfiguration(String packageName) {
        try {
            PackageConfiguration configuration = packageConfigs.get(packageName);
            if (configuration == null) {
                configuration = loadPackageConfiguration(packageName);
                if (configuration == null) {
                    configuration = PackageConfiguration.DEFAULT_CONFIG;
                }
                // A default is cached too, so a package with nothing stored hits preferences only
                // once.
                packageConfigs.put(packageName, configuration);
            }
            return configuration;
        } catch (Exception e) {
            AppLogger.e(e);
            // On failure the default is returned but not cached, so the next call retries the
            // load.
            return PackageConfiguration.DEFAULT_CONFIG;
        }
    }

    public boolean isEventSubscribed(int eventType) {
        ConfigurationContext configurationContext = getConfiguration();
        // A missing subscription list means every event is subscribed. With a list of [1, 3], type
        // 3 returns true and type 2 returns false.
        if (configurationContext == null) {
            return true;
        }
        if (configurationContext.getSubscribeEventTypes() == null) {
            return true;
        }
        for (int subs : configurationContext.getSubscribeEventTypes()) {
            if (subs == eventType) {

                return true;
            }
        }

        return false;
    }

    @Override
    public void setConfiguration(ConfigurationContext configuration, boolean persistent) {
        if (configuration == null) {
            return;
        }
        // The cache changes even when not persistent. A new instance reads back only the last
        // persisted value.
        cachedConfiguration = configuration;
        if (persistent) {

            // apply() commits to memory at once and writes to disk asynchronously.
            configPrefs.edit().putString("latest", GsonUtils.toJson(configuration)).apply();

        }
    }

    @Override
    public synchronized void setPackageConfiguration(String packageName, PackageConfiguration configuration, boolean persistent) {
        if (configuration == null) {
            return;
        }
        try {
            AppLogger.d("set package configuration [" + packageName + "] persistent = " + persistent + ", config = " + configuration);
            // The cache is updated before serializing. If toJson throws, the new value stays
            // cached and the error is only logged.
            packageConfigs.put(packageName, configuration);

            if (persistent) {
                packagePrefs.edit().putString(packageName, GsonUtils.toJson(configuration)).apply();

            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    private PackageConfiguration loadPackageConfiguration(String packageName) {
        String json = packagePrefs.getString(packageName, null);
        // Null and empty strings both count as absent. A parse exception propagates to the
        // caller's catch.
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.toObject(json, PackageConfiguration.class);
        }
        return null;
    }


    private ConfigurationContext loadLatestConfiguration() {
        try {
            String json = configPrefs.getString("latest", null);
            // Parse failures are caught below and turned into null, so getConfiguration falls back
            // to the default.
            if (TextUtils.isEmpty(json)) return null;
            return GsonUtils.toObject(json, ConfigurationContext.class);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }
}
