/*
 * Decides how a request to read external storage relates to the Android 13 media permissions
 * (audio, images, video). It checks whether a name belongs to that set and whether a permission
 * result grants the whole set, and it builds a REQUEST_PERMISSIONS intent that carries names and
 * results. isReadExternalStorage delegates to shouldUseMediaPermissions. The checks share the
 * MEDIA_PERMISSIONS list, and most methods also step the static counter and index fields.
 */
package com.calvitia.sdk.internal;

import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.hooks.CharShuffle;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.permission.IPermissionManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class MediaPermissionHelper {
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String WILDCARD = "*";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static final String ACTION_REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSION_NAMES = null;
    /**
     * Set by initKey from the static initializer and mixed into every character that decode
     * produces.
     */
    public static long decodeKey;
    public static final String EXTRA_PERMISSION_RESULTS = null;
    // State of the opaque predicates that guard the control flow
    private static int counter = 1;
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    /**
     * Fixed-size list from Arrays.asList. isReadExternalStorageCompatGranted compares its grant
     * count against this size, so adding an entry raises the number of grants required.
     */
    public static final List<String> MEDIA_PERMISSIONS;
    private static int index;
    private IPermissionManager permissionManager;

    static {
        // Runs before anything else in the class, so decodeKey is set before any decode call.
        initKey();
        MEDIA_PERMISSIONS = Arrays.asList(new String[]{READ_MEDIA_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO});
        int i = counter + 71;
        index = i % 128;
        if (i % 2 != 0) {
            int i1 = 55 / 0;
        }
    }

    /**
     * Linear scan that calls equals on each of the three media names in turn, so a null argument
     * matches none of them.
     */
    public static boolean containsMediaPermission(String permission) {
        Iterator<String> iterator = MEDIA_PERMISSIONS.iterator();
        while (iterator.hasNext()) {
            int i1 = index + 87;
            counter = i1 % 128;
            if (i1 % 2 == 0) {
                iterator.next().equals(permission);
                throw null;
            }
            if (iterator.next().equals(permission)) {
                int i2 = counter + 107;
                index = i2 % 128;
                if (i2 % 2 == 0) {
                    return true;
                }
                throw null;
            }
        }
        int i1 = index + 115;
        counter = i1 % 128;
        return false;
    }

    /**
     * Only the exact READ_EXTERNAL_STORAGE name qualifies. Because the constant is the receiver of
     * equals, a null argument simply gives false. For that name, the answer is whether the media
     * permission set applies.
     */
    public static boolean isReadExternalStorage(String permission) {
        int i = counter + 9;
        index = i % 128;
        boolean equals = "android.permission.READ_EXTERNAL_STORAGE".equals(permission);
        if (i % 2 != 0) {
            int i3 = 39 / 0;
        }
        if (!equals) {
            int i2 = index + 23;
            counter = i2 % 128;
            return false;
        }
        boolean result = shouldUseMediaPermissions();
        int i2 = index + 23;
        counter = i2 % 128;
        return result;
    }

    public Intent createRequestIntent(String[] permissions, int[] grantResults) {
        Intent intent = new Intent(ACTION_REQUEST_PERMISSIONS);
        int length = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] out = new Object[1];
        decode("", length, out);
        // Both extra keys come from decode and are interned. The permission names go under the
        // first key and the grant results under the second.
        intent.putExtra(((String) out[0]).intern(), permissions);
        int length1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
        Object[] out1 = new Object[1];
        decode("", length1, out1);
        intent.putExtra(((String) out1[0]).intern(), grantResults);
        int i2 = counter + 59;
        index = i2 % 128;
        return intent;
    }

    public void setPermissionManager(IPermissionManager manager) {
        int i = counter + 73;
        index = i % 128;
        permissionManager = manager;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Starts from false and can become true only when running on T or later and HostContext
     * reports a target SDK of 33 or higher.
     */
    public static boolean shouldUseMediaPermissions() {
        int i = counter + 109;
        index = i % 128;
        boolean result = false;
        if (AndroidVersionCompat.isT()) {
            int i3 = index + 7;
            counter = i3 % 128;
            if (HostContext.getTargetSdkVersion() >= 33) {
                int i5 = counter + 3;
                index = i5 % 128;
                if (i5 % 2 == 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Counts entries whose result is 0, which is PackageManager.PERMISSION_GRANTED, and whose name
     * is in MEDIA_PERMISSIONS. The method is true only when that count equals the list size.
     * Example: audio, images and video all 0 give 3 == 3 and true, while one denial gives 2 and
     * false. Each granted occurrence counts, so a repeated name is counted again.
     */
    public static boolean isReadExternalStorageCompatGranted(String[] permissions, int[] grantResults) {
        int i = counter + 13;
        index = i % 128;
        int position = i % 2 != 0 ? 1 : 0;
        int grantedCount = 0;
        // A null permissions array, or a results array shorter than it, throws inside the loop.
        // The exception is logged and the count gathered so far is still compared.
        try {
            for (; position < permissions.length; position++) {
                String permission = permissions[position];
                if (grantResults[position] == 0) {
                    int i5 = index + 41;
                    counter = i5 % 128;
                    boolean contains = MEDIA_PERMISSIONS.contains(permission);
                    if (i5 % 2 == 0) {
                        int i7 = 45 / 0;
                    }
                    if (contains) {
                        grantedCount++;
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.e("isReadExternalStorageCompatGranted error -> " + e.getMessage());
        }
        if (grantedCount != MEDIA_PERMISSIONS.size()) {
            return false;
        }
        int i4 = index + 51;
        counter = i4 % 128;
        return true;
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decode(String encoded, int length, Object[] out) {
        // Held under CharShuffle.sLock because the loop indexes live in CharShuffle's shared
        // static fields. From index 4 on, each char is XORed with one of the first four chars
        // (index mod 4) and with decodeKey times its offset from 4. The first four chars are then
        // dropped from the result.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CharShuffle.sLock) {
            char[] decoded = CharShuffle.shuffle(decodeKey, chars, length);
            CharShuffle.sStateA = 4;
            while (true) {
                int position = CharShuffle.sStateA;
                if (position >= decoded.length) {
                    break;
                }
                position -= 4;
                CharShuffle.sStateB = position;
                int current = CharShuffle.sStateA;
                decoded[current] = (char) (int) (decoded[current] ^ decoded[current % 4] ^ CharShuffle.sStateB * decodeKey);
                CharShuffle.sStateA++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        out[0] = result;
    }

    /**
     * Called from the static initializer. Any other value here changes every string that decode
     * returns.
     */
    public static void initKey() {
        decodeKey = 2673057352143859525L;
    }
}
