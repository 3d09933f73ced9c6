/*
 * Method hooks for app widget service calls, each a MethodHook subclass whose invoke either
 * forwards to super.invoke, calls the target Method reflectively or returns a fixed value without
 * calling anything. SafeInvokeHook and NullOnErrorHook catch a failing call, log it and return a
 * substitute value. WidgetPreviewHook rewrites the call's arguments before forwarding. It reads
 * the guest receiver's widget provider info, puts a preview RemoteViews into the options bundle
 * and swaps the target component for the host's proxy provider.
 */
package com.calvitia.sdk.hook;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.calvitia.sdk.R;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.receiver.AppWidgetProxyProvider;
import com.calvitia.sdk.compat.ListCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.internal.AppWidgetInfoLoader;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.manager.VirtualPackageManager;
import com.calvitia.sdk.reflect.android.widget.Ref_RemoteViews;
import com.calvitia.sdk.utils.BitmapUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class AppWidgetHooks {
    private static int counter;
    private static int base = 1;

    /**
     * Writes info into the RemoteViews' mApplication field through the Ref_RemoteViews reflection
     * wrapper, and does so only when views is non-null.
     */
    private static void setApplicationInfo(RemoteViews views, android.content.pm.ApplicationInfo info) {
        if (views != null) {
            counter = (base + 79) % 128;
            Ref_RemoteViews.mApplication.set(views, info);
        }
        int next = base + 55;
        counter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Ignores the target and its arguments and returns a new empty int array, so the underlying
     * method is never reached.
     */
    public static class IntArrayHook extends MethodHook {
         private static int counter;
         private static int base = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int i = base;
            counter = (i + 49) % 128;
            int[] result = new int[0];
            i += 121;
            counter = i % 128;
            if (i % 2 == 0) {
                return result;
            }
            int quotient = 62 / 0;
            return result;
        }

    }

    public static class SafeInvokeHook extends MethodHook {
         private static int counter = 1;
         private static int base;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int next = base + 75;
            counter = next % 128;
            Object result;
            try {
                if (next % 2 == 0) {
                    super.invoke(obj, method, objArr);
                    throw null;
                }
                result = super.invoke(obj, method, objArr);
            } catch (Throwable e) {
                AppLogger.e(e);
                if (Build.VERSION.SDK_INT >= 24) {
                    return ListCompat.wrap(new ArrayList());
                }
                return new int[0];
            }
            counter = (base + 3) % 128;
            return result;
        }

    }

    /**
     * Calls the intercepted Method directly on obj by reflection instead of going through
     * super.invoke, so a failure inside the target arrives wrapped in InvocationTargetException.
     */
    public static class DirectInvokeHook extends MethodHook {
        @Override
        public Object invoke(Object obj, Method method, Object objArr[]) throws Throwable {
            return method.invoke(obj, objArr);
        }


    }


    public static class PassThroughHook extends MethodHook {

        private static int base = 1;
        private static int counter;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            counter = (base + 31) % 128;
            Object obj1 = super.invoke(obj, method, objArr);
            int next = counter + 83;
            base = next % 128;
            if (next % 2 == 0) {
                int quotient = 63 / 0;
                return obj1;
            }
            return obj1;
        }

    }


    public static class ForwardHook extends MethodHook {
        private static int counter;
        private static int base = 1;

        @Override
        public Object invoke(Object obj, Method method, Object objArr[]) throws Throwable {
            int next = base + 63;
            counter = next % 128;
            boolean odd = next % 2 != 0;
            Object result = super.invoke(obj, method, objArr);
            if (odd) {
                int quotient = 9 / 0;
            }
            next = counter + 103;
            base = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw null;
        }

    }

    public static class ChainedHook extends MethodHook {

        private static int counter = 1;
        private static int base;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int next = base + 19;
            counter = next % 128;
            if (next % 2 != 0) {
                Object result = super.invoke(obj, method, objArr);
                counter = (base + 57) % 128;
                return result;
            }
            super.invoke(obj, method, objArr);
            throw null;
        }
    }

    public static class ReturnHook extends MethodHook {
        private static int counter;
        private static int base = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            counter = (base + 73) % 128;
            Object result = super.invoke(obj, method, objArr);
            int next = base + 109;
            counter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            throw null;
        }

    }

    public static class NullOnErrorHook extends MethodHook {
        private static int counter;
        private static int base = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] obj2) throws Throwable {
            counter = (base + 113) % 128;
            Object result;
            try {
                result = super.invoke(obj, method, obj2);
            } catch (Throwable th) {
                AppLogger.e(th);
                return null;
            }
            int next = base + 71;
            counter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            throw null;
        }

    }

    /**
     * Attaches a preview of the widget as RemoteViews to the options bundle and points the provider at the host's proxy receiver.
     */
    public static class WidgetPreviewHook extends MethodHook {
        private static int counter = 0;
        private static int base = 1;

        @Override
        public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            try {
                // Expects argument 1 to be the provider ComponentName and argument 2 the options
                // Bundle; a shorter array or other types throw into the catch below, which only
                // logs and lets the call proceed with whatever arguments were set so far.
                ComponentName componentName = (ComponentName) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                // A null bundle is replaced locally, but the new one reaches objArr only when a
                // preview is attached further down.
                if (bundle == null) {
                    bundle = new Bundle();
                    counter = (base + 77) % 128;
                }
                // Flag 128 is PackageManager.GET_META_DATA, which the loader needs to read the
                // receiver's provider metadata.
                ActivityInfo receiverInfo = VirtualPackageManager.get().getReceiverInfo(componentName, 128);
                if (receiverInfo != null) {
                    android.app.Application application = VirtualClient.getInst().getApplication();
                    AppWidgetProviderInfo providerInfo = AppWidgetInfoLoader.loadAppWidgetInfo(application, receiverInfo, "android.appwidget.provider");
                    // Only a provider with a nonzero previewImage gets a preview. The drawable is
                    // resolved from the guest application's resources and then drawn into the
                    // host's proxy layout, because the RemoteViews is built with the host package
                    // name.
                    if (providerInfo != null && providerInfo.previewImage != 0) {
                        Bitmap preview = BitmapUtils.toBitmap(application.getResources().getDrawable(providerInfo.previewImage));
                        RemoteViews remoteViews = new RemoteViews(HostContext.getPackageName(), R.layout.app_widget_proxy);
                        remoteViews.setImageViewBitmap(R.id.iv_widget_preview, preview);
                        bundle.putParcelable("appWidgetPreview", remoteViews);
                        objArr[2] = bundle;
                        base = (counter + 3) % 128;
                    }
                }
                // Runs whenever nothing above threw, even when no receiver or preview was found,
                // so the call always targets the proxy provider in that case.
                objArr[1] = new ComponentName(HostContext.getPackageName(), AppWidgetProxyProvider.class.getName());
            } catch (Throwable th) {
                AppLogger.w(th);
            }
            // Forwarding sits outside the try, so a failure of the real call still reaches the
            // caller.
            return super.invoke(obj, method, objArr);
        }

    }
}
