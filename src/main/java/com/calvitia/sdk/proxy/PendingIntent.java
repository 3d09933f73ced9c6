/*
 * Moves an intent's routing fields into string extras and back again. pack stores action, package,
 * component, data URI and categories as extras, encoding the categories as a JSON array, and
 * leaves CATEGORY_DEFAULT as the only category. unpack reverses this through restoreBase. saveBase
 * and pack change the intent they are given, while restoreBase works on a copy, so the extra keys
 * below are the only contract between the two directions.
 */
package com.calvitia.sdk.proxy;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;

public final class PendingIntent {

    /**
     * These extras stay on a packed intent until restoreBase or unpack removes them.
     */
    private static final String KEY_ACTION = "_calvitia_original_intent_action";
    private static final String KEY_PACKAGE = "_calvitia_original_intent_package";
    private static final String KEY_COMPONENT_PACKAGE = "_calvitia_original_intent_component_package";
    private static final String KEY_COMPONENT_CLASS = "_calvitia_original_intent_component_class";
    private static final String KEY_DATA = "_calvitia_original_intent_data";
    private static final String KEY_CATEGORY = "_calvitia_original_intent_category";

    /**
     * Only adds extras: action, package and component remain set on the intent, and a component is
     * saved only when both its package and class are non-null.
     */
    public static Intent saveBase(Intent intent) {// save action, package, component
        if (null == intent) {
            return null;
        }
        String action = intent.getAction();
        String packageName = intent.getPackage();
        ComponentName component = intent.getComponent();
        if (action != null) {
            intent.putExtra(KEY_ACTION, action);
        }
        if (packageName != null) {
            intent.putExtra(KEY_PACKAGE, packageName);
        }
        if (component != null) {
            String packageName1 = component.getPackageName();
            String className = component.getClassName();
            if (packageName1 != null && className != null) {
                intent.putExtra(KEY_COMPONENT_PACKAGE, packageName1);
                intent.putExtra(KEY_COMPONENT_CLASS, className);
            }
        }
        return intent;
    }

    public static Intent unpack(Intent packedIntent) {
        Intent originalIntent = restoreBase(packedIntent);
        String data = originalIntent.getStringExtra(KEY_DATA);
        String categoryJSON = originalIntent.getStringExtra(KEY_CATEGORY);
        // clean up base categories
        originalIntent.removeCategory(Intent.CATEGORY_DEFAULT);
        // When no data extra exists, the copied intent keeps whatever data it already had.
        if (!TextUtils.isEmpty(data)) {
            originalIntent.setData(Uri.parse(data));
            originalIntent.removeExtra(KEY_DATA);
        }
        // On malformed JSON the error is logged, any categories added before the failure are kept,
        // and the KEY_CATEGORY extra is left in place.
        try {
            if (!TextUtils.isEmpty(categoryJSON)) {
                JSONArray array = new JSONArray(categoryJSON);
                for (int i = 0; i < array.length(); i++) {
                    String category = array.getString(i);
                    if (!TextUtils.isEmpty(category)) {
                        originalIntent.addCategory(category);
                    }
                }
                originalIntent.removeExtra(KEY_CATEGORY);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return originalIntent;
    }

    /**
     * A missing extra clears the field instead of keeping the packed intent's value; for example,
     * a packed intent whose action is set but which lacks KEY_ACTION comes back with a null
     * action.
     */
    public static Intent restoreBase(Intent packedIntent) {
        if (null == packedIntent) {
            return null;
        }
        Intent originalIntent = new Intent(packedIntent);
        // restore packed action, package and component
        if (packedIntent.hasExtra(KEY_ACTION)) {
            originalIntent.setAction(packedIntent.getStringExtra(KEY_ACTION));
            originalIntent.removeExtra(KEY_ACTION);
        } else {
            originalIntent.setAction(null);
        }
        if (packedIntent.hasExtra(KEY_PACKAGE)) {
            originalIntent.setPackage(packedIntent.getStringExtra(KEY_PACKAGE));
            originalIntent.removeExtra(KEY_PACKAGE);
        } else {
            originalIntent.setPackage(null);
        }
        // The component is rebuilt only when both halves were saved; one key alone clears the
        // component and leaves that extra in place.
        if (packedIntent.hasExtra(KEY_COMPONENT_PACKAGE)
                && packedIntent.hasExtra(KEY_COMPONENT_CLASS)) {
            String packageName1 = packedIntent.getStringExtra(KEY_COMPONENT_PACKAGE);
            String className = packedIntent.getStringExtra(KEY_COMPONENT_CLASS);
            originalIntent.setComponent(new ComponentName(packageName1, className));
            originalIntent.removeExtra(KEY_COMPONENT_PACKAGE);
            originalIntent.removeExtra(KEY_COMPONENT_CLASS);
        } else {
            originalIntent.setComponent(null);
        }
        return originalIntent;
    }



    public static Intent pack(Intent originalIntent) {
        Intent packedIntent = saveBase(originalIntent);
        if (null == packedIntent) {
            return null;
        }
        if (packedIntent.getData() != null) {
            String data = packedIntent.getData().toString();
            // An empty data string is left on the intent and not copied to an extra.
            if (!data.isEmpty()) {
                packedIntent.putExtra(KEY_DATA, data);
                packedIntent.setData(null);
            }
        }
        try {
            Set<String> categories = packedIntent.getCategories();
            if (null != categories) {
                JSONArray categoryJSON = new JSONArray();
                // iterate over a copy, the categories are removed from the intent below
                Iterator<String> iterator = new ArrayList<>(categories).iterator();
                while (iterator.hasNext()) {
                    String category = iterator.next();
                    categoryJSON.put(category);
                    packedIntent.removeCategory(category);
                }
                packedIntent.putExtra(KEY_CATEGORY, categoryJSON.toString());
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Added even when the original had no categories at all.
        packedIntent.addCategory(Intent.CATEGORY_DEFAULT);
        return packedIntent;
    }

}
