/*
 * Registers ArgumentHook for seven method names, each produced at initialize time by running
 * decode on an encoded string and then interning the result. ArgumentHook's intercept overwrites a
 * call's last argument with IntArgValues.current() when that argument is an Integer, then returns
 * the base intercept's decision. decode keeps its working salt and index in the shared DecodeState
 * fields, which is why it locks DecodeState.lock.
 */
package com.calvitia.sdk.hook;

import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.calvitia.sdk.proxy.IntArgValues;

import java.lang.reflect.Method;

public class TrailingIntServiceHook extends ServiceHook {

    /**
     * Replaces a trailing {@link Integer} argument with {@link IntArgValues#current()} before the call goes on.
     */
    public static class ArgumentHook extends MethodHook {
        private static int counter = 0;
        private static int base = 1;

        @Override
        public boolean intercept(Object obj, Method method, Object... objArr) {
            // length is the last index; an empty argument array gives -1, and the arguments pass
            // on unchanged.
            int length = objArr.length - 1;
            if (length >= 0) {
                int i = base;
                int next = i + 115;
                counter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                // Only a boxed Integer is replaced; a null or non-Integer last argument is left as
                // it is.
                if (objArr[length] instanceof Integer) {
                    i += 109;
                    counter = i % 128;
                    if (i % 2 != 0) {
                        objArr[length] = IntArgValues.current();
                        throw null;
                    }
                    objArr[length] = IntArgValues.current();
                }
            }
            // The base decision is returned whether or not an argument was replaced.
            return super.intercept(obj, method, objArr);
        }

    }

    /**
     * XOR mask for decode; after the casts to int and char, only its low 16 bits affect the
     * output.
     */
    public static long key = -7002379360310682175L;

    /**
     * Each decoded name gets its own ArgumentHook instance; the second argument to decode is the
     * salt, built from a constant adjusted by a platform call.
     */
    @Override
    public void initialize() {
        // decode writes its result into slot 0 of a fresh one-element array, which is read back
        // and cast to String.
        Object[] name = new Object[1];
        decode("", 59971 - (ViewConfiguration.getScrollBarSize() >> 8), name);
        register(((String) name[0]).intern(), new ArgumentHook());
        name = new Object[1];
        decode("", 42461 - View.combineMeasuredStates(0, 0), name);
        register(((String) name[0]).intern(), new ArgumentHook());
        name = new Object[1];
        decode("", 13721 + (ViewConfiguration.getPressedStateDuration() >> 16), name);
        register(((String) name[0]).intern(), new ArgumentHook());
        name = new Object[1];
        decode("", 4952 + Process.getGidForName(""), name);
        register(((String) name[0]).intern(), new ArgumentHook());
        name = new Object[1];
        decode("", 35171 + (ViewConfiguration.getDoubleTapTimeout() >> 16), name);
        register(((String) name[0]).intern(), new ArgumentHook());
        name = new Object[1];
        decode("", 6198 - Long.signum(SystemClock.uptimeMillis()), name);
        register(((String) name[0]).intern(), new ArgumentHook());
        name = new Object[1];
        decode("", 32570 + TextUtils.indexOf("", '0', 0 , 0), name);
        register(((String) name[0]).intern(), new ArgumentHook());

        counter = (base + 69) % 128;
    }

    private static int counter ;
    private static int base = 1;

    // Decodes a string with a position-dependent XOR and stores the result in objArr[0].
    private static void decode(String str, int i, Object[] objArr) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String decoded;
        // The salt and loop index live in the shared DecodeState fields, so the whole loop runs
        // under DecodeState.lock to keep concurrent calls from overwriting each other's state.
        synchronized (DecodeState.lock) {
            DecodeState.salt = i;
            char[] result = new char[charArray.length];
            DecodeState.index = 0;
            while (DecodeState.index < charArray.length) {
                int index = DecodeState.index;
                // Character k becomes c ^ (salt * k) ^ key, truncated to 16 bits; at k = 0 the
                // product is 0, so the first character is XORed with key alone.
                result[index] = (char) ((int) ((charArray[index] ^ (DecodeState.salt * index)) ^ key ));
                DecodeState.index++;
            }
            decoded = new String(result);
        }
        objArr[0] = decoded;
    }

    /**
     * Passes component on to ServiceHook unchanged.
     */
    public TrailingIntServiceHook(Object component) {
        super(component);
    }

}
