/*
 * Resolves intents against installed services for a package manager. Services are added to or
 * removed from a component-name map, and each of their intent filters is registered or
 * unregistered through inherited per-filter methods. A query first stores its flags in mFlags,
 * then hands matching to the superclass. The superclass calls back into Activity(filter, match,
 * userId), which reads those stored flags to build each ResolveInfo. Because the flags are kept in
 * an instance field rather than passed along, each query must set mFlags before matching starts.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each IntentFilter passed in by the superclass is cast to PackageParser.ServiceIntentInfo, so any
 * other filter type fails with ClassCastException.
 */
final class VoiceInteractor extends Activity {
    /**
     * Flags of the query in progress, written by each query entry point and read by
     * Activity(filter, match, userId) to check and fill results.
     */
    private int mFlags;

    // Counters that only drive opaque control-flow branches.
    private static int sStateA;
    private static int sStateB = 1;
    /**
     * Registered services keyed by component name. ActionBar(Service) puts entries here and
     * TaskDescription(Service) removes them, so registering the same component twice replaces the
     * earlier entry.
     */
    public final ArrayMap<ComponentName, PackageParser.Service> Activity_4 = new ArrayMap<>();

    public VoiceInteractor() {}

    @Override
    public Object ActionBar(IntentFilter filter) {
        int next = sStateA + 19;
        sStateB = next % 128;
        int even = next % 2 == 0 ? 1 : 0;
        PackageParser.ServiceIntentInfo serviceIntentInfo = (PackageParser.ServiceIntentInfo) filter;
        if (even == 0) {
            Object service = ActionBar(serviceIntentInfo);
            int after = sStateB + 51;
            sStateA = after % 128;
            int parity = after % 2;
            return service;
        }
        ActionBar(serviceIntentInfo);
        throw null;
    }

    // Returns false when the filter's service is already among the results.
    public boolean Activity(PackageParser.ServiceIntentInfo serviceIntentInfo, List<ResolveInfo> resolveInfoList) {
        int next = sStateB + 91;
        sStateA = next % 128;
        int parity = next % 2;
        ServiceInfo serviceInfo = serviceIntentInfo.service.info;
        int index = resolveInfoList.size() - 1;
        while (true) {
            if ((index >= 0 ? 1 : 0) != 1) {
                int done = sStateB + 15;
                sStateA = done % 128;
                int doneParity = done % 2;
                return true;
            }
            ServiceInfo serviceInfo2 = resolveInfoList.get(index).serviceInfo;
            if (serviceInfo2.name == serviceInfo.name) {
                int base = sStateA;
                int step = base + 7;
                sStateB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                if ((serviceInfo2.packageName == serviceInfo.packageName ? 64 : 31) == 64) {
                    base += 71;
                    sStateB = base % 128;
                    int baseParity = base % 2;
                    return false;
                }
            }
            index--;
        }
    }

    @Override
    public void Application(List list) {
        int next = sStateA + 89;
        sStateB = next % 128;
        int parity = next % 2;
        // Sorts the caller's list in place with the inherited comparator, so the caller sees the
        // reordered list rather than a copy.
        Collections.sort(list, Activity.LoaderManager);
        int after = sStateA + 75;
        sStateB = after % 128;
        if ((after % 2 == 0 ? 75 : 80) != 75) {
            return;
        }
        throw null;
    }

    @Override
    public boolean StateListAnimator(IntentFilter intentFilter, int userId) {
        int next = sStateB + 49;
        sStateA = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        // Delegates to TaskDescription(filter, userId), which returns false on its only path.
        boolean result = TaskDescription((PackageParser.ServiceIntentInfo) intentFilter, userId);
        if (odd != 0) {
            int crash = 77 / 0;
        }
        return result;
    }

    @Override
    public Object TaskDescription(IntentFilter intentFilter, int match, int userId) {
        int next = sStateA + 113;
        sStateB = next % 128;
        int parity = next % 2;
        // Builds the ResolveInfo for one matched filter; the result may be null when the service
        // does not qualify for the current flags and user.
        ResolveInfo resolveInfo = Activity((PackageParser.ServiceIntentInfo) intentFilter, match, userId);
        int after = sStateB + 23;
        sStateA = after % 128;
        if ((after % 2 != 0 ? 1 : 0) == 0) {
            return resolveInfo;
        }
        throw null;
    }

    @Override
    public boolean ActionBar(IntentFilter intentFilter, List list) {
        int next = sStateB + 17;
        sStateA = next % 128;
        int marker = next % 2 != 0 ? 51 : 89;
        PackageParser.ServiceIntentInfo serviceIntentInfo = (PackageParser.ServiceIntentInfo) intentFilter;
        if (marker == 89) {
            return Activity(serviceIntentInfo, list);
        }
        Activity(serviceIntentInfo, list);
        throw null;
    }

