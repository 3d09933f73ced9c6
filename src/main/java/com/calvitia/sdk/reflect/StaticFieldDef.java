package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A static field of the host class, bound by the name of the mirror field. Reads of a failing
 * access give null; failing writes are dropped.
 */
public class StaticFieldDef<T> {
    private final Field field;

    public StaticFieldDef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = ClassDef.findField(cls, mirrorField.getName());
    }

    public Field getField() {
        return field;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        try {
            return (T) field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public void set(T value) {
        try {
            field.set(null, value);
        } catch (Exception ignored) {
        }
    }
}
