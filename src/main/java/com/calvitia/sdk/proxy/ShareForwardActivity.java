/*
 * Relays an Intent delivered to this activity on to the package that the resolver maps the
 * Intent's component package to. Before relaying, it passes on to the host package the URI access
 * this activity holds for the Intent's data and for each ClipData item URI. It then starts the
 * Intent through ActivityLauncher and finishes, whether or not any step threw.
 */
package com.calvitia.sdk.proxy;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.internal.ActivityLauncher;
import com.calvitia.sdk.internal.PackageNameResolver;
import com.calvitia.sdk.logger.AppLogger;

public class ShareForwardActivity extends android.app.Activity {
    private static int sIndex = 1;
    private static int sSeed;

    /**
     * Builds grant flags from the permissions the caller or this app holds on the uri: read access
     * adds 1 (FLAG_GRANT_READ_URI_PERMISSION) and persistable read access adds 64
     * (FLAG_GRANT_PERSISTABLE_URI_PERMISSION); for example, a uri with read and persistable read
     * but no write yields 65.
     */
    private static int getUriGrantFlags(Context context, Uri uri) {
        int result = 0;
        int readPermission = (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED ? 'S' : '.') != '.' ? 1 : 0;
        if (readPermission != 0) {
            int index = sIndex + 15;
            sSeed = index % 128;
            int parity = index % 2;
            result = 0 | 1;
        }
        int writePermission = (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED ? '_' : '*') != '*' ? 1 : 0;
        if (writePermission != 0) {
            int index2 = sSeed + 73;
            sIndex = index2 % 128;
            if (!(index2 % 2 == 0)) {
                result |= 2;
            } else {
                result |= 4;
            }
        }
        int persistable = context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED ? 'Y' : 0;
        if (persistable == 'Y') {
            int currentUri = result | 64;
            int index4 = sIndex + 89;
            sSeed = index4 % 128;
            int joiner = index4 % 2;
            result = currentUri;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            ComponentName component = intent.getComponent();
            String packageName = PackageNameResolver.getInstance().resolvePackageName(component.getPackageName());
            intent.setPackage(packageName);
            // Clearing the component after setting the package makes the Intent resolve by its
            // action and data within that package instead of by the explicit component it arrived
            // with.
            intent.setComponent(null);
            Uri data = intent.getData();
            if (data != null) {
                grantUriPermission(HostContext.getPackageName(), data, getUriGrantFlags(this, data));
            }
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                int itemCount = clipData.getItemCount();
                int index = 0;
                // Each ClipData item with a URI gets its own grant; items that hold only text or
                // an Intent return a null URI and are skipped.
                while ((index >= itemCount ? 'J' : 'O') == 'O') {
                    Uri item = clipData.getItemAt(index).getUri();
                    if ((item != null ? 'b' : (char) 23) == 'b') {
                        int next = sSeed + 101;
                        sIndex = next % 128;
                        int j = next % 2;
                        grantUriPermission(HostContext.getPackageName(), item, getUriGrantFlags(this, item));
                    }
                    index++;
                }
            }
            ActivityLauncher.getInstance().startActivity(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        finish();
        int index3 = sSeed + 87;
        sIndex = index3 % 128;
        int x = index3 % 2;
    }
}
