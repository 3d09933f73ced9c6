/*
 * Answers domain verification queries in-process through one lazily created Stub. For a package
 * and user, it takes the domain set from Activity.TaskDescription, gives every domain the value 1,
 * and builds a DomainVerificationUserState through RefHelper with a UUID kept per package and
 * user. The method returns null below Android S, when no domain set comes back, or when any error
 * occurs, which is logged.
 */
package com.calvitia.sdk.server.virtualservice.pm.verify.domain;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.util.ArrayMap;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.FragmentManager;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class LiteDomainVerificationService extends IDomainVerificationManager.Stub {
    private static LiteDomainVerificationService sInstance;
    // stable identifier per "<package>_<userId>"
    private final Map<String, UUID> uuids = new HashMap();

    private LiteDomainVerificationService() {
    }

    public static LiteDomainVerificationService getDefault() {
        synchronized (LiteDomainVerificationService.class) {
            if (sInstance == null) {
                sInstance = new LiteDomainVerificationService();
            }
        }
        return sInstance;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.verify.domain.IDomainVerificationManager
    public DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) {
        try {
            // DomainVerificationUserState exists only from Android S, so earlier versions return
            // before touching it.
            if (!AndroidVersionCompat.isS()) {
                return null;
            }
            Set<String> domains = Activity.TaskDescription(packageName, false, true);
            if (domains == null) {
                return null;
            }
            Map<String, Integer> arrayMap = new ArrayMap<>();
            for (String domain : domains) {
                // Every domain gets the same value, and since the source is a Set no key repeats.
                arrayMap.put(domain, 1);
            }
            // For example, package "com.example.app" with user 10 gives the key
            // "com.example.app_10", so that pair gets the same UUID for the life of this instance.
            String key = packageName + "_" + userId;
            UUID uuid;
            synchronized (this.uuids) {
                uuid = this.uuids.get(key);
                if (uuid == null) {
                    uuid = UUID.randomUUID();
                    this.uuids.put(key, uuid);
                }
            }
            return (DomainVerificationUserState) RefHelper.newInstance(DomainVerificationUserState.class, uuid, packageName, FragmentManager.Application(userId), true, arrayMap);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }
}
