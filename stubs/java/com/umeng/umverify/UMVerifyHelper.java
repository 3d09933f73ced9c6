// Stand-in for Umeng's one-click sign-in SDK (umverify), which no Maven registry serves. There is no
// carrier here to verify the phone number, so it never gives a token: every token request answers
// through onTokenFailed, and sign-in goes on by phone and code.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMTokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    /** Code the answer carries when the service is not available. */
    public static final String CODE_UNAVAILABLE = "600024";

    private static UMVerifyHelper instance;

    private UMTokenResultListener listener;
    private boolean loggerEnabled;
    private String authSdkInfo;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.listener = listener;
        }
        return instance;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }

    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    /** Checks the environment: here it is never fit for one-click sign-in. */
    public void checkEnvAvailable(int type) {
        fail("environment not available");
    }

    /** Asks for a sign-in token: never given by this stand-in. */
    public void getLoginToken(Context context, int timeout) {
        fail("one-click sign-in not available");
    }

    public void quitLoginPage() {
        // no sign-in page is ever shown
    }

    private void fail(String msg) {
        if (listener == null) {
            return;
        }
        JSONObject o = new JSONObject();
        try {
            o.put("code", CODE_UNAVAILABLE);
            o.put("msg", msg);
        } catch (JSONException ignored) {
            // keys are plain strings
        }
        listener.onTokenFailed(o.toString());
    }
}
