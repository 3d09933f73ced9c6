package com.calvitia.sdk.compat;

/**
 * Null-safe equality: two nulls are equal.
 */
public final class EqualityCompat {

    private EqualityCompat() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
