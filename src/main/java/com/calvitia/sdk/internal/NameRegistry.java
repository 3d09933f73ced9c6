/*
 * Lazily created singleton holding a list of names; getInstance locks on the class, so concurrent
 * first calls share one instance.
 */
package com.calvitia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public class NameRegistry {
    private static NameRegistry sInstance;
    private final List<String> mNames = new ArrayList<>();

    public static NameRegistry getInstance() {
        synchronized (NameRegistry.class) {
            if (sInstance == null) {
                sInstance = new NameRegistry();
            }
        }
        return sInstance;
    }
}
