package com.calvitia.sdk.cipher;

/**
 * Shared state of the character string decoding in the obfuscated files: the lock they
 * synchronize on, the position in the string and the key. It holds no decoding step.
 */
public final class XorCipher {

    public static final Object LOCK = new Object();
    public static int position;
    public static int key;

    private XorCipher() {
    }
}
