package com.calvitia.sdk.proxy;

import java.lang.reflect.Method;

/**
 * A hook on one method of a service interface, registered in a ServiceProxy under the method's
 * name. call runs in place of the method (by default the original method with the same
 * arguments), then afterCall may change the result (by default it is kept).
 */
public class MethodHook {

    public Object call(Object who, Method method, Object... args) throws Throwable {
        return method.invoke(who, args);
    }

    public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
        return result;
    }

    /**
     * The index of the first argument that is an instance of type, or -1.
     */
    public static int indexOfArgType(Object[] args, Class<?> type) {
        if (args != null && type != null) {
            for (int i = 0; i < args.length; i++) {
                if (type.isInstance(args[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Runs the original method unchanged.
     */
    public static class Default extends MethodHook {
    }

    /**
     * Answers with a fixed value without running the original method.
     */
    public static class ConstantResult extends MethodHook {

        private final Object value;

        public ConstantResult(Object value) {
            this.value = value;
        }

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            return value;
        }
    }
}
