package com.calvitia.sdk.context.systemservice;

import android.content.Context;
import android.net.IConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;

/**
 * Wraps the host's IConnectivityManager, through which the server files one network request or
 * listen per need and fans its callbacks out to the virtual apps. A refused call is logged and
 * gives null.
 */
public class HostConnectivityManager extends ActionBar<IConnectivityManager> {

    private static HostConnectivityManager INSTANCE;

    public HostConnectivityManager() {
        super(Context.CONNECTIVITY_SERVICE);
    }

    public static void init() {
        INSTANCE = new HostConnectivityManager();
    }

    public static HostConnectivityManager get() {
        if (INSTANCE == null) {
            init();
        }
        return INSTANCE;
    }

    @Override
    public IConnectivityManager newStubInterface(IBinder obj) {
        return IConnectivityManager.Stub.asInterface(obj);
    }

    public NetworkRequest requestNetwork(int asUid, NetworkCapabilities networkCapabilities, int reqType,
            Messenger messenger, int timeoutSec, IBinder binder, int legacyType, int callbackFlags,
            String callingPackageName, String callingAttributionTag) {
        try {
            return getService().requestNetwork(asUid, networkCapabilities, reqType, messenger, timeoutSec,
                    binder, legacyType, callbackFlags, callingPackageName, callingAttributionTag);
        } catch (RemoteException e) {
            AppLogger.w(e);
            return null;
        }
    }

    public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger,
            IBinder binder, int callbackFlags, String callingPackageName, String callingAttributionTag) {
        try {
            return getService().listenForNetwork(networkCapabilities, messenger, binder, callbackFlags,
                    callingPackageName, callingAttributionTag);
        } catch (RemoteException e) {
            AppLogger.w(e);
            return null;
        }
    }
}
