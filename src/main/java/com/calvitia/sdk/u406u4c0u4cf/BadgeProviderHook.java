/*
 * Registers BadgeInvocationHandler in the method-hook table under a key that decrypt derives from
 * a fixed char sequence and the four KEY chars.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.graphics.Color;

public class BadgeProviderHook extends ProviderHook {
    public static char KEY_0 = '\u0ce2';
    public static char KEY_2 = '\u3f7a';
    public static char KEY_3 = '\ua030';
    public static char KEY_1 = '\ucb94';

    public BadgeProviderHook(Object obj) {
        super(obj, true);
    }
    private static int sCounter = 1;
    private static int sIndex = 0;

    // Decodes an obfuscated string and stores it in result[0].
    private static void decrypt(String data, int length, Object[] result) {
        char[] chars = data != null ? data.toCharArray() : null;
        String text;
        // DecryptState.index is shared static state, so the lock keeps concurrent calls from
        // interleaving.
        synchronized (DecryptState.lock) {
            char[] output = new char[chars.length];
            DecryptState.index = 0;
            char[] block = new char[2];
            // Input is consumed two chars at a time, so it must have even length. Each pair goes
            // through 16 rounds that mix it with the KEY chars; sum starts at 58224 and drops by
            // 40503 per round, and everything wraps at 16 bits.
            while (DecryptState.index < chars.length) {
                int index = DecryptState.index;
                block[0] = chars[index];
                block[1] = chars[index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; ++round) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + KEY_2 ^ (block[0] >>> 5) + KEY_3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + KEY_0 ^ (block[1] >>> 5) + KEY_1;
                    sum -= 40503;
                }
                index = DecryptState.index;
                output[index] = block[0];
                output[index + 1] = block[1];
                DecryptState.index = index + 2;
            }
            // Only the first length chars are kept, so length must not exceed the input size.
            text = new String(output, 0, length);
        }
        result[0] = text;
    }

    @Override
    public void registerMethodHooks() {
        super.registerMethodHooks();
        BadgeInvocationHandler handler = new BadgeInvocationHandler(this);
        // Color.argb(0, 0, 0, 0) is 0, so length is 4, the full size of the input below.
        int length = Color.argb(0, 0, 0, 0) + 4;
        Object[] result = new Object[1];
        decrypt("\udba6\u4614\u9135\uc9cc", length, result);
        methodHooks.put(((String) result[0]).intern(), handler);
        int n = sCounter + 27;
        sIndex = n % 128;
        if (n % 2 != 0) {
            int unused = 97 / 0;
        }
    }
}
