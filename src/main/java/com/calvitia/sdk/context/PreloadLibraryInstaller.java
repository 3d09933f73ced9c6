package com.calvitia.sdk.context;

import android.content.Context;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;

public class PreloadLibraryInstaller {

    public static void preloadLibraries(Context context) {
        try {
            File vmbDir = HostEnvironment.getVmbDir();

            File preloadFile64 = new File(vmbDir, "libpreload64.so");
            if (!preloadFile64.exists() || preloadFile64.length() <= 0)
                FileUtils.copyInputStreamToFile(context.getAssets().open(preloadFile64.getName()), preloadFile64);

            preloadFile64.setExecutable(true);

            File preloadFile32 = new File(vmbDir, "libpreload32.so");
            if (!preloadFile32.exists() || preloadFile32.length() <= 0)
                FileUtils.copyInputStreamToFile(context.getAssets().open(preloadFile32.getName()), preloadFile32);

            preloadFile32.setExecutable(true);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
