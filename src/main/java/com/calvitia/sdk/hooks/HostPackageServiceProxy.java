/*
 * Lets code running inside a virtual client see its own package name instead of the host's.
 * registerHooks puts a ProxyHandler into the inherited methodHooks map, keyed by a name that
 * decodeString builds. When that hooked call runs, ProxyHandler forwards it and wraps the returned
 * object in a HookInstaller proxy. That proxy's getString hook swaps the host's package name for
 * the virtual client's and hands other strings back unchanged. decodeString keeps its loop
 * position in static fields of IndexDecodeState, so it runs under that class's lock.
 */
package com.calvitia.sdk.hooks;

import android.view.KeyEvent;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.internal.IndexDecodeState;
import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.Method;
import java.util.Map;

public class HostPackageServiceProxy extends ServiceProxy {
    private static int moduleIndex = 1;
    /**
     * decodeString looks up entries in this table, and each entry minus keyShift gives one output
     * char.
     */
    public static char[] keyChars = {384, 388, 372, 385, 392};
    /**
     * Together with useChars, this picks decodeString's input: the byte text first, then the char
     * text if useChars is set, and otherwise the int array.
     */
    public static boolean useBytes = true;
    public static boolean useChars = true;
    public static int keyShift = 271;
    private static int seedOffset = 0;

    public HostPackageServiceProxy(Object obj) {
        super(obj, true);
    }

