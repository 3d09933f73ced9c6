/*
 * Wraps the app widget binder service so that widget views can be pushed under the host's package
 * name from HostContext. One shared instance is created lazily by get(). There are two update
 * variants: one lets RemoteException reach the caller, and the other logs every throwable and
 * returns normally.
 */
package com.calvitia.sdk.context.systemservice;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.RemoteViews;

import com.android.internal.appwidget.IAppWidgetService;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

public class HostAppWidgetManager extends ActionBar<IAppWidgetService> {

    private static HostAppWidgetManager INSTANCE;

    public HostAppWidgetManager() {
        super(Context.APPWIDGET_SERVICE);
    }

    public static void init() {
        INSTANCE = new HostAppWidgetManager();
    }

    public static HostAppWidgetManager get() {
        if (INSTANCE == null) {
            init();
        }
        return INSTANCE;
    }

    public void updateAppWidget(int[] ids, RemoteViews remoteViews) throws RemoteException {
        // Applies the same RemoteViews to every id in ids in one service call.
        getService().updateAppWidgetIds(HostContext.getPackageName(), ids, remoteViews);
    }

    public void updateAppWidgetNotThrow(int[] ids, RemoteViews remoteViews) {
        try {
            // Same call as updateAppWidget, but failures of any kind are only logged.
            getService().updateAppWidgetIds(HostContext.getPackageName(), ids, remoteViews);
        } catch (Throwable e){
            AppLogger.e(e);
        }
    }

    @Override
    public IAppWidgetService newStubInterface(IBinder iBinder) {
        return IAppWidgetService.Stub.asInterface(iBinder);
    }
}
