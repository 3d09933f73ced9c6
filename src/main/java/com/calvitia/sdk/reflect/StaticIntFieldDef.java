package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A static int field of the host class, bound by the name of the mirror field. A failing read
 * gives 0; a failing write is dropped.
 */
public class StaticIntFieldDef {
    private final Field field;

    public StaticIntFieldDef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = ClassDef.findField(cls, mirrorField.getName());
    }

    public int get() {
        try {
            return field.getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    public void set(int value) {
        try {
            field.setInt(null, value);
        } catch (Exception ignored) {
        }
    }
}
