/*
 * Handles the host's app-widget broadcasts by redrawing the widget on update or enable actions,
 * then forwards every intent to the BroadcastDispatcher. Redrawing loads a layout from a package
 * known to the virtual package manager, renders it into a bitmap, and shows that bitmap in a
 * layout from the host package.
 */
package com.calvitia.sdk.client.receiver;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.calvitia.sdk.R;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostAppWidgetManager;
import com.calvitia.sdk.reflect.android.widget.Ref_RemoteViews;
import com.calvitia.sdk.manager.VirtualPackageManager;
import com.calvitia.sdk.manager.BroadcastDispatcher;
import com.calvitia.sdk.utils.PrintUtils;

public class AppWidgetProxyProvider extends BroadcastReceiver {
    
    public static final String TAG = "AppWidgetProxyProvider";

    /**
     * The Intent copy constructor gives the dispatcher its own object, so field changes made while
     * dispatching leave the received intent as it was.
     */
    private void dispatchIntent(Context context, Intent intent) {
        Intent cloneIntent = new Intent(intent);
        Log.d(TAG, "onReceive temp intent:" + PrintUtils.toPrintString(cloneIntent));
        BroadcastDispatcher.get().dispatch(cloneIntent);
    }

    public void updateAppWidget(Context context, HostAppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            // A null result means the package is unknown to the virtual package manager, and the
            // widget is not updated.
            ApplicationInfo applicationInfo = VirtualPackageManager.get().getApplicationInfo("com.calvitia.unittest", 0);
            if (applicationInfo != null) {
                // The virtual app's resources are loaded through the host's package manager from
                // its ApplicationInfo, so its layout can be looked up by name.
                Resources resources = context.getPackageManager().getResourcesForApplication(applicationInfo);
                int layoutId = resources.getIdentifier("desktop_appwidget", "layout", applicationInfo.packageName);
                RemoteViews remoteViews = Ref_RemoteViews.ctor.newInstance(applicationInfo, layoutId);
                // Render the app's widget layout into a bitmap shown by the host widget
                Bitmap bitmap = RemoteViewsRenderer.render(context, remoteViews, 1000, 200);
                RemoteViews contentRemoteViews = new RemoteViews(HostContext.getPackageName(), R.layout.app_widget_content_proxy);
                contentRemoteViews.setImageViewBitmap(R.id.widget_content, bitmap);
                appWidgetManager.updateAppWidgetNotThrow(appWidgetIds, contentRemoteViews);
            }
        } catch (Exception e) {
            // Any failure here, such as a missing package or a failed reflective call, is only
            // printed, and no widget update is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive intent: " + PrintUtils.toPrintString(intent));
        String action = intent.getAction();
        // Only these two actions trigger a redraw; all others are just dispatched.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) || AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                int[] roIDs = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                // A missing or empty id array skips the redraw, but the intent is still dispatched
                // below.
                if (roIDs != null && roIDs.length > 0) {
                    updateAppWidget(context, HostAppWidgetManager.get(), roIDs);
                }
            }
        }
        dispatchIntent(context, intent);
    }
}
