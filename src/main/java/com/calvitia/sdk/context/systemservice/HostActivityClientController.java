/*
 * Singleton wrapper around the activity client controller, whose binder is taken from
 * ActivityClient instead of being looked up by name through ServiceManager. Its one call,
 * finishActivityAffinity, logs any exception as a warning and reports false.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.IActivityClientController;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityClient;

public class HostActivityClientController extends ActionBar<IActivityClientController> {

    private static HostActivityClientController sInstance;

    public HostActivityClientController() {
        // The name only satisfies the base constructor; the fetchBinder override below never reads
        // it.
        super("");
    }

    public static void createInstance() {
        sInstance = new HostActivityClientController();
    }

    public static HostActivityClientController get() {
        if (sInstance == null) createInstance();
        return sInstance;
    }

    @Override
    public IActivityClientController newStubInterface(IBinder obj) {
        return IActivityClientController.Stub.asInterface(obj);
    }

    // The controller binder comes from ActivityClient rather than ServiceManager
    @Override
    public Object fetchBinder(String name) {
        return Ref_ActivityClient.getActivityClientController.invoke().asBinder();
    }

    /**
     * Returns the controller's answer for the given activity token, or false when the call throws.
     */
    public boolean finishActivityAffinity(IBinder fromToken) {
        try {
            return this.getService().finishActivityAffinity(fromToken);
        } catch (Exception e) {
            AppLogger.w(e);
            return false;
        }
    }
}
