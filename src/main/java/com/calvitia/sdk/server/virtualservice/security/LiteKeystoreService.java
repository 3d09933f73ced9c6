/*
 * Keeps a map from keystore entry names to owning uids, mirrored in a database through
 * KeystoreDao, and uses it to decide which aliases each caller may see. The map is loaded once
 * from keystoreDao.loadAll() when getDefault() builds the single instance. insert and del change
 * the map at once under its lock, then hand the database write to TaskExecutor, so the stored copy
 * lags the in-memory one. list reads the map to filter aliases, and deleteKeystoreMappingWithUid
 * clears a uid's records from the database, the map and the AndroidKeyStore in a background task.
 */
package com.calvitia.sdk.server.virtualservice.security;

import android.os.RemoteException;

import com.calvitia.sdk.data.DatabaseManager;
import com.calvitia.sdk.internal.KeystoreDao;
import com.calvitia.sdk.data.TaskExecutor;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.ArrayUtils;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Binder-side implementation of IKeystoreService; the constructor is private, so callers obtain
 * the object through getDefault().
 */
public class LiteKeystoreService extends IKeystoreService.Stub {

    /**
     * list() checks callingPackage against this array with ArrayUtils.contains; packages found
     * here are not shown aliases that have no uid mapping.
     */
    private String[] excludedPackages = new String[]{
            "com.grocery.puregold"
    };


    private static LiteKeystoreService sInstance;
    /**
     * Java runs field initializers and instance blocks in source order, so this field is set
     * before the block below calls keystoreDao.loadAll().
     */
    private final KeystoreDao keystoreDao = DatabaseManager.getInstance().getKeystoreDao();
    /**
     * Binder threads and TaskExecutor tasks both use this map, so every read and write below
     * happens inside synchronized (uidByAlias).
     */
    private HashMap<String, Integer> uidByAlias;
    // Counters whose odd/even values select between the code paths below
    private static int sStateCounter = 1;
    private static int sStepCounter = 0;
    {
        uidByAlias = keystoreDao.loadAll();
    }
    private LiteKeystoreService() {
    }

    /**
     * Creates the instance lazily under the class lock, so the first call also pays for the
     * database load in the instance initializer.
     */
    public static LiteKeystoreService getDefault() {
        synchronized (LiteKeystoreService.class) {
            if (sInstance == null) {
                sInstance = new LiteKeystoreService();
            }
        }
        return sInstance;
    }

    /**
     * Removes the alias from the map first, so list() stops applying the mapping at once, then
     * queues removeEntry to delete the stored row; uid and extra are ignored.
     */
    @Override
    public void del(String name, int uid, String extra) throws RemoteException {
        int step = sStepCounter;
        int next = step + 60 - 1;
        sStateCounter = next % 128;
        if (name == null) {
            int nullNext = (step ^ 0x47) + ((step & 0x47) << 1);
            sStateCounter = nullNext % 128;
            if (nullNext % 2 != 0) {
                return;
            }
            throw null;
        }
        synchronized (uidByAlias) {
            uidByAlias.remove(name);
        }
        TaskExecutor.execute("lite_insert_keystore", () -> removeEntry(name));
    }

    /**
     * Only schedules deleteForUid, so this returns before the database rows, map entries or
     * keystore entries are gone.
     */
    public void deleteKeystoreMappingWithUid(int uid) {
        int step = sStepCounter;
        int next = (step & 0x2d) + (step | 0x2d);
        sStateCounter = next % 128;
        if (next % 2 != 0) {
            TaskExecutor.execute("lite_delete_Keystore", () -> deleteForUid(uid));
        } else {
            TaskExecutor.execute("lite_delete_Keystore", () -> deleteForUid(uid));
            throw null;
        }
    }
    
