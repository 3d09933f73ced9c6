/*
 * Redirects speech recognition session creation: when the host package manager cannot resolve the
 * requested recognizer component, that service is resolved and bound inside the proxy environment
 * instead of the call being forwarded. CreateSessionHandler chooses the path.
 * RecognitionConnection binds on a background task and, once connected, gives the caller's
 * callback a proxy that wraps the bound IRecognitionService. Bind failures and disconnects both
 * reach that callback as error 11.
 */
package com.calvitia.sdk.hooks;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.speech.IRecognitionService;
import android.speech.IRecognitionServiceManagerCallback;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyEnvironment;

import java.lang.reflect.Method;

public class RecognitionSessionHook extends ServiceProxyHook {

    /**
     * Action used to look up a recognition service when the requested component cannot be resolved
     * for the current user.
     */
    public static String SERVICE_INTERFACE = "android.speech.RecognitionService";

    public RecognitionSessionHook(Object session) {
        super(session);
    }

    @Override
    public void onBindMethods() {
        // Only createSession is given a handler here.
        addMethodHandler("createSession", new CreateSessionHandler());
    }

    public static class RecognitionConnection implements ServiceConnection {

        private IRecognitionService service;
        private IRecognitionServiceManagerCallback callback;

        public RecognitionConnection(ComponentName component, IRecognitionServiceManagerCallback callback) {
            this.callback = callback;
            // Binding runs on a task named lite_recognition, so the constructor returns before any
            // resolve or bind happens.
            TaskRunner.execute("lite_recognition", () -> bindService(component, callback));
        }

        private void bindService(ComponentName component, IRecognitionServiceManagerCallback userData) {
            try {
                Intent intent = new Intent();
                intent.setComponent(component);
                // Tries the exact component for the proxy environment's user first; if it is
                // absent, the service resolved for SERVICE_INTERFACE replaces it, and if that also
                // fails the original component is bound anyway.
                android.content.pm.ServiceInfo userInfo = ServiceResolver
                        .get()
                        .resolveServiceInfo(intent, ProxyEnvironment.getUserId());
                if (userInfo == null) {
                    Intent serviceIntent = new Intent();
                    serviceIntent.setAction(RecognitionSessionHook.SERVICE_INTERFACE);
                    ServiceInfo targetInfo = ServiceResolver
                            .get()
                            .resolveServiceInfo(serviceIntent, ProxyEnvironment.getUserId());
                    if (targetInfo != null) {
                        intent.setComponent(new ComponentName(targetInfo.packageName, targetInfo.name));
                    }
                }
                // Binds through the host context with BIND_AUTO_CREATE; a false return means no
                // connection will arrive, so the callback gets error 11 at once.
                if (!HostContext.getContext().bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                    if (userData != null) {
                        userData.onError(11);
                    }
                }
            } catch (Throwable throwable) {
                AppLogger.w(throwable);
                if (userData != null) {
                    // An exception thrown by onError itself is rethrown unchecked, so it
                    // propagates out of the task.
                    try {
                        userData.onError(11);
                    } catch (Throwable error) {
                        throw sneakyThrow(error);
                    }
                }
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.service = IRecognitionService.Stub.asInterface(service);
                if (callback != null) {
                    // The caller receives the proxy rather than the raw binder, so its calls pass
                    // through RecognitionServiceStub.
                    RecognitionServiceStub proxy = new RecognitionServiceStub(this.service);
                    proxy.createProxy();
                    callback.onSuccess((IRecognitionService) proxy.getProxy());
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            try {
                if (callback != null) {
                    // A lost connection is reported with the same error 11 that bind failures use,
                    // and the service field keeps its old value.
                    callback.onError(11);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    public static class CreateSessionHandler extends MethodHandler {

        private CreateSessionHandler() {
        }

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            try {
                ComponentName component = (ComponentName) args[0];
                Intent intent = new Intent();
                intent.setComponent(component);
                // Resolution against the host package manager decides the path: a match sends the
                // original call on to the real service.
                ResolveInfo info = HostPackageManager.get().resolveService(intent, 0);
                boolean massive = info != null;
                // Components unknown to the host are bound inside the lite environment.
                if (!massive && component != null) {
                    IRecognitionServiceManagerCallback callback = (IRecognitionServiceManagerCallback) args[args.length - 1];
                    // The connection object is not kept here; it starts binding, and the method
                    // returns null without calling the real service.
                    new RecognitionConnection(component, callback);
                    AppLogger.d("CreateSession lite environment " + component);
                    return null;
                }
            } catch (Exception e) {
                AppLogger.w(e);
            }
            AppLogger.d("CreateSession real environment ");
            return super.call(who, method, args);
        }
    }

}
