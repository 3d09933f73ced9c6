/*
 * Rewrites the arguments of intercepted service calls so that values naming a virtual app (its
 * uid, user id, package name or AttributionSource) are swapped for the host process's own before
 * the call proceeds. The static helpers scan the argument array forward or backward, change at
 * most one matching element in place and often return the value they replaced. The nested handlers
 * are MethodHook subclasses: each runs one or two helpers in beforeCall or call and then delegates
 * to the superclass, so the mutated array is what the superclass receives. Two other handlers work
 * on results instead: one wraps a returned binder in a dynamic proxy, the other forces a fixed
 * result in afterCall. The static helpers read and update two shared static counters, and each
 * nested class keeps its own pair.
 */
package com.calvitia.sdk.methodhandler;

import android.content.AttributionSource;
import android.content.pm.ApplicationInfo;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.SystemPackageList;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.FragmentManager;
import com.calvitia.sdk.proxy.UserIdProvider;
import com.calvitia.sdk.proxy.VirtualRuntime;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;
import com.calvitia.sdk.servicehook.CallResult;
import com.calvitia.sdk.stub.MethodHook;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.virtual.VirtualPackages;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Service method handlers that swap virtual uids, user ids and package names in call arguments for the host's.
 */
public class MethodHandler extends MethodHook {
    // Counters whose parity selects between the regular path and a deliberately failing one.
    private static int guardCounter;
    private static int guardSeed = 1;