    private void deleteForUid(int uid) {
        int step = sStepCounter;
        int next = (step & 0x29) + (step | 0x29);
        sStateCounter = next % 128;
        if (next % 2 == 0) {
            keystoreDao.findNames(uid).isEmpty();
            throw null;
        } else {

            // The names are read before deleteById removes them, because they are still needed
            // afterwards to clear the map and to find the keystore aliases.
            List<String> Date = keystoreDao.findNames(uid);
            // A uid with no stored names has nothing to remove from the database, the map or the
            // keystore.
            if (Date.isEmpty()) {
                return;
            }
            keystoreDao.deleteById(uid);
            // Because this is a set, two names that reduce to the same alias lead to a single
            // deleteEntry call.
            Set<String> keysAlias = new HashSet<>();
            Iterator<String> aliasIterator = Date.iterator();
            while (aliasIterator.hasNext()) {
                int aliasState = sStateCounter;
                int aliasNext = (aliasState ^ 0x25) + ((aliasState & 0x25) << 1);
                sStepCounter = aliasNext % 128;
                if (aliasNext % 2 == 0) {
                    String date = aliasIterator.next();
                    synchronized (uidByAlias) {
                        uidByAlias.remove(date);
                    }
                    keysAlias.add(extractAlias(date));
                } else {
                    String Date1 = aliasIterator.next();
                    synchronized (uidByAlias) {
                        uidByAlias.remove(Date1);
                    }
                    keysAlias.add(extractAlias(Date1));
                    throw null;
                }
            }

            try {
                // The AndroidKeyStore provider has to be loaded with a null parameter before
                // entries can be deleted. A failure here or in deleteEntry is logged and the
                // remaining aliases are skipped, while the database and map removals above stay in
                // place.
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                Iterator<String> keyIterator = keysAlias.iterator();
                while (keyIterator.hasNext()) {
                    int keyState = sStateCounter;
                    int keyNext = (keyState ^ 0x79) + ((keyState & 0x79) << 1);
                    sStepCounter = keyNext % 128;
                    if (keyNext % 2 == 0) {
                        keyStore.deleteEntry(keyIterator.next());
                    } else {
                        keyStore.deleteEntry(keyIterator.next());
                        throw null;
                    }
                }

            } catch (Exception e) {
                AppLogger.w(e);
            }
            int endState = sStateCounter;
            int endNext = ((endState | 0xb) << 1) - (endState ^ 0xb);
            sStepCounter = endNext % 128;
        }
    }

    /**
     * Records the owning uid in memory at once and saves alias, uid and extra (passed to the DAO
     * as the package name) in the background. Inserting the same name again replaces its uid in
     * the map.
     */
    @Override
    public void insert(String name, int uid, String extra) throws RemoteException {
        int state = sStateCounter;
        int next = ((state | 0x67) << 1) - (state ^ 0x67);
        int step = next % 128;
        sStepCounter = step;
        if (next % 2 != 0) {
            // Fails with an ArithmeticException on odd counter values
            int fault = 43 / 0;
        }
        if (name == null) {
            int nullNext = (step ^ 0x6b) + ((step & 0x6b) << 1);
            sStateCounter = nullNext % 128;
            if (nullNext % 2 != 0) {
                return;
            }
            throw null;
        } else {
            synchronized (uidByAlias) {
                uidByAlias.put(name, uid);
            }
            TaskExecutor.execute("lite_insert_keystore", () -> storeEntry(name, uid, extra));
        }
    }

