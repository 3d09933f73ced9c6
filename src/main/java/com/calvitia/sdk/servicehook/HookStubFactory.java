package com.calvitia.sdk.servicehook;

import android.os.IBinder;

/**
 * ServiceManager.register calls this with the binder taken from ServiceManager. When alwaysHook is
 * false, that binder may be null.
 */
public interface HookStubFactory {
    /**
     * 为给定的Binder对象创建HookStub实例对象
     *
     * @param binder Binder对象
     * @return HookStub实例
     */
    HookStub makeHookStub(IBinder binder);
}