    @Override
    public boolean StateListAnimator(String packageName, IntentFilter intentFilter) {
        int next = sStateB + 77;
        sStateA = next % 128;
        int marker = next % 2 != 0 ? 28 : 11;
        PackageParser.ServiceIntentInfo serviceIntentInfo = (PackageParser.ServiceIntentInfo) intentFilter;
        if (marker != 28) {
            boolean result = StateListAnimator(packageName, serviceIntentInfo);
            int after = sStateB + 67;
            sStateA = after % 128;
            int parity = after % 2;
            return result;
        }
        StateListAnimator(packageName, serviceIntentInfo);
        throw null;
    }

    /**
     * Removes the component from the map and then unregisters each of the service's filters in
     * order. service.intents must be non-null, because size() is called on it unchecked.
     */
    public final void TaskDescription(PackageParser.Service service) {
        int next = sStateB + 73;
        sStateA = next % 128;
        int parity = next % 2;
        this.Activity_4.remove(service.getComponentName());
        int size = service.intents.size();
        int after = sStateB + 69;
        sStateA = after % 128;
        int afterParity = after % 2;
        for (int index = 0; (index < size ? 1 : 0) != 0; index++) {
            TaskDescription((PackageParser.ServiceIntentInfo) service.intents.get(index));
        }
    }

