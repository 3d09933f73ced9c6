package com.calvitia.sdk.servicehook;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.StaticMethodDef;
import com.calvitia.sdk.reflect.android.os.Ref_ServiceManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ServiceHooker {
    /**
     * Keyed by service name. A later register for the same name replaces the entry.
     */
    public static final Map<String, HookStub> hooks = new HashMap<>();
    /**
     * 服务字段名称
     */
    private static final String[] SERVICE_FIELD_NAMES = new String[]{
            "sService", "mService"
    };

    /**
     * A service counts as hooked only while the ServiceManager cache still holds this stub's proxy
     * binder. If that entry was replaced, hooking runs again.
     */
    private static boolean isAlreadyHooked(String name) {
        if (hasHook(name)) {
            Object oldBinder = Ref_ServiceManager.sCache.get().get(name);
            IBinder current = hooks.get(name).getProxyBinder();
            return oldBinder == current;
        }
        return false;
    }

    /**
     * 获取已Hook的Binder对象
     *
     * @param name Service
     * @return binder
     */
    public static IBinder getBinder(String name) {
        if (hasHook(name)) {
            return hooks.get(name).getProxyBinder();
        }
        return null;
    }


    private static boolean hasHook(String name) {
        return hooks.containsKey(name);
    }

    /**
     * 替换静态的Service字段
     *
     * @param name Service
     */
    private static void replaceServiceField(String name) {
        try {
            Object fieldHolder = null;
            try {
                // Lookup failures are ignored. Without a manager object or a registered hook there
                // is nothing to patch.
                fieldHolder = HostContext.getContext().getSystemService(name);
            } catch (Exception ignore) {
            }
            if (fieldHolder == null || !hasHook(name)) {
                return;
            }
            Object currentService = hooks.get(name).getProxyInterface();
            // Each candidate field name is tried, but only fields whose type is an IInterface are
            // considered.
            for (String FIELD_NAME : SERVICE_FIELD_NAMES) {
                if (RefHelper.hasField(fieldHolder.getClass(), FIELD_NAME)) {
                    Field field = RefHelper.getField(fieldHolder.getClass(), FIELD_NAME);
                    if (IInterface.class.isAssignableFrom(field.getType())) {
                        //verify system service
                        if (currentService == field.get(fieldHolder)) {
                            field.set(fieldHolder, currentService);
                        }
                    }
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取Interface实例对象
     *
     * @param name Service
     * @return service
     */
    public static IInterface getInterface(String name) {
        if (hasHook(name)) {
            return (IInterface) hooks.get(name).getProxyInterface();
        }
        return null;
    }

    private static HookStub createHook(Class clazz, IInterface interFace, IBinder binder) {
        return (HookStub) RefHelper.newInstance(clazz, interFace);
    }

    /**
     * Hook指定的Service
     *
     * @param name             服务名
     * @param hookClass        Hook类
     * @param interfaceMethods 接口方法类定义
     */
    public static void hookService(String name, Class<? extends HookStub> hookClass,
                                   StaticMethodDef<IInterface> interfaceMethods) {
        try { // 判断服务是否已经被Hook

            if (isAlreadyHooked(name)) {
                return;
            }

            if (interfaceMethods == null) {
                AppLogger.w("hook service [" + name + "], interface is null, skip hook service");
                return;
            }

            // alwaysHook is true here because the interface is built from the service binder, so a
            // missing binder means no hook.
            register(name, binder -> createHookFromDef(interfaceMethods, hookClass,binder), true);

            // 替换静态Service字段
            replaceServiceField(name);
        } catch (Exception e) {
            AppLogger.e("hook service [" + name + "] failed, class = " + hookClass + ", "
                    + e.getMessage());
        }
    }

    private static HookStub createHookFromDef(StaticMethodDef interfaceMethods, Class hookClass, IBinder binder) {
        // The stub is built around the interface that interfaceMethods returns for the binder.
        return (HookStub) RefHelper.newInstance(hookClass, (IInterface) interfaceMethods.invoke(binder));
    }

    /**
     * Hook指定的Service
     *
     * @param name    服务名
     * @param proxy   Hook类
     * @param service 服务接口实例
     */
    public static void hookService(String name, Class<? extends HookStub> proxy,
                                   IInterface service) {


        try { // 判断服务是否已经被Hook
            if (isAlreadyHooked(name)) {
                return;
            }
            if (service == null) {
                AppLogger.w("service is null, skip hook service: " + name);
                return;
            }
            // alwaysHook is false here because the caller supplied the interface, so the stub is
            // built even if no service binder is found.
            register(name, binder -> createHook(proxy, service, binder), false);
            // 替换静态Service字段
            replaceServiceField(name);
        } catch (Exception ex) {
            AppLogger.e("hook service failed: " + name + " class = " + proxy + ", " +
                    ex.getMessage());
        }
    }

    public static void register(String serviceName, HookStubFactory creator, boolean alwaysHook) {
        Object binder = null;
        try {
            binder = Ref_ServiceManager.checkService.invoke(serviceName);
        } catch (Throwable ex) {
            // ignore exception
        }
        // With alwaysHook set, a missing binder or one that is already a BinderProxy stops
        // registration, so a proxy is never wrapped again.
        if ((binder == null || binder instanceof BinderProxy) && alwaysHook) {
            return;
        }
        // init runs before getProxyBinder is read.
        HookStub stub = creator.makeHookStub((IBinder) binder);
        stub.init();
        stub.setServiceName(serviceName);

        IBinder newBinder = stub.getProxyBinder();
        // Putting the proxy into ServiceManager's cache makes later lookups of this name return
        // it. If that fails, the error is only printed and the stub is still recorded.
        cacheBinder(serviceName, newBinder);

        hooks.put(serviceName, stub);
    }

    private static void cacheBinder(String name, IBinder binder) {
        try {
            Ref_ServiceManager.sCache.get().put(name, binder);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
