package com.calvitia.sdk.proxy;

import android.app.SyncNotedAppOp;
import android.os.Build;
import android.os.Bundle;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.gms.GmsUtils;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Hooks that rewrite app-ops call arguments in place so the call carries the host package name and
 * uid.
 */
public class AppOpsHooks {

    // Opaque branch counters
    private static int flowCounter = 1;
    private static int flowShadow = 0;


    // Puts the host package name at args[v] and, if args[v - 1] is an Integer, the host uid there
    private static void fillDefaults(Object[] args, int v) {
        // v must be at least 1, because v - 1 is also indexed; v = 0 throws
        // ArrayIndexOutOfBoundsException.
        args[v] = HostContext.getPackageName();
        // Only an Integer slot is replaced. A null or non-Integer value there is left as it is.
        if (args[v - 1] instanceof Integer) {
            int step = flowShadow + 21;
            flowCounter = step % 128;
            args[v - 1] = HostContext.getUid();
        }
        int next = flowCounter + 7;
        flowShadow = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * args is changed in place, so the array later passed to method.invoke already holds the host
     * values.
     */
    public static void fill(Object[] args, int v) {
        int next = flowShadow + 63;
        flowCounter = next % 128;
        boolean odd = next % 2 != 0;
        fillDefaults(args, v);
        if (odd) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static class SecondArgPackageHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowCounter + 101;
            flowShadow = next % 128;
            if (next % 2 == 0) {
                objects[0] = HostContext.getPackageName();
            } else {
                objects[1] = HostContext.getPackageName();
            }
            return method.invoke(obj, objects);
        }
    }

