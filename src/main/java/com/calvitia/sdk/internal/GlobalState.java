/*
 * Holds shared static fields and a lock object, with no logic of its own.
 */
package com.calvitia.sdk.internal;

public class GlobalState {
    public static int count;
    public static char firstChar;
    public static char secondChar;
    public static int index;
    public static final Object LOCK = new Object();
}
