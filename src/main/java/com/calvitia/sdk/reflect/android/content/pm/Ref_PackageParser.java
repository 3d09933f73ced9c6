/*
 * Gives reflective handles onto the hidden PackageParser class and its nested Package, component,
 * permission and SigningDetails classes. Each nested holder names its target by string and
 * declares typed field or method handles. @MethodInfo lists parameter types as classes, while
 * @MethodReflectionInfo lists them as strings, so hidden types such as PackageParser$Package can
 * be named. The outer holder covers the parser's constructor, parsePackage, collectCertificates
 * and the static generate*Info methods, which take parsed objects and return PackageInfo,
 * ServiceInfo and similar results.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.MethodReflectionInfo;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

import java.io.File;
import java.util.List;

public class Ref_PackageParser {

	/**
	 * Component exposes className, intents and componentName. Each holder after it exposes only an
	 * info field of the matching public info type.
	 */
	public static class Component {
		public static Class<?> TYPE = ClassDef.init(Component.class, "android.content.pm.PackageParser$Component");
		public static FieldDef<String> className;
		public static FieldDef<List<IntentFilter>> intents;
		public static FieldDef<ComponentName> componentName;
	}

	public static class PermissionGroup {
		public static Class<?> TYPE = ClassDef.init(PermissionGroup.class, "android.content.pm.PackageParser$PermissionGroup");
		public static FieldDef<PermissionGroupInfo> info;
	}

	public static class Permission {
		public static Class<?> TYPE = ClassDef.init(Permission.class, "android.content.pm.PackageParser$Permission");
		public static FieldDef<PermissionInfo> info;
	}

	public static class Service {
		public static Class<?> TYPE = ClassDef.init(Service.class, "android.content.pm.PackageParser$Service");
		public static FieldDef<ServiceInfo> info;
	}

	public static class Provider {
		public static Class<?> TYPE = ClassDef.init(Provider.class, "android.content.pm.PackageParser$Provider");
		public static FieldDef<ProviderInfo> info;
	}

	public static class Activity {
		public static Class<?> TYPE = ClassDef.init(Activity.class, "android.content.pm.PackageParser$Activity");
		public static FieldDef<ActivityInfo> info;
	}

	public static class Package {
		public static Class<?> TYPE = ClassDef.init(Package.class, "android.content.pm.PackageParser$Package");
		public static FieldDef<String> packageName;
		public static FieldDef<String> volumeUuid;
		/**
		 * activities, services, receivers, providers, permissionGroups and permissions are raw
		 * Lists, so their elements come back as Object and the caller must cast them.
		 */
		public static FieldDef<List> activities;
		public static FieldDef<List> services;
		public static FieldDef<List> receivers;
		public static FieldDef<List> providers;
		public static FieldDef<List<String>> protectedBroadcasts;
		public static FieldDef<List<String>> requestedPermissions;
		public static FieldDef<List> permissionGroups;
		public static FieldDef<List> permissions;
		public static FieldDef<String> baseCodePath;
		public static FieldDef<String> mSharedUserId;
		public static FieldDef<Integer> mVersionCode;
		public static FieldDef<Signature[]> mSignatures;
		public static FieldDef<String> codePath;
		@MethodInfo({String.class})
		public static MethodDef<Void> setCodePath;
		@MethodInfo({String.class})
		public static MethodDef<Void> setBaseCodePath;
		@MethodInfo({String[].class})
		public static MethodDef<Void> setSplitCodePaths;
		@MethodInfo({String.class})
		public static MethodDef<Void> setApplicationVolumeUuid;
		@MethodInfo({String.class})
		public static MethodDef<Void> setApplicationInfoCodePath;
		@MethodInfo({String.class})
		public static MethodDef<Void> setApplicationInfoResourcePath;
		@MethodInfo({String.class})
		public static MethodDef<Void> setApplicationInfoBaseCodePath;
		@MethodInfo({String.class})
		public static MethodDef<Void> setApplicationInfoBaseResourcePath;
		@MethodInfo({String[].class})
		public static MethodDef<Void> setApplicationInfoSplitCodePaths;
		@MethodInfo({String[].class})
		public static MethodDef<Void> setApplicationInfoSplitResourcePaths;

		/**
		 * mSigningDetails is typed Object. That object's fields and methods can be reached with
		 * the SigningDetails holder below, whose TYPE names PackageParser$SigningDetails.
		 */
		public static FieldDef<Object> mSigningDetails;
		public static FieldDef<Bundle> mAppMetaData;

		public static FieldDef<String[]> splitCodePaths;
		public static MethodDef<Void> writeToParcel;
		public static StaticFieldDef<Parcelable.Creator<Object>> CREATOR;
	}


	public static class SigningDetails {
		public static Class<?> TYPE = ClassDef.init(SigningDetails.class, "android.content.pm.PackageParser$SigningDetails");
		public static FieldDef<Signature[]> signatures;
		public static FieldDef<Signature[]> pastSigningCertificates;
		public static FieldDef<Integer> signatureSchemeVersion;
		public static MethodDef<Void> writeToParcel;
		public static MethodDef<Boolean> hasSignatures;
		public static MethodDef<Boolean> hasPastSigningCertificates;
		public static StaticFieldDef<Parcelable.Creator<Object>> CREATOR;
		/**
		 * A constructor taking Signature[], int and Signature[] in that order. ctor is typed
		 * CtorDef<?>, so what it builds comes back untyped.
		 */
		@MethodInfo({Signature[].class, int.class, Signature[].class})
		public static CtorDef<?> ctor;
	}

	@MethodReflectionInfo({"android.content.pm.PackageParser$Package", "int"})
	public static MethodDef<Void> collectCertificates;
	@MethodInfo({String.class})
	public static CtorDef<PackageParser> ctor;

	@MethodInfo({File.class, String.class, DisplayMetrics.class, int.class})
	public static MethodDef<PackageParser.Package> parsePackage;

	/**
	 * The parameter types are the hidden Package, then "[I" (the JVM name for int[]), then an int
	 * and two longs.
	 */
	@MethodReflectionInfo({"android.content.pm.PackageParser$Package", "[I", "int", "long", "long"})
	public static StaticMethodDef<PackageInfo> generatePackageInfo;


	/**
	 * Each generate*Info method is static and takes the parsed component or package plus an int.
	 * The four differ only in argument type and result type.
	 */
	@MethodReflectionInfo({"android.content.pm.PackageParser$Service", "int"})
	public static StaticMethodDef<ServiceInfo> generateServiceInfo;
	@MethodReflectionInfo({"android.content.pm.PackageParser$Activity", "int"})
	public static StaticMethodDef<ActivityInfo> generateActivityInfo;
	@MethodReflectionInfo({"android.content.pm.PackageParser$Package", "int"})
	public static StaticMethodDef<ApplicationInfo> generateApplicationInfo;

	@MethodReflectionInfo({"android.content.pm.PackageParser$Provider", "int"})
	public static StaticMethodDef<ProviderInfo> generateProviderInfo;

}
