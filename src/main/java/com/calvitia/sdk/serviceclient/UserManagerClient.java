/*
 * Client-side proxy for a user-management service: each call casts the inherited getService()
 * result to IUserManager and forwards it, turning failures into -1, false or null. One shared
 * instance is created lazily under a class lock.
 */
package com.calvitia.sdk.serviceclient;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.pm.IUserManager;

public class UserManagerClient extends VirtualServiceClient {
    private static UserManagerClient instance;

    private UserManagerClient() {
        super("user");
    }

    public IUserManager asUserManager(IBinder iBinder) {
        return IUserManager.Stub.asInterface(iBinder);
    }

    @Override
    public IInterface asInterface(IBinder iBinder) {
        return asUserManager(iBinder);
    }

    public static UserManagerClient getInstance() {
        synchronized (UserManagerClient.class) {
            if (instance == null) {
                instance = new UserManagerClient();
            }
        }
        return instance;
    }

    /**
     * 创建用户
     */
    public int createUser(boolean guest){
        try {
            // Only RemoteException is caught here, so other exceptions reach the caller, and a
            // remote failure returns -1.
            return ((IUserManager) getService()).createUser(guest);
        } catch (RemoteException remoteException) {
            AppLogger.w(remoteException);
            return -1;
        }
    }

    public boolean removeUser(int userId){
        try {
            // Throwable is caught, so any error, not just a remote one, yields false.
            return ((IUserManager) getService()).removeUser(userId);
        } catch (Throwable th) {
            AppLogger.e(th);
            return false;
        }
    }

    public int[] getUsers(){
        try {
            return ((IUserManager) getService()).getUsers();
        } catch (Throwable th) {
            AppLogger.e(th);
            // Failure returns null rather than an empty array, so callers must null-check.
            return null;
        }
    }
}
