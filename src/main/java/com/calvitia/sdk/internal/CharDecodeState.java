/*
 * Static key character and index, with a lock object for synchronizing access.
 */
package com.calvitia.sdk.internal;

public class CharDecodeState {

    public static char key;
    public static int index;
    public static final Object lock = new Object();

}
