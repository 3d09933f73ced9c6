package com.calvitia.sdk.client;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

/**
 * The client side of one virtual app process: the binder the stub provider hands to the server
 * ("_stub_init_process_"), and what the server told it to run (VirtualContext). Until the server
 * has bound the process, hasInit() is false and the getters answer for the host itself.
 */
public final class VirtualClient extends IVirtualClient.Stub {

    private static final VirtualClient INSTANCE = new VirtualClient();

    private volatile VirtualContext virtualContext;

    private VirtualClient() {
    }

    public static VirtualClient getInst() {
        return INSTANCE;
    }

    /**
     * Takes the process's package, process name, uid and user from the bind arguments. A second
     * bind replaces the first.
     */
    public void initClient(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        virtualContext = new VirtualContext(bundle);
        AppLogger.d("[" + HostContext.getProcessName() + "] initClient " + virtualContext);
    }

    public boolean hasInit() {
        return virtualContext != null;
    }

    public VirtualContext getVirtualContext() {
        return virtualContext;
    }

    public String getVirtualClientPkgName() {
        VirtualContext context = virtualContext;
        return context != null ? context.getPackageName() : HostContext.getPackageName();
    }

    public int getVirtualClientUid() {
        VirtualContext context = virtualContext;
        return context != null ? context.getUid() : HostContext.getUid();
    }

    public int getUserId() {
        VirtualContext context = virtualContext;
        return context != null ? context.getUserId() : 0;
    }

    public int getCurrentTargetSdkVersion() {
        VirtualContext context = virtualContext;
        if (context != null && context.getPackageInfo() != null) {
            ApplicationInfo info = context.getPackageInfo().applicationInfo;
            if (info != null) {
                return info.targetSdkVersion;
            }
        }
        return HostContext.getTargetSdkVersion();
    }

    /**
     * The Application that ActivityThread holds for this process.
     */
    public Application getApplication() {
        return ActivityThread.currentApplication();
    }

    /**
     * The host's ApplicationThread, which the server records for this process.
     */
    @Override
    public IBinder getAppThread() {
        Object appThread = RefHelper.callMethod(HostContext.getMainThread(), "getApplicationThread");
        return appThread instanceof IBinder ? (IBinder) appThread
                : (IBinder) RefHelper.callMethod(appThread, "asBinder");
    }

    /**
     * No broadcast of a virtual receiver is held open in this process, so there is none to finish
     * for who.
     */
    @Override
    public boolean finishReceiver(IBinder who) {
        return false;
    }
}
