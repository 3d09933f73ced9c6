/*
 * Client-side access to a virtual keystore service registered under "android.security.keystore".
 * getInstance lazily creates one shared instance, and createInterface turns the binder obtained by
 * BaseVirtualService into an IKeystoreService through toKeystore. list, delete and insert forward
 * their arguments to that service, log any failure instead of throwing it, and list then falls
 * back to the keys it was given.
 */
package com.calvitia.sdk.proxy;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.virtualservice.BaseVirtualService;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.security.IKeystoreService;

public class KeystoreProxy extends BaseVirtualService {
    private static KeystoreProxy instance;

    public KeystoreProxy() {
        super("android.security.keystore");
    }

    public static KeystoreProxy getInstance() {
        KeystoreProxy keyStoreProxy;
        // Locking on the class makes concurrent first calls create a single instance.
        synchronized (KeystoreProxy.class) {
            if (instance == null) {
                instance = new KeystoreProxy();
            }
            keyStoreProxy = instance;
        }
        return keyStoreProxy;
    }

    public String[] list(String[] keys, int id, String name) {
        try {
            // On any failure, including a missing service, the caller gets its own input array
            // back unchanged.
            return ((IKeystoreService) getService()).list(keys, id, name);
        } catch (Throwable th) {
            AppLogger.w(th);
            return keys;
        }
    }

    @Override
    public IInterface createInterface(IBinder iBinder) {
        return toKeystore(iBinder);
    }

    public void delete(String key, int id, String name) {
        try {
            ((IKeystoreService) getService()).del(key, id, name);
        } catch (Throwable th) {
            // A failed delete is only logged, so callers cannot tell it from a successful one.
            AppLogger.w(th);
        }
    }

    public IKeystoreService toKeystore(IBinder iBinder) {
        return IKeystoreService.Stub.asInterface(iBinder);
    }

    public void insert(String key, int id, String name) {
        try {
            ((IKeystoreService) getService()).insert(key, id, name);
        } catch (Throwable th) {
            // Like delete, a failed insert is logged and swallowed.
            AppLogger.w(th);
        }
    }
}
