package com.calvitia.sdk.internal;

import com.calvitia.sdk.methodhandler.MethodHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the invocation handlers over a content provider's interface (ContentProviderStub): a call
 * goes to the MethodHandler registered in methodHandlers under the method's name (any overload),
 * other methods run on the target unchanged. registerHandlers fills the map when the stub is made.
 */
public abstract class BaseContentProviderStub implements InvocationHandler {

    protected final Object target;
    public final Map<String, MethodHandler> methodHandlers = new HashMap<>();

    public BaseContentProviderStub(Object target) {
        this.target = target;
        registerHandlers();
    }

    public abstract void registerHandlers();

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MethodHandler handler = methodHandlers.get(method.getName());
        try {
            return handler != null ? handler.invoke(target, method, args) : method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The provider's own exception reaches the caller, not the reflection wrapper.
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
