/*
 * Starts an add-account request as an AmsTask whose work forwards it, for a given user, to the
 * held IAccountManager. The outcome comes back through the task's response binder.
 */
package com.calvitia.sdk.systemservice.accounts;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.IAccountManagerResponse;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.accounts.IAccountManager;

public class ActionBar {


    /**
     * Must be set through setAccountManager before addAccountInternal runs. A null manager throws
     * NullPointerException, which the catch reports to the response.
     */
    private IAccountManager accountManager;

    public void setAccountManager(IAccountManager accountManager) {
        this.accountManager = accountManager;
    }

    public void addAccountInternal(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean setActivity, Bundle options, int userId) {
        try {
            // Exceptions, RemoteException included, are logged and reported to the response, not rethrown. doWork then
            // returns normally and the future completes only through the response.
            accountManager.addAccountAsUser(response, accountType, authTokenType, requiredFeatures,
                    setActivity, options, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            try {
                // The remote-exception code is sent for every kind of failure. If the response
                // itself fails, that error is only logged.
                response.onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, e.toString());
            } catch (RemoteException re) {
                AppLogger.e(re);
            }
        }
    }

    public AccountManagerFuture<Bundle> addAccount(final String accountType, final String authTokenType, final String[] requiredFeatures, final Bundle loginOptions, final Activity activity, AccountManagerCallback<Bundle> callback, Handler handler, final int userId) {
        if (accountType == null) {
            throw new IllegalArgumentException("accountType is null");
        }
        // The options are copied into a fresh Bundle, so the caller's bundle is not shared, and a
        // null loginOptions becomes an empty bundle.
        final Bundle optionsIn = new Bundle();
        if (loginOptions != null) {
            optionsIn.putAll(loginOptions);
        }
        // start() runs doWork synchronously on the calling thread and returns the task as the
        // future.
        return new AmsTask(activity, handler, callback) {
            @Override
            public void doWork() throws RemoteException {
                // setActivity is true only when an Activity was passed. This matches
                // Response.onResult, which launches a returned intent only when an Activity is
                // present.
                addAccountInternal(response, accountType, authTokenType, requiredFeatures,
                        activity != null, optionsIn, userId);
            }
        }.start();
    }
}
