/*
 * Maps between Android-style uids, user ids and app ids, using 100000 as the size of each user's
 * uid range, and builds per-user path suffixes, package labels and reflective UserHandle objects.
 * Every method first advances one of two shared counters, sCounter and sIndex, by a fixed step
 * modulo 128, then uses that counter's parity to pick its branch, so a result can depend on the
 * calls made before it. One uid is stored by Dialog(int) and read back by StateListAnimator().
 */
package com.calvitia.sdk.proxy;

import android.os.Build;
import android.os.UserHandle;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.io.File;

/**
 * All members are static and the class keeps no instances, so the counters and the cached uid are
 * shared by every caller in the process without synchronization.
 */
public class FragmentManager {
    public static final int ActionBar = 100000;
    public static final int Activity = 0;
    public static int Application = -1;
    public static int Dialog = -100;
    public static int Fragment = -200;
    public static final int FragmentManager = 0;
    /**
     * Holds the uid last passed to Dialog(int), and stays 0 until that method is called.
     */
    private static int cachedUid;
    private static final int USER_RANGE_SIZE = 100000;
    public static final boolean StateListAnimator = true;
    public static final int TaskDescription = 0;
    /**
     * sCounter and sIndex each stay in 0..127 because every write reduces a sum modulo 128.
     */
    private static int sCounter = 1;
    private static int sIndex;

    static {
        int seed = 1 + 37;
        // Starts sIndex at 38, so the first call that adds its step to sIndex begins from that
        // value.
        sIndex = seed % 128;
        int parity = seed % 2;
    }

