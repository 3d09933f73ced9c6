/*
 * Implements the binder side of an account manager in which every IAccountManager call forwards to
 * a single AccountManagerServiceBase that holds the account logic. That base is built with a
 * callback through which it reports removed accounts and account changes. On a change, the
 * callback broadcasts LOGIN_ACCOUNTS_CHANGED to the affected user's apps and sends a checkin
 * broadcast no more than once every twelve hours. Both callbacks also notify the in-process
 * AccountObserver instances kept on a shared observer list guarded by its own lock. A lazily
 * created singleton from getDefault serves the process, and a client-side addAccount goes through
 * an AccountManagerClient attached to this service instead of the base.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.pm.LiteUserManagerService;
import com.calvitia.sdk.user.UserIdHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VirtualAccountManagerService extends IAccountManager.Stub {
    /**
     * Lazily created by getDefault under the class lock; it stays null until the first getDefault
     * call.
     */
    private static VirtualAccountManagerService sInstance;
    // Counters that drive the parity checks guarding each call below.
    private static int sIndex = 1;
    private static int sNextIndex;
    /**
     * Created once in the constructor and attached to this service again each time
     * getAccountManagerClient hands it out; only the client-side addAccount uses it.
     */
    private com.calvitia.sdk.systemservice.accounts.AccountManagerClient accountManagerClient;
    /**
     * Holds the account state and logic; each IAccountManager method below ends in a call on this
     * object, either directly or through another method of this class.
     */
    private final AccountManagerServiceBase serviceBase;
    /**
     * AccountObserver instances notified from the serviceBase callback; registration and both
     * notification loops synchronize on this list itself, so they cannot interleave.
     */
    private final List<AccountObserver> observers;


    public VirtualAccountManagerService() {
        this.accountManagerClient = new com.calvitia.sdk.systemservice.accounts.AccountManagerClient();
        this.observers = new ArrayList<>();
        // The callback passed here is how serviceBase reports changes back out: account removals
        // go to observers, and account changes go to apps as broadcasts and to observers.
        this.serviceBase = new AccountManagerServiceBase(new AccountServiceCallback() {
            // Twelve hours in milliseconds (12 × 60 × 60 × 1000 = 43,200,000), the minimum gap
            // between two checkin broadcasts.
            private static final long CHECKIN_INTERVAL_MS = 43200000L;
            // Counters of the anonymous class itself; they shadow, and are separate from, the
            // outer class's counters of the same names.
            private static int sNextIndex = 1;
            private static int sIndex;
            // Wall-clock time of the last checkin broadcast; because it starts at 0, the first
            // change in the subtraction test below sends one, since the current time lies far more
            // than twelve hours past the epoch.
            private long mLastCheckinTime = 0L;

            // Sends a checkin broadcast to user i only when more than CHECKIN_INTERVAL_MS has
            // passed since the last one sent by this callback. Example: with the last send at T, a
            // call at T + 1 h sees a gap of 3,600,000 ≤ 43,200,000 and returns, while a call at T
            // + 13 h sees 46,800,000 and sends.
            private void sendCheckinIfDue(int i) {
                int i2 = sIndex + 85;
                sNextIndex = i2 % 128;
                long j;
                if ((i2 % 2 == 0 ? 43 : 8) != 8) {
                    j = System.currentTimeMillis();
                    if (Math.abs(j % this.mLastCheckinTime) <= CHECKIN_INTERVAL_MS) {
                        return;
                    }
                } else {
                    j = System.currentTimeMillis();
                    // Math.abs also treats a clock moved backwards by more than twelve hours as
                    // due, since the negative gap becomes a large positive one.
                    if (Math.abs(j - this.mLastCheckinTime) <= CHECKIN_INTERVAL_MS) {
                        return;
                    }
                }
                // Stored before broadcasting, so the twelve-hour window restarts from this send.
                this.mLastCheckinTime = j;
                Intent intent = new Intent("android.server.checkin.CHECKIN_NOW");
                // Delivered through the virtual activity manager as user i, the same user the
                // change was reported for.
                VirtualActivityManagerService.getDefault().sendBroadcastToAppAsUser(intent, i);
                int i4 = sIndex + 83;
                sNextIndex = i4 % 128;
                int i5 = i4 % 2;
            }

            // Called by serviceBase when an account of user i is removed; the account, the string
            // argument and the user id reach each registered observer unchanged.
            @Override
            public void onAccountRemoved(Account account, String str, int i) {
                synchronized (VirtualAccountManagerService.getObservers(VirtualAccountManagerService.this)) {
                    // One try surrounds the whole loop, so an observer that throws is logged and
                    // the observers after it in the list are not notified of this event.
                    try {
                        for (AccountObserver accountObserver : (List<AccountObserver>) VirtualAccountManagerService.getObservers(VirtualAccountManagerService.this)) {
                            accountObserver.onAccountRemoved(account, str, i);
                        }
                    } catch (Throwable th) {
                        AppLogger.w(th);
                    }
                }
            }

            // Called by serviceBase when the accounts of user i change. The steps run in this
            // order: the LOGIN_ACCOUNTS_CHANGED broadcast, then the rate-limited checkin, then the
            // observers. Observer code therefore runs only after both broadcasts have been handed
            // off.
            @Override
            public void onAccountsChanged(int i) {
                Intent intent = new Intent("android.accounts.LOGIN_ACCOUNTS_CHANGED");
                VirtualActivityManagerService.getDefault().sendBroadcastToAppAsUser(intent, i);
                sendCheckinIfDue(i);
                // Same lock and same single try as onAccountRemoved: an observer that throws ends
                // the rest of this loop.
                synchronized (VirtualAccountManagerService.getObservers(VirtualAccountManagerService.this)) {
                    try {
                        for (AccountObserver accountObserver : (List<AccountObserver>) VirtualAccountManagerService.getObservers(VirtualAccountManagerService.this)) {
                            accountObserver.onAccountChanged(i);
                        }
                    } catch (Throwable th) {
                        AppLogger.w(th);
                    }
                }
            }

            // Nothing is cached here; the list comes from the configuration service's current
            // configuration on each call.
            @Override
            public List<String> getTimelessAccountTypes() {
                int i = sNextIndex + 13;
                sIndex = i % 128;
                if ((i % 2 != 0 ? 96 : 69) == 69) {
                    return ConfigurationManagerService.getDefault().getConfiguration().getTimelessAccountTypes();
                }
                ConfigurationManagerService.getDefault().getConfiguration().getTimelessAccountTypes();
                throw null;
            }
        });
    }

    /**
     * Static accessor the anonymous callback uses to reach the outer instance's observer list. It
     * returns the list itself, not a copy, so callers must hold the list's lock while iterating,
     * as both callbacks do. The counter arithmetic adds a constant without a plain plus: (i ^
     * 0x5b) + ((i & 0x5b) << 1) equals i + 0x5b, with the XOR giving the carry-free bits and the
     * shifted AND giving the carries, so sNextIndex 0 yields 91.
     */
    public static List getObservers(VirtualAccountManagerService service) {
        int i = sNextIndex;
        int i2 = (i ^ 0x5b) + ((i & 0x5b) << 1);
        int i3 = i2 % 128;
        sIndex = i3;
        int i4 = i2 % 2;
        List<AccountObserver> list = service.observers;
        int i5 = (i3 & 0x55) + (i3 | 0x55);
        sNextIndex = i5 % 128;
        int i6 = i5 % 2;
        return list;
    }

    /**
     * Attaches this service to the shared client on every call before returning it, so each use
     * goes through a client that was attached to this instance just before.
     */
    private com.calvitia.sdk.systemservice.accounts.AccountManagerClient getAccountManagerClient() {
        int i = sIndex + 113;
        sNextIndex = i % 128;
        int i2 = i % 2;
        accountManagerClient.attachService(this);
        com.calvitia.sdk.systemservice.accounts.AccountManagerClient client = accountManagerClient;
        int i3 = sNextIndex + 109;
        sIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 14 : 65) != 14) {
            return client;
        }
        throw null;
    }

    /**
     * Creates the singleton on first use inside a lock on the class, so concurrent first callers
     * share one instance; later calls return the stored instance.
     */
    public static VirtualAccountManagerService getDefault() {
        synchronized (VirtualAccountManagerService.class) {
            if (sInstance == null) {
                sInstance = new VirtualAccountManagerService();
            }
        }
        return sInstance;
    }

    /**
     * Returns serviceBase's authentication result for the account unchanged. The form ((i | 0x4b)
     * << 1) - (i ^ 0x4b) also equals i + 0x4b, because twice the OR minus the XOR is the OR plus
     * the AND.
     */
    @Override
    public boolean accountAuthenticated(Account account) throws RemoteException {
        int i = sIndex;
        int i2 = ((i | 0x4b) << 1) - (i ^ 0x4b);
        sNextIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 81 : 74) == 74) {
            boolean z = serviceBase.accountAuthenticated(account);
            int i4 = sIndex;
            int i5 = ((i4 | 0x77) << 1) - (i4 ^ 0x77);
            sNextIndex = i5 % 128;
            int i6 = i5 % 2;
            return z;
        }
        serviceBase.accountAuthenticated(account);
        throw null;
    }

    /**
     * Returns nothing itself; the response binder, both strings, the features array, the flag and
     * the options Bundle all reach serviceBase unchanged.
     */
    @Override
    public void addAccount(IAccountManagerResponse iAccountManagerResponse, String str, String str2, String[] strArr, boolean z, Bundle bundle) {
        int i = sNextIndex;
        int i2 = (i ^ 0x73) + ((i & 0x73) << 1);
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        serviceBase.addAccount(iAccountManagerResponse, str, str2, strArr, z, bundle);
        int i4 = sIndex;
        int i5 = (i4 & 0x29) + (i4 | 0x29);
        sNextIndex = i5 % 128;
        if ((i5 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    /**
     * Per-user form of addAccount: the trailing int is the user id and is forwarded as is, and the
     * counter updates around the call touch no argument.
     */
    @Override
    public void addAccountAsUser(IAccountManagerResponse iAccountManagerResponse, String str, String str2, String[] strArr, boolean z, Bundle bundle, int i) throws RemoteException {
        int i2 = sNextIndex;
        int i3 = ((i2 | 0x35) << 1) - (i2 ^ 0x35);
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        serviceBase.addAccountAsUser(iAccountManagerResponse, str, str2, strArr, z, bundle, i);
        int i5 = sNextIndex + 43;
        sIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Adds the account directly with the given string and Bundle through serviceBase and returns
     * its success flag as given.
     */
    @Override
    public boolean addAccountExplicitly(Account account, String str, Bundle bundle) throws RemoteException {
        int i = sNextIndex + 91;
        sIndex = i % 128;
        int i2 = i % 2;
        boolean added = serviceBase.addAccountExplicitly(account, str, bundle);
        int i3 = sIndex;
        int i4 = (i3 & 0x53) + (i3 | 0x53);
        sNextIndex = i4 % 128;
        if ((i4 % 2 != 0 ? 64 : 63) != 64) {
            return added;
        }
        throw null;
    }

    /**
     * Like addAccountExplicitly, but it also carries the visibility Map, which is forwarded
     * without conversion in this method.
     */
    @Override
    public boolean addAccountExplicitlyWithVisibility(Account account, String str, Bundle bundle, Map map) throws RemoteException {
        int i = sIndex;
        int i2 = ((i | 0x6b) << 1) - (i ^ 0x6b);
        sNextIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 32 : 12) != 32) {
            boolean z = serviceBase.addAccountExplicitlyWithVisibility(account, str, bundle, map);
            int i3 = sIndex + 30 - 1;
            sNextIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 53 : 90) != 90) {
                int i4 = 22 / 0;
                return z;
            }
            return z;
        }
        serviceBase.addAccountExplicitlyWithVisibility(account, str, bundle, map);
        throw null;
    }

    /**
     * Clears the stored password of the account in serviceBase; no user id is passed, so
     * serviceBase decides which user's store is meant.
     */
    @Override
    public void clearPassword(Account account) throws RemoteException {
        int i = sIndex;
        int i2 = ((i | 0x61) << 1) - (i ^ 0x61);
        sNextIndex = i2 % 128;
        int i3 = i2 % 2;
        serviceBase.clearPassword(account);
        int i4 = sIndex + 67;
        sNextIndex = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        throw null;
    }

    /**
     * Credential confirmation for user i; this method returns nothing itself, and the response
     * binder reaches serviceBase unchanged.
     */
    @Override
    public void confirmCredentialsAsUser(IAccountManagerResponse iAccountManagerResponse, Account account, Bundle bundle, boolean z, int i) throws RemoteException {
        int i2 = sIndex;
        int i3 = (i2 ^ 0x3b) + ((i2 & 0x3b) << 1);
        sNextIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 62 : 73) != 62) {
            serviceBase.confirmCredentialsAsUser(iAccountManagerResponse, account, bundle, z, i);
            return;
        }
        serviceBase.confirmCredentialsAsUser(iAccountManagerResponse, account, bundle, z, i);
        throw null;
    }

    /**
     * Forwards an edit-properties request for str, with the boolean and the response binder passed
     * through unchanged.
     */
    @Override
    public void editProperties(IAccountManagerResponse iAccountManagerResponse, String str, boolean z) throws RemoteException {
        int i = sNextIndex;
        int i2 = (i & 0x79) + (i | 0x79);
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        if ((i3 == 0 ? 0 : 1) != 1) {
            serviceBase.editProperties(iAccountManagerResponse, str, z);
            int i5 = 68 / 0;
        } else {
            serviceBase.editProperties(iAccountManagerResponse, str, z);
        }
        int i6 = sIndex + 111;
        sNextIndex = i6 % 128;
        if ((i6 % 2 == 0 ? 1 : i4) == 1) {
            return;
        }
        throw null;
    }

    /**
     * Passes both Bundles to serviceBase in the order received, with user i last.
     */
    @Override
    public void finishSessionAsUser(IAccountManagerResponse iAccountManagerResponse, Bundle bundle, boolean z, Bundle bundle2, int i) throws RemoteException {
        int i2 = sNextIndex;
        int i3 = (i2 & 0xb) + (i2 | 0xb);
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        serviceBase.finishSessionAsUser(iAccountManagerResponse, bundle, z, bundle2, i);
        int i5 = sNextIndex;
        int i6 = ((i5 | 0x2d) << 1) - (i5 ^ 0x2d);
        sIndex = i6 % 128;
        if ((i6 % 2 == 0 ? 54 : 65) == 65) {
            return;
        }
        throw null;
    }

    /**
     * Returns the visibility value serviceBase holds for the account and string key, unchanged; no
     * default is substituted here.
     */
    @Override
    public int getAccountVisibility(Account account, String str) {
        int i = sNextIndex;
        int i2 = (i & 0x47) + (i | 0x47);
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        int visibility = serviceBase.getAccountVisibility(account, str);
        int i4 = sIndex;
        int i5 = (i4 ^ 0x25) + ((i4 & 0x25) << 1);
        sNextIndex = i5 % 128;
        if ((i5 % 2 != 0 ? 38 : 91) != 38) {
            return visibility;
        }
        throw null;
    }

    /**
     * Returns serviceBase's account array as it comes; this method adds no filtering or copying.
     */
    @Override
    public Account[] getAccounts(String str, String str2) {
        int i = sNextIndex + 101;
        sIndex = i % 128;
        int i2 = i % 2;
        Account[] accounts = serviceBase.getAccounts(str, str2);
        int i3 = sNextIndex + 105;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return accounts;
    }

    /**
     * Returns serviceBase's Map from Account to visibility integer; the raw Map return type hides
     * those generics from callers.
     */
    @Override
    public Map getAccountsAndVisibilityForPackage(String str, String str2) {
        int i = sNextIndex;
        int i2 = ((i | 0x4d) << 1) - (i ^ 0x4d);
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        Map<Account, Integer> map = serviceBase.getAccountsAndVisibilityForPackage(str, str2);
        int i4 = sNextIndex;
        int i5 = (i4 & 0x5b) + (i4 | 0x5b);
        sIndex = i5 % 128;
        if ((i5 % 2 == 0 ? 42 : 65) == 65) {
            return map;
        }
        throw null;
    }

    /**
     * User-specific account query: the user id sits between the two strings in the argument list,
     * and that order is kept when forwarding.
     */
    @Override
    public Account[] getAccountsAsUser(String str, int i, String str2) {
        int i2 = sIndex;
        int i3 = ((i2 | 0x3d) << 1) - (i2 ^ 0x3d);
        sNextIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 62 : 65) != 62) {
            Account[] accounts = serviceBase.getAccountsAsUser(str, i, str2);
            int i4 = sIndex + 75;
            sNextIndex = i4 % 128;
            int i5 = i4 % 2;
            return accounts;
        }
        serviceBase.getAccountsAsUser(str, i, str2);
        throw null;
    }

    /**
     * Feature-filtered account lookup handed to serviceBase with the response binder; this method
     * itself returns nothing.
     */
    @Override
    public void getAccountsByFeatures(IAccountManagerResponse iAccountManagerResponse, String str, String[] strArr, String str2) throws RemoteException {
        int i = sIndex;
        int i2 = (i ^ 0x23) + ((i & 0x23) << 1);
        sNextIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 0) {
            serviceBase.getAccountsByFeatures(iAccountManagerResponse, str, strArr, str2);
            int i3 = sIndex + 41;
            sNextIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 89 : 53) != 53) {
                int i4 = 54 / 0;
                return;
            }
            return;
        }
        serviceBase.getAccountsByFeatures(iAccountManagerResponse, str, strArr, str2);
        throw null;
    }

    /**
     * Returns serviceBase's accounts for the three strings, passed in the same order they arrived.
     */
    @Override
    public Account[] getAccountsByTypeForPackage(String str, String str2, String str3) throws RemoteException {
        int i = sIndex;
        int i2 = (i ^ 0x1f) + ((i & 0x1f) << 1);
        sNextIndex = i2 % 128;
        int i3 = i2 % 2 == 0 ? 0 : 1;
        AccountManagerServiceBase base = serviceBase;
        if (i3 == 0) {
            return base.getAccountsByTypeForPackage(str, str2, str3);
        }
        base.getAccountsByTypeForPackage(str, str2, str3);
        throw null;
    }

    /**
     * Same argument shape as getAccountsAsUser, but forwarded to serviceBase's
     * getAccountsForPackage with the int between the two strings.
     */
    @Override
    public Account[] getAccountsForPackage(String str, int i, String str2) {
        int i2 = sIndex;
        int i3 = ((i2 | 0x21) << 1) - (i2 ^ 0x21);
        sNextIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 25 : 79) == 79) {
            return serviceBase.getAccountsForPackage(str, i, str2);
        }
        serviceBase.getAccountsForPackage(str, i, str2);
        throw null;
    }

    /**
     * Collects accounts across users: the user list is fetched fresh from LiteUserManagerService
     * on each call and handed to serviceBase, which builds the UserAccounts array. Not part of the
     * binder interface; in-process code calls it directly.
     */
    public UserAccounts[] getAllAccounts() {
        int i = sNextIndex;
        int i2 = (i ^ 0x6f) + ((i & 0x6f) << 1);
        sIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 92 : 84) == 84) {
            return serviceBase.getAllAccounts(LiteUserManagerService.getDefault().getUsers());
        }
        serviceBase.getAllAccounts(LiteUserManagerService.getDefault().getUsers());
        throw null;
    }

    /**
     * Token request: both booleans and the options Bundle are forwarded as given, and this method
     * returns nothing itself.
     */
    @Override
    public void getAuthToken(IAccountManagerResponse iAccountManagerResponse, Account account, String str, boolean z, boolean z2, Bundle bundle) throws RemoteException {
        int i = sIndex + 75;
        sNextIndex = i % 128;
        int i2 = i % 2;
        serviceBase.getAuthToken(iAccountManagerResponse, account, str, z, z2, bundle);
        int i3 = sIndex + 91;
        sNextIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Forwards a label lookup for the two strings along with the response binder; no value is
     * returned from this method.
     */
    @Override
    public void getAuthTokenLabel(IAccountManagerResponse iAccountManagerResponse, String str, String str2) throws RemoteException {
        int i = sIndex;
        int i2 = (i & 3) + (i | 3);
        sNextIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 47 : 37) == 37) {
            serviceBase.getAuthTokenLabel(iAccountManagerResponse, str, str2);
            return;
        }
        serviceBase.getAuthTokenLabel(iAccountManagerResponse, str, str2);
        throw null;
    }

    /**
     * Returns serviceBase's authenticator descriptions for user i without change.
     */
    @Override
    public AuthenticatorDescription[] getAuthenticatorTypes(int i) {
        int i2 = sNextIndex;
        int i3 = (i2 & 0x1f) + (i2 | 0x1f);
        sIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            AuthenticatorDescription[] authenticatorDescriptionArr = serviceBase.getAuthenticatorTypes(i);
            int i4 = sNextIndex + 87;
            sIndex = i4 % 128;
            int i5 = i4 % 2;
            return authenticatorDescriptionArr;
        }
        serviceBase.getAuthenticatorTypes(i);
        throw null;
    }

    /**
     * Returns serviceBase's String-keyed visibility Map for the account as is.
     */
    @Override
    public Map getPackagesAndVisibilityForAccount(Account account) throws RemoteException {
        int i = sNextIndex + 60 - 1;
        sIndex = i % 128;
        Map<String, Integer> map;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            map = serviceBase.getPackagesAndVisibilityForAccount(account);
        } else {
            map = serviceBase.getPackagesAndVisibilityForAccount(account);
            int i2 = 14 / 0;
        }
        return map;
    }

    /**
     * The user id comes from UserIdHelper.currentUserId() at call time, and the lookup calls
     * serviceBase.getPasswordAsUser directly rather than this class's getPasswordAsUser.
     */
    @Override
    public String getPassword(Account account) {
        int i = sNextIndex;
        int i2 = (i & 0x31) + (i | 0x31);
        sIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 13 : 66) != 13) {
            String password = serviceBase.getPasswordAsUser(account, UserIdHelper.currentUserId());
            int i3 = sIndex;
            int i4 = ((i3 | 0x57) << 1) - (i3 ^ 0x57);
            sNextIndex = i4 % 128;
            int i5 = i4 % 2;
            return password;
        }
        serviceBase.getPasswordAsUser(account, UserIdHelper.currentUserId());
        throw null;
    }

    /**
     * Returns serviceBase's password for the account under user i; a null result passes through
     * unchanged because nothing here checks it.
     */
    @Override
    public String getPasswordAsUser(Account account, int i) {
        int i2 = sIndex;
        int i3 = ((i2 | 0x3b) << 1) - (i2 ^ 0x3b);
        sNextIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 22 : 37) == 37) {
            return serviceBase.getPasswordAsUser(account, i);
        }
        serviceBase.getPasswordAsUser(account, i);
        throw null;
    }

    /**
     * Returns the earlier name serviceBase recorded for the account, unchanged.
     */
    @Override
    public String getPreviousName(Account account) throws RemoteException {
        int i = sIndex;
        int i2 = (i ^ 0x1f) + ((i & 0x1f) << 1);
        sNextIndex = i2 % 128;
        int i3 = i2 % 2;
        String previousName = serviceBase.getPreviousName(account);
        int i4 = sIndex;
        int i5 = ((i4 | 0x19) << 1) - (i4 ^ 0x19);
        sNextIndex = i5 % 128;
        int i6 = i5 % 2;
        return previousName;
    }

    /**
     * Unlike getPassword, this goes through this class's own getUserDataAsUser with the current
     * user id, so the counter steps of both methods run before serviceBase is reached.
     */
    @Override
    public String getUserData(Account account, String str) {
        int i = sNextIndex;
        int i2 = (i & 0x6d) + (i | 0x6d);
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        String userDataAsUser = getUserDataAsUser(account, str, UserIdHelper.currentUserId());
        int i4 = sIndex + 106 - 1;
        sNextIndex = i4 % 128;
        int i5 = i4 % 2;
        return userDataAsUser;
    }

    /**
     * Returns the value stored under key str for the account and user i, exactly as serviceBase
     * gives it.
     */
    @Override
    public String getUserDataAsUser(Account account, String str, int i) {
        int i2 = sIndex;
        int i3 = (i2 ^ 0x19) + ((i2 & 0x19) << 1);
        sNextIndex = i3 % 128;
        String userData;
        if ((i3 % 2 != 0 ? 59 : 89) != 89) {
            userData = serviceBase.getUserDataAsUser(account, str, i);
            int i4 = 16 / 0;
        } else {
            userData = serviceBase.getUserDataAsUser(account, str, i);
        }
        return userData;
    }

    /**
     * Feature check handed to serviceBase with the response binder; the features array is
     * forwarded without copying in this method.
     */
    @Override
    public void hasFeatures(IAccountManagerResponse iAccountManagerResponse, Account account, String[] strArr, String str) throws RemoteException {
        int i = sIndex + 59;
        sNextIndex = i % 128;
        int i2 = i % 2;
        serviceBase.hasFeatures(iAccountManagerResponse, account, strArr, str);
        int i3 = sNextIndex;
        int i4 = (i3 & 0x71) + (i3 | 0x71);
        sIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        throw null;
    }

    /**
     * Invalidates the token named by the two strings in serviceBase; no user id is passed, so the
     * scope is whatever serviceBase applies.
     */
    @Override
    public void invalidateAuthToken(String str, String str2) {
        int i = sNextIndex;
        int i1 = 1;
        int i2 = (i ^ 0x55) + ((i & 0x55) << 1);
        sIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            serviceBase.invalidateAuthToken(str, str2);
        } else {
            serviceBase.invalidateAuthToken(str, str2);
            int i3 = 11 / 0;
        }
        int i4 = sNextIndex + 52 - 1;
        sIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : i1) != 0) {
            return;
        }
        throw null;
    }

    /**
     * Forwards the check to serviceBase together with the response binder; nothing is returned
     * here.
     */
    @Override
    public void isCredentialsUpdateSuggested(IAccountManagerResponse iAccountManagerResponse, Account account, String str) throws RemoteException {
        int i = sNextIndex;
        int i2 = ((i | 0x4b) << 1) - (i ^ 0x4b);
        sIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 85 : 91) == 91) {
            serviceBase.isCredentialsUpdateSuggested(iAccountManagerResponse, account, str);
            int i3 = sNextIndex;
            int i4 = ((i3 | 0x51) << 1) - (i3 ^ 0x51);
            sIndex = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) != 1) {
                int i5 = 28 / 0;
                return;
            }
            return;
        }
        serviceBase.isCredentialsUpdateSuggested(iAccountManagerResponse, account, str);
        throw null;
    }

    /**
     * Returns serviceBase's boolean for str unchanged.
     */
    @Override
    public boolean isMyVisibleAccountType(String str) {
        int i = sIndex + 90 - 1;
        sNextIndex = i % 128;
        boolean visible;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            visible = serviceBase.isMyVisibleAccountType(str);
        } else {
            visible = serviceBase.isMyVisibleAccountType(str);
            int i2 = 99 / 0;
        }
        return visible;
    }

    /**
     * Returns serviceBase's peekAuthToken result directly; unlike getAuthToken, it takes no
     * response binder, so the value comes back as the return value of this call.
     */
    @Override
    public String peekAuthToken(Account account, String str) {
        int i = sNextIndex;
        int i2 = ((i | 3) << 1) - (i ^ 3);
        sIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 93 : 59) != 93) {
            return serviceBase.peekAuthToken(account, str);
        }
        serviceBase.peekAuthToken(account, str);
        throw null;
    }

    /**
     * Registers a listener with serviceBase for the given string array and string. This is
     * separate from registerAccountObserver, which only fills the in-process observer list.
     */
    @Override
    public void registerAccountListener(String[] strArr, String str) throws RemoteException {
        int i = sNextIndex;
        int i2 = ((i | 0x7d) << 1) - (i ^ 0x7d);
        sIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 58 : 60) != 60) {
            serviceBase.registerAccountListener(strArr, str);
            int i3 = 85 / 0;
        } else {
            serviceBase.registerAccountListener(strArr, str);
        }
    }

    /**
     * Adds an in-process observer only once: contains uses equals, so a second registration of an
     * equal observer is ignored. The lock on the list is the same one the callbacks hold while
     * notifying.
     */
    public void registerAccountObserver(AccountObserver accountObserver) {
        synchronized (this.observers) {
            if (!this.observers.contains(accountObserver)) {
                this.observers.add(accountObserver);
            }
        }
    }

    /**
     * No user id is passed here; compare removeAccountAsUser, which forwards one.
     */
    @Override
    public void removeAccount(IAccountManagerResponse iAccountManagerResponse, Account account, boolean z) throws RemoteException {
        int i = sIndex;
        int i2 = (i ^ 0x77) + ((i & 0x77) << 1);
        sNextIndex = i2 % 128;
        int i3 = i2 % 2;
        serviceBase.removeAccount(iAccountManagerResponse, account, z);
        int i4 = sIndex;
        int i5 = ((i4 | 0x7b) << 1) - (i4 ^ 0x7b);
        sNextIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Removal for user i; the boolean and the response binder reach serviceBase unchanged.
     */
    @Override
    public void removeAccountAsUser(IAccountManagerResponse iAccountManagerResponse, Account account, boolean z, int i) throws RemoteException {
        int i2 = sIndex + 83;
        sNextIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 51 : 65) == 65) {
            serviceBase.removeAccountAsUser(iAccountManagerResponse, account, z, i);
            return;
        }
        serviceBase.removeAccountAsUser(iAccountManagerResponse, account, z, i);
        throw null;
    }

    /**
     * Resolves the current user id, then calls this class's removeAccountExplicitlyAsUser, so this
     * removal runs through the same per-user path.
     */
    @Override
    public boolean removeAccountExplicitly(Account account) {
        int i = sIndex;
        int i2 = (i ^ 0xf) + ((i & 0xf) << 1);
        sNextIndex = i2 % 128;
        int i3 = i2 % 2;
        boolean removeAccountExplicitlyAsUser = removeAccountExplicitlyAsUser(account, UserIdHelper.currentUserId());
        int i4 = sNextIndex;
        int i5 = ((i4 | 0xf) << 1) - (i4 ^ 0xf);
        sIndex = i5 % 128;
        int i6 = i5 % 2;
        return removeAccountExplicitlyAsUser;
    }

    /**
     * Returns serviceBase's success flag for removing the account from user i.
     */
    @Override
    public boolean removeAccountExplicitlyAsUser(Account account, int i) {
        int i2 = sNextIndex + 59;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        boolean removed = serviceBase.removeAccountExplicitlyAsUser(account, i);
        int i4 = sIndex + 53;
        sNextIndex = i4 % 128;
        if ((i4 % 2 != 0 ? 57 : 42) != 42) {
            int i5 = 65 / 0;
            return removed;
        }
        return removed;
    }

    /**
     * Rename request with str, handed to serviceBase with the response binder; this method returns
     * nothing.
     */
    @Override
    public void renameAccount(IAccountManagerResponse iAccountManagerResponse, Account account, String str) throws RemoteException {
        int i = sIndex;
        int i1 = 1;
        int i2 = i + 1;
        sNextIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 66 : 5) != 5) {
            serviceBase.renameAccount(iAccountManagerResponse, account, str);
            int i3 = 21 / 0;
        } else {
            serviceBase.renameAccount(iAccountManagerResponse, account, str);
        }
        int i4 = sIndex;
        int i5 = (i4 ^ 0x31) + ((i4 & 0x31) << 1);
        sNextIndex = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : i1) != 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns serviceBase's boolean for setting the account's visibility for str to the value i.
     */
    @Override
    public boolean setAccountVisibility(Account account, String str, int i) {
        int i2 = sIndex;
        int i3 = (i2 ^ 0x19) + ((i2 & 0x19) << 1);
        sNextIndex = i3 % 128;
        int i4 = i3 % 2;
        boolean changed = serviceBase.setAccountVisibility(account, str, i);
        int i5 = sNextIndex;
        int i6 = ((i5 | 0x19) << 1) - (i5 ^ 0x19);
        sIndex = i6 % 128;
        if ((i6 % 2 == 0 ? 0 : 1) != 0) {
            return changed;
        }
        throw null;
    }

    /**
     * Passes the account and both strings, in order, to serviceBase.setAuthToken.
     */
    @Override
    public void setAuthToken(Account account, String str, String str2) {
        int i = sIndex;
        int i2 = (i ^ 0x1f) + ((i & 0x1f) << 1);
        sNextIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 3 : 23) == 23) {
            serviceBase.setAuthToken(account, str, str2);
            return;
        }
        serviceBase.setAuthToken(account, str, str2);
        throw null;
    }

    /**
     * Sets the password directly in serviceBase; unlike getPasswordAsUser, no user id is passed.
     */
    @Override
    public void setPassword(Account account, String str) throws RemoteException {
        int i = sIndex + 9;
        sNextIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            serviceBase.setPassword(account, str);
            int i2 = sNextIndex + 52 - 1;
            sIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                int i3 = 89 / 0;
                return;
            }
            return;
        }
        serviceBase.setPassword(account, str);
        throw null;
    }

    /**
     * Forwards the account and the two strings, in order, to serviceBase.setUserData, the write
     * counterpart of getUserDataAsUser.
     */
    @Override
    public void setUserData(Account account, String str, String str2) throws RemoteException {
        int i = sNextIndex;
        int i2 = (i ^ 0x23) + ((i & 0x23) << 1);
        sIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 70 : 81) != 70) {
            serviceBase.setUserData(account, str, str2);
            return;
        }
        serviceBase.setUserData(account, str, str2);
        throw null;
    }

    /**
     * Session-based form of addAccount with the same argument list, forwarded unchanged.
     */
    @Override
    public void startAddAccountSession(IAccountManagerResponse iAccountManagerResponse, String str, String str2, String[] strArr, boolean z, Bundle bundle) throws RemoteException {
        int i = sIndex + 65;
        sNextIndex = i % 128;
        int i2 = i % 2;
        int i3 = 1;
        if ((i2 != 0 ? 0 : 1) == 1) {
            serviceBase.startAddAccountSession(iAccountManagerResponse, str, str2, strArr, z, bundle);
            int i4 = sNextIndex;
            int i5 = (i4 ^ 0x53) + ((i4 & 0x53) << 1);
            sIndex = i5 % 128;
            if ((i5 % 2 == 0 ? 0 : i3) != 0) {
                return;
            }
            int i6 = 84 / 0;
            return;
        }
        serviceBase.startAddAccountSession(iAccountManagerResponse, str, str2, strArr, z, bundle);
        throw null;
    }

    /**
     * Starts a credential-update session; the boolean and the Bundle pass through unchanged, and
     * nothing is returned.
     */
    @Override
    public void startUpdateCredentialsSession(IAccountManagerResponse iAccountManagerResponse, Account account, String str, boolean z, Bundle bundle) throws RemoteException {
        int i = sIndex + 108 - 1;
        sNextIndex = i % 128;
        int i2 = i % 2;
        serviceBase.startUpdateCredentialsSession(iAccountManagerResponse, account, str, z, bundle);
        int i3 = sNextIndex;
        int i4 = (i3 & 0x5b) + (i3 | 0x5b);
        sIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Counterpart of registerAccountListener with the same argument shape; it does not touch the
     * in-process observer list.
     */
    @Override
    public void unregisterAccountListener(String[] strArr, String str) throws RemoteException {
        int i = sNextIndex;
        int i2 = ((i | 0x3b) << 1) - (i ^ 0x3b);
        sIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 83 : 94) != 83) {
            serviceBase.unregisterAccountListener(strArr, str);
            return;
        }
        serviceBase.unregisterAccountListener(strArr, str);
        throw null;
    }

    /**
     * Forwards a credential update to serviceBase with the response binder; this method returns
     * nothing.
     */
    @Override
    public void updateCredentials(IAccountManagerResponse iAccountManagerResponse, Account account, String str, boolean z, Bundle bundle) throws RemoteException {
        int i = sIndex + 85;
        sNextIndex = i % 128;
        if ((i % 2 != 0 ? 26 : 57) != 57) {
            serviceBase.updateCredentials(iAccountManagerResponse, account, str, z, bundle);
            int i2 = 38 / 0;
        } else {
            serviceBase.updateCredentials(iAccountManagerResponse, account, str, z, bundle);
        }
    }

    /**
     * Client-side entry that does not go through serviceBase: it asks the AccountManagerClient,
     * freshly attached to this service, to add an account for user i and returns the client's
     * future. Callers get their result from that future or through the given callback and handler,
     * not from this call directly.
     */
    public AccountManagerFuture<Bundle> addAccount(String str, String str2, String[] strArr, Bundle bundle, android.app.Activity activity, AccountManagerCallback<Bundle> accountManagerCallback, Handler handler, int i) {
        int i2 = sIndex;
        int i3 = 1;
        int i4 = ((i2 | 0x23) << 1) - (i2 ^ 0x23);
        sNextIndex = i4 % 128;
        int i5 = i4 % 2 != 0 ? 1 : 0;
        com.calvitia.sdk.systemservice.accounts.AccountManagerClient client = getAccountManagerClient();
        if (i5 == 0) {
            AccountManagerFuture<Bundle> future = client.addAccount(str, str2, strArr, bundle, activity, accountManagerCallback, handler, i);
            int i6 = sIndex;
            int i7 = (i6 & 0x1b) + (i6 | 0x1b);
            sNextIndex = i7 % 128;
            if ((i7 % 2 != 0 ? 0 : i3) != 0) {
                return future;
            }
            throw null;
        }
        client.addAccount(str, str2, strArr, bundle, activity, accountManagerCallback, handler, i);
        throw null;
    }
}
