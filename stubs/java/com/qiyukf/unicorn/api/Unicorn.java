// Stand-in for the entry point of the Qiyu (NetEase) customer-service SDK, which no Maven registry
// serves. There is no customer-service server here: init keeps the settings, setting the user
// answers onFailed, and no service page opens.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;

public final class Unicorn {
    /** Code handed to onFailed: the service can't be reached. */
    public static final int CODE_UNAVAILABLE = 408;

    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    public static boolean init(Context context, String key, YSFOptions opts, UnicornImageLoader loader) {
        appKey = key;
        options = opts;
        imageLoader = loader;
        return true;
    }

    public static void initSdk() {
        // settings are kept by init
    }

    public static boolean isInit() {
        return appKey != null;
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) {
            callback.onFailed(CODE_UNAVAILABLE);
        }
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        // no service page without the service
    }
}
