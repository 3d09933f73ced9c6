/*
 * Bootstraps the SDK in a host process in two phases. attachBaseContext must run first: it lifts
 * hidden-API limits, stores the config, picks a server or default client for get(), runs
 * system-service and process-type setup, maps the pid-self file natively and installs proxies.
 * initialize then runs the sync steps on the calling thread: application attach, virtual services,
 * the WebView data suffix and the log-switch receiver. It then hands client bootstrap, the
 * package-broadcast relay and the version check to AsyncExecutor. The static liteClient is the
 * shared state, and get() throws until setupLiteClient has set it.
 */
package com.calvitia.sdk;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IInterface;
import android.os.SystemClock;
import android.webkit.WebView;

import com.calvitia.sdk.client.ClientBootstrap;
import com.calvitia.sdk.client.virtualservice.VirtualServiceSetup;
import com.calvitia.sdk.context.AppProcessSetup;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.context.ServerProcessSetup;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.context.systemservice.SystemServiceSetup;
import com.calvitia.sdk.event.OnSDKVersionChangedListener;
import com.calvitia.sdk.executor.AsyncExecutor;
import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxySetup;
import com.calvitia.sdk.proxy.UserIdProvider;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.manager.BroadcastDispatcher;
import com.calvitia.sdk.utils.HideApiUtils;

import java.util.Objects;

public final class CalviTia {
    /**
     * String keys naming directory kinds (data, external data and obb, their sdcard variants, and
     * source); nothing in this class reads them.
     */
    public static String DIRECTORY_KEY_DATA = "data";
    public static String DIRECTORY_KEY_EXTERNAL_DATA = "external_data";
    public static String DIRECTORY_KEY_EXTERNAL_OBB = "external_obb";
    public static String DIRECTORY_KEY_SDCARD_EXTERNAL_DATA = "sdcard_external_data";
    public static String DIRECTORY_KEY_SDCARD_EXTERNAL_OBB = "sdcard_external_obb";
    public static String DIRECTORY_KEY_SOURCE = "source";

    /**
     * Set by setupLiteClient: a ServerLiteClient in the server process, otherwise a
     * DefaultLiteClient; read only through get().
     */
    private static ILiteClient liteClient;

