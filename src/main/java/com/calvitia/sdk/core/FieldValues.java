package com.calvitia.sdk.core;

/**
 * Values kept in a FieldTable.
 */
public final class FieldValues {

    private FieldValues() {
    }

    /**
     * One value registered under a field name.
     */
    public static final class Value {

        public final Object value;

        public Value(Object value) {
            this.value = value;
        }
    }
}
