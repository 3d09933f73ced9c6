package com.calvitia.sdk.servicehook;

/**
 * 钩子执行的结果项（*** 非线程安全 ***）
 */
public final class HookResult {

    /**
     * setValue and setError each clear the other, so at most one of value and error is set at a
     * time.
     */
    private Object value = null;
    private Throwable error = null;

    /**
     * 当 {@link MethodHook#beforeInvoke(Object, java.lang.reflect.Method, Object[], HookResult)} 已经完成
     * 则将此标志设为 true, 中断后续执行
     */
    public boolean done = false;

    /**
     * 获取值
     *
     * @return obj
     */
    public Object getValue() {
        return value;
    }

    /**
     * 是否有异常
     *
     * @return bool
     */
    public boolean hasError() {
        return error!=null;
    }

    /**
     * 获取异常
     *
     * @return thr
     */
    public Throwable getError() {
        return error;
    }

    /**
     * 设置返回值
     *
     * @param obj obj
     */
    public void setValue(Object obj) {
        this.value = obj;
        this.error = null;
        this.done = true;
    }

    /**
     * 设置异常
     *
     * @param thr thr
     */
    public void setError(Throwable thr) {
        this.error = thr;
        this.value = null;
        this.done = true;
    }

    /**
     * 返回对象或抛出异常
     *
     * @return obj
     * @throws Throwable Any Exception
     */
    public Object getOrThrow() throws Throwable {
        // A stored error is rethrown as is and takes priority over any value.
        if (error!=null){
            throw error;
        }
        return value;
    }
}
