package com.calvitia.sdk.cipher;

/**
 * Shared state of the character string decoding in the obfuscated files: the lock they
 * synchronize on and the position in the string. It holds no decoding step.
 */
public final class XorCipher {

    public static final Object LOCK = new Object();
    public static int position;

    private XorCipher() {
    }
}
