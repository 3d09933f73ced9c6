package com.calvitia.sdk.cipher;

/**
 * Shared state of the block string decoding in the obfuscated files: the lock they synchronize
 * on, the block index and the two block halves. The key-schedule and round steps of the decoding
 * are in no file: the files that call them stay out of the build.
 */
public final class FeistelCipher {

    public static final Object LOCK = new Object();
    public static int index;
    public static int left;
    public static int right;

    private FeistelCipher() {
    }
}
