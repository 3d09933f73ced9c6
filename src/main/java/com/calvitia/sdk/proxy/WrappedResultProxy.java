/*
 * Registers nine method handlers on a proxied host object, each under a name decoded at run time
 * by an XOR scheme keyed on the static key. The one custom Handler prepares and adjusts the call
 * arguments, calls through, and returns the result wrapped by ResultWrapper. The other names map
 * to base handler types from MethodHandler. Decoding writes the static index and offset of
 * CharCipher, so it holds CharCipher.lock.
 */
package com.calvitia.sdk.proxy;

import android.media.AudioTrack;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class WrappedResultProxy extends BaseProxy {

    private static int position = 1;
    private static int cursor;
    /**
     * Feeds both CharCipher.prepare and the per-position XOR mask in decode.
     */
    public static long key = 4280113802061392734L;

    // Decodes an encoded string; the first four chars of the prepared buffer serve as the key
    private static void decode(String str, int i, Object[] out) {
        char[] arr;
        String decoded;

        if (str != null) {
            arr = str.toCharArray();
        } else {
            arr = null;
        }

        synchronized (CharCipher.lock) {
            // Builds the working buffer from key, the input chars and i. Its first four chars act
            // as a repeating key and are never modified, since the loop starts at 4.
            char[] keyChars = CharCipher.prepare(key, arr, i);
            CharCipher.index = 4;

            while (CharCipher.index < keyChars.length) {
                CharCipher.offset = CharCipher.index - 4;
                int pos = CharCipher.index;
                // Each char is XORed with key char pos % 4 and with the low 16 bits of offset *
                // key. For example, position 5 uses key char 1 and mask (char) key, and position 8
                // wraps back to key char 0 with mask (char) (4 * key).
                keyChars[pos] = (char) ((keyChars[pos] ^ keyChars[pos % 4]) ^ (CharCipher.offset * key));
                CharCipher.index++;
            }
            // The four key chars are dropped, so the decoded string is four chars shorter than the
            // buffer.
            decoded = new String(keyChars, 4, keyChars.length - 4);
        }
        out[0] = decoded;
    }

    public WrappedResultProxy(Object hostObject) {
        super(hostObject);
    }

    @Override
    public void registerHandlers() {
        Handler handler = new Handler();
        Object[] holder = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        // The seed is the sign of the minimum volume, mapped to -1, 0 or 1.
        int seed = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;

        decode("", seed
                , holder
        );

        // Each decoded name is interned before it is used as the registration key.
        registerMethodsHandler(((String) holder[0]).intern(), handler);

        // Names two and three go to separate BasicHandler instances, names four to six to
        // GenericHandler instances, and names seven to nine to CommonHandler instances.
        MethodHandler.BasicHandler basicHandler = new MethodHandler.BasicHandler();
        Object[] holder2 = new Object[1];
        int seed2 = (TextUtils.indexOf("", '0') + 1);
        decode("", seed2
                , holder2
        );

        registerMethodsHandler(((String) holder2[0]).intern(), basicHandler);

        MethodHandler.BasicHandler basicHandler2 = new MethodHandler.BasicHandler();
        Object[] holder3 = new Object[1];
        int seed3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        decode("", seed3
                , holder3
        );

        registerMethodsHandler(((String) holder3[0]).intern(), basicHandler2);

        MethodHandler.GenericHandler genericHandler = new MethodHandler.GenericHandler();
        Object[] holder4 = new Object[1];
        int seed4 = (MotionEvent.axisFromString("") + 1);
        decode("", seed4
                , holder4
        );

        registerMethodsHandler(((String) holder4[0]).intern(), genericHandler);

        MethodHandler.GenericHandler genericHandler2 = new MethodHandler.GenericHandler();
        Object[] holder5 = new Object[1];
        int seed5 = (MotionEvent.axisFromString("") + 1);
        decode("", seed5
                , holder5
        );

        registerMethodsHandler(((String) holder5[0]).intern(), genericHandler2);

        MethodHandler.GenericHandler genericHandler3 = new MethodHandler.GenericHandler();
        Object[] holder6 = new Object[1];
        int seed6 = (20 + Process.getThreadPriority(0)) >> 6;
        decode("", seed6
                , holder6
        );

        registerMethodsHandler(((String) holder6[0]).intern(), genericHandler3);

        MethodHandler.CommonHandler commonHandler = new MethodHandler.CommonHandler();
        Object[] holder7 = new Object[1];
        int seed7 = (48 - AndroidCharacter.getMirror('0'));
        decode("", seed7
                , holder7
        );

        registerMethodsHandler(((String) holder7[0]).intern(), commonHandler);

        MethodHandler.CommonHandler commonHandler2 = new MethodHandler.CommonHandler();
        Object[] holder8 = new Object[1];
        int seed8 = View.MeasureSpec.getMode(0);
        decode("", seed8
                , holder8
        );

        registerMethodsHandler(((String) holder8[0]).intern(), commonHandler2);

        MethodHandler.CommonHandler commonHandler3 = new MethodHandler.CommonHandler();
        Object[] holder9 = new Object[1];
        int seed9 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        decode("", seed9
                , holder9
        );

        registerMethodsHandler(((String) holder9[0]).intern(), commonHandler3);
        int i2 = position + 123;
        cursor = i2 % 128;
        int parity = i2 % 2;
    }

    /**
     * Handler that wraps the result of the original call.
     */
    public static class Handler extends MethodHandler {

        private static int index;
        private static int counter = 1;

        private Handler() {}

        @Override
        public Object handle(Object hostObject, Method originalMethod, Object... args) throws Throwable {

            // The arguments are prepared and then adjusted before the call, and the call receives
            // the same array.
            MethodHandler.prepareArgs(args);
            adjustArgs(args);
            Object result = super.handle(hostObject, originalMethod, args);
            // The original result is wrapped by ResultWrapper, and the wrapped object is what this
            // handler returns.
            Object wrapped = new ResultWrapper(result).wrap();

            int i = counter + 29;
            index = i % 128;
            boolean odd = (i % 2 != 0);

            if (!odd) {
                return wrapped;
            }
            throw null;
        }

    }
}
