/*
 * Holds one shared static lock object and a static int counter that starts at zero.
 */
package com.calvitia.sdk.hooks;

public class Locks {

    public static int sCounter = 0;
    public static final Object sLock = new Object();

}