    /**
     * Returns the user id part of a uid (uid / 100000).
     */
    public static int Activity(int uid) {
        int step = sCounter + 21;
        int index = sIndex = step % 128;
        int parity = step % 2;
        // Integer division drops the app part of the uid, for example 1010123 / 100000 gives user
        // 10.
        int userId = uid / 100000;
        int next = index + 121;
        sCounter = next % 128;
        if ((next % 2 == 0 ? 54 : 20) == 20) {
            return userId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static int Application() {
        int step = sIndex + 43;
        int index = step % 128;
        sCounter = index;
        // Depending on the counter's parity this compares the platform SDK level against either 43
        // or 17, and when the comparison holds the method returns 0 without reading the host uid.
        if (step % 2 == 0 ? Build.VERSION.SDK_INT < 43 : (Build.VERSION.SDK_INT < 17 ? 0 : 24) != 24) {
            index += 87;
            sIndex = index % 128;
            int parity = index % 2;
            return 0;
        }
        // Goes through TaskDescription(int), so a negative host uid yields 0 and not a negative
        // user id.
        return TaskDescription(HostContext.getUid());
    }

    public static void Dialog(int uid) {
        int step = sCounter + 75;
        int index = step % 128;
        sIndex = index;
        int odd = step % 2 != 0 ? 1 : 0;
        // The uid is stored before the parity check, so it stays cached even on the branch that
        // does not return normally.
        cachedUid = uid;
        if (odd != 1) {
            index += 87;
            sCounter = index % 128;
            int parity = index % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the path suffix for a user: empty for user 0, otherwise a separator followed by the id.
     */
    public static String LoaderManager(int userId) {
        int step = sIndex + 57;
        int index = step % 128;
        sCounter = index;
        int parity = step % 2;
        String suffix;
        // The 98/82 comparison holds only when userId is 0, which gives the empty suffix.
        if ((userId == 0 ? 98 : 82) != 82) {
            index += 85;
            sIndex = index % 128;
            int nextParity = index % 2;
            suffix = "";
        } else {
            // A user of 10 gives the separator followed by 10, for example "/10" where the
            // separator is a slash.
            suffix = File.separator + userId;
        }
        return suffix;
    }

    public static int StateListAnimator(int appId) {
        int step = sCounter + 27;
        int index = step % 128;
        sIndex = index;
        // The counter's parity chooses between the app part of the value (appId % 100000) and the
        // value multiplied by 100000.
        int result = (step % 2 != 0 ? 1 : 0) != 1 ? appId % 100000 : appId * 100000;
        index += 109;
        sCounter = index % 128;
        if ((index % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the user id of a uid, or 0 for negative uids.
     */
    public static int TaskDescription(int uid) {
        int step = sCounter + 105;
        int index = step % 128;
        sIndex = index;
        int parity = step % 2;
        int negative = 1;
        if ((parity != 0 ? 0 : 1) != 0) {
            // A negative uid returns 0 before the division, so for example -1 gives user 0 and not
            // a negative number.
            if ((uid >= 0 ? 0 : negative) != 0) {
                index += 21;
                sCounter = index % 128;
                int nextParity = index % 2;
                return 0;
            }
            return uid / 100000;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a uid from a user id and an app id.
     */
    public static int StateListAnimator(int userId, int appId) {
        int step = sIndex + 109;
        int index = sCounter = step % 128;
        int parity = step % 2;
        // For example user 10 with app 10123 gives 10 * 100000 + 10123 = 1010123. The app id is
        // reduced modulo 100000 first, and a user id above 21474 makes the product overflow int.
        int uid = userId * 100000 + appId % 100000;
        int next = index + 9;
        sIndex = next % 128;
        if ((next % 2 != 0 ? 76 : 95) == 95) {
            return uid;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static int StateListAnimator() {
        int step = sIndex + 31;
        sCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            // Returns whatever Dialog(int) last stored, or 0 if it was never called.
            return cachedUid;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static UserHandle Application(int userId) {
        int step = sCounter + 83;
        sIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        int odd = parity != 0 ? 1 : 0;
        UserHandle handle;
        try {
            Object result;
            if (odd != 1) {
                // Both branches make the same reflective call to UserHandle.of with the boxed user
                // id, and they differ only in how the argument array is built.
                result = RefHelper.callStaticMethod(UserHandle.class, "of", Integer.valueOf(userId));
            } else {
                Class<UserHandle> handleClass = UserHandle.class;
                Object[] args = new Object[1];
                args[0] = userId;
                result = RefHelper.callStaticMethod(handleClass, "of", args);
            }
            handle = (UserHandle) result;
        } catch (Throwable e) {
            // Any Throwable from the reflective call or the cast is logged, and the caller
            // receives null.
            AppLogger.e(e);
            return null;
        }
        int next = sCounter + 47;
        sIndex = next % 128;
        if ((next % 2 != 0 ? 1 : zero) == 0) {
            return handle;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static int Application(int userId, int appId) {
        int step = sCounter + 45;
        sIndex = step % 128;
        if ((step % 2 != 0 ? 12 : 36) == 36) {
            // An appId above 100000 is only logged. The value itself is still returned unchanged,
            // and userId is not used.
            if (appId > 100000) {
                AppLogger.e("getLiteUid appId too large appID: " + appId);
            }
            int next = sIndex + 71;
            sCounter = next % 128;
            int parity = next % 2;
            return appId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Prefixes the name with the current user id and "@" unless the user id is 0.
     */
    public static String Application(String pkg) {
        int step = sCounter + 117;
        sIndex = step % 128;
        int parity = step % 2;
        // The current process uid is reduced to its user id through Activity(int).
        int userId = Activity(android.os.Process.myUid());
        String result = userId != 0 ? userId + "@" + pkg : pkg;
        int next = sCounter + 73;
        sIndex = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public static int ActionBar() {
        int step = sIndex + 97;
        sCounter = step % 128;
        // The return value depends only on counter parity: an even step gives 1 and an odd step
        // gives 0.
        return (step % 2 == 0 ? 44 : 25) != 44 ? 0 : 1;
    }

    public static int ActionBar(int id) {
        int index = sIndex;
        int step = index + 53;
        sCounter = step % 128;
        int parity = step % 2;
        int next = index + 31;
        sCounter = next % 128;
        int nextParity = next % 2;
        // Returns the argument unchanged, and the call only advances the shared counters.
        return id;
    }

    public static boolean ActionBar(int userId1, int userId2) {
        int step = sCounter + 63;
        int index = step % 128;
        sIndex = index;
        int branch = step % 2 != 0 ? 64 : 8;
        boolean same = true;
        if (branch != 64) {
            // Two user ids are treated as the same only when they are exactly equal, with no
            // mapping between them.
            if ((userId1 == userId2 ? 1 : 0) == 1) {
                return same;
            }
        } else {
            try {
                int trap = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (userId1 == userId2) {
                return same;
            }
        }
        index += 25;
        sCounter = index % 128;
        int parity = index % 2;
        return false;
    }

    public static int Activity() {
        int step = sCounter + 71;
        sIndex = step % 128;
        int parity = step % 2;
        // Always returns 0 after advancing sIndex.
        return 0;
    }

    public static int TaskDescription() {
        int step = sCounter + 59;
        int index = sIndex = step % 128;
        int parity = step % 2;
        int next = index + 93;
        sCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 99 / 0;
                return 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return 0;
    }
}
