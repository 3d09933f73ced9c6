package com.calvitia.sdk.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static reflection helpers for members that are looked up by name at the call site. Members are
 * searched in the class and its superclasses, non-public ones included, and made accessible.
 * A missing member throws NoSuchFieldError or NoSuchMethodError; an exception thrown by the called
 * code is rethrown as it is when unchecked, else wrapped in a RuntimeException.
 */
public final class RefHelper {

    private static final Map<String, Class<?>> PRIMITIVES = new HashMap<>();
    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        Class<?>[] primitives = {boolean.class, byte.class, char.class, short.class, int.class,
                long.class, float.class, double.class, void.class};
        Class<?>[] boxes = {Boolean.class, Byte.class, Character.class, Short.class, Integer.class,
                Long.class, Float.class, Double.class, Void.class};
        for (int i = 0; i < primitives.length; i++) {
            PRIMITIVES.put(primitives[i].getName(), primitives[i]);
            BOXES.put(primitives[i], boxes[i]);
        }
    }

    private RefHelper() {
    }

    // ---- classes ----

    /**
     * Loads a class by name. Primitive keywords ("int") give the primitive class; array classes
     * take their JVM name ("[I", "[Ljava.lang.String;"). The class is not initialised here.
     */
    public static Class<?> getClass(String className) {
        Class<?> primitive = PRIMITIVES.get(className);
        if (primitive != null) {
            return primitive;
        }
        try {
            return Class.forName(className, false, RefHelper.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(className);
        }
    }

    /**
     * Every interface that clazz or one of its superclasses implements, each listed once.
     */
    public static Class<?>[] getAllInterface(Class<?> clazz) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            collectInterfaces(c, interfaces);
        }
        return interfaces.toArray(new Class<?>[0]);
    }

    private static void collectInterfaces(Class<?> clazz, Set<Class<?>> out) {
        for (Class<?> type : clazz.getInterfaces()) {
            if (out.add(type)) {
                collectInterfaces(type, out);
            }
        }
    }

    // ---- fields ----

    public static boolean hasField(Class<?> clazz, String fieldName) {
        return findFieldOrNull(clazz, fieldName) != null;
    }

    public static Field getField(Class<?> clazz, String fieldName) {
        Field field = findFieldOrNull(clazz, fieldName);
        if (field == null) {
            throw new NoSuchFieldError(clazz.getName() + "#" + fieldName);
        }
        return field;
    }

    private static Field findFieldOrNull(Class<?> clazz, String fieldName) {
        try {
            return ClassDef.findField(clazz, fieldName);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public static Object getObjectField(Object obj, String fieldName) {
        try {
            return getField(obj.getClass(), fieldName).get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    public static void setObjectField(Object obj, String fieldName, Object value) {
        try {
            getField(obj.getClass(), fieldName).set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    public static int getIntField(Object obj, String fieldName) {
        try {
            return getField(obj.getClass(), fieldName).getInt(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    public static Object getStaticObjectField(Class<?> clazz, String fieldName) {
        try {
            return getField(clazz, fieldName).get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    public static void setStaticObjectField(Class<?> clazz, String fieldName, Object value) {
        try {
            getField(clazz, fieldName).set(null, value);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    public static int getStaticIntField(Class<?> clazz, String fieldName) {
        try {
            return getField(clazz, fieldName).getInt(null);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    /**
     * Reads a static long field, or returns defaultValue when the class declares no such field.
     */
    public static long getStaticLongField(Class<?> clazz, String fieldName, long defaultValue) {
        Field field = findFieldOrNull(clazz, fieldName);
        if (field == null) {
            return defaultValue;
        }
        try {
            return field.getLong(null);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    // ---- methods and constructors ----

    /**
     * Calls the instance method of obj that best matches the name and the runtime types of args.
     */
    public static Object callMethod(Object obj, String methodName, Object... args) {
        Method method = findMethodBestMatch(obj.getClass(), methodName, args);
        return invoke(method, obj, args);
    }

    /**
     * Calls the static method of clazz that best matches the name and the runtime types of args.
     */
    public static Object callStaticMethod(Class<?> clazz, String methodName, Object... args) {
        Method method = findMethodBestMatch(clazz, methodName, args);
        return invoke(method, null, args);
    }

    /**
     * Calls the instance method with exactly the given parameter types.
     */
    public static Object invokeNonStaticMethod(Object obj, Class<?>[] parameterTypes, String methodName, Object[] args) {
        return invoke(findMethodExact(obj.getClass(), methodName, parameterTypes), obj, args);
    }

    /**
     * Loads the class by name and calls its static method with exactly the given parameter types.
     */
    public static Object invokeStaticMethod(String className, Class<?>[] parameterTypes, String methodName, Object[] args) {
        return invoke(findMethodExact(getClass(className), methodName, parameterTypes), null, args);
    }

    /**
     * Creates an instance through the constructor that best matches the runtime types of args.
     */
    public static Object newInstance(Class<?> clazz, Object... args) {
        Constructor<?> constructor = findConstructorBestMatch(clazz, args);
        try {
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static Method findMethodExact(Class<?> clazz, String methodName, Class<?>[] parameterTypes) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        for (Class<?> type : getAllInterface(clazz)) {
            try {
                Method method = type.getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodError(clazz.getName() + "#" + methodName);
    }

    /**
     * Finds the method named methodName, declared by clazz, a superclass or an interface, whose
     * parameters accept args; among several, the one with the most specific parameter types wins.
     */
    public static Method findMethodBestMatch(Class<?> clazz, String methodName, Object... args) {
        List<Method> candidates = new ArrayList<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    candidates.add(method);
                }
            }
        }
        for (Class<?> type : getAllInterface(clazz)) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    candidates.add(method);
                }
            }
        }
        Method best = null;
        Class<?>[] bestTypes = null;
        for (Method method : candidates) {
            Class<?>[] types = method.getParameterTypes();
            if (accepts(types, args) && (best == null || (moreSpecific(types, bestTypes) && !Arrays.equals(types, bestTypes)))) {
                best = method;
                bestTypes = types;
            }
        }
        if (best == null) {
            throw new NoSuchMethodError(clazz.getName() + "#" + methodName + describe(args));
        }
        best.setAccessible(true);
        return best;
    }

    /**
     * Finds the constructor of clazz whose parameters accept args, preferring the most specific.
     */
    public static Constructor<?> findConstructorBestMatch(Class<?> clazz, Object... args) {
        Constructor<?> best = null;
        Class<?>[] bestTypes = null;
        for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (accepts(types, args) && (best == null || (moreSpecific(types, bestTypes) && !Arrays.equals(types, bestTypes)))) {
                best = constructor;
                bestTypes = types;
            }
        }
        if (best == null) {
            throw new NoSuchMethodError(clazz.getName() + "#<init>" + describe(args));
        }
        best.setAccessible(true);
        return best;
    }

    private static Object invoke(Method method, Object receiver, Object[] args) {
        try {
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new RuntimeException(cause);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        int count = args == null ? 0 : args.length;
        if (types.length != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            Object arg = args[i];
            if (arg == null) {
                if (types[i].isPrimitive()) {
                    return false;
                }
            } else if (!box(types[i]).isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when every parameter type in a is assignable to the one at the same place in b.
     */
    private static boolean moreSpecific(Class<?>[] a, Class<?>[] b) {
        for (int i = 0; i < a.length; i++) {
            if (!box(b[i]).isAssignableFrom(box(a[i]))) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        Class<?> boxed = BOXES.get(type);
        return boxed == null ? type : boxed;
    }

    private static String describe(Object[] args) {
        StringBuilder sb = new StringBuilder("(");
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(args[i] == null ? "null" : args[i].getClass().getName());
            }
        }
        return sb.append(')').toString();
    }
}
