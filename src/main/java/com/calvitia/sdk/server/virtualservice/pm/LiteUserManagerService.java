/*
 * Allocates, lists and deletes numbered users inside the virtual environment, using two id sets
 * loaded from UserStore into a SparseArray: key 1 holds the created users and key 0 holds ids that
 * are also kept out of allocation. createUser and removeUser change the store and both sets while
 * holding the SparseArray's lock, then tell registered listeners. getDefault hands out one shared
 * instance.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;

import com.calvitia.sdk.core.LiteCore;
import com.calvitia.sdk.provider.UserStore;
import com.calvitia.sdk.server.EventReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LiteUserManagerService extends IUserManager.Stub {
    /**
     * Ids are handed out from 10 up to 199; MAX_USER_ID itself is excluded by the loop in
     * createUser.
     */
    private static final int MIN_USER_ID = 10;
    private static final int MAX_USER_ID = 200;
    /**
     * Every add, remove and notify holds this list's own monitor, so listener callbacks run while
     * that lock is held.
     */
    private final List<OnUserChangeListener> listeners;

    private final UserStore userStore;
    private final SparseArray<Set<Integer>> userIdSets;

    public LiteUserManagerService() {
        super();
        this.listeners = new ArrayList<>();
        this.userStore = LiteCore.getApplication().getUserStore();
        this.userIdSets = userStore.getUserStates();
        // user 0 is always present in the set of created users
        this.userIdSets.get(1).add(0);
    }

    private void notifyUserCreated(int userId, boolean copyApp) {
        synchronized (this.listeners) {
            for (OnUserChangeListener listener : listeners) {
                listener.onUserCreated(userId, copyApp);
            }
        }
    }

    private void notifyUserRemoved(int userId) {
        synchronized (this.listeners) {
            for (OnUserChangeListener listener : listeners) {
                listener.onUserRemoved(userId);
            }
        }
    }

    private static LiteUserManagerService sInstance;

    public static LiteUserManagerService getDefault() {
        synchronized (LiteUserManagerService.class) {
            if (sInstance == null) {
                sInstance = new LiteUserManagerService();
            }
        }
        return sInstance;
    }

    public void addOnUserChangeListener(OnUserChangeListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    @Override
    public int createUser(boolean copyApp) {
        synchronized (userIdSets) {
            int userId = -1;
            // first id in range that is in neither set
            for (int i = MIN_USER_ID; i < MAX_USER_ID; ++i) {
                // Example: with 10 and 11 in set 1 and 12 in set 0, the first free id is 13.
                if (!userIdSets.get(1).contains(i) && !userIdSets.get(0).contains(i)) {
                    userId = i;
                    break;
                }
            }
            if (userId == -1) {
                throw new IllegalArgumentException("No available user ID");
            }

            // The store write comes first, and the in-memory set is updated only when it reports
            // success; otherwise the call throws and no listener hears of it.
            boolean created = this.userStore.insertUser(userId);
            if (created) {
                this.userIdSets.get(1).add(userId);
                notifyUserCreated(userId, copyApp);
            } else {
                throw new IllegalArgumentException("unKnow error");
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCopyApp",copyApp);
            EventReporter.report(1017,bundle);
            // Apps are copied after listeners have been told, still under the lock on userIdSets.
            if (copyApp) {
                VirtualPackageManagerService.getDefault().copyAppToUser(userId);
            }

            return userId;
        }
    }

    @Override
    public int[] getUsers() {
        int[] array;
        synchronized (userIdSets) {
            Set<Integer> allUser = userIdSets.get(1);
            array = new int[allUser.size()];
            int index = 0;
            for (int i : allUser) {
                array[index++] = i;
            }
        }
        return array;
    }

    @Override
    public boolean isValidUser(int userId) {
        // Only set 1 counts, so an id that sits only in set 0 is not a valid user.
        return userIdSets.get(1).contains(userId);
    }

    public void removeOnUserChangeListener(OnUserChangeListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public boolean removeUser(int userId) throws RemoteException {
        // User 0 can never be removed; the constructor adds it to set 1 each time.
        if (userId == 0) {
            return false;
        }
        synchronized (userIdSets) {
            // Apps are removed for the user before the store deletion, and this happens even if
            // deleteUser then returns false.
            VirtualPackageManagerService.getDefault().removeAppWithUser(userId);
            boolean removed = this.userStore.deleteUser(userId);
            if (removed) {
                this.userIdSets.get(1).remove(userId);
                this.userIdSets.get(0).remove(userId);
                notifyUserRemoved(userId);
            }
            return removed;
        }
    }

    public interface OnUserChangeListener {
        void onUserCreated(int userId, boolean copyApp);

        void onUserRemoved(int userId);
    }
}
