package com.calvitia.sdk.hooks;

/**
 * Shared state of the shift-and-rotate string decoding in SecurityHook and
 * internal.ContentProviderStub: the lock, the position, the current character and the rotation.
 * It holds no decoding step.
 */
public class ShiftCipherState {

    public static final Object sLock = new Object();
    public static int sIndex;
    public static char sChar;
    public static int sShift;
}
