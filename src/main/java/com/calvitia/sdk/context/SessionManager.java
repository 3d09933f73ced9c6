/*
 * Supplies two lazily created ids. The session id lives only in memory and changes with each
 * process; the identifier is stored in the "session" SharedPreferences and survives restarts. Both
 * getters log errors and may then return null.
 */
package com.calvitia.sdk.context;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.RandomUtils;

import java.util.UUID;

public class SessionManager {

    private static String sessionId;
    private static String identifier;
    private static SharedPreferences prefs;

    private static String loadOrCreateIdentifier() {
        SharedPreferences prefs = prefs();
        String value = prefs.getString("sdk_identifier", null);
        if (value != null) {
            return value;
        }
        // Reached only when "sdk_identifier" is absent. apply writes asynchronously, and meanwhile
        // the cached field keeps this process consistent.
        value = "lt" + RandomUtils.randomMD5UUID16Digit();
        prefs().edit()
                .putString("sdk_identifier", value)
                .apply();
        return value;
    }

    private static SharedPreferences prefs() {
        if (prefs == null) {
            prefs = HostContext.getContext().getSharedPreferences("session", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        }
        return prefs;
    }

    public static String getSessionId() {
        try {
            if (sessionId == null) {
                // A random UUID with its hyphens removed, which leaves 32 hex characters.
                sessionId = UUID.randomUUID().toString().replace("-", "");
            }
        } catch (Exception e) {
            AppLogger.e("getSessionId error -> " + e.getMessage());
        }
        return sessionId;
    }

    public static String getIdentifier() {
        try {
            if (identifier == null) {
                identifier = loadOrCreateIdentifier();
            }
        } catch (Exception e) {
            // If HostContext has no context yet, getContext throws; the error is logged and null
            // is returned. identifier stays null, so the next call tries again.
            AppLogger.e("getIdentifier error -> " + e.getMessage());
        }
        return identifier;
    }
}
