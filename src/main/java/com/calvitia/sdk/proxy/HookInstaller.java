/*
 * Registers six method proxies on the object wrapped by ProxyHook, and each hooked method's name
 * is produced at run time by decodeString and then interned. Two proxies answer Integer 0 and one
 * answers Boolean.TRUE, all without calling the real method. One boxes a NameComparator comparison
 * of its first two arguments. The last two rewrite the uid and package name in their first
 * argument to the host's values and then forward the call through super.invoke. They differ in how
 * failures are handled: one turns any failure into null, while the other only logs a failed
 * rewrite and lets errors from the real call propagate.
 */
package com.calvitia.sdk.proxy;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;

import java.lang.reflect.Method;

public class HookInstaller extends ProxyHook {
    // Counters of the obfuscated control flow
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Character pool that decodeString reads from, copying params[1] chars starting at index
     * params[0]; offset plus length must stay within the array.
     */
    public static char[] encodedChars = {};

    public HookInstaller(Object obj) {
        super(obj);
    }

    // Decodes a string from encodedChars; params holds offset, length, shift and rotation
    private static void decodeString(String text, int[] params, boolean reverse, Object[] obj) {
        // The difference step below is skipped when text is null and flags stays null.
        byte[] flags = null;
        try {
            if (text != null) {
                flags = text.getBytes("");
            }
            // The loop index lives in the shared static StringDecoderState.index, so callers are
            // serialized on its lock; two decodes at once would advance each other's loops.
            synchronized (StringDecoderState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] res = encodedChars;
                char[] buf = new char[length];
                // The slice is copied, so the later steps never change encodedChars itself.
                System.arraycopy(res, offset, buf, 0, length);
                // Each output char is twice the input char, plus 1 when the flag byte is 1, minus
                // the previous output char. For buf {3,5} and flags {1,0}: next[0] = 7 - 0 = 7,
                // next[1] = 10 - 7 = 3. text must supply at least length bytes.
                if (flags != null) {
                    char prev = 0;
                    char[] next = new char[length];
                    int i = 0;
                    StringDecoderState.index = 0;
                    while (StringDecoderState.index < length) {
                        int j = StringDecoderState.index;
                        if (flags[j] == 1) {
                            next[j] = (char) ((((buf[j] << 1) + 1) - prev));
                        } else {
                            next[j] = (char) ((buf[j] << 1) - prev);
                        }
                        prev = next[j];
                        i = StringDecoderState.index + 1;
                        StringDecoderState.index = i;
                    }
                    buf = next;
                }
                // Rotates left by rotation places, so "abcde" with rotation 2 becomes "cdeab";
                // rotation must not exceed length.
                if (rotation > 0) {
                    char[] srcLeft = new char[length];
                    System.arraycopy(buf, 0, srcLeft, 0, length);
                    System.arraycopy(srcLeft, 0, buf, length - rotation, rotation);
                    System.arraycopy(srcLeft, rotation, buf, 0, length - rotation);
                }
                // Reversal runs after rotation, so "cdeab" would become "baedc".
                if (reverse) {
                    char[] dst = new char[length];
                    StringDecoderState.index = 0;
                    while (StringDecoderState.index < length) {
                        int i = StringDecoderState.index;
                        dst[i] = buf[(length - i) - 1];
                        StringDecoderState.index++;
                    }
                    buf = dst;
                }
                // Subtracts params[2] from every char as the final step, e.g. 'd' (100) with shift
                // 3 becomes 'a' (97).
                if (shift > 0) {
                    StringDecoderState.index = 0;
                    while (StringDecoderState.index < length) {
                        int i = StringDecoderState.index;
                        buf[i] = (char) (buf[i] - params[2]);
                        StringDecoderState.index++;
                    }
                }
                // The result is handed back through obj[0] because the method returns nothing.
                obj[0] = new String(buf);
            }
        } catch (Throwable th) {
            // Checked exceptions, including a failed getBytes, leave undeclared by way of
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void registerMethodProxies() {
        int i = 1;
        Object[] name = new Object[1];
        // Every name is decoded into a fresh one-slot array and interned before registration; the
        // reverse flag alternates between the entries.
        decodeString("", new int[]{}, false, name);
        // Answers with Integer 0 and never touches the target object or its arguments.
        addMethodProxy(((String) name[0]).intern(), new MethodProxy() {
            private static int flowState = 1;
            private static int flowCounter;

            @Override
            public Object invoke(Object obj, Method method, Object... objArr) {
                int i = flowCounter + 57;
                flowState = i % 128;
                if (i % 2 == 0) {
                }
                Integer obj2 = 0;
                int i1 = flowCounter + 101;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                return obj2;
            }
        });
        name = new Object[1];
        decodeString("", new int[]{}, true, name);
        // Also yields Integer 0 without reaching the target object.
        addMethodProxy(((String) name[0]).intern(), new MethodProxy() {
            private static int flowState = 1;
            private static int flowCounter;

            @Override
            public Object invoke(Object obj, Method method, Object... objArr) {
                int i = flowCounter + 43;
                flowState = i % 128;
                int i1 = i % 2;
                Integer obj2 = 0;
                int i2 = flowState + 89;
                flowCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 40 : 65) != 40) {
                    return obj2;
                }
                try {
                    int i3 = 34 / 0;
                    return obj2;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        name = new Object[1];
        decodeString("", new int[]{}, false, name);
        // Reports Boolean.TRUE for every call, ignoring the arguments.
        addMethodProxy(((String) name[0]).intern(), new MethodProxy() {
            private static int flowState = 1;
            private static int flowCounter;

            @Override
            public Object invoke(Object obj, Method method, Object... objArr) {
                int i = flowCounter + 63;
                int i1 = flowState = i % 128;
                int i2 = i % 2;
                Boolean bool = Boolean.TRUE;
                int i3 = i1 + 61;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                return bool;
            }
        });
        name = new Object[1];
        decodeString("", new int[]{}, true, name);
        addMethodProxy(((String) name[0]).intern(), new MethodProxy() {
            private static int flowState = 1;
            private static int flowCounter;

            @Override
            public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
                int i = flowCounter + 55;
                flowState = i % 128;
                int i1 = i % 2;
                // Expects at least two String arguments; any other type ends in a
                // ClassCastException before the comparison.
                String first = (String) objArr[0];
                String second = (String) objArr[1];
                Integer result = NameComparator.getInstance().compare(first, second);
                int i2 = flowState + 75;
                flowCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : 0) == 0) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        name = new Object[1];
        decodeString("", new int[]{}, true, name);
        // The first argument is updated through the Ref_AttributionSourceState reflection helpers
        // so the real call sees the host uid and package name. A failure in the rewrite or in the
        // forwarded call is logged as a warning and turned into a null result.
        addMethodProxy(((String) name[0]).intern(), new MethodProxy() {
            private static int flowState = 1;
            private static int flowCounter;

            @Override
            public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
                int i = flowState + 1;
                flowCounter = i % 128;
                int i1 = i % 2;
                Object obj2;
                try {
                    Object source = objArr[0];
                    Ref_AttributionSourceState.setUid(source, HostContext.getUid());
                    Ref_AttributionSourceState.setPackageName(source, HostContext.getPackageName());
                    obj2 = super.invoke(obj, method, objArr);
                } catch (Throwable th) {
                    AppLogger.w(th);
                    return null;
                }
                int i2 = flowState + 97;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                return obj2;
            }
        });
        name = new Object[1];
        decodeString("", new int[]{}, false, name);
        addMethodProxy(((String) name[0]).intern(), new MethodProxy() {
            private static int flowCounter;
            private static int flowState = 1;

            @Override
            public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
                int i = flowState + 1;
                flowCounter = i % 128;
                int i1 = i % 2;
                int i2 = 0;
                // Unlike the previous proxy, only the rewrite is guarded: its failure is logged
                // and the real method still runs, and exceptions from that call reach the caller.
                try {
                    Object source = objArr[0];
                    Ref_AttributionSourceState.setUid(source, HostContext.getUid());
                    Ref_AttributionSourceState.setPackageName(source, HostContext.getPackageName());
                } catch (Throwable th) {
                    AppLogger.w(th);
                }
                Object invoke = super.invoke(obj, method, objArr);
                int i3 = flowState + 15;
                flowCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : i2) == 1) {
                    return invoke;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int i1 = flowState + 31;
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged; the method
        // never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) e;
    }
}
