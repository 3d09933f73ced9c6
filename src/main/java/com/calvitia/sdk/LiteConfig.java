/*
 * Holds the process-wide SDK settings. A Builder collects the logger config, the server package
 * name, a version listener, the xposed flag and class names keyed by service name. The constructor
 * fills in defaults, and set/get replace and read one static current instance. Classes are
 * recorded only as Class.getName() strings. DEFAULT is built when this class initializes, so get()
 * returns it until set() is called with a non-null config.
 */
package com.calvitia.sdk;

import android.os.Binder;
import android.text.TextUtils;

import com.calvitia.sdk.application.IContentProviderProxy;
import com.calvitia.sdk.application.LiteServiceDelegate;
import com.calvitia.sdk.application.PackageInstallInterceptor;
import com.calvitia.sdk.application.SystemServiceClientProxy;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.OnSDKVersionChangedListener;
import com.calvitia.sdk.logger.AppLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Lite config setting api.
 */
public final class LiteConfig {

    private final AppLogger.Config loggerConfig;
    private final Map<String, String> binderProxiesClassNames;
    private final Map<String, String> customServiceClassNames;
    private final Map<String, String> systemServiceClientProxyClassNames;
    private final Map<String, String> contentProviderProxyClassNames;
    private final boolean xposedApiEnabled;
    private final String packageInstallInterceptorClassName;
    private final Map<String, String> liteServiceDelegateClassNames;
    private final OnSDKVersionChangedListener sdkVersionChangedListener;
    /**
     * Not final because getServerPackageName fills it in lazily when the value taken at
     * construction was empty.
     */
    private String serverPackageName;

    /**
     * Built with an empty builder, so it already calls HostContext.getPackageName() during class
     * initialization and has the logger disabled.
     */
    public static final LiteConfig DEFAULT = new Builder().build();
    private static LiteConfig current = DEFAULT;

    /**
     * A null argument is ignored, so the previously current config, at first DEFAULT, stays in
     * place.
     */
    public static void set(LiteConfig lite) {
        if (lite != null) {
            current = lite;
        }
    }

    public static LiteConfig get() {
        return current;
    }

    public LiteConfig(Builder builder) {
        // A builder without a logger config gets a disabled one, so getLoggerConfig never returns
        // null.
        loggerConfig = (builder.loggerConfig == null) ? new AppLogger.Config(false) : builder.loggerConfig;
        // An empty builder value falls back to the host package name; if that is also empty, the
        // getter retries later.
        serverPackageName = TextUtils.isEmpty(builder.serverPackageName)
                ? HostContext.getPackageName() : builder.serverPackageName;
        sdkVersionChangedListener = (builder.sdkVersionChangedListener == null) ? null
                : builder.sdkVersionChangedListener;
        // The builder's maps are not copied: this config and the builder share them, so
        // registrations made on the builder after build() also appear here and in any other config
        // built from it. A null map becomes an empty HashMap.
        binderProxiesClassNames = builder.binderProxiesClassNames == null ? new HashMap<String, String>()
                : builder.binderProxiesClassNames;
        customServiceClassNames = builder.customServiceClassNames == null
                ? new HashMap<String, String>() : builder.customServiceClassNames;
        systemServiceClientProxyClassNames = builder.systemServiceClientProxyClassNames == null
                ? new HashMap<String, String>() : builder.systemServiceClientProxyClassNames;
        contentProviderProxyClassNames = builder.contentProviderProxyClassNames == null
                ? new HashMap<String, String>() : builder.contentProviderProxyClassNames;
        xposedApiEnabled = builder.xposedApiEnabled;
        // Null when setPackageInstallInterceptor was never given a class.
        packageInstallInterceptorClassName = builder.packageInstallInterceptorClassName;
        // Unlike the other maps, this one gets no empty default and stays null when no delegate
        // was registered, so callers of getLiteServiceDelegateClassNames must handle null.
        liteServiceDelegateClassNames = builder.liteServiceDelegateClassNames;
    }

    public Map<String, String> getBinderProxiesClassNames() {
        return binderProxiesClassNames;
    }

    public Map<String, String> getContentProviderProxyClassNames() {
        return contentProviderProxyClassNames;
    }

    public Map<String, String> getCustomServiceClassNames() {
        return customServiceClassNames;
    }

    public Map<String, String> getLiteServiceDelegateClassNames() {
        return liteServiceDelegateClassNames;
    }

    public AppLogger.Config getLoggerConfig() {
        return loggerConfig;
    }

    public String getPackageInstallInterceptorClassName() {
        return packageInstallInterceptorClassName;
    }

    public OnSDKVersionChangedListener getSDKVersionChangedListener() {
        return sdkVersionChangedListener;
    }

