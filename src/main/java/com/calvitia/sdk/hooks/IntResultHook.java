/*
 * Intercepts one service method, whose name is decrypted at bind time, and answers any call
 * carrying an android.net.IIntResultListener by reporting result 3 to that listener instead of
 * reaching the real service. onBindMethods builds the handler, runs decrypt over a fixed int array
 * with a copy of sTable as the key, and registers the handler under the resulting interned name.
 * decrypt holds BlockCipherState.sLock for the whole run because the cipher keeps its working
 * block and index in shared static fields.
 */
package com.calvitia.sdk.hooks;

import android.graphics.Color;

import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.Method;

public class IntResultHook extends ServiceProxyHook {

    public IntResultHook(Object receiver) {
        super(receiver);
    }

    @Override
    public void onBindMethods() {
        super.onBindMethods();
        MethodHandler handler = new MethodHandler() {

            @Override
            public Object call(Object receiver, Method method, Object... params) throws Throwable {
                try {
                    // The listener is located by its class through reflection; when it is absent
                    // or null, or when any step throws, control falls through to the base call
                    // below.
                    int index = ArrayUtils.indexOfObject(params, RefHelper.getClass("android.net.IIntResultListener"), 0);
                    if (index >= 0) {
                        Object callback = params[index];
                        if (callback != null) {
                            // Answers the caller directly with result 3 and returns null, so the
                            // wrapped service is never invoked for this call.
                            RefHelper.callMethod(callback, "onResult", 3);
                            return null;
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return super.call(receiver, method, params);
            }

            @Override
            public boolean isInvokeDisabled() {
                return true;
            }
        };
        int[] encoded = {-1043575689, -948536943, -327559381, -1603635060, 1743267093, -130397795, 2024024540,
                1755417404, 233267604, 2038759457};
        // Color.argb(0, 0, 0, 0) is 0, so keySize is 20, which takes every char decrypted from the
        // ten ints.
        int keySize = Color.argb(0, 0, 0, 0) + 20;
        Object[] ret = new Object[1];
        decrypt(encoded, keySize, ret);
        addMethodHandler(((String) ret[0]).intern(), handler);
    }

    // Decodes the 32-bit block pairs of keyBits with 16 Feistel rounds and stores the first keySize chars in srcRef[0].
    private static void decrypt(int[] keyBits, int keySize, Object[] srcRef) {
        // The lock is needed because sIndex, sLeft and sRight are static fields, so two threads
        // decrypting at once would overwrite each other's block.
        synchronized (BlockCipherState.sLock) {
            char[] outChars = new char[4];
            // Holds two chars per input int; keyBits needs an even length because each step also
            // reads index sIndex + 1.
            char[] dst1 = new char[keyBits.length << 1];
            // Works on a copy, so whatever mixKey writes into the array never reaches sTable and
            // every call starts from the same key.
            int[] key = sTable.clone();
            for (BlockCipherState.sIndex = 0; BlockCipherState.sIndex < keyBits.length; ) {
                outChars[0] = (char) (keyBits[BlockCipherState.sIndex] >> 16);
                outChars[1] = (char) keyBits[BlockCipherState.sIndex];
                outChars[2] = (char) (keyBits[BlockCipherState.sIndex + 1] >> 16);
                outChars[3] = (char) keyBits[BlockCipherState.sIndex + 1];
                BlockCipherState.sLeft = (outChars[0] << 16) + outChars[1];
                BlockCipherState.sRight = (outChars[2] << 16) + outChars[3];
                BlockCipherState.mixKey(key);
                for (int i = 0; i < 16; i++) {
                    BlockCipherState.sLeft ^= key[i];
                    BlockCipherState.sRight = BlockCipherState.round(BlockCipherState.sLeft) ^ BlockCipherState.sRight;
                    int temp = BlockCipherState.sLeft;
                    BlockCipherState.sLeft = BlockCipherState.sRight;
                    BlockCipherState.sRight = temp;
                }
                // Undoes the swap made by the last round before the final XOR with key[16] and
                // key[17].
                int temp = BlockCipherState.sLeft;
                BlockCipherState.sLeft = BlockCipherState.sRight;
                BlockCipherState.sRight = temp;
                BlockCipherState.sRight ^= key[16];
                BlockCipherState.sLeft ^= key[17];
                temp = BlockCipherState.sLeft;
                outChars[0] = (char) (temp >>> 16);
                outChars[1] = (char) temp;
                temp = BlockCipherState.sRight;
                outChars[2] = (char) (temp >>> 16);
                outChars[3] = (char) temp;
                BlockCipherState.mixKey(key);
                dst1[BlockCipherState.sIndex << 1] = outChars[0];
                dst1[(BlockCipherState.sIndex << 1) + 1] = outChars[1];
                dst1[(BlockCipherState.sIndex << 1) + 2] = outChars[2];
                dst1[(BlockCipherState.sIndex << 1) + 3] = outChars[3];
                // Each step consumes two ints and writes four chars starting at sIndex * 2; for
                // example, ints 2 and 3 fill chars 4 to 7.
                BlockCipherState.sIndex += 2;
            }
            srcRef[0] = new String(dst1, 0, keySize);
        }
   }

    public static int[] sTable = new int[] {
            -662845365, 2092744211, -1575558851, 1395325325, 313858704, 360251282, 971440662,
            -1957970933, 257698782, -152765798, -1942755276, -586451466, -925850908, -1181982131,
            -1442864368, 1028956333, 675622501, -1128052439
    };

}