    /**
     * True when the name is the host's own package or one listed in SystemPackageList. The host
     * package is compared first, so it is not looked up in the list.
     */
    public static boolean isHostPackage(String packageName) {
        int step = guardCounter + 35;
        guardSeed = step % 128;
        if (step % 2 != 0) {
            // On this path the host's own name returns true at once, and only other names reach
            // the SystemPackageList lookup. A null name fails the equals test and is passed on to
            // that lookup.
            if (HostContext.getPackageName().equals(packageName)) {
                return true;
            }
            boolean hostSide = SystemPackageList.contains(packageName);
            int step2 = guardSeed + 15;
            guardCounter = step2 % 128;
            int parity = step2 % 2;
            return hostSide;
        }
        HostContext.getPackageName().equals(packageName);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns false for null info and true for an app with FLAG_SYSTEM set. Otherwise, when the
     * flag test finds FLAG_UPDATED_SYSTEM_APP set, it also returns true. Every remaining app is
     * judged by its package name through isHostPackage, so a plain installed app counts only if it
     * is the host or a listed system package.
     */
    public static boolean isHostOrSystemApp(ApplicationInfo info) {
        if (info == null) {
            int step = guardCounter + 81;
            guardSeed = step % 128;
            int parity = step % 2;
            return false;
        }
        int flags = info.flags;
        // Masking and comparing with the flag itself tests that single bit, whatever other flags
        // are set.
        if ((flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
            int step = guardCounter + 107;
            guardSeed = step % 128;
            boolean notUpdatedSystemApp = step % 2 == 0
                    ? (flags | 0x7a72) != 12272
                    : (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
            // Only an app that is neither a system app nor an updated system app reaches the name
            // check. For example, flags with FLAG_SYSTEM set skip this whole block and return true
            // below.
            if (notUpdatedSystemApp) {
                return isHostPackage(info.packageName);
            }
        }
        return true;
    }

    /**
     * Walks forward and stops at the first String that VirtualPackages reports as installed,
     * writes the host package name into that slot and returns the old value. Strings that are not
     * installed are left alone. For example, with [a, b] where only b is installed, slot 1 becomes
     * the host name and b is returned. Returns null for a null array or when nothing matches.
     */
    public static String replaceFirstPackageArg(Object[] args) {
        int step = guardCounter + 17;
        guardSeed = step % 128;
        int parity = step % 2;
        if (args == null) {
            return null;
        }
        for (int index = 0; index < args.length; index++) {
            // Null elements never match here, because instanceof is false for null.
            if (args[index] instanceof String) {
                int step2 = guardSeed + 47;
                guardCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    String packageName = (String) args[index];
                    VirtualPackages.get().isInstalled(packageName);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                String packageName = (String) args[index];
                if (VirtualPackages.get().isInstalled(packageName)) {
                    int step3 = guardSeed + 79;
                    guardCounter = step3 % 128;
                    if (step3 % 2 != 0) {
                        args[index] = HostContext.getPackageName();
                        try {
                            int crash = 46 / 0;
                            return packageName;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    args[index] = HostContext.getPackageName();
                    return packageName;
                }
            }
        }
        return null;
    }

    /**
     * Works like replaceFirstPackageArg but starts at the given index. An index at or past the end
     * returns null without touching anything. A negative index makes the first args[index] access
     * throw.
     */
    public static String replacePackageArgFrom(Object[] args, int index) {
        if (args == null) {
            return null;
        }
        while (index < args.length) {
            if (args[index] instanceof String) {
                int step = guardCounter + 31;
                guardSeed = step % 128;
                String packageName;
                if (step % 2 == 0) {
                    packageName = (String) args[index];
                    boolean installed = VirtualPackages.get().isInstalled(packageName);
                    try {
                        int crash = 33 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (installed) {
                        args[index] = HostContext.getPackageName();
                        return packageName;
                    }
                } else {
                    packageName = (String) args[index];
                    if (VirtualPackages.get().isInstalled(packageName)) {
                        args[index] = HostContext.getPackageName();
                        return packageName;
                    }
                }
            }
            index++;
            int step2 = guardCounter + 51;
            guardSeed = step2 % 128;
            int parity = step2 % 2;
        }
        return null;
    }

    /**
     * Replaces the first String at or after start with the host package name, without checking
     * whether it names an installed package. The position comes from ArrayUtils.indexOf, where -1
     * means no String was found, and that case returns null.
     */
    public static String replaceFirstStringArg(Object[] args, int start) {
        int index = ArrayUtils.indexOf(args, String.class, start);
        if (index == -1) {
            int step = guardCounter + 69;
            guardSeed = step % 128;
            int parity = step % 2;
            return null;
        }
        int step = guardSeed + 113;
        guardCounter = step % 128;
        int parity = step % 2;
        // The old value is read before the slot is overwritten so that the caller can still learn
        // which package was named.
        String value = (String) args[index];
        args[index] = HostContext.getPackageName();
        int step2 = guardSeed + 23;
        guardCounter = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    /**
     * Does nothing when the UserIdProvider and VirtualRuntime user ids are already equal.
     * Otherwise, scanning forward, it replaces the first Integer equal to the VirtualRuntime user
     * id with the UserIdProvider one. For example, with ids 10 and 0 and args [5, 10, 10], the
     * result is [5, 0, 10]. After the early return, args must be non-null.
     */
    public static void replaceFirstUidPlaceholder(Object[] args) {
        int step = guardCounter + 117;
        guardSeed = step % 128;
        if (step % 2 == 0) {
            int hostUserId = UserIdProvider.getUserId();
            int virtualUserId = VirtualRuntime.getUserId();
            try {
                int crash = 91 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (hostUserId == virtualUserId) {
                return;
            }
        } else if (UserIdProvider.getUserId() == VirtualRuntime.getUserId()) {
            return;
        }
        int step2 = guardSeed + 1;
        guardCounter = step2 % 128;
        int parity = step2 % 2;
        for (int index = 0; index < args.length; index++) {
            int step3 = guardCounter + 121;
            guardSeed = step3 % 128;
            Object arg;
            if (step3 % 2 != 0) {
                arg = args[index];
                if (!(arg instanceof Integer)) {
                    continue;
                }
            } else {
                arg = args[index];
                boolean isInteger = arg instanceof Integer;
                try {
                    int crash = 24 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isInteger) {
                    continue;
                }
            }
            // Integer.equals compares values, so any Integer argument with that value is taken,
            // whatever its role in the call.
            if (arg.equals(Integer.valueOf(VirtualRuntime.getUserId()))) {
                args[index] = UserIdProvider.getUserId();
                return;
            }
        }
    }

    /**
     * Replaces the last String in the array, as found by ArrayUtils.indexOfLast, with the host
     * package name and returns what was there. Returns null when indexOfLast reports -1.
     */
    public static String replaceLastStringArg(Object[] args) {
        int step = guardCounter + 93;
        guardSeed = step % 128;
        if (step % 2 != 0) {
            int index = ArrayUtils.indexOfLast(args, String.class);
            if (index == -1) {
                int step2 = guardCounter + 9;
                guardSeed = step2 % 128;
                int parity = step2 % 2;
                return null;
            }
            String value = (String) args[index];
            args[index] = HostContext.getPackageName();
            int step3 = guardCounter + 109;
            guardSeed = step3 % 128;
            int parity = step3 % 2;
            return value;
        }
        ArrayUtils.indexOfLast(args, String.class);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Searches backwards, leaving the last `skip` arguments untouched.
    public static void replaceUidArgSkipping(Object[] args, Integer uid, int skip) {
        if (args == null) {
            return;
        }
        // The scan starts skip places before the end. For example, with length 5 and skip 1 it
        // starts at index 3, so index 4 is never examined. When skip is greater than or equal to
        // the length the loop does not run.
        int index = args.length - (skip + 1);
        while (index >= 0) {
            int step = guardSeed + 113;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                boolean isInteger = args[index] instanceof Integer;
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // uid.equals is reached only for Integer elements, so a null uid throws only once an
            // Integer is found.
            if (!(args[index] instanceof Integer) || !uid.equals(args[index])) {
                index--;
                continue;
            }
            // The value stored is what FragmentManager.Activity returns for the host uid, not the
            // host uid itself. Only the matching Integer nearest the end, within the searched
            // range, is replaced.
            args[index] = FragmentManager.Activity(HostContext.getUid());
            break;
        }
        int step = guardSeed + 89;
        guardCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Scans from the last element backward and replaces only the Integer equal to uid that is
     * nearest the end with HostContext.getUid(). For example, with uid 10123 and args [10123, "x",
     * 10123], only index 2 changes. A null array is left as is.
     */
    public static void replaceUidArgWithHost(Object[] args, Integer uid) {
        int step = guardSeed + 93;
        guardCounter = step % 128;
        int parity = step % 2;
        if (args == null) {
            return;
        }
        int index = args.length - 1;
        while (index >= 0) {
            int step2 = guardCounter + 47;
            guardSeed = step2 % 128;
            if (step2 % 2 == 0) {
                boolean isInteger = args[index] instanceof Integer;
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (!(args[index] instanceof Integer) || !uid.equals(args[index])) {
                index--;
                int step3 = guardSeed + 3;
                guardCounter = step3 % 128;
                int parity3 = step3 % 2;
                continue;
            }
            int step4 = guardCounter + 75;
            guardSeed = step4 % 128;
            if (step4 % 2 != 0) {
                args[index] = HostContext.getUid();
            } else {
                args[index] = HostContext.getUid();
                try {
                    int crash = 51 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
    }

    /**
     * This is the backward counterpart of replaceFirstUidPlaceholder: it returns early when both
     * user ids match, and otherwise rewrites the last Integer equal to the VirtualRuntime user id
     * rather than the first. args must be non-null once the ids differ.
     */
    public static void replaceUidPlaceholder(Object[] args) {
        int step = guardSeed + 33;
        guardCounter = step % 128;
        int parity = step % 2;
        if (UserIdProvider.getUserId() == VirtualRuntime.getUserId()) {
            return;
        }
        int index = args.length - 1;
        int step2 = guardSeed + 95;
        guardCounter = step2 % 128;
        int parity2 = step2 % 2;
        for (; index >= 0; index--) {
            Object arg = args[index];
            if (arg instanceof Integer) {
                int step3 = guardCounter + 35;
                guardSeed = step3 % 128;
                int parity3 = step3 % 2;
                if (arg.equals(Integer.valueOf(VirtualRuntime.getUserId()))) {
                    args[index] = UserIdProvider.getUserId();
                    return;
                }
            }
        }
    }

    /**
     * Matches with Class.equals, which for Class objects is identity. Returns -1 when no entry
     * matches.
     */
    public static int indexOfClass(Class[] classes, Class<?> target) {
        int step = guardSeed + 123;
        guardCounter = step % 128;
        int index = step % 2 != 0 ? 1 : 0;
        while (index < classes.length) {
            int step2 = guardSeed + 35;
            guardCounter = step2 % 128;
            if (step2 % 2 == 0) {
                if (classes[index].equals(target)) {
                    int step3 = guardCounter + 117;
                    guardSeed = step3 % 128;
                    int parity = step3 % 2;
                    return index;
                }
                index++;
                continue;
            }
            classes[index].equals(target);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step4 = guardCounter + 95;
        guardSeed = step4 % 128;
        int parity = step4 % 2;
        return -1;
    }

    /**
     * Returns the first index whose element's class is exactly type, or which is an instance of
     * type, such as a subclass. A null array returns -1. Null elements never match, because they
     * fail the exact-class test and isInstance returns false for null.
     */
    public static int indexOfInstanceOf(Object[] args, Class<?> type) {
        int step = guardCounter + 81;
        guardSeed = step % 128;
        if (step % 2 != 0) {
            if (args != null) {
                int index = 0;
                while (index < args.length) {
                    int step2 = guardCounter + 27;
                    int next = step2 % 128;
                    guardSeed = next;
                    if (step2 % 2 != 0) {
                        Object arg = args[index];
                        if (arg != null) {
                            next += 7;
                            guardCounter = next % 128;
                            if (next % 2 != 0) {
                                Class<?> argClass = arg.getClass();
                                try {
                                    int crash = 71 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (argClass == type) {
                                    return index;
                                }
                            } else if (arg.getClass() == type) {
                                return index;
                            }
                        }
                        // This catches elements whose runtime class is a subclass or
                        // implementation of type, which the exact-class comparison above misses.
                        if (type.isInstance(arg)) {
                            return index;
                        }
                        index++;
                        continue;
                    }
                    Object arg = args[index];
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            return -1;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void rewriteAttributionSource(Object[] args) {
        // Runs only when AndroidVersionCompat.isS() holds. AttributionSource is an Android 12 (API
        // 31) class, so on earlier versions the arguments are left unchanged.
        if (AndroidVersionCompat.isS()) {
            int index = indexOfInstanceOf(args, AttributionSource.class);
            if (index >= 0) {
                int step = guardSeed + 47;
                guardCounter = step % 128;
                AttributionSource copy;
                if (step % 2 != 0) {
                    AttributionSource original = (AttributionSource) args[index];
                    Object[] constructorArgs = new Object[3];
                    constructorArgs[1] = original;
                    constructorArgs[1] = original.getNext();
                    copy = (AttributionSource) RefHelper.newInstance(AttributionSource.class, constructorArgs);
                } else {
                    AttributionSource original = (AttributionSource) args[index];
                    // Builds a new AttributionSource through reflection from the original and its
                    // next link. The host uid and package are then written into this new object,
                    // which takes the original's place in args.
                    copy = (AttributionSource) RefHelper.newInstance(AttributionSource.class, original, original.getNext());
                }
                if (copy != null) {
                    args[index] = copy;
                    // The uid and package name live in the object's inner state, which is reached
                    // through the reflection helper and set field by field.
                    Object state = Ref_AttributionSource.mAttributionSourceState(copy);
                    Ref_AttributionSourceState.setUid(state, HostContext.getUid());
                    Ref_AttributionSourceState.setPackageName(state, HostContext.getPackageName());
                    int step2 = guardSeed + 123;
                    guardCounter = step2 % 128;
                    int parity = step2 % 2;
                    return;
                }
                // When reflective construction yields null, the original argument stays in place
                // and only a warning event is dispatched.
                EventDispatcher.dispatchErrorWarnEvent("AttributionSource",
                        "MethodHandler handleFirstLeftAttributionSource AttributionSource is null", null);
            }
        }
    }

    /**
     * Before delegating, replaces the last argument equal to the virtual client's uid with the
     * host uid.
     */
    public static class UidArgBoolHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;

        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int step = guardSeed + 55;
            guardCounter = step % 128;
            int parity = step % 2;
            // The virtual client uid is boxed once and then compared by value against each Integer
            // argument.
            MethodHandler.replaceUidArgWithHost(args, Integer.valueOf(VirtualClient.getInst().getVirtualClientUid()));
            boolean handled = super.beforeCall(receiver, method, args);
            int step2 = guardSeed + 85;
            guardCounter = step2 % 128;
            if (step2 % 2 == 0) {
                return handled;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static class UidIndexHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;
        /**
         * Position of the uid argument. It must be in range and hold a non-null Integer, or
         * unboxing and the cast in beforeCall throw.
         */
        private final int uidIndex;

        public UidIndexHandler(int uidIndex) {
            this.uidIndex = uidIndex;
        }

        /**
         * Swaps the uid at uidIndex for the host uid only when it equals the virtual client's uid.
         * Any other uid is passed through unchanged, and superclass delegation happens either way.
         */
        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int step = guardCounter + 69;
            guardSeed = step % 128;
            if (step % 2 == 0) {
                int uid = (Integer) args[this.uidIndex];
                int virtualClientUid = VirtualClient.getInst().getVirtualClientUid();
                try {
                    int crash = 89 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (uid != virtualClientUid) {
                    return super.beforeCall(receiver, method, args);
                }
            } else if (((Integer) args[this.uidIndex]).intValue() != VirtualClient.getInst().getVirtualClientUid()) {
                return super.beforeCall(receiver, method, args);
            }
            args[this.uidIndex] = HostContext.getUid();
            int step2 = guardSeed + 9;
            guardCounter = step2 % 128;
            int parity = step2 % 2;
            return super.beforeCall(receiver, method, args);
        }
    }

    public static class IndexedPackageHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;
        /**
         * Position of the argument that is overwritten with the host package name. A negative or
         * out-of-range value leaves the arguments untouched.
         */
        private final int index;

        public IndexedPackageHandler(int index) {
            this.index = index;
        }

        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int seed = guardSeed;
            int step = seed + 15;
            guardCounter = step % 128;
            if (step % 2 == 0) {
                // A null array or a negative index skips the rewrite but still delegates to the
                // superclass.
                if (args != null) {
                    if (this.index >= 0) {
                        seed += 121;
                        int next = seed % 128;
                        guardCounter = next;
                        if (seed % 2 != 0) {
                            int length = args.length;
                            try {
                                int crash = 97 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (this.index >= length) {
                                return super.beforeCall(receiver, method, args);
                            }
                        } else if (this.index >= args.length) {
                            return super.beforeCall(receiver, method, args);
                        }
                        // The slot is replaced whenever it holds a String, with no
                        // installed-package check. Null and non-String values stay as they are.
                        if (args[this.index] instanceof String) {
                            next += 103;
                            guardSeed = next % 128;
                            if (next % 2 == 0) {
                                args[this.index] = HostContext.getPackageName();
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            args[this.index] = HostContext.getPackageName();
                            int step2 = guardCounter + 97;
                            guardSeed = step2 % 128;
                            int parity = step2 % 2;
                        }
                    }
                }
                return super.beforeCall(receiver, method, args);
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static class FixedIndexHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;
        /**
         * This is where the search for the first String starts, not necessarily the position that
         * gets rewritten. For example, with index 1 and args [s0, 7, s2], slot 2 is changed.
         */
        private final int index;

        public FixedIndexHandler(int index) {
            this.index = index;
        }

        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int step = guardSeed + 123;
            guardCounter = step % 128;
            boolean handled;
            if (step % 2 == 0) {
                MethodHandler.replaceFirstStringArg(args, this.index);
                handled = super.beforeCall(receiver, method, args);
            } else {
                MethodHandler.replaceFirstStringArg(args, this.index);
                handled = super.beforeCall(receiver, method, args);
                try {
                    int crash = 87 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step2 = guardSeed + 121;
            guardCounter = step2 % 128;
            int parity = step2 % 2;
            return handled;
        }
    }

    public static class FirstStringHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;

        /**
         * Overwrites the first String anywhere in the array with the host package name, without
         * checking whether it is installed, and returns the old value. A null array or an array
         * with no String returns null.
         */
        public static String replaceFirstString(Object[] args) {
            int counter = guardCounter;
            int step = counter + 65;
            int next = step % 128;
            guardSeed = next;
            int parity = step % 2;
            int index = 0;
            if (args == null) {
                next += 21;
                guardCounter = next % 128;
                if (next % 2 == 0) {
                    return null;
                }
                try {
                    int crash = 43 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            counter += 3;
            guardSeed = counter % 128;
            int parity2 = counter % 2;
            for (; index < args.length; index++) {
                if (args[index] instanceof String) {
                    int step2 = guardSeed + 97;
                    guardCounter = step2 % 128;
                    if (step2 % 2 == 0) {
                        String value = (String) args[index];
                        args[index] = HostContext.getPackageName();
                        return value;
                    }
                    String value = (String) args[index];
                    args[index] = HostContext.getPackageName();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            return null;
        }

        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int step = guardCounter + 31;
            guardSeed = step % 128;
            int parity = step % 2;
            // The returned old value is discarded here; only the in-place change to args matters
            // for the delegated call.
            replaceFirstString(args);
            boolean handled = super.beforeCall(receiver, method, args);
            int step2 = guardCounter + 15;
            guardSeed = step2 % 128;
            int parity2 = step2 % 2;
            return handled;
        }
    }

    /**
     * Applies both rewrites before delegating. The order between them does not matter, because one
     * changes only an Integer and the other only a String.
     */
    public static class DualArgHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;

        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int step = guardCounter + 95;
            guardSeed = step % 128;
            boolean handled;
            if (step % 2 != 0) {
                // The last Integer equal to the virtual user id becomes the host user id, and the
                // first installed virtual package name becomes the host package name.
                MethodHandler.replaceUidPlaceholder(args);
                MethodHandler.replaceFirstPackageArg(args);
                handled = super.beforeCall(receiver, method, args);
            } else {
                MethodHandler.replaceUidPlaceholder(args);
                MethodHandler.replaceFirstPackageArg(args);
                handled = super.beforeCall(receiver, method, args);
                try {
                    int crash = 46 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handled;
        }
    }

    /**
     * Before delegating, rewrites only the user id: the last Integer equal to the VirtualRuntime
     * user id.
     */
    public static class HookBoolHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;

        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int step = guardSeed + 119;
            guardCounter = step % 128;
            boolean handled;
            if (step % 2 != 0) {
                MethodHandler.replaceUidPlaceholder(args);
                handled = super.beforeCall(receiver, method, args);
                try {
                    int crash = 47 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                MethodHandler.replaceUidPlaceholder(args);
                handled = super.beforeCall(receiver, method, args);
            }
            return handled;
        }
    }

    /**
     * Before delegating, replaces the last String argument with the host package name, whatever
     * package it names.
     */
    public static class PackageArgHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;

        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int step = guardSeed + 13;
            guardCounter = step % 128;
            int parity = step % 2;
            MethodHandler.replaceLastStringArg(args);
            boolean handled = super.beforeCall(receiver, method, args);
            int step2 = guardCounter + 97;
            guardSeed = step2 % 128;
            int parity2 = step2 % 2;
            return handled;
        }
    }

    /**
     * Before delegating, replaces the first String naming an installed virtual package.
     * Uninstalled names are left for the real service.
     */
    public static class PackageReplaceHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;

        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int step = guardSeed + 121;
            guardCounter = step % 128;
            int parity = step % 2;
            MethodHandler.replaceFirstPackageArg(args);
            boolean handled = super.beforeCall(receiver, method, args);
            int step2 = guardSeed + 25;
            guardCounter = step2 % 128;
            if (step2 % 2 == 0) {
                return handled;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Overrides call rather than beforeCall. The AttributionSource is replaced with a
     * host-attributed copy and then the superclass call runs with the rewritten array.
     */
    public static class AttributionSourceHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;

        @Override
        public Object call(Object receiver, Method method, Object[] args) throws Throwable {
            int step = guardSeed + 21;
            guardCounter = step % 128;
            if (step % 2 == 0) {
                MethodHandler.rewriteAttributionSource(args);
                Object result = super.call(receiver, method, args);
                int step2 = guardCounter + 81;
                guardSeed = step2 % 128;
                int parity = step2 % 2;
                return result;
            }
            MethodHandler.rewriteAttributionSource(args);
            super.call(receiver, method, args);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Wraps the binder interface returned by the call in a proxy driven by {@link #createHandler(IInterface)}.
     */
    public abstract static class BinderResultProxyHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;

        /**
         * Runs the superclass call and then wraps the returned binder interface in a proxy. A null
         * result is logged as a warning and returned as null. A non-null result that is not an
         * IInterface fails the cast.
         */
        @Override
        public Object call(Object receiver, Method method, Object... args) throws Throwable {
            int step = guardCounter + 71;
            guardSeed = step % 128;
            boolean failingPath = step % 2 == 0;
            Object result = super.call(receiver, method, args);
            if (failingPath) {
                try {
                    int crash = 79 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (result == null) {
                AppLogger.w(receiver + "." + method.getName() + " result is null");
                return null;
            }
            IInterface binder = (IInterface) result;
            // createHandler receives the real binder, so the handler it builds can forward calls
            // to the object being wrapped.
            Object proxy = createProxy(binder, createHandler(binder));
            int step2 = guardCounter + 27;
            guardSeed = step2 % 128;
            if (step2 % 2 != 0) {
                return proxy;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * The proxy uses the binder's own class loader and only the interfaces its concrete class
         * declares directly, since Class.getInterfaces omits those inherited from superclasses.
         * The proxy can therefore be cast only to those interfaces.
         */
        public Object createProxy(IInterface binder, InvocationHandler handler) {
            int step = guardCounter + 87;
            guardSeed = step % 128;
            int parity = step % 2;
            Object proxy = Proxy.newProxyInstance(binder.getClass().getClassLoader(), binder.getClass().getInterfaces(), handler);
            int step2 = guardCounter + 39;
            guardSeed = step2 % 128;
            int parity2 = step2 % 2;
            return proxy;
        }

        /**
         * Subclasses supply the InvocationHandler that receives every method invoked on the proxy
         * returned by call.
         */
        public abstract InvocationHandler createHandler(IInterface binder);
    }

    public static class ConstantResultHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;
        /**
         * The value forced as every call's result. It may be null, in which case the result is set
         * to null.
         */
        public final Object result;

        public ConstantResultHandler(Object result) {
            this.result = result;
        }

        @Override
        public boolean afterCall(Object receiver, Method method, Object[] args, CallResult callResult) {
            int step = guardSeed + 87;
            guardCounter = step % 128;
            int parity = step % 2;
            callResult.setResult(result);
            int step2 = guardCounter + 125;
            guardSeed = step2 % 128;
            int parity2 = step2 % 2;
            return true;
        }
    }

    /**
     * Before delegating, replaces the last argument equal to the virtual client's uid with the
     * host uid and the last String with the host package name. These touch different element
     * types, so neither step affects the other.
     */
    public static class UidAndLastPackageHandler extends MethodHandler {
        private static int guardCounter;
        private static int guardSeed = 1;

        @Override
        public boolean beforeCall(Object receiver, Method method, Object... args) {
            int step = guardSeed + 9;
            guardCounter = step % 128;
            int parity = step % 2;
            MethodHandler.replaceUidArgWithHost(args, Integer.valueOf(VirtualClient.getInst().getVirtualClientUid()));
            MethodHandler.replaceLastStringArg(args);
            boolean handled = super.beforeCall(receiver, method, args);
            int step2 = guardSeed + 31;
            guardCounter = step2 % 128;
            if (step2 % 2 == 0) {
                return handled;
            }
            try {
                int crash = 32 / 0;
                return handled;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
