/*
 * Rewrites package identity inside a Context and changes Icon resources so that the system sees
 * the host package or a content-provider proxy package instead of the app's own. fixContextPackage
 * unwraps wrappers to a base context, then overwrites its package fields, its ContentResolver's
 * package and, when isS() holds, the attribution source state. fixIconResource changes a
 * resource-type Icon in place, turning it into either a bitmap icon or a URI icon routed through
 * the proxy.
 */
package com.calvitia.sdk.contextfix;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_ContextImpl;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;
import com.calvitia.sdk.reflect.android.graphics.drawable.Ref_Icon;
import com.calvitia.sdk.utils.BitmapUtils;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

public class ContextPackageFixer {

    public static void fixContextPackage(Context context, String contentProviderProxyPackage) {
        if (!HostContext.isAppProcess()) {
            return;
        }
        // Unwrap to the innermost base context, giving up after 10 levels
        int contextDepth = 0;
        while (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext == null) {
                break;
            }
            context = baseContext;
            contextDepth++;
            // Reaching 10 levels abandons the whole fix and leaves the context untouched, while a
            // null base context only stops unwrapping, and the current context is then patched.
            if (contextDepth >= 10) {
                return;
            }
        }
        ProcessEnvironment.prepareHooks();
        ProcessEnvironment.prepareState();
        String hostPackageName = HostContext.getPackageName();
        // These fields are set by name through reflection on whatever object the loop stopped at.
        RefHelper.setObjectField(context, "mBasePackageName", hostPackageName);
        RefHelper.setObjectField(context, "mOpPackageName", hostPackageName);
        // The resolver gets the proxy package, not the host package.
        RefHelper.setObjectField(context.getContentResolver(), "mPackageName", contentProviderProxyPackage);
        if (AndroidVersionCompat.isS()) {
            Object attributionSource = Ref_ContextImpl.getAttributionSource(context);
            Object attributionSourceState = Ref_AttributionSource.mAttributionSourceState(attributionSource);
            if (attributionSourceState != null) {
                Ref_AttributionSourceState.setPackageName(attributionSourceState, hostPackageName);
                // The uid is replaced only when the host reports a positive uid, so a zero or
                // negative uid keeps the existing value.
                if (HostContext.getUid() > 0) {
                    Ref_AttributionSourceState.setUid(attributionSourceState, HostContext.getUid());
                }
            }
        }
    }

    public static void fixIconResource(Icon icon, Context context, String targetPackageName, boolean fixDrawable) {
        if (icon == null) {
            return;
        }
        // Types 1, 2 and 4 match Icon's bitmap, resource and URI kinds, and icons of any other
        // type are left unchanged.
        int type = Ref_Icon.mType.get(icon);
        if (type == 2) {
            // On SDK 29 and below with fixDrawable set, the drawable is loaded with the given
            // context and stored as a bitmap, and a null bitmap leaves the icon as it was.
            if (fixDrawable && Build.VERSION.SDK_INT <= 29) {
                Bitmap bitmap = BitmapUtils.toBitmap(icon.loadDrawable(context));
                if (bitmap == null) {
                    return;
                }
                Ref_Icon.mObj1.set(icon, bitmap);
                Ref_Icon.mString1.set(icon, null);
                Ref_Icon.mType.set(icon, 1);
                return;
            }
            // Route the resource icon through the content provider proxy
            Uri contentUri = Uri.parse("android.resource://" + targetPackageName + "/" + icon.getResId());
            contentUri = ContentProviderProxyUtils.getDefaultProxyUri(contentUri, VirtualClient.getInst().getUserId());
            // Only the string field is copied from a temporary URI icon, so this same object
            // becomes a URI icon with its resource id cleared.
            Ref_Icon.mString1.set(icon, Ref_Icon.mString1.get(Icon.createWithContentUri(contentUri)));
            Ref_Icon.mType.set(icon, 4);
            Ref_Icon.mInt1.set(icon, 0);
        }
    }

}
