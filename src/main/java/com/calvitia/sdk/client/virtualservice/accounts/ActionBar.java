/*
 * Gives client code one shared account-manager object that turns each request into a call on the
 * IAccountManager cast from getService(). Requests that need a user id but take none from the
 * caller fill it with FragmentManager.StateListAnimator(). The single-argument getAccounts fills
 * the package name with the virtual client's package. The add-account paths do not call the
 * service themselves: they use getSystemAccountManager, which first hands the current service to
 * the wrapped systemservice object, so that object works with the service current at the time of
 * the call.
 */
package com.calvitia.sdk.client.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.FragmentManager;
import com.calvitia.sdk.server.virtualservice.accounts.IAccountManager;

import java.util.Map;

/**
 * Client-side account manager. Most methods forward to the IAccountManager returned by
 * getService() and log any exception. Instead of throwing, they return a fallback: an
 * empty array, null, false or 0. A caller therefore cannot tell a failed call from an empty
 * answer. addAccount and startAddAccount are different: they go through the systemservice
 * ActionBar.
 */
public class ActionBar extends VirtualServiceClient {

    /**
     * Key under which addAccount writes the virtual client's package name into the options bundle
     * before passing it to the systemservice object.
     */
    public static final String PACKAGE_NAME_KEY = "androidPackageName";

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ActionBar instance;

    /**
     * One systemservice object per client, built in the constructor and reused; its
     * IAccountManager is replaced each time getSystemAccountManager runs, so read it through that
     * method and not from this field.
     */
    private final com.calvitia.sdk.systemservice.accounts.ActionBar systemAccountManager;

    private ActionBar() {
        super(Context.ACCOUNT_SERVICE);
        systemAccountManager = new com.calvitia.sdk.systemservice.accounts.ActionBar();
    }

    public static ActionBar getInstance() {
        // The null check and the creation run under the class lock, so threads racing on the first
        // call still end up sharing one instance.
        synchronized (ActionBar.class) {
            if (instance == null) {
                instance = new ActionBar();
            }
        }
        return instance;
    }

    /**
     * Wraps a binder as IAccountManager. VirtualServiceClient calls this with the service binder.
     */
    public IAccountManager asInterface(IBinder binder) {
        return IAccountManager.Stub.asInterface(binder);
    }

    /**
     * The value of FragmentManager.StateListAnimator() is passed as the only argument; on failure
     * the empty array lets callers loop without a null check.
     */
    public AuthenticatorDescription[] getAuthenticatorTypes() {
        try {
            return ((IAccountManager) getService()).getAuthenticatorTypes(FragmentManager.StateListAnimator());
        } catch (Exception e) {
            AppLogger.e(e);
            return new AuthenticatorDescription[0];
        }
    }

    /**
     * Chain for the short form: getAccounts(type) adds the package name, this overload adds the
     * user id from FragmentManager.StateListAnimator(), and getAccountsAsUser makes the call.
     */
    public Account[] getAccounts(String type, String opPackageName) {
        return getAccountsAsUser(type, FragmentManager.StateListAnimator(), opPackageName);
    }

    public com.calvitia.sdk.systemservice.accounts.ActionBar getSystemAccountManager() {
        // Runs on every access, so the returned object never keeps a service from an earlier call.
        systemAccountManager.setAccountManager((IAccountManager) getService());
        return systemAccountManager;
    }

