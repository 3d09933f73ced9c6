package com.calvitia.sdk.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.application.ServerProviderLifecycle;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.IServerInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This process's connection to the SDK server, as ServiceHolder uses it: Activity() is the
 * shared connection, TaskDescription(name) the binder of one named virtual service, and
 * TaskDescription() the connection version, which grows by one with every new connection so that
 * holders fetch their service again after the server died.
 * <p>
 * The server interface comes from the server provider (ProviderUris) through
 * ContentResolver.call.
 */
public final class TaskDescription {

    private static final TaskDescription INSTANCE = new TaskDescription();

    private final List<ServerProviderLifecycle> lifecycles = new CopyOnWriteArrayList<>();
    private IServerInterface server;
    private int connectionVersion;

    private TaskDescription() {
    }

    public static TaskDescription Activity() {
        return INSTANCE;
    }

    /**
     * Connects on first use and again after the server died. Throws when the provider gives no
     * server binder.
     */
    public synchronized IServerInterface getServer() throws RemoteException {
        if (server != null && server.asBinder().isBinderAlive()) {
            return server;
        }
        Context context = HostContext.getContext();
        Bundle bundle = context.getContentResolver().call(ProviderUris.getCallUri(context),
                ProviderUris.METHOD_GET_SERVER_INTERFACE, null, null);
        IBinder binder = bundle == null ? null : bundle.getBinder(ProviderUris.KEY_SERVER_INTERFACE);
        if (binder == null) {
            throw new RemoteException("server not reachable: " + ProviderUris.getServerAuthority());
        }
        final IBinder serverBinder = binder;
        serverBinder.linkToDeath(new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    serverBinder.unlinkToDeath(this, 0);
                    synchronized (TaskDescription.this) {
                        if (server != null && server.asBinder() != serverBinder) {
                            return;
                        }
                        server = null;
                    }
                    AppLogger.w("[" + HostContext.getProcessName() + "] server died");
                    for (ServerProviderLifecycle lifecycle : lifecycles) {
                        try {
                            lifecycle.onServerDisconnected();
                        } catch (Throwable e) {
                            AppLogger.e(e);
                        }
                    }
                }
            }, 0);
        server = IServerInterface.Stub.asInterface(serverBinder);
        connectionVersion++;
        AppLogger.d("[" + HostContext.getProcessName() + "] server connected, version " + connectionVersion);
        for (ServerProviderLifecycle lifecycle : lifecycles) {
            try {
                lifecycle.onServerConnected();
            } catch (Throwable e) {
                AppLogger.e(e);
            }
        }
        return server;
    }

    /**
     * Told of every later connection and of the server's death.
     */
    public void addLifecycle(ServerProviderLifecycle lifecycle) {
        if (lifecycle != null) {
            lifecycles.add(lifecycle);
        }
    }

    /**
     * The binder of the named virtual service, or null when the server does not know the name.
     */
    public IBinder TaskDescription(String serviceName) throws RemoteException {
        return getServer().getServiceBinder(serviceName);
    }

    /**
     * 0 until the first connection.
     */
    public synchronized int TaskDescription() {
        return connectionVersion;
    }

    /**
     * True when the server answers isAlive; a server that cannot be reached is not alive.
     */
    public boolean isServerAlive() {
        try {
            return getServer().isAlive();
        } catch (Exception e) {
            AppLogger.w("server alive check failed: " + e.getMessage());
            return false;
        }
    }
}