    /**
     * Filters the caller's aliases. An alias mapped in uidByAlias is kept only when its uid equals
     * uid, and an unmapped alias is kept unless callingPackage is in excludedPackages. Example
     * with map {a→1000} and input [a, b]: uid 1000 gets [a, b], uid 1001 gets [b], and an excluded
     * package with uid 1000 gets [a]. Input order is preserved.
     */
    @Override
    public String[] list(String[] aliases, int uid, String callingPackage) throws RemoteException {
        int step = sStepCounter;
        int next = (step ^ 0x21) + ((step & 0x21) << 1);
        int state = next % 128;
        sStateCounter = state;
        // A null input array is returned as null, not as an empty array.
        if (aliases == null) {
            int nullNext = ((state | 9) << 1) - (state ^ 9);
            sStepCounter = nullNext % 128;
            state += 38;
            int returnNext = state - 1;
            sStepCounter = returnNext % 128;
            return aliases;
        } else {
            List<String> matchingAliases = new ArrayList<>();
            int length = aliases.length;
            int i = 0;
            while (i < length) {
                int loopNext = sStateCounter + 126 - 1;
                sStepCounter = loopNext % 128;
                if (loopNext % 2 == 0) {
                    String alias;
                    alias = aliases[i];
                    Integer companionUid;
                    synchronized (uidByAlias) {
                        companionUid = uidByAlias.get(alias);
                    }
                    if (companionUid != null || ArrayUtils.contains(excludedPackages, callingPackage)) {
                        // Mapped aliases are only listed for their own uid
                        if (companionUid != null) {
                            int matchState = sStateCounter;
                            int matchNext = (matchState & 0x45) + (matchState | 0x45);
                            sStepCounter = matchNext % 128;
                            if (matchNext % 2 != 0) {
                                companionUid.intValue();
                                throw null;
                            }
                            if (companionUid.intValue() == uid) {
                                matchingAliases.add(alias);
                            }
                        }
                    } else {
                        int addStep = sStepCounter;
                        int addNext = (addStep & 0x5b) + (addStep | 0x5b);
                        sStateCounter = addNext % 128;
                        matchingAliases.add(alias);
                    }
                    // Advances the index by one
                    int shifted = (i ^ 0x53) + ((i & 0x53) << 1);
                    i = (shifted & ~0x51) + (shifted | 0xffffffae);
                    int endState = sStateCounter;
                    int endNext = ((endState | 0x5f) << 1) - (endState ^ 0x5f);
                    sStepCounter = endNext % 128;
                } else {
                    String alias = aliases[i];
                    Integer companionUid;
                    synchronized (uidByAlias) {
                        companionUid = uidByAlias.get(alias);
                    }
                    throw null;
                }
            }

            // An empty input, or one where no alias passes the filter, yields an empty array
            // rather than null.
            return matchingAliases.toArray(new String[0]);
        }
    }

    // Returns the part of the key after the first '_', or the key itself if there is none
    private String extractAlias(String key) {
        int entryNext = sStateCounter + 82 - 1;
        sStepCounter = entryNext % 128;
        int underscoreIndex = key.indexOf(95);
        if (underscoreIndex != -1) {
            int step = sStepCounter;
            int next = (step ^ 0x75) + ((step & 0x75) << 1);
            sStateCounter = next % 128;
            // Because indexOf found the underscore inside the string, this check holds whenever it
            // is reached. An underscore at the last position yields an empty alias, and for
            // "a_b_c" the result is "b_c".
            if (key.length() > underscoreIndex) {
                String alias = key.substring(underscoreIndex + 1);
                int aliasStep = sStepCounter;
                int aliasNext = ((aliasStep | 0x39) << 1) - (aliasStep ^ 0x39);
                sStateCounter = aliasNext % 128;
                if (aliasNext % 2 != 0) {
                    return alias;
                }
                throw null;
            }
            int shortStep = sStepCounter;
            int shortNext = (shortStep ^ 0x23) + ((shortStep & 0x23) << 1);
            sStateCounter = shortNext % 128;
        }

        return key;
    }

    /**
     * Runs on the TaskExecutor thread after insert has already updated the map; the third
     * parameter reaches the DAO as the package name.
     */
    private void storeEntry(String alias, int uid, String packageName) {
        int entryNext = sStepCounter + 126 - 1;
        sStateCounter = entryNext % 128;
        keystoreDao.save(alias, uid, packageName);
        int exitNext = sStepCounter + 66 - 1;
        sStateCounter = exitNext % 128;
    }

    /**
     * Deletes the stored row by alias on the executor thread; del has already removed the map
     * entry, so the in-memory view changes first.
     */
    private void removeEntry(String alias) {
        int step = sStepCounter;
        int next = ((step | 0x53) << 1) - (step ^ 0x53);
        sStateCounter = next % 128;
        if (next % 2 == 0) {
            keystoreDao.deleteByAlias(alias);
            throw null;
        } else {
            keystoreDao.deleteByAlias(alias);
        }
    }
}
