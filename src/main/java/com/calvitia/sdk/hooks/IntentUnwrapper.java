package com.calvitia.sdk.hooks;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.reflect.android.content.Ref_Intent;

public class IntentUnwrapper {

    public Intent result;
    public String targetPackage;
    public int userId;
    public Bundle extras;
    public String type;
    public String originalType;
    public int originalFlags;
    public Bundle targetExtras;
    public Bundle options;
    public int requestCode;
    public IBinder callerToken;

    /**
     * Returns null when there is no selector, since all metadata is read from it. A selector
     * without "_calvitia_intent_" throws NullPointerException at getExtras.
     */
    public static IntentUnwrapper unwrap(Intent srcIntent, boolean activity) {
        Intent selector = srcIntent.getSelector();
        if (selector == null) {
            return null;
        }
        Bundle bundle = srcIntent.getExtras();
        IntentUnwrapper intentUnwrapper = new IntentUnwrapper();
        intentUnwrapper.originalType = selector.getStringExtra("_calvitia_original_type_");
        intentUnwrapper.type = selector.getStringExtra("_calvitia_type_");
        // userId is -1 when the selector does not record one.
        intentUnwrapper.userId = selector.getIntExtra("_calvitia_user_id_", -1);
        intentUnwrapper.targetPackage = selector.getStringExtra("_calvitia_target_pkg_");
        intentUnwrapper.originalFlags = selector.getIntExtra("_calvitia_original_flags_", 0);
        intentUnwrapper.extras = bundle;

        Intent intent = selector.getParcelableExtra("_calvitia_intent_");
        intentUnwrapper.targetExtras = intent.getExtras();

        Intent result = (Intent) srcIntent.cloneFilter();
        result.setComponent(intent.getComponent());
        result.setPackage(intent.getPackage());
        result.setSelector(intent.getSelector());
        result.setFlags(intent.getFlags());
        // The original data and type are restored only while the outer type still equals the
        // recorded one.
        if (TextUtils.equals(intentUnwrapper.type, srcIntent.getType())) {
            result.setDataAndType(intent.getData(), intentUnwrapper.originalType);
        }
        ClipData clipData = intent.getClipData();
        // The outer clip data is kept only when the inner intent has none. NEW_TASK and the URI
        // grant flags are re-added because setFlags took the inner intent's flags.
        if (clipData == null
                && srcIntent.getClipData() != null) {
            result.setClipData(srcIntent.getClipData());
            if ((srcIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            result.addFlags(srcIntent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        }
        if (activity) {
            intentUnwrapper.callerToken = ((IBinder) Ref_Intent.getIBinderExtra.invoke(srcIntent, "_calvitia_caller_act_"));
            intentUnwrapper.requestCode = srcIntent.getIntExtra("_calvitia_request_code_", 0);
            intentUnwrapper.options = srcIntent.getBundleExtra("_calvitia_options_");
            // For activities this replaces the outer bundle as the "_calvitia_fill_in_" value. The
            // outer bundle is still merged into result below.
            intentUnwrapper.extras = srcIntent.getBundleExtra("_calvitia_fill_in_");
        }
        if (bundle != null) {
            result.putExtras(bundle);
        }
        // Both entries are written even when their bundles are null.
        result.putExtra("_calvitia_fill_in_", intentUnwrapper.extras);
        result.putExtra("_calvitia_base_", intentUnwrapper.targetExtras);
        intentUnwrapper.result = result;
        return intentUnwrapper;
    }
}
