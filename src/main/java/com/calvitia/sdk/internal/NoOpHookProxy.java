/*
 * Registers six method hooks, each a fresh MethodHook.NoOp, under method names that decode builds
 * from int arrays. decode treats each pair of ints as one 64-bit block and transforms it with the
 * round keys held in key. Its working state lives in BlockCipher's shared static fields, guarded
 * by BlockCipher.LOCK.
 */
package com.calvitia.sdk.internal;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class NoOpHookProxy extends MethodHookProxy {
    private static int index;
    // State of the opaque predicates that guard the control flow
    private static int counter = 1;
    /**
     * Round-key schedule. decode clones it on every call and reads entries 0 through 17, so it
     * needs at least 18 entries.
     */
    public static int[] key = {};

    public NoOpHookProxy(Object obj) {
        super(obj);
    }

    @Override
    public void onBindMethods() {
        MethodHook.NoOp hook = new MethodHook.NoOp();
        int[] data = {};
        // length is how many decoded chars form the hook name, so it must not exceed twice the
        // data array's length.
        int length = 18 - View.MeasureSpec.getSize(0);
        Object[] out = new Object[1];
        decode(data, length, out);
        // Names are interned so every registration uses the canonical String instance for that
        // method name.
        addMethodHook(((String) out[0]).intern(), hook);
        MethodHook.NoOp hook1 = new MethodHook.NoOp();
        int[] data1 = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length1 = 24 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] out1 = new Object[1];
        decode(data1, length1, out1);
        addMethodHook(((String) out1[0]).intern(), hook1);
        MethodHook.NoOp hook2 = new MethodHook.NoOp();
        int[] data2 = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int length2 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 13;
        Object[] out2 = new Object[1];
        decode(data2, length2, out2);
        addMethodHook(((String) out2[0]).intern(), hook2);
        MethodHook.NoOp hook3 = new MethodHook.NoOp();
        int[] data3 = {};
        int length3 = TextUtils.indexOf("", '0') + 21;
        Object[] out3 = new Object[1];
        decode(data3, length3, out3);
        addMethodHook(((String) out3[0]).intern(), hook3);
        MethodHook.NoOp hook4 = new MethodHook.NoOp();
        int[] data4 = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length4 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 22;
        Object[] out4 = new Object[1];
        decode(data4, length4, out4);
        addMethodHook(((String) out4[0]).intern(), hook4);
        MethodHook.NoOp hook5 = new MethodHook.NoOp();
        int[] data5 = {};
        int length5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
        Object[] out5 = new Object[1];
        decode(data5, length5, out5);
        addMethodHook(((String) out5[0]).intern(), hook5);
        int i6 = index + 39;
        counter = i6 % 128;
    }

    // Decodes an obfuscated string with a 16-round Feistel network and stores it in out[0]
    private static void decode(int[] data, int length, Object[] out) {
        String result;
        // The position, left and right values live in BlockCipher's static fields, so the whole
        // pass holds BlockCipher.LOCK.
        synchronized (BlockCipher.LOCK) {
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so the output buffer is twice the input length.
            char[] chars = new char[data.length << 1];
            int[] roundKeys = key.clone();
            BlockCipher.position = 0;
            while (true) {
                int position = BlockCipher.position;
                if (position >= data.length) {
                    break;
                }
                // Two consecutive ints form one block split into four 16-bit chars, so data needs
                // an even length for the read at position + 1 to stay in bounds.
                block[0] = (char) (data[position] >> 16);
                block[1] = (char) data[position];
                block[2] = (char) (data[position + 1] >> 16);
                position++;
                block[3] = (char) data[position];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                // reverseKeys is applied to the cloned schedule once before and once after each
                // block, which leaves the static key array untouched.
                BlockCipher.reverseKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with that round's key, passes the result through
                    // roundFunction, XORs that into right, and then swaps the halves.
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= roundKeys[round])
                            ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Undoes the final swap, then XORs right with round key 16 and left with round key
                // 17.
                int temp = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = temp;
                BlockCipher.right = temp ^ roundKeys[16];
                BlockCipher.left ^= roundKeys[17];
                int left = BlockCipher.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = BlockCipher.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                BlockCipher.reverseKeys(roundKeys);
                // Each block's four chars go at twice its int index, and position advances by two
                // ints per block.
                int current = BlockCipher.position;
                chars[current << 1] = block[0];
                chars[(current << 1) + 1] = block[1];
                chars[(current << 1) + 2] = block[2];
                chars[(current << 1) + 3] = block[3];
                BlockCipher.position = current + 2;
            }
            // Only the first length chars become the string, which trims any unused tail of the
            // last block.
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }
}
