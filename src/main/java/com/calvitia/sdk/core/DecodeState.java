package com.calvitia.sdk.core;

/**
 * Shared state of the name decoding in DefaultFieldTable: the lock, the table position, the
 * current and previous characters and the count emitted. It holds no decoding step.
 */
public class DecodeState {

    public static final Object lock = new Object();
    public static int position;
    public static char current;
    public static char previous;
    public static int emitted;
}
