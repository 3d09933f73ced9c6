package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * An instance field of the host class, bound by the name of the mirror field. Reads of a failing
 * access give null; failing writes are dropped.
 */
public class FieldDef<T> {
    private final Field field;

    public FieldDef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = ClassDef.findField(cls, mirrorField.getName());
    }

    public Field getField() {
        return field;
    }

    @SuppressWarnings("unchecked")
    public T get(Object obj) {
        try {
            return (T) field.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    public void set(Object obj, T value) {
        try {
            field.set(obj, value);
        } catch (Exception ignored) {
        }
    }
}
