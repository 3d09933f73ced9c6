/*
 * Registers four method hooks under names produced by decode. One is a custom hook whose call
 * returns the Integer 0, and the other three are ReturnValue hooks that give an empty ArrayList,
 * null and a zero-length int array. decode XORs each char with the given key times its index and
 * with decodeKey, holding XorCipher.LOCK because the key and the loop index live in XorCipher's
 * static fields.
 */
package com.calvitia.sdk.internal;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calvitia.sdk.cipher.XorCipher;
import com.calvitia.sdk.servicehook.ServiceHook;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class StubResultHookProxy extends ServiceHook {
    private static int index;
    public static long decodeKey = 2462344459286356687L;
    // State of the opaque predicates that guard the control flow
    private static int counter = 1;

    public StubResultHookProxy(Object obj) {
        super(obj);
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decode(String encoded, int key, Object[] out) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (XorCipher.LOCK) {
            // Stored in the shared XorCipher.key, so it must be set inside the lock before the
            // loop reads it.
            XorCipher.key = key;
            char[] decoded = new char[chars.length];
            XorCipher.position = 0;
            while (true) {
                int position = XorCipher.position;
                if (position >= chars.length) {
                    break;
                }
                // Multiplication binds tighter than XOR, so the mask is key times position, then
                // XOR decodeKey, cut to 16 bits by the char cast. At position 0 only decodeKey's
                // low 16 bits apply.
                decoded[position] = (char) (int) (chars[position] ^ XorCipher.key * position ^ decodeKey);
                XorCipher.position++;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    @Override
    public void onBindMethods() {
        MethodHook hook = new MethodHook() {
            private static int counter = 1;
            private static int index;

            @Override
            public Object call(Object obj, Method method, Object[] args) throws Throwable {
                int i = counter + 63;
                index = i % 128;
                Integer result = 0;
                int i1 = index + 9;
                counter = i1 % 128;
                return result;
            }

            @Override
            public boolean isEnabled() {
                int i = index;
                int i1 = i + 87;
                counter = i1 % 128;
                int i3 = i + 77;
                counter = i3 % 128;
                if (i3 % 2 != 0) {
                    return true;
                }
                throw null;
            }
        };
        int key = 40829 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] out = new Object[1];
        decode("", key, out);
        addMethodHook(((String) out[0]).intern(), hook);
        // The three canned results registered below are an empty ArrayList, null, and a
        // zero-length int array, in that order.
        MethodHook.ReturnValue emptyListValue = new MethodHook.ReturnValue(new ArrayList<>());
        int key1 = TextUtils.indexOf("", "", 0, 0) + 52201;
        Object[] out1 = new Object[1];
        decode("", key1, out1);
        addMethodHook(((String) out1[0]).intern(), emptyListValue);
        MethodHook.ReturnValue nullValue = new MethodHook.ReturnValue(null);
        int key2 = 46153 - View.getDefaultSize(0, 0);
        Object[] out2 = new Object[1];
        decode("", key2, out2);
        addMethodHook(((String) out2[0]).intern(), nullValue);
        MethodHook.ReturnValue emptyArrayValue = new MethodHook.ReturnValue(new int[0]);
        int key3 = MotionEvent.axisFromString("") + 26928;
        Object[] out3 = new Object[1];
        decode("", key3, out3);
        addMethodHook(((String) out3[0]).intern(), emptyArrayValue);
        int i4 = counter + 111;
        index = i4 % 128;
    }
}
