package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

// Binder transaction dispatch of the IActivityManager stub: decodes incoming parcels and forwards
// each transaction code to the matching activity manager call.
public interface IActivityManager extends IInterface {

    /**
     * Server side of the activity manager binder interface. A subclass supplies the methods, and
     * each transaction code below dispatches to exactly one of them. The codes 1 through 64 are
     * each used once, so the next new code is 65. Reusing a value fails to compile as a duplicate
     * case label. Callers send these numbers, so renumbering an existing code makes callers built
     * with the old value reach a different method.
     */
    abstract class Stub extends Binder implements IActivityManager {
        /**
         * Must equal the interface token callers write at the start of every request.
         * enforceInterface rejects a mismatch with a SecurityException, so changing this string
         * cuts off every existing caller.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.am.IActivityManager";
        static final int TRANSACTION_acquireProviderClient = 20;
        static final int TRANSACTION_activityCreated = 12;
        static final int TRANSACTION_activityDestroyed = 40;
        static final int TRANSACTION_activityFinish = 13;
        static final int TRANSACTION_activityResumed = 37;
        static final int TRANSACTION_addOrUpdateIntentSender = 22;
        static final int TRANSACTION_bindOrInitProcess = 56;
        static final int TRANSACTION_bindProcess = 55;
        static final int TRANSACTION_broadcastFinish = 21;
        static final int TRANSACTION_checkPermission = 29;
        static final int TRANSACTION_clearApplicationUserData = 41;
        static final int TRANSACTION_finishActivityAffinity = 43;
        static final int TRANSACTION_forceStopPackage = 53;
        static final int TRANSACTION_frontActivity = 15;
        static final int TRANSACTION_frontActivityAsUser = 63;
        static final int TRANSACTION_getActivityClassForToken = 38;
        static final int TRANSACTION_getActivityInfoForToken = 44;
        static final int TRANSACTION_getAppPid = 28;
        static final int TRANSACTION_getAppProcessName = 3;
        static final int TRANSACTION_getCallingActivity = 36;
        static final int TRANSACTION_getCallingPackage = 35;
        static final int TRANSACTION_getIntentSender = 24;
        static final int TRANSACTION_getPackageForToken = 39;
        static final int TRANSACTION_getProcessPkgList = 4;
        static final int TRANSACTION_getRunningAppProcessInfo = 54;
        static final int TRANSACTION_getRunningAppProcesses = 45;
        static final int TRANSACTION_getRunningAppProcessesAsUser = 64;
        static final int TRANSACTION_getRunningPackageNames = 32;
        static final int TRANSACTION_getRunningPackageNamesAsUser = 59;
        static final int TRANSACTION_getRunningProcessNames = 33;
        static final int TRANSACTION_getRunningServices = 46;
        static final int TRANSACTION_getServices = 42;
        static final int TRANSACTION_getTaskInfo = 19;
        static final int TRANSACTION_getTaskInfoList = 49;
        static final int TRANSACTION_getTasks = 48;
        static final int TRANSACTION_getUidByPid = 1;
        static final int TRANSACTION_handleDownloadCompleteIntent = 27;
        static final int TRANSACTION_initProcess = 30;
        static final int TRANSACTION_isActivityRunning = 14;
        static final int TRANSACTION_isActivityRunningAsUser = 62;
        static final int TRANSACTION_isAppInactive = 26;
        static final int TRANSACTION_isAppPid = 2;
        static final int TRANSACTION_isApplicationRunning = 11;
        static final int TRANSACTION_isApplicationRunningAsUser = 61;
        static final int TRANSACTION_killApplication = 16;
        public static final int TRANSACTION_killApplicationAsUser = 57;
        static final int TRANSACTION_killProcess = 17;
        static final int TRANSACTION_killProcessAsUser = 60;
        static final int TRANSACTION_onApplicationBinded = 10;
        static final int TRANSACTION_queryStubIdByPkgNameAndProcessName = 31;
        static final int TRANSACTION_registerReceiver = 50;
        static final int TRANSACTION_removeIntentSender = 23;
        static final int TRANSACTION_restartAppProcess = 9;
        static final int TRANSACTION_resolveActivityInfo = 18;
        static final int TRANSACTION_sendBroadcast = 34;
        static final int TRANSACTION_sendBroadcastToApp = 47;
        static final int TRANSACTION_sendBroadcastToAppAsUser = 58;
        static final int TRANSACTION_setAppInactive = 25;
        static final int TRANSACTION_startActivities = 5;
        static final int TRANSACTION_startActivity = 6;
        static final int TRANSACTION_startActivityFromHistory = 8;
        static final int TRANSACTION_startActivityIntentSender = 7;
        static final int TRANSACTION_startInstrumentation = 52;
        static final int TRANSACTION_unregisterReceiver = 51;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query. It skips enforceInterface because this
                // query carries no interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_getUidByPid:
                    // Runs before any argument read because it consumes the interface header,
                    // leaving the read position on the first argument.
                    data.enforceInterface(DESCRIPTOR);
                    // The implementation runs before writeNoException, so an exception it throws
                    // reaches the binder before any reply bytes are written.
                    int _result = getUidByPid(data.readInt());
                    // Must come before the result, because the caller reads the exception marker
                    // first and the payload after it.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;

                case TRANSACTION_startActivity:
                    data.enforceInterface(DESCRIPTOR);
                    // Nullable parcelables use a leading int: 0 means null and nothing follows;
                    // any other value means the object's fields follow. A null intent costs one
                    // int (0); a present one is 1 followed by the intent.
                    android.content.Intent _arg0 = data.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(data);
                    android.content.pm.ActivityInfo _arg1 = data.readInt() == 0 ? null : ActivityInfo.CREATOR.createFromParcel(data);
                    // May be null if the caller passed no binder.
                    android.os.IBinder _arg2 = data.readStrongBinder();
                    android.os.Bundle _arg3 = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                    java.lang.String _arg4 = data.readString();
                    int _arg5 = data.readInt();
                    java.lang.String _arg6 = data.readString();
                    int _arg7 = data.readInt();
                    // Eight arguments, in the order the caller wrote them: intent, activity info,
                    // binder, options, string, int, string, int.
                    int result = startActivity(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;

                case TRANSACTION_getProcessPkgList:
                    data.enforceInterface(DESCRIPTOR);
                    int _argPid = data.readInt();
                    java.util.List<String> result_1 = getProcessPkgList(_argPid);
                    reply.writeNoException();
                    reply.writeStringList(result_1);
                    return true;

                case TRANSACTION_isAppPid:
                    data.enforceInterface(DESCRIPTOR);
                    int _argPid1 = data.readInt();
                    boolean _result_1 = isAppPid(_argPid1);
                    reply.writeNoException();
                    reply.writeInt((_result_1 ? 1 : 0));
                    return true;

                case TRANSACTION_getAppProcessName:
                    data.enforceInterface(DESCRIPTOR);
                    int _argUid = data.readInt();
                    String _resultName = getAppProcessName(_argUid);
                    reply.writeNoException();
                    reply.writeString(_resultName);
                    return true;

                case TRANSACTION_startActivities:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads a length first. A length of -1 yields a null array; otherwise each
                    // element has its own null flag. The typed array and the string array that
                    // follows are separate, so their lengths are not checked against each other
                    // here.
                    Intent[] _intents = data.createTypedArray(Intent.CREATOR);
                    String[] _resolvedTypes = data.createStringArray();
                    IBinder _callerToken1 = data.readStrongBinder();
                    Bundle _options = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                    String _packageName = data.readString();
                    int _userId = data.readInt();
                    int _result_3 = startActivities(_intents, _resolvedTypes, _callerToken1, _options, _packageName, _userId);
                    reply.writeNoException();
                    reply.writeInt(_result_3);
                    return true;

                case TRANSACTION_startActivityIntentSender:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _sender = data.readStrongBinder();
                    Intent _intent = data.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(data);
                    IBinder _resultTo = data.readStrongBinder();
                    String _resolvedType1 = data.readString();
                    int _requestCode = data.readInt();
                    Bundle _options1 = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                    int _mode = data.readInt();
                    int _userId1 = data.readInt();
                    boolean _result_4 = startActivityIntentSender(_sender, _intent, _resultTo, _resolvedType1, _requestCode, _options1, _mode, _userId1);
                    reply.writeNoException();
                    reply.writeInt((_result_4 ? 1 : 0));
                    return true;

                case TRANSACTION_startActivityFromHistory:
                    data.enforceInterface(DESCRIPTOR);
                    Intent _historyIntent = data.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(data);
                    // Returns an int status read straight from the implementation; no mapping is
                    // applied here.
                    int result_3 = startActivityFromHistory(_historyIntent);
                    reply.writeNoException();
                    reply.writeInt(result_3);
                    return true;

                case TRANSACTION_restartAppProcess:
                    data.enforceInterface(DESCRIPTOR);
                    String _restartPkgName = data.readString();
                    String _restartProcName = data.readString();
                    // Void calls still write the no-exception marker so the caller can tell
                    // completion from failure.
                    restartAppProcess(_restartPkgName, _restartProcName);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_onApplicationBinded:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argPkgName = data.readString();
                    onApplicationBinded(_argPkgName);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_isApplicationRunning:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argPkgName1 = data.readString();
                    // Booleans travel as ints: any nonzero value reads as true, and replies always
                    // write exactly 1 or 0.
                    boolean _argCountInBg = 0 != data.readInt();
                    boolean _result_5 = isApplicationRunning(_argPkgName1, _argCountInBg);
                    reply.writeNoException();
                    reply.writeInt((_result_5 ? 1 : 0));
                    return true;

                case TRANSACTION_activityCreated:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _arg0_1 = data.readStrongBinder();
                    android.os.IBinder _arg1_2 = data.readStrongBinder();
                    int _arg2_1 = data.readInt();
                    activityCreated(_arg0_1, _arg1_2, _arg2_1);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_activityFinish:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _argToken_1 = data.readStrongBinder();
                    activityFinish(_argToken_1);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_isActivityRunning:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argClassName = data.readString();
                    boolean _result_6 = isActivityRunning(_argClassName);
                    reply.writeNoException();
                    reply.writeInt((_result_6 ? 1 : 0));
                    return true;

                case TRANSACTION_frontActivity:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argSelfPkgName = data.readString();
                    frontActivity(_argSelfPkgName);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_killApplication:
                    data.enforceInterface(DESCRIPTOR);
                    String _pkgName = data.readString();
                    killApplication(_pkgName);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_killProcess:
                    data.enforceInterface(DESCRIPTOR);
                    String _processName1 = data.readString();
                    killProcess(_processName1);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_resolveActivityInfo:
                    data.enforceInterface(DESCRIPTOR);
                    android.content.Intent _argIntent1 = (0 != data.readInt()) ? Intent.CREATOR.createFromParcel(data) : null;
                    int _argFlags2 = data.readInt();
                    int _argUserId = data.readInt();
                    // A null result is allowed and is encoded below.
                    android.content.pm.ActivityInfo resolvedInfo = resolveActivityInfo(_argIntent1, _argFlags2, _argUserId);
                    reply.writeNoException();
                    // Return values use the same flag as nullable arguments: 0 for null, or 1
                    // followed by the object. The caller must read the flag before the object.
                    if ((resolvedInfo != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks this as a return value; some
                        // parcelable types act on that flag when written.
                        resolvedInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_getTaskInfo:
                    data.enforceInterface(DESCRIPTOR);
                    int _taskId = data.readInt();
                    AppTaskInfo appTaskInfo = getTaskInfo(_taskId);
                    reply.writeNoException();
                    if (appTaskInfo != null) {
                        reply.writeInt(1);
                        appTaskInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_acquireProviderClient:
                    data.enforceInterface(DESCRIPTOR);
                    int _uid1 = data.readInt();
                    ProviderInfo _info = (0 != data.readInt()) ? ProviderInfo.CREATOR.createFromParcel(data) : null;
                    // The returned binder is written as is; a null binder reaches the caller as
                    // null.
                    IBinder _result_7 = acquireProviderClient(_uid1, _info);
                    reply.writeNoException();
                    reply.writeStrongBinder(_result_7);
                    return true;

                case TRANSACTION_broadcastFinish:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _argReceiver = data.readStrongBinder();
                    boolean _result_9 = broadcastFinish(_argReceiver);
                    reply.writeNoException();
                    reply.writeInt((_result_9 ? 1 : 0));
                    return true;

                case TRANSACTION_addOrUpdateIntentSender:
                    data.enforceInterface(DESCRIPTOR);
                    // Same null-flag convention, using this type's own CREATOR.
                    IntentSenderData _argIntentSenderData = data.readInt() == 0 ? null : IntentSenderData.CREATOR.createFromParcel(data);
                    int _argUserId1 = data.readInt();
                    addOrUpdateIntentSender(_argIntentSenderData, _argUserId1);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_removeIntentSender:
                    data.enforceInterface(DESCRIPTOR);
                    // The binder itself serves as the lookup key; the same key is used by the
                    // remove and get cases.
                    IBinder _argkey = data.readStrongBinder();
                    removeIntentSender(_argkey);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getIntentSender:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _argkey2 = data.readStrongBinder();
                    IntentSenderData _result_10 = getIntentSender(_argkey2);
                    reply.writeNoException();
                    if (_result_10 != null) {
                        reply.writeInt(1);
                        _result_10.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_setAppInactive:
                    data.enforceInterface(DESCRIPTOR);
                    String _inactivePkgName = data.readString();
                    // Read as a nonzero check, like the other booleans.
                    boolean _inactive = data.readInt() != 0;
                    int _inactiveUserId = data.readInt();
                    setAppInactive(_inactivePkgName, _inactive, _inactiveUserId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_isAppInactive:
                    data.enforceInterface(DESCRIPTOR);
                    String _isInactivePkgName = data.readString();
                    int _isInactiveUserId = data.readInt();
                    boolean _resultInactive = isAppInactive(_isInactivePkgName, _isInactiveUserId);
                    reply.writeNoException();
                    reply.writeInt(_resultInactive ? 1 : 0);
                    return true;

                case TRANSACTION_handleDownloadCompleteIntent:
                    data.enforceInterface(DESCRIPTOR);
                    Intent _intent2 = (0 == data.readInt()) ? null : Intent.CREATOR.createFromParcel(data);
                    handleDownloadCompleteIntent(_intent2);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getAppPid:
                    data.enforceInterface(DESCRIPTOR);
                    String _pkgName1 = data.readString();
                    int _uid2 = data.readInt();
                    String _procName1 = data.readString();
                    int _resultPid1 = getAppPid(_pkgName1, _uid2, _procName1);
                    reply.writeNoException();
                    reply.writeInt(_resultPid1);
                    return true;

                case TRANSACTION_checkPermission:
                    data.enforceInterface(DESCRIPTOR);
                    String _perm = data.readString();
                    int _pid = data.readInt();
                    // Four values in order: permission, pid, uid, calling package. The two ints
                    // sit next to each other, so swapping them still compiles and parses.
                    int _permUidToCheck = data.readInt();
                    String _callingPkg = data.readString();
                    int _result_checkPerPid = checkPermission(_perm, _pid, _permUidToCheck, _callingPkg);
                    reply.writeNoException();
                    reply.writeInt(_result_checkPerPid);
                    return true;

                case TRANSACTION_initProcess:
                    data.enforceInterface(DESCRIPTOR);
                    String _pkgName2 = data.readString();
                    String _processName2 = data.readString();
                    // The reply is a single int written unchanged from the implementation.
                    int _pidInit = initProcess(_pkgName2, _processName2);
                    reply.writeNoException();
                    reply.writeInt(_pidInit);
                    return true;

                case TRANSACTION_queryStubIdByPkgNameAndProcessName:
                    data.enforceInterface(DESCRIPTOR);
                    String _queryPkgName = data.readString();
                    String _queryProcName = data.readString();
                    int _queryStubId = queryStubIdByPkgNameAndProcessName(_queryPkgName, _queryProcName);
                    reply.writeNoException();
                    reply.writeInt(_queryStubId);
                    return true;

                case TRANSACTION_getRunningPackageNames:
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow the header.
                    List<String> _runningPkgs = getRunningPackageNames();
                    reply.writeNoException();
                    // A null list is written as length -1, and the caller's reader returns null
                    // for it.
                    reply.writeStringList(_runningPkgs);
                    return true;

                case TRANSACTION_getRunningProcessNames:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _runningProcs = getRunningProcessNames();
                    reply.writeNoException();
                    reply.writeStringList(_runningProcs);
                    return true;

                case TRANSACTION_sendBroadcast:
                    data.enforceInterface(DESCRIPTOR);
                    Intent _broadcastIntent = (0 == data.readInt()) ? null : Intent.CREATOR.createFromParcel(data);
                    sendBroadcast(_broadcastIntent);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getCallingPackage:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _callingToken = data.readStrongBinder();
                    String _callingPackage = getCallingPackage(_callingToken);
                    reply.writeNoException();
                    reply.writeString(_callingPackage);
                    return true;

                case TRANSACTION_getCallingActivity:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _callingToken2 = data.readStrongBinder();
                    String _selfPkg = data.readString();
                    ComponentName _callingActivity = getCallingActivity(_callingToken2, _selfPkg);
                    reply.writeNoException();
                    if (_callingActivity != null) {
                        reply.writeInt(1);
                        _callingActivity.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_activityResumed:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _token = data.readStrongBinder();
                    activityResumed(_token);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getActivityClassForToken:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _token2 = data.readStrongBinder();
                    ComponentName _activity = getActivityClassForToken(_token2);
                    reply.writeNoException();
                    if ((_activity != null)) {
                        reply.writeInt(1);
                        _activity.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_getPackageForToken:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _token3 = data.readStrongBinder();
                    String _pkgForToken = getPackageForToken(_token3);
                    reply.writeNoException();
                    reply.writeString(_pkgForToken);
                    return true;

                case TRANSACTION_activityDestroyed:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _argToken2 = data.readStrongBinder();
                    activityDestroyed(_argToken2);
                    return true;

                case TRANSACTION_clearApplicationUserData:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argPackageName3 = data.readString();
                    boolean _argKeepState = 0 != data.readInt();
                    // Wraps the raw binder in the observer interface; a null binder gives a null
                    // observer.
                    android.content.pm.IPackageDataObserver _argObserver = android.content.pm.IPackageDataObserver.Stub.asInterface(data.readStrongBinder());
                    int _argUserId2 = data.readInt();
                    boolean _result_11 = clearApplicationUserData(_argPackageName3, _argKeepState, _argObserver, _argUserId2);
                    reply.writeNoException();
                    reply.writeInt((_result_11 ? 1 : 0));
                    return true;

                case TRANSACTION_getServices:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argPkg = data.readString();
                    int _argUid3 = data.readInt();
                    int _argFlags3 = data.readInt();
                    // Raw list type: writeTypedList requires every element to be Parcelable, and
                    // each element is written with its own null flag.
                    java.util.List services = getServices(_argPkg, _argUid3, _argFlags3);
                    reply.writeNoException();
                    reply.writeTypedList(services);
                    return true;

                case TRANSACTION_finishActivityAffinity:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _argToken2_1 = data.readStrongBinder();
                    boolean _result_12 = finishActivityAffinity(_argToken2_1);
                    reply.writeNoException();
                    reply.writeInt((_result_12 ? 1 : 0));
                    return true;

                case TRANSACTION_getActivityInfoForToken:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _argToken3 = data.readStrongBinder();
                    android.content.pm.ActivityInfo result_4 = getActivityInfoForToken(_argToken3);
                    reply.writeNoException();
                    if ((result_4 != null)) {
                        reply.writeInt(1);
                        result_4.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_getRunningAppProcesses:
                    data.enforceInterface(DESCRIPTOR);
                    java.util.List<android.app.ActivityManager.RunningAppProcessInfo> result_5 = getRunningAppProcesses();
                    reply.writeNoException();
                    // As with the other list replies, a null list is written as -1, which the
                    // caller can tell apart from an empty list.
                    reply.writeTypedList(result_5);
                    return true;

                case TRANSACTION_getRunningServices:
                    data.enforceInterface(DESCRIPTOR);
                    int _argMaxNum = data.readInt();
                    // The maximum count is passed through unchanged; no bound is applied here.
                    java.util.List<android.app.ActivityManager.RunningServiceInfo> result_6 = getRunningServices(_argMaxNum);
                    reply.writeNoException();
                    reply.writeTypedList(result_6);
                    return true;

                case TRANSACTION_sendBroadcastToApp:
                    data.enforceInterface(DESCRIPTOR);
                    final Intent _tasIntent;
                    // The same null-flag convention as the other intent reads, written out as an
                    // if/else.
                    if (0 != data.readInt()) {
                        _tasIntent = Intent.CREATOR.createFromParcel(data);
                    } else {
                        _tasIntent = null;
                    }
                    sendBroadcastToApp(_tasIntent);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getTasks:
                    data.enforceInterface(DESCRIPTOR);
                    int _tasMaxNum = data.readInt();
                    java.util.List<android.app.ActivityManager.RunningTaskInfo> result_7 = getTasks(_tasMaxNum);
                    reply.writeNoException();
                    reply.writeTypedList(result_7);
                    return true;

                case TRANSACTION_getTaskInfoList:
                    data.enforceInterface(DESCRIPTOR);
                    String _taskListTarget = data.readString();
                    java.util.List<AppTaskInfo> result_8 = getTaskInfoList(_taskListTarget);
                    reply.writeNoException();
                    reply.writeTypedList(result_8);
                    return true;

                case TRANSACTION_registerReceiver:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argTargetPkg1 = data.readString();
                    java.lang.String _argCallingPkg = data.readString();
                    // A null binder gives a null receiver, which is passed on as is.
                    android.content.IIntentReceiver _argReceiver1 = android.content.IIntentReceiver.Stub.asInterface(data.readStrongBinder());
                    // The filter may be absent, in which case it is null.
                    android.content.IntentFilter _argFilter = (0 != data.readInt()) ? IntentFilter.CREATOR.createFromParcel(data) : null;
                    int _argUserId3 = data.readInt();
                    // The last two ints are user id and then stub id. They are adjacent ints, so
                    // order is the only thing keeping them apart.
                    int _argStubId = data.readInt();

                    // The call returns nothing, so the reply holds only the exception marker.
                    registerReceiver(_argTargetPkg1,
                            _argCallingPkg,
                            _argReceiver1,
                            _argFilter,
                            _argUserId3,
                            _argStubId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_unregisterReceiver:
                    data.enforceInterface(DESCRIPTOR);
                    android.content.IIntentReceiver _receiver = android.content.IIntentReceiver.Stub.asInterface(data.readStrongBinder());
                    unregisterReceiver(_receiver);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_startInstrumentation:
                    data.enforceInterface(DESCRIPTOR);
                    // Eight arguments in order: component, target package, flags, arguments
                    // bundle, watcher, UI automation connection, user id, own package. Both binder
                    // interfaces may be null.
                    ComponentName _instrumentClass = (0 != data.readInt()) ? ComponentName.CREATOR.createFromParcel(data) : null;
                    String _instrumentTargetPkg = data.readString();
                    int _instrumentFlags = data.readInt();
                    Bundle _instrumentArguments = (0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null;
                    IInstrumentationWatcher _instrumentWatcher = IInstrumentationWatcher.Stub.asInterface(data.readStrongBinder());
                    IUiAutomationConnection _uiAutomationConnection = IUiAutomationConnection.Stub.asInterface(data.readStrongBinder());
                    int _instrumentUserId = data.readInt();
                    String _selfPackageName = data.readString();

                    boolean _result_instrument = startInstrumentation(_instrumentClass,
                            _instrumentTargetPkg,
                            _instrumentFlags,
                            _instrumentArguments,
                            _instrumentWatcher,
                            _uiAutomationConnection,
                            _instrumentUserId,
                            _selfPackageName);
                    reply.writeNoException();
                    reply.writeInt(_result_instrument ? 1 : 0);
                    return true;

                case TRANSACTION_forceStopPackage:
                    data.enforceInterface(DESCRIPTOR);
                    String _forceStopPkgName = data.readString();
                    int _forceStopUserId = data.readInt();
                    forceStopPackage(_forceStopPkgName, _forceStopUserId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getRunningAppProcessInfo:
                    data.enforceInterface(DESCRIPTOR);
                    int _infoPid = data.readInt();
                    ActivityManager.RunningAppProcessInfo _result_procInfo = getRunningAppProcessInfo(_infoPid);
                    reply.writeNoException();
                    // The branches are in reverse order here, but the encoding is the same as the
                    // other nullable replies: 0 for null, otherwise 1 and then the object.
                    if (_result_procInfo == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result_procInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    return true;

                case TRANSACTION_bindProcess:
                    data.enforceInterface(DESCRIPTOR);
                    // Three strings in order: real package, real process, stub process. A mix-up
                    // between them compiles and parses without error.
                    String bindRealPkgName = data.readString();
                    String bindRealProcessName = data.readString();
                    String bindStubProcessName = data.readString();
                    boolean success = bindProcess(bindRealPkgName, bindRealProcessName, bindStubProcessName);
                    reply.writeNoException();
                    reply.writeInt(success ? 1 : 0);
                    return true;

                case TRANSACTION_bindOrInitProcess:
                    data.enforceInterface(DESCRIPTOR);
                    String initRealPkgName = data.readString();
                    String initRealProcessName = data.readString();
                    String initStubProcessName = data.readString();
                    // This variant adds a user id after the three process strings.
                    int initStubUserId = data.readInt();
                    // An int result written unchanged.
                    int retPid2 = bindOrInitProcess(initRealPkgName, initRealProcessName, initStubProcessName, initStubUserId);
                    reply.writeNoException();
                    reply.writeInt(retPid2);
                    return true;

                case TRANSACTION_killApplicationAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    String killPkgName = data.readString();
                    int killUserId = data.readInt();
                    killApplicationAsUser(killPkgName, killUserId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_sendBroadcastToAppAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    final Intent tasIntentAsUser;
                    if (0 != data.readInt()) {
                        tasIntentAsUser = Intent.CREATOR.createFromParcel(data);
                    } else {
                        tasIntentAsUser = null;
                    }
                    // For the as-user variants, the user id is read after the intent, so the
                    // caller must write it in that position.
                    int userId = data.readInt();
                    sendBroadcastToAppAsUser(tasIntentAsUser, userId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getRunningPackageNamesAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    int runningUserId = data.readInt();
                    java.util.List<String> runningPkgsAsUser= getRunningPackageNamesAsUser(runningUserId);
                    reply.writeNoException();
                    reply.writeStringList(runningPkgsAsUser);
                    return true;

                case TRANSACTION_killProcessAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    String killProcName = data.readString();
                    int killProcUserId = data.readInt();
                    killProcessAsUser(killProcName, killProcUserId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_isApplicationRunningAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    String asUserPkgName = data.readString();
                    boolean asUserCountInBg = 0 != data.readInt();
                    int asUserUid = data.readInt();
                    boolean asUserResult = isApplicationRunningAsUser(asUserPkgName, asUserCountInBg, asUserUid);
                    reply.writeNoException();
                    reply.writeInt((asUserResult ? 1 : 0));
                    return true;

                case TRANSACTION_isActivityRunningAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    String asUserActivity = data.readString();
                    // The int that follows the activity name is passed through unchanged.
                    int asUserSid = data.readInt();
                    boolean asUserActivityResult = isActivityRunningAsUser(asUserActivity, asUserSid);
                    reply.writeNoException();
                    reply.writeInt((asUserActivityResult ? 1 : 0));
                    return true;
                case TRANSACTION_frontActivityAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    String fasSelfPkgName = data.readString();
                    int fasSid = data.readInt();
                    frontActivityAsUser(fasSelfPkgName, fasSid);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getRunningAppProcessesAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    int getRpIsUserId = data.readInt();
                    // Same encoding as the all-users list, with a null list written as -1.
                    java.util.List<android.app.ActivityManager.RunningAppProcessInfo> rpAsUserresult = getRunningAppProcessesAsUser(getRpIsUserId);
                    reply.writeNoException();
                    reply.writeTypedList(rpAsUserresult);
                    return true;

            }
            // Codes not listed here go to Binder.onTransact, which handles the framework's own
            // codes such as dump and shell commands. It returns false for anything else, so the
            // caller's transact reports failure.
            return super.onTransact(code, data, reply, flags);
        }

        private static int sStateA = 0;
        private static int sStateB = 1;
    }
}
