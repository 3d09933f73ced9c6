/*
 * Wraps a system service binder in a typed interface that is resolved once, at construction:
 * fetchBinder finds the raw binder, the subclass's newStubInterface converts it, and getService
 * hands back the stored result.
 */
package com.calvitia.sdk.context.systemservice;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.os.Ref_ServiceManager;

public abstract class ActionBar<S extends IInterface> {

    private final S mService;

    public ActionBar(String name) {
        // Both calls are overridable and run before any subclass constructor body, so overrides
        // must not rely on subclass instance fields.
        mService = newStubInterface((IBinder) fetchBinder(name));
    }

    public S getService() {
        return mService;
    }

    public abstract S newStubInterface(IBinder obj);

    // Looks up the named system service binder through ServiceManager.checkService
    public Object fetchBinder(String name) {
        return RefHelper.callMethod((IInterface) Ref_ServiceManager.getIServiceManager.invoke(),
                "checkService", name);
    }
}
