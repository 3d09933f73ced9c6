package com.calvitia.sdk.hook;

/**
 * State that AccountProxies' indexed string decoding reads and writes (fields only).
 */
class IndexedDecodeState {

    static final Object lock = new Object();
    static int index;
    static char current;
    static char previous;
    static int count;
}
