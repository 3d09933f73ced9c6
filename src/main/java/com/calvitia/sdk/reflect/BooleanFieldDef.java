package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A boolean instance field of the host class, bound by the name of the mirror field. A failing read
 * gives false; a failing write is dropped.
 */
public class BooleanFieldDef {
    private final Field field;

    public BooleanFieldDef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = ClassDef.findField(cls, mirrorField.getName());
    }

    public boolean get(Object obj) {
        try {
            return field.getBoolean(obj);
        } catch (Exception e) {
            return false;
        }
    }

    public void set(Object obj, boolean value) {
        try {
            field.setBoolean(obj, value);
        } catch (Exception ignored) {
        }
    }
}
