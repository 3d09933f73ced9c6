/*
 * Static position and length counters, plus the lock decode holds while using them.
 */
package com.calvitia.sdk.internal;

public class IndexDecodeState {

    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
