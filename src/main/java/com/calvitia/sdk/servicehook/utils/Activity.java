/*
 * Keeps a static table that maps a binder's interface descriptor to a BinderWrapper, and uses it
 * to swap a service binder for a wrapped one.
 */
package com.calvitia.sdk.servicehook.utils;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;

import java.util.HashMap;
import java.util.Map;

public class Activity {

    public interface BinderWrapper {
        IBinder wrap(Context context, ClassLoader classLoader, IBinder binder);
    }


    private static Map<String, BinderWrapper> handlers = new HashMap<>();

    /**
     * Returns null when context or binder is null, when no wrapper is registered for the
     * descriptor, when the wrapper returns null, or when any step throws, which is only warned.
     * The ComponentName is never read.
     */
    public static IBinder wrap(Context context, ComponentName cn, IBinder binder) {
        if (context == null || binder == null) {
            return null;
        }
        try {
            String interfaceDescriptor = binder.getInterfaceDescriptor();
            BinderWrapper handler = handlers.get(interfaceDescriptor);
            if (handler != null) {
                IBinder wrapper = handler.wrap(context, context.getClassLoader(), binder);
                if (wrapper != null) {
                    return wrapper;
                }
            }
        } catch (Throwable e) {
            AppLogger.w(e.getMessage());
        }

        return null;
    }
}
