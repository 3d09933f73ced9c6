package com.calvitia.sdk.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds a mirror class to the host class it mirrors. Every static field of the mirror whose type
 * is one of the *Def types is filled with a definition bound to the host member of the same name.
 * A member the host lacks leaves its field null, so callers test the field before use.
 */
public final class ClassDef {

    private static final Map<Class<?>, Constructor<?>> DEF_TYPES = new HashMap<>();

    static {
        Class<?>[] types = {
                FieldDef.class, StaticFieldDef.class,
                IntFieldDef.class, LongFieldDef.class, BooleanFieldDef.class, FloatFieldDef.class,
                StaticIntFieldDef.class,
                MethodDef.class, StaticMethodDef.class, CtorDef.class,
        };
        for (Class<?> type : types) {
            try {
                DEF_TYPES.put(type, type.getConstructor(Class.class, Field.class));
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private ClassDef() {
    }

    /**
     * Loads the host class by name and binds the mirror to it. Returns null, leaving every field of
     * the mirror null, when the host has no such class. The host class is not initialised here;
     * that happens on its first use.
     */
    public static Class<?> init(Class<?> mirror, String className) {
        Class<?> realClass;
        try {
            realClass = Class.forName(className, false, ClassDef.class.getClassLoader());
        } catch (Throwable e) {
            return null;
        }
        return init(mirror, realClass);
    }

    /**
     * Fills each definition field of the mirror against realClass and returns realClass.
     */
    public static Class<?> init(Class<?> mirror, Class<?> realClass) {
        if (realClass == null) {
            return null;
        }
        for (Field field : mirror.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Constructor<?> maker = DEF_TYPES.get(field.getType());
            if (maker == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(null, maker.newInstance(realClass, field));
            } catch (Throwable ignored) {
                // The host has no such member: the field stays null.
            }
        }
        return realClass;
    }

    /**
     * Finds a field declared by clazz or one of its superclasses and makes it accessible.
     */
    static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(clazz.getName() + "#" + name);
    }

    /**
     * Reads the parameter types that a definition field declares through @MethodInfo or
     * @MethodReflectionInfo, or null when it declares none.
     */
    static Class<?>[] parameterTypes(Field mirrorField) throws ClassNotFoundException {
        MethodInfo info = mirrorField.getAnnotation(MethodInfo.class);
        if (info != null) {
            return info.value();
        }
        MethodReflectionInfo reflectionInfo = mirrorField.getAnnotation(MethodReflectionInfo.class);
        if (reflectionInfo != null) {
            String[] names = reflectionInfo.value();
            Class<?>[] types = new Class<?>[names.length];
            for (int i = 0; i < names.length; i++) {
                types[i] = RefHelper.getClass(names[i]);
            }
            return types;
        }
        return null;
    }

    /**
     * Finds the method that a MethodDef or StaticMethodDef field binds: the one with the declared
     * parameter types when the field gives them, else the first method of that name. The class is
     * searched before its superclasses.
     */
    static Method findMethod(Class<?> clazz, Field mirrorField) throws NoSuchMethodException, ClassNotFoundException {
        String name = mirrorField.getName();
        Class<?>[] types = parameterTypes(mirrorField);
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            if (types != null) {
                try {
                    Method method = c.getDeclaredMethod(name, types);
                    method.setAccessible(true);
                    return method;
                } catch (NoSuchMethodException ignored) {
                }
            } else {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals(name)) {
                        method.setAccessible(true);
                        return method;
                    }
                }
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "#" + name);
    }
}
