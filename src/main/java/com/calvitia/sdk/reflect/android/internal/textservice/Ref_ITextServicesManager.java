/*
 * Reflective handles onto the hidden ITextServicesManager interface and its Stub class. Stub's
 * static asInterface takes an IBinder, as its @MethodInfo declares, and returns an IInterface that
 * callers cast themselves.
 */
package com.calvitia.sdk.reflect.android.internal.textservice;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ITextServicesManager {
	public static Class<?> TYPE = ClassDef.init(Ref_ITextServicesManager.class, "com.android.internal.textservice.ITextServicesManager");

	public static class Stub {
		public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.textservice.ITextServicesManager$Stub");
		@MethodInfo({IBinder.class})
		public static StaticMethodDef<IInterface> asInterface;
	}
}
