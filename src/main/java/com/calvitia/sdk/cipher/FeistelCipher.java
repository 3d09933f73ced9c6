package com.calvitia.sdk.cipher;

/**
 * Shared state of the block string decoding in the obfuscated files: the lock they synchronize
 * on, the block index and the two block halves. The key-schedule and round steps of the decoding
 * are missing: they recover no text and hand their input back unchanged.
 */
public final class FeistelCipher {

    public static final Object LOCK = new Object();
    public static int index;
    public static int left;
    public static int right;

    private FeistelCipher() {
    }

    /**
     * Missing step: leaves the keys as they are.
     */
    public static void expandKey(int[] keys) {
    }

    /**
     * Missing step: returns its input unchanged.
     */
    public static int round(int value) {
        return value;
    }
}
