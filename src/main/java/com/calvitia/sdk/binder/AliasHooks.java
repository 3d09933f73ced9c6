/*
 * Tracks the key aliases each virtual client creates and deletes, and narrows alias listings to
 * that client's own entries. install picks which keystore method names to hook from the platform
 * level. Hooks that create or delete a key first update the KeystoreProxy record for the virtual
 * uid and package, then forward the real call through super.invoke. Listing hooks forward first
 * and then filter the returned aliases through KeystoreProxy.list. A KeystoreProxy failure is
 * logged through AppLogger, and the forwarded call or its unfiltered result is used instead.
 */
package com.calvitia.sdk.binder;

import android.text.TextUtils;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.internal.KeystoreMethodHooks;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.KeystoreProxy;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

/**
 * Keystore method hooks. Key aliases that an app creates or deletes are recorded
 * for its virtual uid and package, and alias listings are filtered by that record.
 */
public class AliasHooks extends BinderHook {
    // Counters that only pick between the branches below.
    private static int branchSeed = 1;
    private static int branchState = 0;

    public AliasHooks(Object obj) {
        super(obj);
    }

    @Override // com.calvitia.sdk.binder.BinderHook
    public void install() {
        int i = branchSeed + 17;
        branchState = i % 128;
        if ((i % 2 != 0 ? '\r' : 3) != '\r') {
            // From S onward only getSecurityLevel, listEntries and deleteKey are hooked. Alias
            // creation is then left to the security-level proxy that GetSecurityLevelHook hands
            // out.
            if (AndroidVersionCompat.isS()) {
                addMethodHook("getSecurityLevel", new GetSecurityLevelHook());
                addMethodHook("listEntries", new ListEntriesHook());
                addMethodHook("deleteKey", new DeleteKeyHook());
                int i2 = branchSeed + 99;
                branchState = i2 % 128;
                if (i2 % 2 != 0) {
                    return;
                }
                return;
            }
            // Before S the older method names are hooked. generateKey shares ImportKeyHook, which
            // reads the alias from args[1] on Q and from args[0] below Q.
            addMethodHook("list", new ListKeysHook());
            addMethodHook("del", new DelKeyHook());
            addMethodHook("insert", new InsertKeyHook());
            addMethodHook("generateKey", new ImportKeyHook());
            // On Q the import method is named importKey. Below Q it is import_key, and generate is
            // also hooked with the same alias-recording hook.
            if (AndroidVersionCompat.isQ()) {
                addMethodHook("importKey", new ImportKeyLegacyHook());
                return;
            }
            addMethodHook("import_key", new ImportKeyLegacyHook());
            addMethodHook("generate", new ImportKeyHook());
            return;
        }
        AndroidVersionCompat.isS();
        throw null;
    }

    /**
     * Forwards list first, then returns KeystoreProxy.list's filtered copy of the returned
     * String[] for the current virtual uid and package.
     */
    public static class ListKeysHook extends MethodHook {
        private static int branchSeed = 1;
        private static int branchState = 0;

        @Override // com.calvitia.sdk.binder.MethodHook
        public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
            int i = branchState + 37;
            branchSeed = i % 128;
            if ((i % 2 == 0 ? (char) 7 : 'N') != 'N') {
                Object result = super.invoke(receiver, method, args);
                try {
                    KeystoreProxy.getInstance().list((String[]) result, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                    throw null;
                } catch (Throwable e) {
                    AppLogger.w(e);
                    return result;
                }
            } else {
                Object result = super.invoke(receiver, method, args);
                try {
                    // If the cast or the proxy call throws, the caller still gets the unfiltered
                    // array from the real call.
                    return KeystoreProxy.getInstance().list((String[]) result, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                } catch (Throwable e) {
                    AppLogger.w(e);
                    return result;
                }
            }
        }
    }

    /**
     * Drops the alias in args[0] from the record before the delete is forwarded. The record is
     * therefore gone even if the real delete then throws. A proxy failure is only logged and never
     * blocks the forward.
     */
    public static class DelKeyHook extends MethodHook {
        private static int branchSeed = 1;
        private static int branchState = 0;

