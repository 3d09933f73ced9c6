package com.calvitia.sdk.servicehook;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.FileDescriptor;

/**
 * A Binder that forwards calls to the wrapped binder but answers queryLocalInterface with a fixed
 * interface.
 */
public class BinderProxy extends Binder {
    private IBinder delegate;
    private IInterface localInterface;

    public BinderProxy(IBinder binder, IInterface localInterface) {
        this.delegate = binder;
        this.localInterface = localInterface;
    }

    @Override // android.os.IBinder
    public void dump(FileDescriptor fd, String[] args) {
        try {
            // A RemoteException from the delegate is printed and swallowed. getInterfaceDescriptor
            // returns null in that case.
            this.delegate.dump(fd, args);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // android.os.IBinder
    public void dumpAsync(FileDescriptor fd, String[] args) {
        try {
            this.delegate.dumpAsync(fd, args);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public IBinder getDelegate() {
        return this.delegate;
    }

    @Override // android.os.IBinder
    public String getInterfaceDescriptor() {
        try {
            return this.delegate.getInterfaceDescriptor();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // android.os.IBinder, android.os.Binder
    public boolean isBinderAlive() {
        return this.delegate.isBinderAlive();
    }

    @Override // android.os.IBinder, android.os.Binder
    public void linkToDeath(IBinder.DeathRecipient recipient, int flags) {
        try {
            this.delegate.linkToDeath(recipient, flags);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Incoming transactions go straight to the delegate unchanged.
        return this.delegate.transact(code, data, reply, flags);
    }

    @Override // android.os.IBinder
    public boolean pingBinder() {
        return this.delegate.pingBinder();
    }

    @Override // android.os.Binder, android.os.IBinder
    public IInterface queryLocalInterface(String name) {
        // Returns localInterface for any descriptor, so asInterface on this binder in the same
        // process yields that object instead of a remote proxy.
        return this.localInterface;
    }

    @Override // android.os.IBinder, android.os.Binder
    public boolean unlinkToDeath(IBinder.DeathRecipient recipient, int flags) {
        return this.delegate.unlinkToDeath(recipient, flags);
    }
}
