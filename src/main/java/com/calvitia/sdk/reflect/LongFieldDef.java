package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A long instance field of the host class, bound by the name of the mirror field. A failing read
 * gives 0L; a failing write is dropped.
 */
public class LongFieldDef {
    private final Field field;

    public LongFieldDef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = ClassDef.findField(cls, mirrorField.getName());
    }

    public long get(Object obj) {
        try {
            return field.getLong(obj);
        } catch (Exception e) {
            return 0L;
        }
    }

    public void set(Object obj, long value) {
        try {
            field.setLong(obj, value);
        } catch (Exception ignored) {
        }
    }
}
