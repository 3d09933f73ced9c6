/*
 * Static lock and counters that any code in the process can share to coordinate.
 */
package com.calvitia.sdk.hooks;

public class SharedDecoderState {
    public static final Object lock = new Object();
    public static int lockCount = 0;

    public static int mode = 0;
    public static int sequence = 0;
}
