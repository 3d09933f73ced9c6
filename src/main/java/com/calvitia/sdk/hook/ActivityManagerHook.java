/*
 * Sends calls to the system "activity" service through a proxy built on ActivityManagerStub.
 * ServiceHook.hookService registers the proxy under that name. The same proxy object is then
 * written into the mInstance field of the IActivityManagerSingleton, so callers that go through
 * the singleton reach it too. install is the entry point and calls hookActivityManager. A failure
 * inside the hook is printed and not passed on to the caller.
 */
package com.calvitia.sdk.hook;

import com.calvitia.sdk.reflect.android.app.Ref_ActivityManagerOreo;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManager;
import com.calvitia.sdk.reflect.android.util.Ref_Singleton;
import com.calvitia.sdk.servicehook.ServiceHook;

public class ActivityManagerHook extends ServiceHook {
    // Counters mixed into the branch conditions below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    /**
     * Installs the proxy for the "activity" service and puts it into the IActivityManager singleton.
     */
    public static void hookActivityManager() {
        int step = flowState + 49;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 15 : 72;
        try {
            if (branch != 72) {
                ServiceHook.hookService("activity", ActivityManagerStub.class, Ref_IActivityManager.Stub.asInterface);
                Object singleton = Ref_ActivityManagerOreo.IActivityManagerSingleton.get();
                // This runs after hookService, so the proxy fetched here is the one just
                // registered under "activity".
                Ref_Singleton.mInstance.set(singleton, ServiceHook.getServiceProxy("activity"));
                int crash = 7 / 0;
            } else {
                ServiceHook.hookService("activity", ActivityManagerStub.class, Ref_IActivityManager.Stub.asInterface);
                Object singleton = Ref_ActivityManagerOreo.IActivityManagerSingleton.get();
                Ref_Singleton.mInstance.set(singleton, ServiceHook.getServiceProxy("activity"));
            }
        } catch (Throwable e) {
            // A Throwable from registering the hook or from the reflective set is printed and not
            // rethrown, so install goes on.
            e.printStackTrace();
        }
    }

    public static void install() {
        int step = flowSeed + 109;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        hookActivityManager();
        if (branch != 1) {
            int doneStep = flowSeed + 105;
            flowState = doneStep % 128;
            int doneParity = doneStep % 2;
            return;
        }
        throw null;
    }
}
