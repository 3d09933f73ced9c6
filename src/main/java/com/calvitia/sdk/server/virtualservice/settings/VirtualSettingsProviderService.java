package com.calvitia.sdk.server.virtualservice.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.provider.Settings;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.StaticMethodDef;
import com.calvitia.sdk.reflect.android.providers.Ref_Settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 虚拟的{@link com.android.providers.settings.SettingsProvider}服务
 */
public class VirtualSettingsProviderService extends ISettingsProviderService.Stub {


    /**
     * Created lazily by getDefault. The public constructor can still create more instances, and
     * every instance uses the same preference files.
     */
    private static VirtualSettingsProviderService sInstance;
    /**
     * The three supported domains. init gives preferences exactly one entry per domain, so checks
     * against either collection agree.
     */
    private final Set<String> domains = new HashSet<>();
    private final Map<String, SharedPreferences> preferences = new HashMap<>();

    public VirtualSettingsProviderService() {
        init();
    }

    public static VirtualSettingsProviderService getDefault() {
        synchronized (VirtualSettingsProviderService.class) {
            if (sInstance == null){
                sInstance = new VirtualSettingsProviderService();
            }
        }
        return sInstance;
    }

    @Override
    public String getSettingsString(String domain, String key) throws RemoteException {
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        if (!preferences.containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", domain));
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", domain));
        }
        // A stored value wins. Null means this domain has no override for the key, so the host's
        // real setting is read instead.
        String value = preferences.get(domain).getString(key, null);
        if (value == null) {
            if ("secure".equals(domain)) {
                value = Settings.Secure.getString(HostContext.getContext().getContentResolver(), key);
            } else if ("global".equals(domain)) {
                value = Settings.Global.getString(HostContext.getContext().getContentResolver(), key);
            } else if(AndroidVersionCompat.isR() && "config".equals(domain)) {
                StaticMethodDef<String> getString = Ref_Settings.Config.getString;
                if(getString!=null){
                    value = getString.invoke(HostContext.getContext().getContentResolver(), key);
                }
            }
        }
        return value;
    }

    public void init() {
        domains.add("secure");
        domains.add("global");
        domains.add("config");
        for (String domain : domains){
            // Each domain gets its own file, for example "settings_provider_secure".
            preferences.put(domain,
                    HostContext.getContext()
                            .getSharedPreferences("settings_provider_"+domain,Context.MODE_PRIVATE));
        }
    }

    @Override
    public boolean isDomainExist(String domain) throws RemoteException {
        return domains.contains(domain);
    }

    @Override
    public void putSettingsString(String domain,String key, String value) throws RemoteException {
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        if (!preferences.containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", domain));
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", domain));
        }
        SharedPreferences preference = preferences.get(domain);
        // A null value removes the override, so later reads fall back to the host setting.
        if (value == null) {
            preference.edit().remove(key).apply();
        } else {
            preference.edit().putString(key, value).apply();
        }
    }

    @Override
    public int setConfigStringsForPrefix(String prefix, Map<String, String> keyValues) {
        int val = 0;
        SharedPreferences preference = this.preferences.get("config");
        // Each entry is stored under prefix plus key, so "a/" and "b" become "a/b". The return
        // value counts the entries written, which is the map size.
        for (String key: keyValues.keySet()) {
            preference.edit().putString(prefix + key, keyValues.get(key)).apply();
            val++;
        }
        return val;
    }
}
