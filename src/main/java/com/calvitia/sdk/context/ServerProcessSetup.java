package com.calvitia.sdk.context;

import android.content.Context;

import com.calvitia.sdk.logger.AppLogger;

import java.io.File;

/**
 * Setup of the SDK's server process (":server"), run by CalviTia.attachBaseContext: the server
 * keeps its state under the sandbox root of the host's data directory, so the system
 * directories are created here, before any service opens its store.
 */
public final class ServerProcessSetup {

    private ServerProcessSetup() {
    }

    public static void init(Context context) {
        try {
            EnvironmentImpl env = HostEnvironment.getImpl();
            for (File dir : new File[]{env.systemDir(), env.systemDeDir(), env.systemCeDir(),
                    env.internalAppDir(), env.selfAppDir()}) {
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
            AppLogger.d("[" + HostContext.getProcessName() + "] server process setup, root " + env.rootDir());
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }
}
