package com.calvitia.sdk.proxy;

/**
 * Shared state of the string decoding in SliceManagerProxy: the lock, the table position, the current and previous characters and the count. It holds no decoding step.
 */
public class KeyDecodeState {

    public static final Object lock = new Object();
    public static int position;
    public static char current;
    public static char previous;
    public static int count;
}