    /**
     * The answer arrives through response; if the call throws, this method only logs and does not
     * notify response itself.
     */
    public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) {
        try {
            ((IAccountManager) getService()).hasFeatures(response, account, features, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * userId goes straight to getPasswordAsUser; a null result covers both "no password" and a
     * failed call.
     */
    public String getPassword(Account account, int userId) {
        try {
            return ((IAccountManager) getService()).getPasswordAsUser(account, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public Account[] getAccounts(String type) {
        // Fills the package name with the virtual client's own package, which then reaches
        // getAccountsAsUser together with the user id from FragmentManager.StateListAnimator().
        return getAccounts(type, VirtualClient.getInst().getVirtualClientPkgName());
    }

    /**
     * Completion is reported through response; this method only logs and returns when the call
     * fails.
     */
    public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch) {
        try {
            ((IAccountManager) getService()).removeAccount(response, account, expectActivityLaunch);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void clearPassword(Account account) {
        try {
            ((IAccountManager) getService()).clearPassword(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void getAccountsByFeatures(IAccountManagerResponse response, String type, String[] features, String opPackageName) {
        try {
            ((IAccountManager) getService()).getAccountsByFeatures(response, type, features, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Null is returned both for a key with no value and for a failed call.
     */
    public String getUserData(Account account, String key, int userId) {
        try {
            return ((IAccountManager) getService()).getUserDataAsUser(account, key, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public boolean removeAccountExplicitly(Account account, int userId) {
        try {
            return ((IAccountManager) getService()).removeAccountExplicitlyAsUser(account, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * The catch path returns a new empty array, not null, so the array-returning methods hand
     * callers no null from their own failure handling.
     */
    public Account[] getAccountsAsUser(String type, int userId, String opPackageName) {
        try {
            return ((IAccountManager) getService()).getAccountsAsUser(type, userId, opPackageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new Account[0];
    }

    /**
     * The token or an intent comes back through response; nothing is returned here.
     */
    public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle options) {
        try {
            ((IAccountManager) getService()).getAuthToken(response, account, authTokenType, notifyOnAuthFailure, expectActivityLaunch, options);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void setPassword(Account account, String password) {
        try {
            ((IAccountManager) getService()).setPassword(account, password);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * False comes back both when the service declines to add the account and when the call throws.
     */
    public boolean addAccountExplicitly(Account account, String password, Bundle extras) {
        try {
            return ((IAccountManager) getService()).addAccountExplicitly(account, password, extras);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void invalidateAuthToken(String accountType, String authToken) {
        try {
            ((IAccountManager) getService()).invalidateAuthToken(accountType, authToken);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Null means either no token for that type or a failed call.
     */
    public String peekAuthToken(Account account, String authTokenType) {
        try {
            return ((IAccountManager) getService()).peekAuthToken(account, authTokenType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public AccountManagerFuture<Bundle> addAccount(final String accountType, final String authTokenType, final String[] requiredFeatures, final Bundle options, final Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        // A non-null options bundle is not copied despite the variable name: the package key is
        // written into the caller's own bundle. Only a null options gets a fresh Bundle.
        Bundle clone = (options == null) ? new Bundle() : options;
        // Before VirtualClient reports init, the bundle passes on without the package key.
        if (VirtualClient.getInst().hasInit()) {
            clone.putString(PACKAGE_NAME_KEY, VirtualClient.getInst().getVirtualClientPkgName());
        }
        // The returned future comes from the systemservice object, which receives the service just
        // handed over by getSystemAccountManager and the value of
        // FragmentManager.StateListAnimator() as its last argument.
        return getSystemAccountManager().addAccount(accountType, authTokenType, requiredFeatures, clone, activity, callback, handler, FragmentManager.StateListAnimator());
    }

    public void setUserData(Account account, String key, String value) {
        try {
            ((IAccountManager) getService()).setUserData(account, key, value);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void setAuthToken(Account account, String authTokenType, String authToken) {
        try {
            ((IAccountManager) getService()).setAuthToken(account, authTokenType, authToken);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Null covers both an account never renamed and a failed call.
     */
    public String getPreviousName(Account account) {
        try {
            return ((IAccountManager) getService()).getPreviousName(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void startAddAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
        // Unlike the forwarding methods there is no try/catch here, so an exception from
        // addAccountInternal reaches the caller; options is passed as given, without the package
        // key addAccount adds.
        getSystemAccountManager().addAccountInternal(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options, FragmentManager.StateListAnimator());
    }

    public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) {
        try {
            ((IAccountManager) getService()).editProperties(response, accountType, expectActivityLaunch);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * False on failure, the same as a refused update.
     */
    public boolean accountAuthenticated(Account account) {
        try {
            return ((IAccountManager) getService()).accountAuthenticated(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) {
        try {
            ((IAccountManager) getService()).getAuthTokenLabel(response, accountType, authTokenType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * False on failure.
     */
    public boolean setAccountVisibility(Account account, String packageName, int visibility) {
        try {
            return ((IAccountManager) getService()).setAccountVisibility(account, packageName, visibility);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options) {
        try {
            ((IAccountManager) getService()).updateCredentials(response, account, authTokenType, expectActivityLaunch, options);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void renameAccount(IAccountManagerResponse accountManagerResponse, Account account, String newName) {
        try {
            ((IAccountManager) getService()).renameAccount(accountManagerResponse, account, newName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle options) {
        try {
            ((IAccountManager) getService()).startUpdateCredentialsSession(response, account, authTokenType, expectActivityLaunch, options);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The catch path returns null rather than an empty map, so callers must check for null.
     */
    public Map<String, Integer> getPackagesAndVisibilityForAccount(Account account) {
        try {
            return ((IAccountManager) getService()).getPackagesAndVisibilityForAccount(account);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void registerAccountListener(String[] strings, String packageName) {
        try {
            ((IAccountManager) getService()).registerAccountListener(strings, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The account service is reached through its AsUser variant, with
     * FragmentManager.StateListAnimator() as the user argument.
     */
    public void confirmCredentials(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch) {
        try {
            ((IAccountManager) getService()).confirmCredentialsAsUser(response, account, options, expectActivityLaunch, FragmentManager.StateListAnimator());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unregisterAccountListener(String[] strings, String packageName) {
        try {
            ((IAccountManager) getService()).unregisterAccountListener(strings, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Shared by the four-argument overload, so both report failure the same way: the exception is
     * logged and response is not notified here.
     */
    public void finishSession(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo, int userId) {
        try {
            ((IAccountManager) getService()).finishSessionAsUser(response, sessionBundle, expectActivityLaunch, appInfo, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean isMyVisibleAccountType(String accountType) {
        try {
            return ((IAccountManager) getService()).isMyVisibleAccountType(accountType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Arguments, including the bundle, are passed through unchanged.
     */
    public void startAddAccountSession(IAccountManagerResponse response, String accountType, String accountSubType, String[] strings, boolean expectActivityLaunch, Bundle someBundles) {
        try {
            ((IAccountManager) getService()).startAddAccountSession(response, accountType, accountSubType, strings, expectActivityLaunch, someBundles);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String accountType) {
        try {
            ((IAccountManager) getService()).isCredentialsUpdateSuggested(response, account, accountType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void finishSession(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo) {
        // Fills the user id with FragmentManager.StateListAnimator() and reuses the overload
        // above.
        finishSession(response, sessionBundle, expectActivityLaunch, appInfo, FragmentManager.StateListAnimator());
    }

    /**
     * The catch path returns 0, which a caller sees as a visibility of 0.
     */
    public int getAccountVisibility(Account account, String packageName) {
        try {
            return ((IAccountManager) getService()).getAccountVisibility(account, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }

    /**
     * The raw visibility map is handed to the service unchanged.
     */
    public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) {
        try {
            return ((IAccountManager) getService()).addAccountExplicitlyWithVisibility(account, password, extras, visibility);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Null on failure, not an empty map.
     */
    public Map<Account, Integer> getAccountsAndVisibilityForPackage(String packageName, String accountType) {
        try {
            return ((IAccountManager) getService()).getAccountsAndVisibilityForPackage(packageName, accountType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }
}