    // Decodes an obfuscated string by reading the input backwards through the substitution table
    private static void decodeString(String charText, int[] intText, String byteText, int offset, Object[] result) {
        try {
            // ISO-8859-1 turns each char from 0 to 255 into one byte of the same value, but Java
            // bytes are signed, so codes above 127 become negative before offset is added.
            byte[] bytes = byteText != null ? byteText.getBytes("ISO-8859-1") : null;
            char[] chars = charText != null ? charText.toCharArray() : null;
            String str;
            // The loop index and length are shared static fields, so the lock keeps concurrent
            // calls from overwriting each other's position.
            synchronized (IndexDecodeState.lock) {
                char[] table = keyChars;
                int shift = keyShift;
                char[] chars2;
                if (useBytes) {
                    IndexDecodeState.length = bytes.length;
                    IndexDecodeState.index = 0;
                    int i = 0;
                    chars2 = new char[IndexDecodeState.length];
                    while (i < IndexDecodeState.length) {
                        int offsetIndex = IndexDecodeState.index;
                        int offsetBase = IndexDecodeState.length - 1;
                        int offsetCount = IndexDecodeState.index;
                        // Output position k reads input position length-1-k, so a three-element
                        // input fills index 0 from index 2 and index 2 from index 0. The byte path
                        // adds offset, while the two other paths subtract it.
                        chars2[offsetIndex] = (char) (table[bytes[offsetBase - offsetCount] + offset] - shift);
                        i = offsetCount + 1;
                        IndexDecodeState.index = i;
                    }
                    str = new String(chars2);
                } else if (useChars) {
                    IndexDecodeState.length = chars.length;
                    IndexDecodeState.index = 0;
                    int i2 = 0;
                    chars2 = new char[IndexDecodeState.length];
                    while (i2 < IndexDecodeState.length) {
                        int offsetIndex2 = IndexDecodeState.index;
                        int offsetBase2 = IndexDecodeState.length - 1;
                        int offsetCount2 = IndexDecodeState.index;
                        chars2[offsetIndex2] = (char) (table[chars[offsetBase2 - offsetCount2] - offset] - shift);
                        i2 = offsetCount2 + 1;
                        IndexDecodeState.index = i2;
                    }
                    str = new String(chars2);
                } else {
                    IndexDecodeState.length = intText.length;
                    IndexDecodeState.index = 0;
                    int i3 = 0;
                    chars2 = new char[IndexDecodeState.length];
                    while (i3 < IndexDecodeState.length) {
                        int offsetIndex3 = IndexDecodeState.index;
                        int offsetBase3 = IndexDecodeState.length - 1;
                        int offsetCount3 = IndexDecodeState.index;
                        chars2[offsetIndex3] = (char) (table[intText[offsetBase3 - offsetCount3] - offset] - shift);
                        i3 = offsetCount3 + 1;
                        IndexDecodeState.index = i3;
                    }
                    str = new String(chars2);
                }
            }
            // The caller gets the string back through result[0], so the array needs at least one
            // element.
            result[0] = str;
        } catch (Throwable thrown) {
            // Checked exceptions such as UnsupportedEncodingException leave this method unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void registerHooks() {
        super.registerHooks();
        Map<String, MethodHook> hooks = methodHooks;
        ProxyHandler handler = new ProxyHandler();
        // The byte cast keeps only the low eight bits of the platform's meta-state mask before
        // they are subtracted from 126, so the registered name depends on that mask.
        int decodeOffset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] decoded = new Object[1];
        decodeString(null, null, "\u0085\u0084\u0083\u0082\u0081", decodeOffset, decoded);
        // The handler is stored under the interned form of the built name.
        hooks.put(((String) decoded[0]).intern(), handler);
        // Advances the static moduleIndex counter and keeps it between 0 and 127.
        int i = seedOffset + 33;
        moduleIndex = i % 128;
        int parity = i % 2;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the throwable propagates as it is, even
        // when checked. Because the return type is RuntimeException, callers can write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }

    /**
     * Wraps the object returned by ProxyHandler's call and adds one hook, getString, on top of
     * those that ObjectProxy registers.
     */
    public class HookInstaller extends ObjectProxy {
        private static int state = 1;

        private static int counter = 0;

        public HookInstaller(Object obj) {
            super(obj);
        }

        @Override
        public void registerProxyHooks() {
            super.registerProxyHooks();
            // The hook first calls the real getString and compares its result with HostContext's
            // package name. A different string is returned as it is, and the host's own name is
            // replaced.
            addMethodHook("getString", new MethodHandler() {
                private static int anonState = 1;

                private static int anonSeed = 0;

                @Override
                public Object invoke(Object target, Method method, Object[] args) throws Throwable {
                    int i = anonSeed + 7;
                    anonState = i % 128;
                    String str;
                    if (i % 2 == 0) {
                        str = (String) super.invoke(target, method, args);
                        boolean isHostPackage = HostContext.getPackageName().equals(str);
                        int unreachable = 28 / 0;
                        if (!isHostPackage) {
                            return str;
                        }
                    } else {
                        str = (String) super.invoke(target, method, args);
                        if (!HostContext.getPackageName().equals(str)) {
                            return str;
                        }
                    }
                    // Report the virtual app's package instead of the host's
                    str = VirtualClient.getInst().getVirtualClientPkgName();
                    int i2 = anonSeed + 119;
                    anonState = i2 % 128;
                    int parity = i2 % 2;
                    return str;
                }
            });
            int i = counter + 87;
            state = i % 128;
            if ((i % 2 == 0 ? 'H' : '1') == 'H') {
                throw new NullPointerException();
            }
        }
    }

    /**
     * This is the hook that registerHooks stores. It replaces the real call's return value with a
     * HookInstaller proxy around that value, so later getString calls on the object pass through
     * the package-name check.
     */
    public class ProxyHandler extends MethodHook {
        private static int state;

        private static int counter = 1;

        private ProxyHandler() {
            super();
        }

        @Override
        public Object invoke(Object target, Method method, Object[] args) throws Throwable {
            boolean shouldFail = false;
            Object result = super.invoke(target, method, args);
            // The caller receives this proxy rather than the object the real call returned.
            Object currentProxy = new HookInstaller(result).createProxy();
            int i = counter + 65;
            // Updates the static state counter modulo 128.
            state = i % 128;
            if (i % 2 != 0) {
                shouldFail = true;
            }
            if (!shouldFail) {
                return currentProxy;
            }
            Object newProxy = null;
            newProxy.hashCode();
            return currentProxy;
        }
    }
}
