/*
 * Wraps the "activity_task" binder service and calls its finish methods by name through RefHelper.
 * Exceptions are logged and reported as false. A single instance is created lazily by get(), and
 * HostActivityManager.finishActivityAffinity routes here when isQ() holds but isS() does not.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.IActivityTaskManager;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

public class HostActivityTaskManager extends ActionBar<IActivityTaskManager>{

    private static HostActivityTaskManager INSTANCE;

    public HostActivityTaskManager() {
        super("activity_task");
    }

    public static void init() {
        INSTANCE = new HostActivityTaskManager();
    }

    public static HostActivityTaskManager get(){
        if (INSTANCE == null){
            init();
        }
        return INSTANCE;
    }

    public boolean finishActivity(IBinder token, int code, Intent data, int finishTask) {
        try {
            // The result is cast from the reflective call, so a method with a different shape
            // surfaces as an exception and gives false.
            return (boolean) RefHelper.callMethod(getService(), "finishActivity", token, code, data, finishTask);
        } catch (Exception e) {
            AppLogger.w(e);
            return false;
        }
    }

    public boolean finishActivityAffinity(IBinder token) {
        try {
            return (boolean) RefHelper.callMethod(getService(), "finishActivityAffinity", token);
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return false;
    }

    @Override
    public IActivityTaskManager newStubInterface(IBinder iBinder) {
        // Turns a raw binder into the typed IActivityTaskManager proxy for the base class.
        return IActivityTaskManager.Stub.asInterface(iBinder);
    }
}