    /**
     * Resolves the host package name on each call while the stored value is empty, and caches it
     * once it is non-empty.
     */
    public String getServerPackageName() {
        if (TextUtils.isEmpty(serverPackageName)) {
            serverPackageName = HostContext.getPackageName();
        }
        return serverPackageName;
    }

    public Map<String, String> getSystemServiceClientProxyClassNames() {
        return systemServiceClientProxyClassNames;
    }

    public boolean isXposedApiEnabled() {
        return xposedApiEnabled;
    }

    public static final class Builder {

        private AppLogger.Config loggerConfig;
        private String serverPackageName;
        private OnSDKVersionChangedListener sdkVersionChangedListener;
        private Map<String, String> customServiceClassNames;
        private Map<String, String> liteServiceDelegateClassNames;
        private Map<String, String> systemServiceClientProxyClassNames;
        private Map<String, String> contentProviderProxyClassNames;
        private boolean xposedApiEnabled = false;
        private String packageInstallInterceptorClassName;
        private Map<String, String> binderProxiesClassNames;

        /**
         * Replaces any config given earlier through setLoggerConfig with a fresh one, so the last
         * call wins.
         */
        public Builder setLoggerEnabled(boolean enable) {
            return setLoggerConfig(new AppLogger.Config(enable));
        }

        /**
         * A null config is ignored and the earlier value is kept.
         */
        public Builder setLoggerConfig(AppLogger.Config config) {
            if (config != null) {
                loggerConfig = config;
            }
            return this;
        }

        /**
         * Null or empty names are ignored, so an earlier name survives; with none set, the
         * constructor falls back to the host package name.
         */
        public Builder setServerPackageName(String serverPackageName) {
            if (!TextUtils.isEmpty(serverPackageName)) {
                this.serverPackageName = serverPackageName;
            }
            return this;
        }

        public Builder setOnSDKVersionChangedListener(OnSDKVersionChangedListener listener) {
            sdkVersionChangedListener = listener;
            return this;
        }

        /**
         * The registration methods share one pattern: the map is created on first use, calls with
         * a null key or class are skipped, and a repeated key replaces the earlier class name, so
         * registering key "x" twice keeps the second class.
         */
        public Builder setCustomServiceDelegate(String sysService,
                Class<? extends LiteServiceDelegate> clazz) {
            if (sysService != null && clazz != null) {
                if (liteServiceDelegateClassNames == null) {
                    liteServiceDelegateClassNames = new HashMap<>();
                }
                liteServiceDelegateClassNames.put(sysService, clazz.getName());
            }
            return this;
        }

        /**
         * Keyed by an arbitrary caller key; the stored value is the binder subclass's name.
         */
        public Builder registerCustomService(String key, Class<? extends Binder> binder) {
            if (key != null && binder != null) {
                if (customServiceClassNames == null) {
                    customServiceClassNames = new HashMap<>();
                }
                customServiceClassNames.put(key, binder.getName());
            }
            return this;
        }

        public Builder registerBinderProxyClass(String sysService,
                Class<? extends Binder> binder) {
            if (sysService != null && binder != null) {
                if (binderProxiesClassNames == null) {
                    binderProxiesClassNames = new HashMap<>();
                }
                binderProxiesClassNames.put(sysService, binder.getName());
            }
            return this;
        }

        public Builder registerSystemServiceClientProxy(String sysService, Class<? extends SystemServiceClientProxy> clazz) {
            if (sysService != null && clazz != null) {
                if (systemServiceClientProxyClassNames == null) {
                    systemServiceClientProxyClassNames = new HashMap<>();
                }
                systemServiceClientProxyClassNames.put(sysService, clazz.getName());
            }
            return this;
        }

        public Builder setXposedApiEnabled(boolean enabled) {
            xposedApiEnabled = enabled;
            return this;
        }

        public Builder setPackageInstallInterceptor(Class<? extends PackageInstallInterceptor> clazz) {
            if (clazz != null) {
                packageInstallInterceptorClassName = clazz.getName();
            }
            return this;
        }

        /**
         * Unlike the other registrations, this one also rejects an empty key, not only null.
         */
        public Builder registerContentProviderProxy(String sysService,
                Class<? extends IContentProviderProxy> clazz) {
            if (!TextUtils.isEmpty(sysService) && clazz != null) {
                if (contentProviderProxyClassNames == null) {
                    contentProviderProxyClassNames = new HashMap<>();
                }
                contentProviderProxyClassNames.put(sysService, clazz.getName());
            }
            return this;
        }

        /**
         * Each call passes the same builder fields, so configs built from one builder share their
         * maps.
         */
        public LiteConfig build() {
            return new LiteConfig(this);
        }
    }
}
