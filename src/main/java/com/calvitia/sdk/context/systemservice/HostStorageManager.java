/*
 * Wraps the storage service under the "mount" service name in a lazily created singleton that
 * exposes only the volume list.
 */
package com.calvitia.sdk.context.systemservice;

import android.os.IBinder;
import android.os.storage.IStorageManager;
import android.os.storage.VolumeInfo;

import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 存储管理。
 */
public class HostStorageManager extends ActionBar<IStorageManager> {

    private static HostStorageManager sInstance;

    public static void createInstance() {
        sInstance = new HostStorageManager();
    }

    public static HostStorageManager get() {
        if (sInstance == null) {
            createInstance();
        }
        return sInstance;
    }

    public HostStorageManager() {
        super("mount");
    }

    @Override
    public IStorageManager newStubInterface(IBinder binder) {
        return IStorageManager.Stub.asInterface(binder);
    }

    public List<VolumeInfo> getVolumes() {
        try {
            // Flags 0 are passed. Success gives a fixed-size list view over the returned array,
            // while failure gives an empty mutable ArrayList, so callers should not add to the
            // result.
            return Arrays.asList(getService().getVolumes(0));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }
}
