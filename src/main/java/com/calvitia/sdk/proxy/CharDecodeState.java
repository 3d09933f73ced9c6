package com.calvitia.sdk.proxy;

/**
 * Shared state of the string decoding in DefaultHookProxy and DomainVerificationManagerProxy: the lock and the loop position, index and length. It holds no decoding step.
 */
public class CharDecodeState {

    public static final Object lock = new Object();
    public static int position;
    public static int index;
    public static int length;
}
