package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A static method of the host class, bound by the name of the mirror field and by the
 * parameter types of its @MethodInfo or @MethodReflectionInfo; without either, the first method
 * of that name.
 */
public class StaticMethodDef<T> {
    private final Method method;

    public StaticMethodDef(Class<?> cls, Field mirrorField) throws NoSuchMethodException, ClassNotFoundException {
        this.method = ClassDef.findMethod(cls, mirrorField);
    }

    public Method getMethod() {
        return method;
    }

    public Class<?>[] getParameterTypes() {
        return method.getParameterTypes();
    }

    /**
     * Calls the method. Any failure, including an exception thrown by the method,
     * gives null.
     */
    public T invoke(Object... args) {
        try {
            return invokeWithException(args);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Calls the method; an exception thrown by the method reaches the caller unwrapped.
     */
    @SuppressWarnings("unchecked")
    public T invokeWithException(Object... args) throws Throwable {
        try {
            return (T) method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
