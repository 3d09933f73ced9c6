package com.calvitia.sdk.internal;

/**
 * Shared state of the mixed byte/short string decoding in the obfuscated files: the lock, the
 * cipher index, the loop counter and the current and previous characters. It holds no decoding
 * step.
 */
public class MixedDecodeState {

    public static final Object lock = new Object();
    public static int index;
    public static int count;
    public static char current;
    public static char previous;
}
