/*
 * Acts as a call endpoint that brings up or warms the VirtualClient in the process hosting this
 * provider, and holds no data of its own. call answers every method with a Bundle holding this
 * process id, and for the init and preheat methods it also returns the VirtualClient binder. On
 * init it passes the caller's extras, together with the binder, to VirtualClient.initClient. If
 * the client had already been initialized, it first reports an event.
 */
package com.calvitia.sdk.proxy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.event.EventDispatcher;

public class StubContentProvider extends ContentProvider {
    private static int sIndex;
    private static int sSeed = 1;

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int index = sIndex;
        int index2 = index + 5;
        sSeed = index2 % 128;
        if (index2 % 2 == 0) {
            int zero = 1 / 0;
        }
        index += 111;
        sSeed = index % 128;
        if (index % 2 != 0) {
            return null;
        }
        throw null;
    }

    @Override
    public Bundle call(String authority, String method, String arg, Bundle extras) {
        // The four-argument form added in API 29 ignores the authority and defers to the
        // three-argument call, so both entry points answer the same way.
        int index = (sIndex + 55) % 128;
        sSeed = index;
        int major = index % 2;
        Bundle vivo = call(method, arg, extras);
        int i = (sIndex + 99) % 128;
        sSeed = i;
        int Reeus = i % 2;
        return vivo;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // pid goes in first so a matching key in the init extras can replace it, while client is
        // put after the extras so the real binder overrides any caller value.
        Bundle bundle = new Bundle();
        bundle.putInt("pid", android.os.Process.myPid());
        if ("_stub_init_process_".equals(method)) {
            // A repeat init request for a process whose client is already set up is reported as a
            // warning event. A missing package_name or process_name key shows as null, and null
            // extras show as empty strings. The init still proceeds afterwards.
            if (VirtualClient.getInst().hasInit()) {
                int index = sIndex + 81;
                int seed = index % 128;
                sSeed = seed;
                int parity = index % 2;
                String processName = "";
                String packageName;
                if (extras == null) {
                    packageName = "";
                } else {
                    int size = seed + 33;
                    sIndex = size % 128;
                    packageName = extras.getString("package_name");
                    if (size % 2 != 0) {
                        int zero = 33 / 0;
                    }
                }
                if (extras != null) {
                    int size = sIndex + 123;
                    sSeed = size % 128;
                    int index2 = size % 2;
                    processName = extras.getString("process_name");
                }
                EventDispatcher.dispatchErrorWarnEvent("initProcess", "pkg: " + packageName + " processName: " + processName, null);
            }
            if (extras != null) {
                bundle.putAll(extras);
            }
            bundle.putBinder("client", VirtualClient.getInst().asBinder());
            // initClient receives the whole bundle, so it sees the caller's extras, the pid and
            // the client binder together.
            VirtualClient.getInst().initClient(bundle);
            return bundle;
        }
        // Preheat only hands back the client binder without initializing; any other method name
        // gets just the pid.
        if ("_stub_preheat_process_".equals(method)) {
            bundle.putBinder("client", VirtualClient.getInst().asBinder());
            int empCode = sIndex + 23;
            sSeed = empCode % 128;
            int index3 = empCode % 2;
        }
        return bundle;
    }

    @Override
    public String getType(Uri uri) {
        int next = (sSeed + 37) % 128;
        sIndex = next;
        int index = next % 2;
        int index3 = (sIndex + 27) % 128;
        sSeed = index3;
        int index2 = index3 % 2;
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int seed = sSeed;
        int next = seed + 83;
        sIndex = next % 128;
        if (next % 2 != 0) {
            int i = 36 / 0;
        }
        seed += 39;
        sIndex = seed % 128;
        int index3 = seed % 2;
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int next = (sSeed + 103) % 128;
        sIndex = next;
        int index = next % 2;
        int index2 = sIndex + 31;
        sSeed = index2 % 128;
        if (index2 % 2 != 0) {
            return 0;
        }
        throw null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int seed = sSeed;
        int index2 = seed + 19;
        sIndex = index2 % 128;
        int count = index2 % 2 != 0 ? 1 : 0;
        seed += 107;
        sIndex = seed % 128;
        if (seed % 2 == 0) {
            return count;
        }
        throw null;
    }

    @Override
    public boolean onCreate() {
        int i = (sSeed + 21) % 128;
        sIndex = i;
        int index = i % 2;
        int i2 = (sSeed + 95) % 128;
        sIndex = i2;
        boolean z = i2 % 2 == 0;
        return true;
    }
}
