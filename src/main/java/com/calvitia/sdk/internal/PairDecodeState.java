/*
 * Static decoding state of two key characters and several counters, with a lock object for
 * synchronizing access.
 */
package com.calvitia.sdk.internal;

public class PairDecodeState {

    public static char firstKey;
    public static int index;
    public static int length;
    public static int offset;
    public static int count;
    public static int position;
    public static char secondKey;
    public static final Object lock = new Object();

}
