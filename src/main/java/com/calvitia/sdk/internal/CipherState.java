package com.calvitia.sdk.internal;

/**
 * Shared state of the pairwise table decoding in EncodedMethodHooks: the lock, the position, the
 * current pair and its rows and columns in the table. It holds no decoding step.
 */
public class CipherState {

    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstCol;
    public static int secondRow;
    public static int secondCol;
}
