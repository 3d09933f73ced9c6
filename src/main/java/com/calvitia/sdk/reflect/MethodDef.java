package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * An instance method of the host class, bound by the name of the mirror field and by the
 * parameter types of its @MethodInfo or @MethodReflectionInfo; without either, the first method
 * of that name.
 */
public class MethodDef<T> {
    private final Method method;

    public MethodDef(Class<?> cls, Field mirrorField) throws NoSuchMethodException, ClassNotFoundException {
        this.method = ClassDef.findMethod(cls, mirrorField);
    }

    public Method getMethod() {
        return method;
    }

    public Class<?>[] getParameterTypes() {
        return method.getParameterTypes();
    }

    /**
     * Calls the method on receiver. Any failure, including an exception thrown by the method,
     * gives null.
     */
    public T invoke(Object receiver, Object... args) {
        try {
            return invokeWithException(receiver, args);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Calls the method on receiver; an exception thrown by the method reaches the caller unwrapped.
     */
    @SuppressWarnings("unchecked")
    public T invokeWithException(Object receiver, Object... args) throws Throwable {
        try {
            return (T) method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
