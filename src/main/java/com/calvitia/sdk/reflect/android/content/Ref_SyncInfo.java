package com.calvitia.sdk.reflect.android.content;

import android.accounts.Account;
import android.content.SyncInfo;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodInfo;

/**
 * Mirrors the hidden constructor of android.content.SyncInfo.
 */
public class Ref_SyncInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_SyncInfo.class, "android.content.SyncInfo");
    /**
     * Arguments in order: authority id, account, authority, start time.
     */
    @MethodInfo({int.class, Account.class, String.class, long.class})
    public static CtorDef<SyncInfo> ctor;
}