    public static class PackageNameArgHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowCounter + 117;
            flowShadow = next % 128;
            // The first argument is replaced whatever its type, and the real method then runs with
            // it.
            objects[0] = HostContext.getPackageName();
            Object result = method.invoke(obj, objects);
            int after = flowCounter + 67;
            flowShadow = after % 128;
            if (after % 2 == 0) return result;
            throw null;
        }
    }

    public static class PackageNameHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowShadow + 55;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                objects[0] = HostContext.getPackageName();
            } else {
                objects[0] = HostContext.getPackageName();
            }
            Object result = method.invoke(obj, objects);
            int after = flowShadow + 25;
            flowCounter = after % 128;
            if (after % 2 != 0) return result;
            int trap = 38 / 0;
            return result;
        }
    }

    public static class FillArgsThreeAltHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowShadow + 87;
            flowCounter = next % 128;
            // With v = 3 the host package goes to index 3, and index 2 becomes the host uid if it
            // holds an Integer.
            AppOpsHooks.fill(objects, 3);
            Object result = method.invoke(obj, objects);
            int after = flowCounter + 37;
            flowShadow = after % 128;
            if (after % 2 == 0) return result;
            throw null;
        }
    }

    public static class FillArgsThreeHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowShadow + 69;
            flowCounter = next % 128;
            AppOpsHooks.fill(objects, 3);
            Object result = method.invoke(obj, objects);
            int after = flowCounter + 83;
            flowShadow = after % 128;
            return result;
        }
    }

    public static class FillArgsTwoHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowShadow + 35;
            flowCounter = next % 128;
            // With v = 2 the package goes to index 2 and the uid to index 1.
            AppOpsHooks.fill(objects, 2);
            Object result = method.invoke(obj, objects);
            int after = flowCounter + 123;
            flowShadow = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return result;
        }
    }

    public static class FillArgsTwoAltHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowCounter + 61;
            flowShadow = next % 128;
            AppOpsHooks.fill(objects, 2);
            Object result = method.invoke(obj, objects);
            int after = flowCounter + 17;
            flowShadow = after % 128;
            if (after % 2 == 0) return result;
            int trap = 25 / 0;
            return result;
        }
    }

    public static class GmsCheckHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            // objects[1] must be a String. For Google apps and services the real method is never
            // called and a fixed integer is returned.
            if (!GmsUtils.isGoogleAppOrService((String) objects[1])) {
                // With v = 1, index 1 gets the host package and index 0 the host uid if it is an
                // Integer.
                AppOpsHooks.fill(objects, 1);
                Object result = method.invoke(obj, objects);
                int next = flowCounter + 111;
                flowShadow = next % 128;
                return result;
            }
            int next = flowShadow + 29;
            flowCounter = next % 128;
            if (next % 2 != 0) return 0;
            return 1;
        }
    }

    public static class FillArgsEitherHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowCounter + 65;
            flowShadow = next % 128;
            if (next % 2 != 0) {
                AppOpsHooks.fill(objects, 3);
            } else {
                AppOpsHooks.fill(objects, 2);
            }
            Object result = method.invoke(obj, objects);
            int after = flowCounter + 87;
            flowShadow = after % 128;
            return result;
        }
    }

    public static class FillArgsOneHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowShadow + 25;
            flowCounter = next % 128;
            AppOpsHooks.fill(objects, 1);
            return method.invoke(obj, objects);
        }
    }

    public static class OpModeHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            // The real method is never invoked. Only on S or later with an AttributionSource
            // argument is a SyncNotedAppOp returned; every other path returns 0.
            if (AndroidVersionCompat.isS()) {
                int next = flowShadow + 11;
                flowCounter = next % 128;
                int idx = MethodHook.indexOfArgType(objects, Ref_AttributionSource.TYPE);
                if (idx >= 0) {
                    int after = flowShadow + 79;
                    flowCounter = after % 128;
                    // SyncNotedAppOp exists only from API 30 (R) onward.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        SyncNotedAppOp hook = new SyncNotedAppOp(0, Ref_AttributionSource.getAttributionTag(objects[idx]));
                        try {
                            // mOpMode is set by reflection. A failure is only logged, and the op
                            // is still returned.
                            RefHelper.setObjectField(hook, "mOpMode", 0);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        return hook;
                    }
                }
            }
            return 0;
        }
    }

    public static class ZeroAndPackageHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowShadow + 97;
            flowCounter = next % 128;
            // The first argument is forced to 0 and the second to the host package before the real
            // call.
            objects[0] = 0;
            objects[1] = HostContext.getPackageName();
            Object result = method.invoke(obj, objects);
            int after = flowShadow + 67;
            flowCounter = after % 128;
            if (after % 2 == 0) {
                int trap = 61 / 0;
            }
            return result;
        }
    }

    public static class EmptyListHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowCounter + 79;
            flowShadow = next % 128;
            // The original method is never invoked. Callers get the shared immutable empty list,
            // so adding to it throws UnsupportedOperationException.
            List result = Collections.EMPTY_LIST;
            int after = flowShadow + 57;
            flowCounter = after % 128;
            return result;
        }
    }

    public static class CameraHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object afterCall(Object obj, Method method, Object[] objects, Object result) throws Throwable {
            int next = flowCounter + 89;
            int step = next % 128;
            flowShadow = step;
            // An empty argument array throws ArrayIndexOutOfBoundsException here.
            Object last = objects[objects.length - 1];
            if (last != null) {
                step += 3;
                flowCounter = step % 128;
                // The wrapper is a private nested class of Camera, so it is matched by its runtime
                // class name.
                boolean matches = "android.hardware.Camera$IAppOpsCallbackWrapper".equals(last.getClass().getName());
                if (step % 2 != 0) {
                    if (!matches) {
                        return super.afterCall(obj, method, objects, result);
                    }
                } else {
                    boolean proceed;
                    try {
                        int trap = 62 / 0;
                        proceed = matches;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!proceed) {
                        return super.afterCall(obj, method, objects, result);
                    }
                }
                int after = flowCounter + 3;
                flowShadow = after % 128;
                // Event 1009 is sent only when event settings enable it. The bundle carries
                // camera_action = connect.
                if (EventSettings.getInstance().isEventEnabled(1009)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("camera_action", "connect");
                    EventDispatcher.dispatchEvent(1009, bundle);
                }
            }
            return super.afterCall(obj, method, objects, result);
        }
    }

    public static class FillArgsThreeOrFiveHook extends MethodHook {
        private static int flowCounter = 1;
        private static int flowShadow = 0;

        @Override
        public Object call(Object obj, Method method, Object... objects) throws Throwable {
            int next = flowCounter + 87;
            flowShadow = next % 128;
            // Whichever index is chosen, objects must be long enough for both it and the slot
            // below it.
            AppOpsHooks.fill(objects, next % 2 != 0 ? 5 : 3);
            return method.invoke(obj, objects);
        }
    }

}