    /**
     * Receives the "<package>.log.enable" broadcast registered in registerLogSwitchReceiver; both
     * extras default to false, so a broadcast missing an extra turns that kind of logging off.
     */
    public static BroadcastReceiver logSwitchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isBaseLogEnabled = intent.getBooleanExtra("isBaseLogEnabled", false);
            boolean isHookLogEnabled = intent.getBooleanExtra("isHookLogEnabled", false);
            AppLogger.d("[" + HostContext.getProcessName() + "] broadcast logger onReceive " + intent.getAction() + ", base = " + isBaseLogEnabled + ", hook = " + isHookLogEnabled);
            // Goes through get(), so it fails if attachBaseContext has not yet set liteClient in
            // this process.
            CalviTia.get().setLoggerEnabled(isBaseLogEnabled, isHookLogEnabled);
        }
    };

    private CalviTia() {}

    /**
     * Registers logSwitchReceiver directly with the activity manager service from
     * HostActivityManager instead of through Context.registerReceiver. The receiver dispatcher is
     * built by reflection from the base context's mPackageInfo and mMainThread. Any failure is
     * logged and swallowed, so initialization continues without the log switch.
     */
    private static void registerLogSwitchReceiver(Application application) {
        try {
            // The action is the host package name plus ".log.enable"; package "a.b" listens for
            // "a.b.log.enable".
            IntentFilter intentFilter = new IntentFilter(HostContext.getPackageName() + ".log.enable");
            String pkgName = HostContext.getPackageName();
            Context baseContext = application.getBaseContext();
            IInterface mAmService = HostActivityManager.get().getService();
            Object mPackageInfo = RefHelper.getObjectField(baseContext, "mPackageInfo");
            Object mMainThread = RefHelper.getObjectField(baseContext, "mMainThread");
            Integer userId = UserIdProvider.getUserId();
            Object mInstrumentation = RefHelper.callMethod(mMainThread, "getInstrumentation");

            Object mAppThread = RefHelper.callMethod(mMainThread, "getApplicationThread");
            // The dispatcher wraps logSwitchReceiver, delivers on the host main handler, and the
            // final true marks it as a registered receiver.
            Object rd = RefHelper.callMethod(mPackageInfo, "getReceiverDispatcher",
                    logSwitchReceiver, baseContext, HostContext.getMainHandler(), mInstrumentation, true);
            // Before Android O the service's registerReceiver takes six arguments; from O on it
            // takes a trailing int flags, passed here as 0.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                RefHelper.callMethod(mAmService, "registerReceiver",
                        mAppThread,
                        pkgName,
                        rd,
                        intentFilter,
                        null,
                        userId
                );
            } else {
                RefHelper.callMethod(mAmService, "registerReceiver",
                        mAppThread,
                        pkgName,
                        rd,
                        intentFilter,
                        null,
                        userId,
                        0
                );
            }
            AppLogger.d("["+ HostContext.getProcessName() +"] broadcast logger registerReceiver " + baseContext);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    /**
     * Order matters: the config is stored before the logger reads its logger config, and
     * HostContext.setup must precede the isServerProcess check that chooses the client type.
     */
    private static void setupLiteClient(Context context, LiteConfig liteConfig) {
        LiteConfig.set(liteConfig);
        AppLogger.setup(liteConfig.getLoggerConfig());
        HostContext.setup(context);
        if (HostContext.isServerProcess()) {
            liteClient = new ServerLiteClient();
        } else {
            liteClient = new DefaultLiteClient();
        }

        AppLogger.d("["+ HostContext.getProcessName() +"] impl -> " + liteClient);
    }

    /**
     * Relays broadcasts sent through BroadcastDispatcher under "__dispatch_package_broadcast__"
     * into the hidden static ApplicationPackageManager.handlePackageBroadcast. The call passes cmd
     * (0 when absent), a one-element array holding the package name, and false; errors are logged,
     * not rethrown.
     */
    private static void registerPackageBroadcast() {
        BroadcastReceiver pkgBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    int cmd = intent.getIntExtra("cmd", 0);
                    String packageName = intent.getStringExtra("packageName");
                    RefHelper.invokeStaticMethod(
                            "android.app.ApplicationPackageManager",
                            new Class[]{int.class, String[].class, boolean.class},
                            "handlePackageBroadcast",
                            new Object[]{cmd, new String[]{packageName}, false});
                } catch (Throwable e) {
                    AppLogger.e(e);
                }
            }
        };
        BroadcastDispatcher.get().registerReceiver(pkgBroadcastReceiver, "__dispatch_package_broadcast__");
    }

    /**
     * Runs on the caller's thread inside initialize; the application is attached before
     * VirtualServiceSetup.init, and the elapsed uptime is logged in ms.
     */
    private static void initSync(Application application) {
        long now = SystemClock.uptimeMillis();
        HostContext.attachApplication(application);
        VirtualServiceSetup.init();
        // From Android P, processes must not share a WebView data directory, so the server process
        // gets a suffix from its name with ":" replaced by "_": "host:server" becomes
        // "host_server".
        if (HostContext.isServerProcess() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(HostContext.getProcessName().replace(":", "_"));
        }
        registerLogSwitchReceiver(application);
        AppLogger.d("init [" + HostContext.getProcessName() + "] sync " + (SystemClock.uptimeMillis() - now) + "ms");
    }

    /**
     * Runs on AsyncExecutor and may overlap whatever the caller does after initialize returns;
     * client bootstrap is skipped in the server process, and the version check runs only in the
     * main process.
     */
    private static void initAsync(Application application) {
        long now = SystemClock.uptimeMillis();
        if (!HostContext.isServerProcess()) {
            ClientBootstrap.get().start();
        }
        registerPackageBroadcast();
        if (HostContext.isMainProcess()) {
            checkSdkVersionChange(application);
        }
        AppLogger.d("init [" + HostContext.getProcessName() + "] async " + (SystemClock.uptimeMillis() - now) + "ms");
    }

    /**
     * Compares the version stored in the "lite_sdk_env" preferences with the built-in 11104. A
     * stored 11000 calls onUpgrade, 11200 calls onDowngrade, and an equal value or 0 (nothing
     * stored yet) calls neither. The current version is then saved, so each change is reported
     * once. Nothing happens when no listener is configured.
     */
    private static void checkSdkVersionChange(Context context) {
        try {
            OnSDKVersionChangedListener listener = LiteConfig.get().getSDKVersionChangedListener();
            if (listener != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("lite_sdk_env", Context.MODE_MULTI_PROCESS);
                int verCodeOld = sharedPreferences.getInt("version_code", 0);
                String verNameOld = sharedPreferences.getString("version_name", null);
                // Listener exceptions are caught here so the new version is still written below.
                try {
                    AppLogger.d("lite version = " + verNameOld + "(" + verCodeOld + ") -> 1.1.1-beta04-multi-user02(11104)");
                    if (verCodeOld > 0) {
                        if (11104 > verCodeOld) {
                            listener.onUpgrade(verCodeOld, verNameOld, 11104, "1.1.1-beta04-multi-user02");
                        } else if (11104 < verCodeOld) {
                            listener.onDowngrade(verCodeOld, verNameOld, 11104, "1.1.1-beta04-multi-user02");
                        }
                    }
                } catch (Exception e) {
                    AppLogger.e(e);
                }
                sharedPreferences.edit()
                        .putInt("version_code", 11104)
                        .putString("version_name", "1.1.1-beta04-multi-user02")
                        .apply();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

    }

    /**
     * Lets initialize return without waiting for initAsync.
     */
    private static void runAsyncInit(final Application application) {
        AsyncExecutor.get().execute(() -> initAsync(application));
    }

    /**
     * Must run before initialize and get(). The hidden-API bypass runs first, then client and
     * config setup, system services, server- or app-process setup, native mapping of the pid-self
     * file, and proxy setup.
     */
    public static void attachBaseContext(Context context, LiteConfig liteConfig) {
        long now = SystemClock.uptimeMillis();
        HideApiUtils.bypassHiddenAPI();
        setupLiteClient(context, liteConfig);
        SystemServiceSetup.init();
        if (HostContext.isServerProcess()) {
            ServerProcessSetup.init(context);
        }

        if (HostContext.isAppProcess()) {
            AppProcessSetup.init();
        }

        String mapPath = MainPackageEnvironment.getPidSelfFile().getAbsolutePath();
        // The file is mapped with true only in a server process whose package equals the server
        // host package name, and with false in app processes; any other process skips the mapping.
        if (HostContext.isServerProcess() && HostContext.getPackageName().equals(MainPackageEnvironment.getServerHostPkgName())) {
            Native.mapPidSelfFile(mapPath, true);
        } else if (HostContext.isAppProcess()) {
            Native.mapPidSelfFile(mapPath, false);
        }

        ProxySetup.init();

        AppLogger.d("init [" + HostContext.getProcessName() + "] attachBaseContext " + (SystemClock.uptimeMillis() - now) + "ms");
    }

    /**
     * Shorthand that builds a LiteConfig with only the logger switch set.
     */
    public static void attachBaseContext(Context context, boolean logEnabled) {
        LiteConfig liteConfig = new LiteConfig.Builder().setLoggerEnabled(logEnabled).build();
        CalviTia.attachBaseContext(context, liteConfig);
    }

    @Deprecated
    public static void attachBaseContext(Context context, AppLogger.Config loggerConfig) {
        LiteConfig liteConfig = new LiteConfig.Builder().setLoggerConfig(loggerConfig).build();
        CalviTia.attachBaseContext(context, liteConfig);
    }

    /**
     * Throws NullPointerException with a setup hint if attachBaseContext has not run in this
     * process.
     */
    public static ILiteClient get() {
        return Objects.requireNonNull(liteClient, "not initialized. please call CalviTia.attachBaseContext()");
    }

    /**
     * Second phase after attachBaseContext: the sync steps finish before this returns, and the
     * async steps continue on AsyncExecutor.
     */
    public static void initialize(Application application) {
        initSync(application);
        runAsyncInit(application);
    }
}
