package com.calvitia.sdk.proxy;

/**
 * Shared state of the string decoding in the obfuscated files: the lock and the index in the
 * string. It holds no decoding step.
 */
public class DecoderState {

    public static final Object lock = new Object();
    public static int index;
}
