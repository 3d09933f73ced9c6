/*
 * Singleton that hooks Binder work-source tracking in app processes on Android 10 and later.
 * install decodes a static Binder method name and an interface name with decode, then builds a
 * dynamic proxy for that interface and passes it to the method through RefHelper. While the
 * virtual client is initialised, the proxy sets the calling work source to the client's uid on
 * "onTransactStarted" and restores it from the passed value on "onTransactEnded". After the hook
 * step, whether it succeeded, failed or was skipped, install runs cleanup and sets blocked, so a
 * later install throws a RuntimeException with a decoded message.
 */
package com.calvitia.sdk.proxy;

import android.os.Binder;
import android.os.Build;
import android.view.ViewConfiguration;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class WorkSourceHook {
    /**
     * Created eagerly in the static initializer, so getInstance needs no locking.
     */
    private static WorkSourceHook instance;
    /**
     * Becomes true at the end of the first install that passes the blocked check, including when
     * hooking fails or is skipped.
     */
    private static boolean blocked;
    /**
     * Key material for decode, which works on a clone so the shared table is never modified.
     */
    public static int[] keyTable;
    // Counters of the obfuscated control flow
    private static int flowCounter;
    private static int flowState;

    static {
        flowState = 1;
        // The keys must be set before anything calls decode, which clones keyTable and would fail
        // on null.
        initKeys();
        instance = new WorkSourceHook();
        int i = flowCounter + 109;
        flowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private WorkSourceHook() {
    }

    public static WorkSourceHook getInstance() {
        int i = flowCounter + 77;
        int i1 = flowState = i % 128;
        int i2 = i % 2;
        WorkSourceHook tmp = instance;
        int i3 = i1 + 107;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return tmp;
    }

    public boolean isBlocked() {
        int i = flowCounter + 89;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return blocked;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Installs the binder work source observer once; a second call throws
    public void install() {
        int i = flowState + 99;
        flowCounter = i % 128;
        int i1 = i % 2;
        // An already-installed hook skips straight to the throw at the end of the method.
        if ((!isBlocked() ? 0 : 1) != 1) {
            int i2 = flowState + 11;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            finish:
            {
                Throwable cleanupError;
                cleanupFailed:
                {
                    installDone:
                    {
                        Throwable installError;
                        installFailed:
                        {
                            try {
                                // Outside an app process no hook is installed, but control still
                                // reaches cleanup and blocked is still set.
                                if ((HostContext.isAppProcess() ? 1 : 0) != 1) {
                                    break installDone;
                                }
                            } catch (Throwable th) {
                                installError = th;
                                break installFailed;
                            }
                            int i4 = flowCounter + 107;
                            flowState = i4 % 128;
                            int i5 = i4 % 2;
                            try {
                                // Binder.setCallingWorkSourceUid and restoreCallingWorkSource,
                                // used by the proxy, exist only from API 29.
                                if (!AndroidVersionCompat.isQ()) {
                                    break installDone;
                                }
                                int[] is = {};
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The length argument depends on the sign of the CPU time: a
                                // positive value gives 25 - 1 = 24, and zero gives 25.
                                int i6 = 25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                Object[] os = new Object[1];
                                decode(is, i6, os);
                                String methodName = ((String) os[0]).intern();
                                Object[] proxyArgs = new Object[1];
                                ClassLoader classLoader = WorkSourceHook.class.getClassLoader();
                                Class[] interfaces = new Class[1];
                                int[] is1 = {};
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // A positive scroll friction gives 40 - 1 = 39, and zero gives 40.
                                int i7 = 40 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                Object[] os2 = new Object[1];
                                decode(is1, i7, os2);
                                // The decoded name is resolved with Class.forName, so a failure to
                                // resolve it lands in the installFailed path.
                                interfaces[0] = Class.forName(((String) os2[0]).intern());
                                Class<Binder> binderClass = Binder.class;
                                proxyArgs[0] = Proxy.newProxyInstance(classLoader, interfaces, new InvocationHandler() {
                                    private static int state = 1;
                                    private static int index;

                                    @Override
                                    public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
                                        // Calls are dispatched by method name, and any method
                                        // other than the two handled here yields null.
                                        int i = method.getName().equals("onTransactStarted") ? 97 : 88;
                                        int i1 = 1;
                                        if (i != 97) {
                                            if ((method.getName().equals("onTransactEnded") ? 1 : 0) == 1
                                                    && VirtualClient.getInst().hasInit()) {
                                                int i2 = index;
                                                int i3 = i2 + 73;
                                                state = i3 % 128;
                                                int i4 = i3 % 2;
                                                // Restoring happens only on API 29 or later,
                                                // matching the start branch.
                                                if ((Build.VERSION.SDK_INT >= 29 ? 0 : 1) != 1) {
                                                    i2 += 77;
                                                    state = i2 % 128;
                                                    // Both parity branches come down to a null check on
                                                    // objArr[0], which must hold a Long.
                                                    if (i2 % 2 == 0 ? (objArr[0] != null ? 59 : 46) != 46 : objArr[0] != null) {
                                                        Binder.restoreCallingWorkSource((Long) objArr[0]);
                                                    }
                                                }
                                            }
                                        } else if (VirtualClient.getInst().hasInit()
                                                && (Build.VERSION.SDK_INT < 29 ? 0 : i1) != 0) {
                                            int i2 = index + 101;
                                            state = i2 % 128;
                                            int i3 = i2 % 2;
                                            // Returns the long value from setCallingWorkSourceUid
                                            // as the start call's result.
                                            return Binder.setCallingWorkSourceUid(VirtualClient.getInst()
                                                    .getVirtualClientUid());
                                        }
                                        return null;
                                    }
                                });
                                // Calls the decoded static method on Binder with the proxy as its
                                // only argument.
                                RefHelper.callStaticMethod(binderClass, methodName, proxyArgs);
                            } catch (Throwable th) {
                                installError = th;
                                break installFailed;
                            }
                            int i6 = flowCounter + 27;
                            flowState = i6 % 128;
                            int i7 = i6 % 2;
                            break installDone;
                        }
                        try {
                            // An install failure is logged at error level but does not skip
                            // cleanup.
                            AppLogger.e(installError);
                        } catch (Throwable th) {
                            cleanupError = th;
                            break cleanupFailed;
                        }
                    }
                    try {
                        // Reached after a successful hook, a skipped hook and a logged failure
                        // alike.
                        cleanup();
                        break finish;
                    } catch (Throwable th) {
                        cleanupError = th;
                    }
                }
                try {
                    AppLogger.w(cleanupError);
                } catch (Throwable th) {
                    // blocked is set even when the warning log itself throws, before that error is
                    // rethrown.
                    blocked = true;
                    throw th;
                }
            }
            blocked = true;
            return;
        }
        int[] is = {};
        // The size bits of a MeasureSpec of 0 are 0, so the message is decoded with length 20.
        int i2 = 20 - android.view.View.MeasureSpec.getSize(0);
        Object[] os = new Object[1];
        decode(is, i2, os);
        String s = ((String) os[0]).intern();
        throw new RuntimeException(s);
    }

    private void cleanup() {
        int i = flowState + 7;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        // Applies ProcessHooks on every install run that gets past the blocked check.
        ProcessHooks.apply();
        if (i1 != 1) {
            try {
                int i2 = 91 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = flowCounter + 71;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 97 : 91) == 91) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a string from pairs of ints with a 16-round block cipher keyed by keyTable
    private static void decode(int[] iArr, int length, Object[] objArr) {
        String s;
        // The loop index and both cipher halves are shared static fields of CipherState, so
        // decodes must not overlap.
        synchronized (CipherState.lock) {
            char[] cArr = new char[4];
            // Each int yields two chars, so a pair of ints produces one four-char block; iArr must
            // have an even length or the pair read runs past its end.
            char[] cArr2 = new char[(iArr.length << 1)];
            int[] keyTbl = (int[]) keyTable.clone();
            CipherState.index = 0;
            while (true) {
                int i1 = CipherState.index;
                if (i1 >= iArr.length) {
                    break;
                }
                // Each int is split into high and low 16-bit chars, and these are rejoined into
                // the 32-bit left and right halves.
                cArr[0] = (char) (iArr[i1] >> 16);
                cArr[1] = (char) iArr[i1];
                cArr[2] = (char) (iArr[i1 + 1] >> 16);
                i1++;
                cArr[3] = (char) iArr[i1];
                CipherState.left = (cArr[0] << 16) + cArr[1];
                CipherState.right = (cArr[2] << 16) + cArr[3];
                CipherState.prepareKeys(keyTbl);
                // Each round XORs left with the next round key, feeds it through roundFunction
                // into right, then swaps the halves. The swap after the loop undoes the last
                // round's swap before keys 16 and 17 are applied, so the table needs at least 18
                // entries.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= keyTbl[round])
                            ^ CipherState.right;
                    int i3 = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = i3;
                }
                int i2 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = i2;
                CipherState.right = i2 ^ keyTbl[16];
                CipherState.left ^= keyTbl[17];
                int i4 = CipherState.left;
                cArr[0] = (char) (i4 >>> 16);
                cArr[1] = (char) i4;
                int i5 = CipherState.right;
                cArr[2] = (char) (i5 >>> 16);
                cArr[3] = (char) i5;
                CipherState.prepareKeys(keyTbl);
                int i6 = CipherState.index;
                // The block is written at index * 2, so ints 2 and 3 fill chars 4 to 7.
                cArr2[i6 << 1] = cArr[0];
                cArr2[(i6 << 1) + 1] = cArr[1];
                cArr2[(i6 << 1) + 2] = cArr[2];
                cArr2[(i6 << 1) + 3] = cArr[3];
                CipherState.index = i6 + 2;
            }
            // Only the first length chars are kept, and a length larger than the decoded buffer
            // throws.
            s = new String(cArr2, 0, length);
        }
        objArr[0] = s;
    }

    public static void initKeys() {
        // Replaces the whole table, discarding any earlier one.
        keyTable = new int[]{};
    }
}
