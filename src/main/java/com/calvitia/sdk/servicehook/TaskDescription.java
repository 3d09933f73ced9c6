/*
 * Wraps a service object in a dynamic proxy whose InvocationHandler is this abstract class. It
 * keeps a table of handlers keyed by method name, an optional fallback handler, and optional debug
 * logging around each call. The constructor stores the target and rejects objects that implement
 * no interfaces, and getProxy then builds the proxy lazily over those interfaces. For
 * binder-backed targets, createBinderProxy pairs the real binder with the proxy and registers a
 * handler so that asBinder() returns that wrapper. Subclasses supply invoke; getMethodHandler and
 * the before, after and exception hooks are the pieces given to it.
 */
package com.calvitia.sdk.servicehook;

import android.content.pm.ParceledListSlice;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TaskDescription implements InvocationHandler {

    /**
     * Global switch read by all three logging hooks. While it is false they log nothing, and only
     * beforeInvokeMethod does any work, which is reading the clock.
     */
    public static boolean debugEnabled = false;

    /**
     * Starts null and changes only through setName with a non-empty value, so a null or empty name
     * keeps the previous one.
     */
    private String name;

    /**
     * The real service object that the proxy stands in for. setTarget or setBinder set it, and
     * getProxy and createBinderProxy read it.
     */
    public Object target;
    /**
     * Built once on the first getProxy call and then reused; a later setTarget does not rebuild
     * it.
     */
    public Object proxy;

    /**
     * Null until createBinderProxy runs. While it is null, BinderHandler declines and sets no
     * result.
     */
    public IBinder binderProxy;

    /**
     * Keyed by method name only, so all overloads of a name share one handler. The map is public,
     * so direct puts skip the duplicate check in addMethodHandler.
     */
    public Map<String, Activity> methodHandlers = new HashMap<>();
    /**
     * Fallback for names that are missing from methodHandlers; it can be set only once.
     */
    private Activity defaultHandler;

    // Calls from these classes / to these methods are too frequent to be worth logging
    public static final List<String> ignoredClasses = Arrays.asList("libcore.io.BlockGuardOs");
    public static final List<String> ignoredMethods = Arrays.asList("getuid", "getpid", "refContentProvider"
            , "serviceDoneExecuting", "startService", "checkPermissionWithToken", "asBinder");


    /**
     * Renders return values so that arrays and ParceledListSlice show their contents instead of an
     * identity string. A slice's list is fetched reflectively through
     * Ref_ParceledListSlice.getList. A null value yields null, which concatenation prints as
     * "null".
     */
    private String toLogString(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Object[]) {
            return Arrays.toString((Object[]) value);
        } else if (value instanceof ParceledListSlice) {
            return Ref_ParceledListSlice.getList.invoke(value).toString();
        }
        return value.toString();
    }

    // Answers asBinder() with the wrapping binder proxy
    public class BinderHandler extends com.calvitia.sdk.servicehook.Activity {

        /**
         * Sets binderProxy as the result and returns true when the wrapper exists. Otherwise it
         * returns false without setting any result.
         */
        @Override
        public boolean Application(Object who, Method method, Object[] args, ActionBar actionBar) {
            if (binderProxy != null) {
                actionBar.setResult(binderProxy);
                return true;
            }
            return false;
        }

    }

    /**
     * init() runs before the target is stored, so an overriding init sees target as null, and
     * subclass field initializers have not run yet either.
     */
    public TaskDescription(Object rawService) {
        this();
        setTarget(rawService);
    }

    private TaskDescription() {
        init();
    }

    public void init() {}

    /**
     * Stores the interface as target and builds the binder wrapper at once. Unlike setTarget it
     * does not check for interfaces, and a null binder makes createBinderProxy throw.
     */
    public void setBinder(IInterface binder) {
        this.target = binder;
        createBinderProxy();
    }

    public void setName(String name) {
        if (!TextUtils.isEmpty(name)) {
            this.name = name;
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Builds the proxy over every interface that RefHelper reports for the target's class, using
     * the target's class loader, with this object handling every call. target must already be set,
     * or getClass() throws NullPointerException.
     */
    public Object getProxy() {
        if (proxy == null) {
            proxy = Proxy.newProxyInstance(target.getClass().getClassLoader(), RefHelper.getAllInterface(target.getClass()), this);
        }
        return proxy;
    }

    /**
     * target must implement IInterface, or the cast throws ClassCastException. The asBinder entry
     * is put directly, so it replaces any handler already registered under that name.
     */
    public void createBinderProxy() {
        if (target != null) {
            binderProxy = new BinderProxy(((IInterface) target).asBinder(), (IInterface) getProxy());
            methodHandlers.put("asBinder", new BinderHandler());
        } else {
            throw new IllegalArgumentException("binder not set");
        }
    }

    public IBinder getBinderProxy() {
        return binderProxy;
    }

    /**
     * The first handler registered for a name wins; a later duplicate is only logged and dropped.
     */
    public void addMethodHandler(String methodName, Activity handler) {
        if (methodHandlers.containsKey(methodName)) {
            AppLogger.w("method already exist: " + methodName);
            return;
        }
        methodHandlers.put(methodName, handler);
    }

    /**
     * Returns the start time even when logging is off, so afterInvokeMethod can compute the cost.
     * Failures while logging, such as an argument whose toString throws, are caught and only
     * warned.
     */
    public long beforeInvokeMethod(String className, String methodName, Object[] args, boolean active) {
        long start = SystemClock.uptimeMillis();
        try {
            if (debugEnabled && !ignoredClasses.contains(className) && !ignoredMethods.contains(methodName)) {
                AppLogger.d(className + "." + methodName + "(" + Arrays.toString(args) + ") | beforeInvokeMethod isActive = " + active);
            }
        } catch (Throwable e) {
            AppLogger.w(className + "." + methodName + " -> beforeInvokeMethod -> " + e.getMessage());
        }
        return start;
    }

    public void afterInvokeMethod(String className, String methodName, Object[] args, Object returnValue, boolean active, long startTime) {
        try {
            if (debugEnabled && !ignoredClasses.contains(className) && !ignoredMethods.contains(methodName)) {
                long cost = SystemClock.uptimeMillis() - startTime;
                String thread = Thread.currentThread().getName();
                // A call is tagged slow only on the thread named main and only above 20 ms. For
                // example, a cost of 21 on main gets the tag, while 50 on a worker thread does
                // not.
                String slow = ("main".equals(thread) && cost > 20) ? " [slow]" : "";
                AppLogger.d(className + "." + methodName + "(" + Arrays.toString(args) + ") = " + toLogString(returnValue) + " | afterInvokeMethod isActive = " + active + " | cost = " + cost + "ms" + slow + " | thread = " + thread);
            }
        } catch (Throwable e) {
            AppLogger.w(className + "." + methodName + " -> afterInvokeMethod -> " + e.getMessage());
        }
    }

    public void exceptionInvokeMethod(String className, String methodName, Object[] args, Exception e) {
        try {
            if (debugEnabled && !ignoredClasses.contains(className) && !ignoredMethods.contains(methodName)) {
                AppLogger.w(className + "." + methodName + "(" + Arrays.toString(args) + ") | exceptionInvokeMethod = " + Log.getStackTraceString(e));
            }
        } catch (Throwable e1) {
            AppLogger.w(className + "." + methodName + " -> exceptionInvokeMethod -> " + e1.getMessage());
        }
    }

    /**
     * A null handler is ignored. A second non-null handler throws, so the fallback cannot be
     * replaced once it is set.
     */
    public void setDefaultHandler(Activity handler) {
        if (handler == null) {
            return;
        }
        if (defaultHandler != null) {
            AppLogger.e("call twice");
            throw new IllegalArgumentException("call twice");
        }
        defaultHandler = handler;
    }

    /**
     * For an object with no interfaces, the exception is thrown after target has already been
     * assigned.
     */
    public void setTarget(Object rawService) {
        this.target = rawService;
        if (rawService == null) {
            throw new IllegalArgumentException("object not set");
        }

        Class<?>[] interfaces = RefHelper.getAllInterface(rawService.getClass());
        if (interfaces == null || interfaces.length == 0) {
            throw new IllegalArgumentException("object not implement any interface");
        }
    }

    /**
     * Checks for an exact name match first, then the default handler, and otherwise returns null.
     */
    public Activity getMethodHandler(Method method) {
        Activity handler = methodHandlers.get(method.getName());
        if (handler != null) {
            return handler;
        }

        if (defaultHandler != null) {
            return defaultHandler;
        }

        return null;
    }

}
