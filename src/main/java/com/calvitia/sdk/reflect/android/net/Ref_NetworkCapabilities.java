package com.calvitia.sdk.reflect.android.net;

import android.net.NetworkCapabilities;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.LongFieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

/**
 * Mirrors hidden members of android.net.NetworkCapabilities.
 */
public class Ref_NetworkCapabilities {
    public static Class<?> TYPE = ClassDef.init(Ref_NetworkCapabilities.class, "android.net.NetworkCapabilities");
    public static LongFieldDef mNetworkCapabilities;
    public static LongFieldDef mTransportTypes;
    @MethodInfo({int.class})
    public static MethodDef<NetworkCapabilities> setSingleUid;
}
