package com.calvitia.sdk.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * A constructor of the host class, bound by the parameter types of the mirror field's
 * @MethodInfo or @MethodReflectionInfo; without either, the no-argument constructor.
 */
public class CtorDef<T> {
    private final Constructor<?> constructor;

    public CtorDef(Class<?> cls, Field mirrorField) throws NoSuchMethodException, ClassNotFoundException {
        Class<?>[] types = ClassDef.parameterTypes(mirrorField);
        this.constructor = cls.getDeclaredConstructor(types == null ? new Class<?>[0] : types);
        this.constructor.setAccessible(true);
    }

    /**
     * Creates an instance. Any failure, including an exception thrown by the constructor, gives
     * null.
     */
    @SuppressWarnings("unchecked")
    public T newInstance(Object... args) {
        try {
            return (T) constructor.newInstance(args);
        } catch (Throwable e) {
            return null;
        }
    }
}
