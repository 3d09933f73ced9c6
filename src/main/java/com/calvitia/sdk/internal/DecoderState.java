package com.calvitia.sdk.internal;

/**
 * Shared state of the string decoding in the obfuscated files of this SDK: the lock and the
 * position in the string. It holds no decoding step.
 */
public class DecoderState {

    public static final Object lock = new Object();
    public static int position;
}
