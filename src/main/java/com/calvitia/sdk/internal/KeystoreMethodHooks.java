package com.calvitia.sdk.internal;

import com.calvitia.sdk.binder.AliasHooks;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.KeystoreProxy;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;

public class KeystoreMethodHooks extends MethodHookGroup {
    public KeystoreMethodHooks(Object o) {
        super(o);
    }

    private static int sequenceB;
    private static int sequenceA;
    static {
        sequenceB = 1;
        sequenceA = 0;
    }
    @Override
    public void execute() {
        addHook("deleteKey", new AliasHooks.DeleteKeyHook());
        addHook("generateKey", new GenerateKeyHook());
        addHook("importKey", new ImportKeyHook());

        int i = sequenceB + 99;
        sequenceA = i % 128;
        int i1 = i % 2;
    }

    public static class GenerateKeyHook extends MethodHook {
        private static int seed = 1;
        private static int state;

        public GenerateKeyHook() {
        }

        @Override
        public Object invokeHook(Object o, Method method, Object[] objArr) throws Throwable {

            int i = seed + 77;
            state = i % 128;
            int i2 = i % 2 != 0 ? 81 : 87;

            try {

                String str;
                KeystoreProxy registry;
                int virtualClientUid;
                String virtualClientPkgName;

                if (i2 != 81) {
                    str = (String) RefHelper.getObjectField(objArr[0], "alias");
                    registry = KeystoreProxy.getInstance();
                    virtualClientUid = VirtualClient.getInst().getVirtualClientUid();
                    virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName();

                } else {
                    str = (String) RefHelper.getObjectField(objArr[1], "alias");
                    registry = KeystoreProxy.getInstance();
                    virtualClientUid = VirtualClient.getInst().getVirtualClientUid();
                    virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName();
                }

                registry.insert(str, virtualClientUid, virtualClientPkgName);
            } catch (Throwable th) {
                AppLogger.w(th);
            }

            Object invokeHook = super.invokeHook(o, method, objArr);
            int i4 = seed + 87;
            state = i4 % 128;
            int i5 = i4 % 2;
            return invokeHook;

        }
    }

    public static class ImportKeyHook extends MethodHook {
        private static int state = 1;
        private static int seed;

        public ImportKeyHook() {
        }

        @Override
        public Object invokeHook(Object o, Method method, Object[] objArr) throws Throwable {
            int i = seed + 121;
            state = i % 128;
            int i2 = i % 2 == 0 ? 1 : 0;
            try {
                String str;
                KeystoreProxy registry;
                int virtualClientUid;
                String virtualClientPkgName;

                if (i2 != 1) {
                    str = (String) RefHelper.getObjectField(objArr[0], "alias");
                    registry = KeystoreProxy.getInstance();
                    virtualClientUid = VirtualClient.getInst().getVirtualClientUid();
                    virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName();
                } else {
                    str = (String) RefHelper.getObjectField(objArr[0], "alias");
                    registry = KeystoreProxy.getInstance();
                    virtualClientUid = VirtualClient.getInst().getVirtualClientUid();
                    virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName();
                }
                registry.insert(str, virtualClientUid, virtualClientPkgName);
            } catch (Throwable th) {
                AppLogger.w(th);
            }
            Object invokeHook = super.invokeHook(o, method, objArr);
            int i4 = seed + 11;
            state = i4 % 128;
            if ((i4 % 2 == 0 ? 81 : 39) != 81) {
                return invokeHook;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }

        }
    }
}
