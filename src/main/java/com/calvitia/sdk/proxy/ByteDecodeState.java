package com.calvitia.sdk.proxy;

/**
 * Shared state of the string decoding in ServiceLookupProxy: the lock, the read index, the current and previous characters and the count. It holds no decoding step.
 */
public class ByteDecodeState {

    public static final Object lock = new Object();
    public static int readIndex;
    public static char current;
    public static char previous;
    public static int count;
}
