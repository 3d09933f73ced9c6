package com.calvitia.sdk.compat;

import java.util.Objects;

/**
 * Value comparison used for sync extras.
 */
public final class LoaderManager {

    private LoaderManager() {
    }

    /**
     * Null-safe equality of two extra values.
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