        @Override // com.calvitia.sdk.binder.MethodHook
        public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
            int i = branchSeed + 7;
            branchState = i % 128;
            boolean odd = false;
            if (i % 2 != 0) {
                odd = true;
            }
            try {
                if (odd) {
                    KeystoreProxy.getInstance().delete((String) args[0], VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                } else {
                    KeystoreProxy.getInstance().delete((String) args[0], VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            Object result = super.invoke(receiver, method, args);
            int i2 = branchSeed + 11;
            branchState = i2 % 128;
            if (i2 % 2 != 0) {
                return result;
            }
            return result;
        }
    }

    /**
     * Records the imported alias before forwarding the import. A recording failure, including a
     * non-String alias, is logged and the import still proceeds.
     */
    public static class ImportKeyLegacyHook extends MethodHook {
        private static int branchSeed = 1;
        private static int branchState = 0;

        @Override // com.calvitia.sdk.binder.MethodHook
        public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
            int i = branchState + 67;
            branchSeed = i % 128;
            int i1 = i % 2;
            try {
                Object alias;
                // On Q the alias is the second argument; on earlier levels it is the first.
                if ((AndroidVersionCompat.isQ() ? (char) 4 : '\\') != '\\') {
                    alias = args[1];
                    int i2 = branchSeed + 31;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    alias = args[0];
                }
                int i4 = branchState + 83;
                branchSeed = i4 % 128;
                KeystoreProxy.getInstance().insert((String) alias, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                if (i4 % 2 == 0) {
                    throw null;
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            return super.invoke(receiver, method, args);
        }
    }

    /**
     * Filters an array of entry objects rather than plain strings. Each entry's alias field is
     * read by reflection and the aliases are passed through KeystoreProxy.list. A new array of the
     * entries' own runtime type is then rebuilt from the entries whose alias survived.
     */
    public static class ListEntriesHook extends MethodHook {
        private static int branchSeed = 1;
        private static int branchState = 0;

        @Override // com.calvitia.sdk.binder.MethodHook
        public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
            int i = branchSeed + 31;
            branchState = i % 128;
            int i2 = i % 2;
            Object result = super.invoke(receiver, method, args);
            try {
                Object[] entries = (Object[]) result;
                // A null or empty result is returned untouched. The empty check also keeps
                // entries[0], used below for the array type, in range.
                if ((entries != null ? '\\' : '\b') != '\\') {
                    return result;
                }
                if (entries.length == 0) {
                    return result;
                }
                // aliases[k] holds the alias of entries[k], so the two arrays share positions.
                String[] aliases = new String[entries.length];
                for (int i3 = 0; i3 < entries.length; i3++) {
                    int i4 = branchSeed + 119;
                    branchState = i4 % 128;
                    if (i4 % 2 != 0) {
                        aliases[i3] = (String) RefHelper.getObjectField(entries[i3], "alias");
                        i3 += 8;
                    } else {
                        aliases[i3] = (String) RefHelper.getObjectField(entries[i3], "alias");
                    }
                }
                // Example: entries with aliases a, b and c that filter to [a, c] give a two-slot
                // array holding the entry for a and then the entry for c.
                String[] filteredAliases = KeystoreProxy.getInstance().list(aliases, VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                int length = entries.length;
                // The element type is copied from the first entry, so callers casting to the
                // concrete entry array type still succeed.
                Object[] filteredEntries = (Object[]) Array.newInstance(entries[0].getClass(), filteredAliases.length);
                // Keep the original entries whose alias survived the filter; unmatched slots stay null.
                for (int i5 = 0; i5 < filteredAliases.length; i5++) {
                    String alias = filteredAliases[i5];
                    int i6 = 0;
                    while (true) {
                        if (i6 >= length) {
                            break;
                        }
                        Object entry = entries[i6];
                        // The scan stops at the first matching entry. If two entries share an
                        // alias, both filtered slots for it get the earlier entry.
                        if ((TextUtils.equals(alias, (String) RefHelper.getObjectField(entry, "alias")) ? (char) 31 : 28) != 28) {
                            int i7 = branchState + 63;
                            branchSeed = i7 % 128;
                            int i8 = i7 % 2;
                            if (i8 == 0) {
                                filteredEntries[i5] = entry;
                                throw null;
                            }
                            filteredEntries[i5] = entry;
                            break;
                        }
                        i6++;
                    }
                }
                return filteredEntries;
            } catch (Throwable e) {
                // Any reflection, cast or proxy failure falls back to the unfiltered result from
                // the real call.
                AppLogger.w(e);
                return result;
            }
        }
    }

    /**
     * Used for generateKey and generate. It records the new alias for the virtual client before
     * the real call runs, so a later listing of that alias passes the filter.
     */
    public static class ImportKeyHook extends MethodHook {
        private static int branchSeed = 1;
        private static int branchState = 0;

        @Override // com.calvitia.sdk.binder.MethodHook
        public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
            int i = branchState + 95;
            branchSeed = i % 128;
            int i1 = i % 2;
            try {
                boolean q = AndroidVersionCompat.isQ();
                if (i1 == 0) {
                    int i2 = 92 / 0;
                }
                if (q) {
                    int i3 = branchState + 57;
                    branchSeed = i3 % 128;
                    int i4 = i3 % 2;
                    // On Q the alias is the second argument.
                    KeystoreProxy.getInstance().insert((String) args[1], VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                } else {
                    // Below Q the alias is the first argument.
                    KeystoreProxy.getInstance().insert((String) args[0], VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            return super.invoke(receiver, method, args);
        }
    }

    /**
     * Calls on the security-level object returned here go through KeystoreMethodHooks's proxy
     * rather than the object itself.
     */
    public static class GetSecurityLevelHook extends MethodHook {
        private static int branchSeed = 1;
        private static int branchState = 0;

        @Override // com.calvitia.sdk.binder.MethodHook
        public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
            // If the forwarded call throws, nothing is wrapped and the exception reaches the
            // caller unchanged.
            KeystoreMethodHooks securityLevelHook = new KeystoreMethodHooks(super.invoke(receiver, method, args));
            securityLevelHook.inject();
            Object proxy = securityLevelHook.getProxy();
            int i = branchSeed + 109;
            branchState = i % 128;
            boolean even = true;
            if (i % 2 != 0) {
                even = false;
            }
            if (even) {
                return proxy;
            }
            try {
                int i2 = 75 / 0;
                return proxy;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * deleteKey's first argument is an object whose alias field is read by reflection. The alias
     * is removed from the record before the delete is forwarded, and a failed lookup or removal is
     * only logged.
     */
    public static class DeleteKeyHook extends MethodHook {
        private static int branchSeed = 1;
        private static int branchState = 0;

        @Override // com.calvitia.sdk.binder.MethodHook
        public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
            int i = branchState + 79;
            branchSeed = i % 128;
            try {
                if ((i % 2 == 0 ? '2' : '\f') != '\f') {
                    KeystoreProxy.getInstance().delete((String) RefHelper.getObjectField(args[0], "alias"), VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                } else {
                    KeystoreProxy.getInstance().delete((String) RefHelper.getObjectField(args[0], "alias"), VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            Object result = super.invoke(receiver, method, args);
            int i2 = branchSeed + 115;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }
    }

    /**
     * Records args[0] as an alias owned by the virtual client before forwarding insert. A
     * recording failure is logged and the insert still goes through.
     */
    public static class InsertKeyHook extends MethodHook {
        private static int branchSeed = 1;
        private static int branchState = 0;

        @Override // com.calvitia.sdk.binder.MethodHook
        public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
            try {
                KeystoreProxy.getInstance().insert((String) args[0], VirtualClient.getInst().getVirtualClientUid(), VirtualClient.getInst().getVirtualClientPkgName());
                int i = branchSeed + 57;
                branchState = i % 128;
                int i1 = i % 2;
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            Object result = super.invoke(receiver, method, args);
            int i2 = branchSeed + 43;
            branchState = i2 % 128;
            if ((i2 % 2 != 0 ? 61 : 68) == 68) {
                return result;
            }
            throw null;
        }
    }
}
