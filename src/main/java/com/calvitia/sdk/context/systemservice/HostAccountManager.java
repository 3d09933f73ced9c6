/*
 * Lazily created singleton around the binder registered under Context.ACCOUNT_SERVICE. The
 * account-adding methods call the service through reflection, choosing the argument list by
 * platform level, and answer false after logging any failure. Account lookups call the typed
 * interface directly and let RemoteException reach the caller.
 */
package com.calvitia.sdk.context.systemservice;

import android.accounts.Account;
import android.accounts.IAccountManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.FragmentManager;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.Map;

public class HostAccountManager extends ActionBar<IAccountManager> {

    /**
     * Not synchronized: get creates it on first use, and createInstance replaces whatever instance
     * already exists.
     */
    private static HostAccountManager sInstance;

    public HostAccountManager() {
        super(Context.ACCOUNT_SERVICE);
    }

    public static void createInstance() {
        sInstance = new HostAccountManager();
    }

    public static HostAccountManager get() {
        if (sInstance == null) createInstance();
        return sInstance;
    }

    @Override
    public IAccountManager newStubInterface(IBinder obj) {
        return IAccountManager.Stub.asInterface(obj);
    }

    /**
     * On Android S and above the HostContext package name is appended as a fifth argument; below S
     * the four-argument form is called. The null check throws inside the try, so a null account is
     * logged and yields false rather than escaping.
     */
    public boolean addAccountExplicitly(Account account,
                                        String password, Bundle extras, Map<String, Integer> visibility) {
        try {
            if (account == null) {
                throw new IllegalArgumentException("account is null");
            }
            if (AndroidVersionCompat.isS()) {
                return (Boolean) RefHelper.callMethod(this.getService(), "addAccountExplicitlyWithVisibility",
                        account, password,
                        extras, visibility, HostContext.getPackageName());
            } else {
                // A null reflective result fails the Boolean unboxing, which is caught like any
                // other failure and ends in false.
                return (Boolean) RefHelper.callMethod(this.getService(), "addAccountExplicitlyWithVisibility",
                        account, password, extras, visibility);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Same scheme as the visibility variant: S and above add the package name as a fourth
     * argument, and any throwable, including the null-account check, is logged and returns false.
     */
    public boolean addAccountExplicitly(Account account, String password, Bundle extras) {
        try {
            if (account == null) {
                throw new IllegalArgumentException("account is null");
            }
            if (AndroidVersionCompat.isS()) {
                return (Boolean) RefHelper.callMethod(this.getService(), "addAccountExplicitly",
                        account,
                        password, extras, HostContext.getPackageName());
            } else {
                return (Boolean) RefHelper.callMethod(this.getService(), "addAccountExplicitly",
                        account, password, extras);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
            return false;
        }
    }

    public Account[] getAccountsByType(String type) throws RemoteException {
        // The user id comes from FragmentManager.Application().
        return getAccountsByTypeAsUser(type, FragmentManager.Application());
    }

    public Account[] getAccountsByTypeAsUser(String type,
                                             int userId) throws RemoteException {
        try {
            String opPackageName;
            // API 29 and above report the host context's op package name; older levels fall back
            // to its plain package name.
            if (Build.VERSION.SDK_INT >= 29) {
                opPackageName = HostContext.getContext().getOpPackageName();
            } else {
                opPackageName = HostContext.getContext().getPackageName();
            }
            return this.getService().getAccountsAsUser(type, userId, opPackageName);
        } catch (RemoteException e) {
            // From API 30 the exception returned by rethrowFromSystemServer is thrown in place of
            // the original; older levels rethrow the caught exception unchanged.
            if (Build.VERSION.SDK_INT >= 30) {
                throw e.rethrowFromSystemServer();
            }
            throw e;
        }
    }
}
