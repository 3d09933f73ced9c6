/*
 * Registers method hooks on a proxied service that take the caller's UID from
 * Binder.getCallingUid, pass it through ProcessEnv.mapUid and write the result into the
 * intercepted call's arguments before the call goes on through MethodHook.invoke. registerHooks
 * builds each hook's method name with decode and pairs it with one ReceiverHandler or one of five
 * BinderHandler instances through addHook. decode works on static fields of FeistelCipher, so the
 * whole decode runs under FeistelCipher.lock. ReceiverHandler always overwrites argument 1, while
 * BinderHandler picks argument 1 or 0 from the parity of a static counter.
 */
package com.calvitia.sdk.hooks;

import android.graphics.Color;
import android.os.Binder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class CallingUidStub extends ServiceStub {
    /**
     * Round-key table: decode clones it on every call and reads indexes 0 to 17 of the clone, so
     * it must hold at least 18 values.
     */
    public static int[] key = {};

    private static int flowSeed;
    private static int flowState = 1;

    public CallingUidStub(Object proxyObj) {
        super(proxyObj);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int[] encoded, int length, Object[] out) {
        String result;
        // FeistelCipher.index, left and right are static and shared, so two concurrent decodes
        // without this lock would overwrite each other's block state.
        synchronized (FeistelCipher.lock) {
            char[] block = new char[4];
            char[] chars = new char[encoded.length << 1];
            // reverseKeys reorders the array it is given, so working on a clone leaves key
            // untouched; it is called twice per block, so every block starts with the same key
            // order.
            int[] roundKeys = (int[]) key.clone();
            FeistelCipher.index = 0;
            while (true) {
                int position = FeistelCipher.index;
                if (position >= encoded.length) {
                    break;
                }
                // Example: an int of 0x00410042 yields chars 0x0041 (from >> 16) and 0x0042 (the
                // low 16 bits, kept by the char cast).
                block[0] = (char) (encoded[position] >> 16);
                block[1] = (char) encoded[position];
                block[2] = (char) (encoded[position + 1] >> 16);
                position++;
                block[3] = (char) encoded[position];
                // The chars widen to int without sign extension, so this rebuilds the 32-bit half
                // exactly.
                FeistelCipher.left = (block[0] << 16) + block[1];
                FeistelCipher.right = (block[2] << 16) + block[3];
                FeistelCipher.reverseKeys(roundKeys);
                // Each round XORs a round key into left, mixes that into right, then swaps the
                // halves.
                for (int round = 0; round < 16; round++) {
                    FeistelCipher.right = FeistelCipher.mix(FeistelCipher.left ^= roundKeys[round])
                            ^ FeistelCipher.right;
                    int swap = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = swap;
                }
                // Undoes the swap from the last round before the two whitening keys are applied.
                int swap = FeistelCipher.left;
                FeistelCipher.left = FeistelCipher.right;
                FeistelCipher.right = swap;
                FeistelCipher.right = swap ^ roundKeys[16];
                FeistelCipher.left ^= roundKeys[17];
                int rightCopy = FeistelCipher.right;
                int leftHalf = FeistelCipher.left;
                // The unsigned shift keeps only the top 16 bits for the high char, whatever the
                // sign of the half.
                block[0] = (char) (leftHalf >>> 16);
                block[1] = (char) leftHalf;
                int rightHalf = FeistelCipher.right;
                block[2] = (char) (rightHalf >>> 16);
                block[3] = (char) rightHalf;
                FeistelCipher.reverseKeys(roundKeys);
                // index counts ints, and each block used two of them, so it moves by 2 while four
                // chars are written at twice that offset.
                int current = FeistelCipher.index;
                chars[current << 1] = block[0];
                chars[(current << 1) + 1] = block[1];
                chars[(current << 1) + 2] = block[2];
                chars[(current << 1) + 3] = block[3];
                FeistelCipher.index = current + 2;
            }
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }

    @Override
    public void registerHooks() {
        ReceiverHandler receiverHandler = new ReceiverHandler();
        int[] receiverData = {};
        int receiverLength = 4 - TextUtils.indexOf("", '0');
        Object[] receiverName = new Object[1];
        decode(receiverData, receiverLength, receiverName);
        int fallback = 0;
        // Interning gives every equal decoded name one shared String instance before it is used as
        // a hook key.
        addHook(((String) receiverName[0]).intern(), receiverHandler);
        BinderHandler firstHandler = new BinderHandler();
        int[] firstData = {};
        int firstLength = 15 - (byte) android.view.KeyEvent.getModifierMetaStateMask();
        Object[] firstName = new Object[1];
        decode(firstData, firstLength, firstName);
        addHook(((String) firstName[0]).intern(), firstHandler);
        BinderHandler secondHandler = new BinderHandler();
        int[] secondData = {};
        int secondLength = 14 - android.view.MotionEvent.axisFromString("");
        Object[] secondName = new Object[1];
        decode(secondData, secondLength, secondName);
        addHook(((String) secondName[0]).intern(), secondHandler);
        BinderHandler thirdHandler = new BinderHandler();
        int[] thirdData = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int thirdLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 13;
        Object[] thirdName = new Object[1];
        decode(thirdData, thirdLength, thirdName);
        addHook(((String) thirdName[0]).intern(), thirdHandler);
        BinderHandler fourthHandler = new BinderHandler();
        int[] fourthData = {};
        int fourthLength = 15 - Color.red(0);
        Object[] fourthName = new Object[1];
        decode(fourthData, fourthLength, fourthName);
        addHook(((String) fourthName[0]).intern(), fourthHandler);
        BinderHandler fifthHandler = new BinderHandler();
        int[] fifthData = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int fifthLength = 29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] fifthName = new Object[1];
        decode(fifthData, fifthLength, fifthName);
        addHook(((String) fifthName[0]).intern(), fifthHandler);
        int step = flowSeed + 1;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : fallback) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Puts the mapped caller UID into argument 1, runs MethodHook.sanitizeArgs over the array,
     * then lets super.invoke perform the call and returns its result unchanged.
     */
    public static class ReceiverHandler extends MethodHook {
        private static int index = 1;
        private static int flowState;

        private ReceiverHandler() {
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // These counters update static fields only; the result and the argument written do not
            // depend on them.
            int step = flowState + 53;
            index = step % 128;
            int parity = step % 2;
            MethodHook.replaceArg(args,
                    Integer.valueOf(com.calvitia.sdk.proxy.ProcessEnv.mapUid(Binder.getCallingUid())), 1);
            MethodHook.sanitizeArgs(args);
            Object result = super.invoke(proxy, method, args);
            int next = flowState + 1;
            index = next % 128;
            int nextParity = next % 2;
            return result;
        }

    }

    /**
     * Writes the mapped caller UID into argument 1 or 0, runs MethodHook.prepareArgs, then
     * forwards the call through super.invoke.
     */
    public static class BinderHandler extends MethodHook {
        private static int flowState;
        private static int index = 1;

        private BinderHandler() {
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            int step = index + 101;
            flowState = step % 128;
            int parity = step % 2;
            int fallback = 0;
            // Even parity selects argument 1. On the first call index is 1, so step is 102 and
            // argument 1 is replaced; next is 102 + 107 = 209, which is odd, so the result is
            // returned and index becomes 81.
            if ((parity != 0 ? 0 : 1) != 0) {
                MethodHook.replaceArg(args,
                        Integer.valueOf(com.calvitia.sdk.proxy.ProcessEnv.mapUid(Binder.getCallingUid())), 1);
            } else {
                MethodHook.replaceArg(args,
                        Integer.valueOf(com.calvitia.sdk.proxy.ProcessEnv.mapUid(Binder.getCallingUid())), 0);
            }
            MethodHook.prepareArgs(args);
            Object result = super.invoke(proxy, method, args);
            int next = flowState + 107;
            index = next % 128;
            if ((next % 2 != 0 ? 1 : fallback) != 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

    }
}
