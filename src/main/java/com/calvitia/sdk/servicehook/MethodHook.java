package com.calvitia.sdk.servicehook;

import com.calvitia.sdk.proxy.VirtualRuntime;

import java.lang.reflect.Method;

/**
 * 方法钩子
 */
public class MethodHook {

    /**
     * 替换方法参数中第一个值为0的Int参数为被支持的有效Id
     * @param args Arguments
     */
    public static void replaceFirstZero(Object[] args) {
        // For user 0 no substitution is needed, so args are left untouched.
        if (VirtualRuntime.getUserId() == 0) return;
        for (int i = 0 ; i < args.length ; i++) {
            // Only the first zero Integer is replaced. Any later zeros stay as they are.
            if (args[i] instanceof Integer && args[i] == Integer.valueOf(0)) {
                args[i] = VirtualRuntime.getUserId();
                return;
            }
        }
    }
    /**
     * 替换方法参数中最后一个值为0的Int参数为被支持的有效Id
     * @param args Arguments
     */
    public static void replaceLastZero(Object[] args) {
        if (VirtualRuntime.getUserId() == 0) return;
        // The scan runs from the end, so only the last zero Integer is replaced.
        for (int i = (args.length - 1) ; i >= 0 ; i--) {
            if (args[i] instanceof Integer && args[i] == Integer.valueOf(0)) {
                args[i] = VirtualRuntime.getUserId();
                return;
            }
        }
    }

    /**
     * 是否禁用方法执行
     *
     * @return bool
     */
    public boolean isInvokeDisabled() {
        return false;
    }

    /**
     * 执行原始方法
     *
     * @param receiver 代理实例对象
     * @param method   方法实例对象
     * @param args     方法参数
     * @return 方法运行结果
     * @throws Throwable 运行异常
     */
    public Object invokeOriginal(Object receiver, Method method, Object[] args) throws Throwable {
        // This is a reflective call. Exceptions thrown by the target arrive wrapped in
        // InvocationTargetException.
        return method.invoke(receiver, args);
    }

    /**
     * 在方法执行之前的钩子代理
     *
     * @param receiver 代理实例对象
     * @param method   方法实例对象
     * @param args     方法参数
     * @param result   执行结果(指定了值会直接结束方法的执行)
     * @return bool
     */
    public boolean beforeInvoke(Object receiver, Method method, Object[] args, HookResult result) {
        // By default this delegates to the legacy form, which returns false, so the original
        // method runs.
        return beforeInvokeLegacy(receiver, method, args);
    }

    /**
     * 在方法执行之后的钩子代理
     *
     * @param receiver 代理实例对象
     * @param method   方法实例对象
     * @param args     方法参数
     * @param result   执行结果
     * @return 最终执行结果
     * @throws Throwable 限制抛出异常
     */
    public Object afterInvoke(Object receiver, Method method, Object[] args, Object result) throws Throwable {
        return result;
    }

    /**
     * 触发方法的钩子代理
     *
     * @param receiver 代理实例对象
     * @param method   方法实例对象
     * @param args     方法参数
     * @return 执行结果
     * @throws Throwable 限制抛出异常
     */
    public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
        HookResult resultHolder = new HookResult();
        // The call is cut short only when beforeInvoke returns true and the result was marked
        // done: its error is thrown, else its value returned. Otherwise the original runs, and
        // afterInvoke may replace its result.
        if (beforeInvoke(receiver, method, args, resultHolder)) {
            if (resultHolder.done) {
                return resultHolder.getOrThrow();
            }
        }
        Object result = invokeOriginal(receiver, method, args);
        return afterInvoke(receiver, method, args, result);
    }

    /**
     * 在方法执行之前的钩子代理
     *
     * @param receiver 代理实例对象
     * @param method   方法实例对象
     * @param args     方法参数
     * @return bool
     */
    @Deprecated
    public boolean beforeInvokeLegacy(Object receiver, Method method, Object[] args) {
        return false;
    }
}
