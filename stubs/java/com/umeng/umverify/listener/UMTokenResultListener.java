// Stand-in for the listener of Umeng's one-click sign-in SDK (umverify), which no Maven registry serves.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
