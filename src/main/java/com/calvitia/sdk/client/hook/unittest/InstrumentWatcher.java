/*
 * Receives instrumentation status callbacks over binder. Each report is logged at warning level
 * with its component, result code and every bundle entry, then passed to the ResultListener given
 * at construction. Only status reports are forwarded.
 */
package com.calvitia.sdk.client.hook.unittest;

import android.app.IInstrumentationWatcher;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;

public class InstrumentWatcher extends IInstrumentationWatcher.Stub {

    public ResultListener listener;

    public InstrumentWatcher(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void instrumentationStatus(ComponentName name, int resultCode, Bundle results) throws RemoteException {
        AppLogger.w("instrumentationStatus ComponentName:" + name);
        AppLogger.w("instrumentationStatus resultCode:" + resultCode);
        AppLogger.w("instrumentationStatus Bundle:{");
        // A null bundle is logged as empty braces, and the listener still receives the null.
        if (results != null)
            for (String key : results.keySet()) {
                AppLogger.w(key + ":" + results.get(key));
            }
        AppLogger.w("}");
        if (listener != null) {
            listener.onResult(resultCode, results);
        }
    }

    @Override
    public void instrumentationFinished(ComponentName name, int resultCode, Bundle results) throws RemoteException {

    }
}
