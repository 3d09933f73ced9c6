package com.calvitia.sdk.dexopt;

/**
 * Shared state of the string decoding in DexOatHelper: the lock, the position and the length of
 * the string. It holds no decoding step.
 */
class DecodeState {

    static final Object lock = new Object();
    static int index;
    static int length;
}
