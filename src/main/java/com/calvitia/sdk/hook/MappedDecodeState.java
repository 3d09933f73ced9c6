package com.calvitia.sdk.hook;

/**
 * State that AccountProxies' table string decoding reads and writes (fields only).
 */
class MappedDecodeState {

    static final Object charLock = new Object();
    static int index;
    static int length;
}
