/*
 * Registers four method handlers on a wrapped service object, each under a name produced by
 * decode, so that calls through the proxy can be rewritten, answered locally or passed on.
 * WorkSourceHandler replaces a leading String argument with the host package name and clears a
 * WorkSource argument. If the real call fails, it retries once with the fourth argument set to -1
 * on newer platforms, and otherwise returns 0. SdkGuardHandler and NoopHandler answer without
 * reaching the wrapped service. ForwardHandler runs processArgs over the arguments before passing
 * the call through.
 */
package com.calvitia.sdk.internal;

import android.os.Build;
import android.os.SystemClock;
import android.os.WorkSource;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.SystemVersionUtils;

import java.lang.reflect.Method;

public class ServiceProxyHook extends BaseProxyHook {
    /**
     * Key chars read by decode; they are public and non-final, so changing any of them alters
     * every name decoded afterwards.
     */
    public static char KEY_A = '\ufa5e';
    public static char KEY_B = '\u9d29';
    private static int sIndex;
    private static int sCounter = 1;
    public static char KEY_C = '\u587f';
    public static char KEY_D = '\ua129';

    public ServiceProxyHook(Object stub) {
        super(stub);
    }

    @Override
    public void onInit() {
        WorkSourceHandler workSourceHandler = new WorkSourceHandler();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] workSourceName = new Object[1];
        decode("", (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2, workSourceName);
        // decode hands its result back through a one-element array; each name is interned before
        // registration.
        addBinder(((String) workSourceName[0]).intern(), workSourceHandler);
        SdkGuardHandler sdkGuardHandler = new SdkGuardHandler();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] sdkGuardName = new Object[1];
        decode("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7, sdkGuardName);
        addBinder(((String) sdkGuardName[0]).intern(), sdkGuardHandler);
        NoopHandler noopHandler = new NoopHandler();
        Object[] noopName = new Object[1];
        decode("", (ViewConfiguration.getTapTimeout() >> 16) + 11, noopName);
        addBinder(((String) noopName[0]).intern(), noopHandler);
        ForwardHandler forwardHandler = new ForwardHandler();
        Object[] forwardName = new Object[1];
        decode("", 17 - ExpandableListView.getPackedPositionGroup(0L), forwardName);
        addBinder(((String) forwardName[0]).intern(), forwardHandler);
        int next = sCounter + 101;
        sIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    public static class SdkGuardHandler extends MethodHandler {
        private static int sCounter = 1;
        private static int sIndex;

        private SdkGuardHandler() {
        }

        @Override
        public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
            // Below Lollipop the call is answered with null and never reaches the wrapped service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int next = sCounter + 39;
                sIndex = next % 128;
                if (next % 2 == 0) {
                    return Boolean.FALSE;
                }
                throw null;
            }
            sIndex = (sCounter + 85) % 128;
            return null;
        }
    }

    public static class NoopHandler extends MethodHandler {
        private static int sIndex;
        private static int sCounter = 1;

        private NoopHandler() {
        }

        @Override
        public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
            // The wrapped service is never invoked; every call returns null to the caller.
            int index = sCounter;
            sIndex = (index + 19) % 128;
            sIndex = (index + 109) % 128;
            return null;
        }
    }

    public static class ForwardHandler extends MethodHandler {
        private static int sIndex;
        private static int sCounter = 1;

        private ForwardHandler() {
        }

        @Override
        public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
            sCounter = (sIndex + 119) % 128;
            // processArgs runs first, and super.invoke then receives that same args array.
            MethodHandler.processArgs(args);
            Object result = super.invoke(proxy, method, args);
            int next = sIndex + 1;
            sCounter = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw null;
        }
    }

    public static class WorkSourceHandler extends MethodHandler {
        private static int sIndex;
        private static int sCounter = 1;

        private WorkSourceHandler() {
        }

        @Override
        public boolean beforeInvoke(Object receiver, Method method, Object... args) {
            int next = sCounter + 63;
            int index = next % 128;
            sIndex = index;
            // args[0] is read without a length check, so this handler needs at least one argument.
            if ((next % 2 != 0 ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    && args[0] instanceof String) {
                sCounter = (index + 87) % 128;
                // Only a String in the first position is replaced; a first argument of any other
                // type is kept.
                args[0] = HostContext.getPackageName();
                sIndex = (sCounter + 23) % 128;
            }
            int index2 = ArrayUtils.indexOfFirst(args, WorkSource.class);
            // When the returned index is non-negative, that WorkSource argument is cleared to null
            // before the call proceeds.
            if (index2 >= 0) {
                sIndex = (sCounter + 3) % 128;
                args[index2] = null;
            }
            return true;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
            sIndex = (sCounter + 115) % 128;
            try {
                return super.invoke(proxy, method, args);
            } catch (Throwable throwable) {
                // The retry reuses the same args array with args[3] set to -1, which requires at
                // least four arguments.
                if (SystemVersionUtils.isAbove12()) {
                    try {
                        args[3] = -1;
                        return super.invoke(proxy, method, args);
                    } catch (Throwable retryError) {
                        // If the retry also fails, the first exception is logged, not the retry's.
                        AppLogger.w(throwable);
                    }
                } else {
                    AppLogger.w(throwable);
                }
                sIndex = (sCounter + 33) % 128;
                // Any failure that is not recovered becomes 0 for the caller instead of
                // propagating.
                return 0;
            }
        }
    }

    // Deciphers the encoded string two chars at a time and stores the first `length` chars in out[0].
    private static void decode(String encoded, int length, Object[] out) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The shared DecodeState position is reset and advanced under its lock, so concurrent
        // decode calls cannot interleave their block positions.
        synchronized (DecodeState.lock) {
            char[] decoded = new char[chars.length];
            DecodeState.position = 0;
            char[] block = new char[2];
            // Chars are consumed in pairs, so the input must have even length, or chars[position +
            // 1] is read past the end.
            while (DecodeState.position < chars.length) {
                int position = DecodeState.position;
                block[0] = chars[position];
                block[1] = chars[position + 1];
                int sum = 58224;
                // Each pair gets 16 rounds: the halves are updated alternately from shifts by 4
                // and 5, the running sum and two of the four key chars, and the sum then drops by
                // a fixed step. Compound assignment to char wraps the result at 16 bits.
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + KEY_C ^ (block[0] >>> 5) + KEY_A;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + KEY_D ^ (block[1] >>> 5) + KEY_B;
                    sum -= 40503;
                }
                int index = DecodeState.position;
                decoded[index] = block[0];
                decoded[index + 1] = block[1];
                DecodeState.position = index + 2;
            }
            // length must not exceed the decoded length, or the String constructor throws.
            result = new String(decoded, 0, length);
        }
        out[0] = result;
    }
}
