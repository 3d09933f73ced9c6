package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A float instance field of the host class, bound by the name of the mirror field. A failing read
 * gives 0f; a failing write is dropped.
 */
public class FloatFieldDef {
    private final Field field;

    public FloatFieldDef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = ClassDef.findField(cls, mirrorField.getName());
    }

    public float get(Object obj) {
        try {
            return field.getFloat(obj);
        } catch (Exception e) {
            return 0f;
        }
    }

    public void set(Object obj, float value) {
        try {
            field.setFloat(obj, value);
        } catch (Exception ignored) {
        }
    }
}
