/*
 * Compares and copies PeriodicSync objects; clone rebuilds one through the public constructor,
 * then copies the flex time through the reflective flexTime field, which has no initializer here
 * and must be set before clone runs.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.PeriodicSync;
import android.os.Bundle;

import com.calvitia.sdk.compat.LoaderManager;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.LongFieldDef;

public class Ref_PeriodicSync {
    public static Class<?> TYPE = ClassDef.init(Ref_PeriodicSync.class, android.content.PeriodicSync.class);
    public static LongFieldDef flexTime;


    public static boolean syncExtrasEquals(Bundle bundle, Bundle bundle2) {
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        if (bundle.isEmpty()) {
            return true;
        }
        for (String key : bundle.keySet()) {
            // The containsKey check is needed because get returns null for a missing key, which
            // would otherwise match a null value. Equal sizes make this one-way loop cover both
            // key sets.
            if (!bundle2.containsKey(key) || !LoaderManager.equal(bundle.get(key), bundle2.get(key))) {
                return false;
            }
        }
        return true;
    }


    public static PeriodicSync clone(PeriodicSync periodicSync) {
        PeriodicSync clone = new PeriodicSync(periodicSync.account, periodicSync.authority, periodicSync.extras, periodicSync.period);
        flexTime.set(clone, flexTime.get(periodicSync));
        return clone;
    }
}
