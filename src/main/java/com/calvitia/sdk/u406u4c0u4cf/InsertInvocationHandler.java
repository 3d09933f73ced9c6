/*
 * Rewrites download-insert values from a guest app so that the request is recorded under the host
 * package before the base MethodProxy sends it on. The ContentValues argument is taken to be the
 * one right after the first Uri argument. Values without a notification package pass through
 * untouched.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.content.ContentValues;
import android.net.Uri;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.StorageCompat;
import com.calvitia.sdk.jni.Native;

import java.io.File;
import java.lang.reflect.Method;

class InsertInvocationHandler extends ProviderHook.MethodProxy {
    private static int sCounterA;
    private static int sCounterB = 1;
    public final DownloadProviderHook providerHook;

    public InsertInvocationHandler(DownloadProviderHook providerHook) {
        providerHook.super();
        this.providerHook = providerHook;
    }

    @Override
    public Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        int uriIndex = ArgumentUtils.indexOfType(args, Uri.class);
        Uri uri = (Uri) args[uriIndex];
        ContentValues contentValues = (ContentValues) args[uriIndex + 1];
        int destination = contentValues.getAsInteger("destination");
        // When hostSdkBigApp(29) holds, destination 6 is answered with null and nothing is
        // inserted.
        if (VirtualClient.getInst().hostSdkBigApp(29) && destination == 6) {
            int counter = sCounterB + 17;
            sCounterA = counter % 128;
            return null;
        }
        String clientPackage = contentValues.getAsString("notificationpackage");
        if (clientPackage != null) {
            String hint = contentValues.getAsString("hint");
            boolean redirectEnabled = StorageCompat.isRedirectEnabled(VirtualClient.getInst()
                    .getVirtualClientPkgName(), HostContext.getTargetSdkVersion());
            // With storage redirection on, destination 4 maps a file-scheme hint through
            // Native.Application. In every other case the guest package name is replaced in the
            // hint text.
            if (redirectEnabled && destination == 4) {
                int counter = sCounterA + 41;
                sCounterB = counter % 128;
                if (counter % 2 == 0) {
                    int unused = 25 / 0;
                }
                String fileHint = contentValues.getAsString("hint");
                if (fileHint != null) {
                    Uri fileUri = DownloadProviderHook.toFileUri(fileHint);
                    String path;
                    String redirectedHint;
                    // A null at any step, whether a non-file hint or an unmapped path, keeps the
                    // original hint.
                    if (fileUri != null && (path = Native.Application(fileUri.getPath())) != null) {
                        redirectedHint = Uri.fromFile(new File(path)).toString();
                    } else {
                        redirectedHint = null;
                    }
                    if (redirectedHint != null) {
                        contentValues.put("hint", redirectedHint);
                    }
                }
            } else if (hint != null) {
                contentValues.put("hint", hint.replace(clientPackage, HostContext.getPackageName()));
            }
            // The provider then sees the host as the owning package, and visibility is forced to
            // 1.
            contentValues.put("notificationpackage", HostContext.getPackageName());
            contentValues.put("visibility", Integer.valueOf(1));
            if (contentValues.containsKey("cookiedata")) {
                String cookie = contentValues.getAsString("cookiedata");
                contentValues.remove("cookiedata");
                int headerIndex;
                // Finds the first unused header index: with http_header_0 and http_header_1
                // present, the cookie goes to http_header_2 as "Cookie: <value>".
                for (headerIndex = 0; contentValues.containsKey("http_header_" + headerIndex); headerIndex++) {}
                contentValues.put("http_header_" + headerIndex, "Cookie: " + cookie);
            }
            if (!contentValues.containsKey("is_public_api")) {
                contentValues.put("is_public_api", Boolean.TRUE);
            }
            if (contentValues.containsKey("notificationclass")) {
                int counter = sCounterB + 19;
                sCounterA = counter % 128;
                // The class is kept in "description" because the loop below strips
                // "notificationclass". QueryInvocationHandler redirects notificationclass
                // selections to this column, and this copy must come before that removal.
                contentValues.put("description", contentValues.getAsString("notificationclass"));
                if (counter % 2 != 0) {
                    throw null;
                }
            }
            for (String column : DownloadProviderHook.STRIPPED_COLUMNS) {
                contentValues.remove(column);
            }
            Object result = super.invoke(obj, method, args);
            int counter = sCounterA + 21;
            sCounterB = counter % 128;
            return result;
        }
        return super.invoke(obj, method, args);
    }
}
