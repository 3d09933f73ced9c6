package com.calvitia.sdk.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A table of values by field name for one target object. The subclass fills it in
 * registerFields, which runs once at construction.
 */
public abstract class FieldTable {

    private final Object target;
    private final Map<String, FieldValues.Value> fields = new HashMap<>();

    public FieldTable(Object target) {
        this.target = target;
        registerFields();
    }

    public abstract void registerFields();

    public void putField(String name, FieldValues.Value value) {
        fields.put(name, value);
    }
}