    /**
     * Stores the caller's flags for the later ResolveInfo callbacks before matching.
     */
    public List<ResolveInfo> ActionBar(Intent intent, String resolvedType, int flags, int userId) {
        this.mFlags = flags;
        boolean defaultOnly = true;
        // 0x10000 is PackageManager.MATCH_DEFAULT_ONLY; when that bit is clear, defaultOnly is
        // false and non-default filters can also match.
        if (((flags & 0x10000) != 0 ? 77 : 53) != 53) {
            int step = sStateB + 93;
            sStateA = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                defaultOnly = false;
            }
        } else {
            defaultOnly = false;
        }
        List<ResolveInfo> result = super.StateListAnimator(intent, resolvedType, defaultOnly, userId);
        int after = sStateA + 49;
        sStateB = after % 128;
        int parity = after % 2;
        return result;
    }

    @Override
    public IntentFilter[] StateListAnimator(int size) {
        int next = sStateB + 59;
        sStateA = next % 128;
        int parity = next % 2;
        PackageParser.ServiceIntentInfo[] serviceIntentInfos = TaskDescription(size);
        int after = sStateA + 55;
        sStateB = after % 128;
        int afterParity = after % 2;
        return serviceIntentInfos;
    }

    /**
     * Rewrites mFlags from the boolean alone: 65536 (MATCH_DEFAULT_ONLY) when defaultOnly is set,
     * otherwise 0. Any other flag the caller had, such as 0x40, is dropped for this query, so
     * filters are not attached to results here.
     */
    @Override
    public List<ResolveInfo> StateListAnimator(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        int base = sStateB;
        int step = base + 1;
        int low = step % 128;
        sStateA = low;
        if (step % 2 == 0) {
            int flags = 0;
            if (defaultOnly) {
                low += 55;
                sStateB = low % 128;
                int parity = low % 2;
                flags = 65536;
            }
            this.mFlags = flags;
            return super.StateListAnimator(intent, resolvedType, defaultOnly, userId);
        }
        throw null;
    }

    /**
     * Matches only against the given services instead of the whole registry. Each service
     * contributes one array of its filters.
     */
    public List<ResolveInfo> ActionBar(Intent intent, String resolvedType, int flags, ArrayList<PackageParser.Service> services, int userId) {
        int base = sStateA;
        int next = base + 33;
        sStateB = next % 128;
        int parity = next % 2;
        // A null service list yields null instead of an empty list.
        if (services == null) {
            base += 61;
            sStateB = base % 128;
            if (base % 2 != 0) {
                return null;
            }
            throw null;
        }
        this.mFlags = flags;
        boolean defaultOnly = (flags & 0x10000) != 0;
        int size = services.size();
        ArrayList filterList = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            ArrayList<PackageParser.ServiceIntentInfo> intents = services.get(index).intents;
            // Services with null or empty intent lists are skipped. For example, three services
            // where one has no filters produce a filterList of two arrays.
            if ((intents != null ? 6 : 80) == 6) {
                int step = sStateB + 7;
                sStateA = step % 128;
                int stepParity = step % 2;
                if ((intents.size() > 0 ? 92 : 69) != 69) {
                    PackageParser.ServiceIntentInfo[] serviceIntentInfoArr = new PackageParser.ServiceIntentInfo[intents.size()];
                    intents.toArray(serviceIntentInfoArr);
                    filterList.add(serviceIntentInfoArr);
                    int after = sStateA + 17;
                    sStateB = after % 128;
                    int afterParity = after % 2;
                }
            }
        }
        // The superclass matches the intent against the collected arrays, and defaultOnly follows
        // the MATCH_DEFAULT_ONLY bit of the caller's flags.
        return super.Activity(intent, resolvedType, defaultOnly, filterList, userId);
    }

    /**
     * Turns a matched filter into a ResolveInfo, or returns null when the service fails the check
     * against mFlags and userId, or when no ServiceInfo is produced for this user.
     */
    public ResolveInfo Activity(PackageParser.ServiceIntentInfo serviceIntentInfo, int match, int userId) {
        int next = sStateA + 117;
        sStateB = next % 128;
        int parity = next % 2;
        PackageParser.Service service = serviceIntentInfo.service;
        // The owning package's mExtras must be a PackageSettingEx; otherwise the cast throws.
        PackageSettingEx packageSettingEx = (PackageSettingEx) service.owner.mExtras;
        boolean matches = AssistContent.Activity(service.info, this.mFlags, userId);
        if ((!matches ? 1 : 0) != 1) {
            // The per-user value taken from the package settings feeds the ServiceInfo built for
            // this query's flags.
            ServiceInfo serviceInfo = FragmentManager.TaskDescription(service, this.mFlags, packageSettingEx.Application(userId), userId, null);
            if ((serviceInfo == null ? 1 : 0) != 0) {
                int step = sStateB + 77;
                sStateA = step % 128;
                if (step % 2 == 0) {
                    return null;
                }
                throw null;
            }
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.serviceInfo = serviceInfo;
            // 0x40 is PackageManager.GET_RESOLVED_FILTER, so the matching filter is attached only
            // when the query asked for it.
            if ((this.mFlags & 0x40) != 0) {
                resolveInfo.filter = serviceIntentInfo;
            }
            // Priority, the owner's preferred order, match quality and the default flag are copied
            // so the results can be ranked later. Label and icon come from the filter, not the
            // service.
            resolveInfo.priority = serviceIntentInfo.getPriority();
            resolveInfo.preferredOrder = service.owner.mPreferredOrder;
            resolveInfo.match = match;
            resolveInfo.isDefault = serviceIntentInfo.hasDefault;
            resolveInfo.labelRes = serviceIntentInfo.labelRes;
            resolveInfo.nonLocalizedLabel = serviceIntentInfo.nonLocalizedLabel;
            resolveInfo.icon = serviceIntentInfo.icon;
            return resolveInfo;
        }
        int after = sStateA + 79;
        sStateB = after % 128;
        if (after % 2 != 0) {
            return null;
        }
        throw null;
    }

    /**
     * True when the filter's owning package equals packageName; packageName must be non-null,
     * since equals is called on it.
     */
    public boolean StateListAnimator(String packageName, PackageParser.ServiceIntentInfo serviceIntentInfo) {
        int next = sStateB + 113;
        sStateA = next % 128;
        int marker = next % 2 != 0 ? 10 : 3;
        String ownerPackageName = serviceIntentInfo.service.owner.packageName;
        if (marker == 3) {
            return packageName.equals(ownerPackageName);
        }
        packageName.equals(ownerPackageName);
        throw null;
    }

    /**
     * Allocates an empty, correctly typed array of the requested length for the superclass to
     * fill.
     */
    public PackageParser.ServiceIntentInfo[] TaskDescription(int size) {
        int next = sStateB + 75;
        int low = next % 128;
        sStateA = low;
        int odd = next % 2 != 0 ? 1 : 0;
        PackageParser.ServiceIntentInfo[] serviceIntentInfoArr = new PackageParser.ServiceIntentInfo[size];
        if (odd == 0) {
            low += 49;
            sStateB = low % 128;
            if (low % 2 != 0) {
                return serviceIntentInfoArr;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Registers the service under its component name and then registers each of its filters
     * through the inherited per-filter method. As with removal, service.intents must be non-null.
     */
    public final void ActionBar(PackageParser.Service service) {
        int next = sStateA + 67;
        sStateB = next % 128;
        int parity = next % 2;
        this.Activity_4.put(service.getComponentName(), service);
        int size = service.intents.size();
        for (int index = 0; (index < size ? 0 : 1) == 0; index++) {
            int step = sStateB + 109;
            sStateA = step % 128;
            int stepParity = step % 2;
            Activity((PackageParser.ServiceIntentInfo) service.intents.get(index));
        }
    }

    /**
     * Returns the service that owns the filter.
     */
    public Object ActionBar(PackageParser.ServiceIntentInfo serviceIntentInfo) {
        int next = sStateA + 69;
        sStateB = next % 128;
        int marker = next % 2 == 0 ? 39 : 98;
        PackageParser.Service service = serviceIntentInfo.service;
        if (marker != 39) {
            return service;
        }
        throw null;
    }

    /**
     * Reports false for every filter regardless of userId.
     */
    public boolean TaskDescription(PackageParser.ServiceIntentInfo serviceIntentInfo, int userId) {
        int next = sStateB + 75;
        sStateA = next % 128;
        int parity = next % 2;
        return false;
    }
}
