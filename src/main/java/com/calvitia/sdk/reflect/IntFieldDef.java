package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A int instance field of the host class, bound by the name of the mirror field. A failing read
 * gives 0; a failing write is dropped.
 */
public class IntFieldDef {
    private final Field field;

    public IntFieldDef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = ClassDef.findField(cls, mirrorField.getName());
    }

    public int get(Object obj) {
        try {
            return field.getInt(obj);
        } catch (Exception e) {
            return 0;
        }
    }

    public void set(Object obj, int value) {
        try {
            field.setInt(obj, value);
        } catch (Exception ignored) {
        }
    }
}
