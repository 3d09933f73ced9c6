/*
 * Wraps the activity manager binder service and talks to it directly, mostly through RefHelper
 * reflection for members the compiled interface does not expose. PendingIntents are built by
 * asking the service for an IIntentSender and wrapping it in a PendingIntent through its
 * constructor. Receiver registration, unregistration and broadcasts go straight to the binder when
 * HostContext.isAppProcess() is true; otherwise they fall back to the public Context methods. Each
 * AndroidVersionCompat or SDK_INT branch picks the call shape for the running platform. Most
 * failures are logged and turned into null, false or an empty list, but registering and sending
 * rethrow unchanged through sneakyThrow.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.ContentProviderHolder;
import android.app.IActivityManager;
import android.app.IApplicationThread;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.IIntentSender;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.FragmentManager;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.ArrayList;
import java.util.List;

public class HostActivityManager extends ActionBar<IActivityManager> {

    /**
     * Shared instance handed out by get(); it is built on first use, and init() replaces it.
     */
    private static HostActivityManager INSTANCE;

    /**
     * Values for the finishTask argument of finishActivity, which forwards them to the service
     * unchanged.
     */
    public static final int DONT_FINISH_TASK_WITH_ACTIVITY = 0;

    public static final int FINISH_TASK_WITH_ROOT_ACTIVITY = 1;

    public static final int FINISH_TASK_WITH_ACTIVITY = 2;

    /**
     * Codes for the first argument of getIntentSender and getIntentSenderWithFeature, which
     * chooses what the PendingIntent starts; this class passes BROADCAST, ACTIVITY, SERVICE and
     * FOREGROUND_SERVICE.
     */
    public static final int INTENT_SENDER_UNKNOWN = 0;
    public static final int INTENT_SENDER_BROADCAST = 1;
    public static final int INTENT_SENDER_ACTIVITY = 2;
    public static final int INTENT_SENDER_ACTIVITY_RESULT = 3;
    public static final int INTENT_SENDER_SERVICE = 4;
    public static final int INTENT_SENDER_FOREGROUND_SERVICE = 5;

    private static final String TAG = "HostActivityManager";

    public HostActivityManager() {
        // The base class receives the service name under which the activity manager is registered.
        super(Context.ACTIVITY_SERVICE);
    }

    public static void init() {
        INSTANCE = new HostActivityManager();
    }

    /**
     * Shared builder for the service and foreground-service PendingIntents, which differ only in
     * intentSenderType. The steps are: resolve the MIME type, mark the intent as leaving the
     * process, then ask the service for a sender under the context's package and user id, and wrap
     * that sender. Any throwable along the way is logged, and the method returns null.
     */
    private PendingIntent createPendingIntent(Context context, int requestCode, Intent intent, int flags, int intentSenderType) {
        String resolvedType;
        IIntentSender iIntentSender;
        String packageName = context.getPackageName();
        if (intent != null) {
            // A null intent gives a null type, so the types array handed to the service is null
            // rather than holding a null entry.
            resolvedType = intent.resolveTypeIfNeeded(context.getContentResolver());
        } else {
            resolvedType = null;
        }
        try {
            // The prepareToLeaveProcess overload that takes a Context exists from N on, so older
            // builds call the form with no arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RefHelper.callMethod(intent, "prepareToLeaveProcess", context);
            } else {
                RefHelper.callMethod(intent, "prepareToLeaveProcess");
            }
            // When isR() is true, the variant that also carries the context's attribution tag is
            // used; the two calls otherwise take the same arguments in the same order.
            if (AndroidVersionCompat.isR()) {
                iIntentSender = getService().getIntentSenderWithFeature(
                        intentSenderType,
                        packageName,
                        context.getAttributionTag(),
                        null,
                        null,
                        requestCode,
                        new Intent[]{intent},
                        resolvedType != null ? new String[]{resolvedType} : null,
                        flags,
                        null,
                        (int) RefHelper.callMethod(context, "getUserId")
                );

            } else {
                iIntentSender = getService().getIntentSender(
                        intentSenderType,
                        packageName,
                        null,
                        null,
                        requestCode,
                        new Intent[]{intent},
                        resolvedType != null ? new String[]{resolvedType} : null,
                        flags,
                        null,
                        (int) RefHelper.callMethod(context, "getUserId")
                );
            }
            // A null sender from the service yields a null PendingIntent instead of an exception.
            if (iIntentSender != null) {
                return (PendingIntent) RefHelper.newInstance(PendingIntent.class, iIntentSender);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Lazily creates the shared instance on first call, so callers need not call init() first.
     */
    public static HostActivityManager get() {
        if (INSTANCE == null) {
            init();
        }
        return INSTANCE;
    }

    /**
     * Forwards to the service; any throwable, not only RemoteException, is logged and reported as
     * false.
     */
    public boolean finishActivity(IBinder token, int code, Intent data, int finishTask) {
        try {
            return getService().finishActivity(token, code, data, finishTask);
        } catch (Throwable e) {
            AppLogger.w(e);
            return false;
        }
    }

    /**
     * Routes by platform: isS() goes to HostActivityClientController, isQ() goes to
     * HostActivityTaskManager, and anything older calls the activity manager by name. isS() is
     * tested first, so a build for which both hold uses the client controller. Any exception is
     * logged and gives false.
     */
    public boolean finishActivityAffinity(IBinder iBinder) {
        try {
            if (AndroidVersionCompat.isS()) {
                return HostActivityClientController.get().finishActivityAffinity(iBinder);
            } else if (AndroidVersionCompat.isQ()) {
                return HostActivityTaskManager.get().finishActivityAffinity(iBinder);
            } else {
                return (boolean) RefHelper.callMethod(getService(), "finishActivityAffinity", iBinder);
            }
        } catch (Exception e) {
            AppLogger.w(e);
            return false;
        }
    }

    /**
     * Builds an activity PendingIntent for several intents at once under the given user. Each
     * intent is prepared in place before the service call, so the caller's Intent objects are
     * modified. A null intents array fails at intents.length inside the try and yields null.
     */
    public PendingIntent getActivitiesAsUserForPendingIntent(Context context, int requestCode, Intent[] intents, int flags, Bundle options, UserHandle user) {
        PendingIntent pendingIntent = null;
        try {
            String packageName = context.getPackageName();
            // resolvedTypes stays parallel to intents; for example two intents give a two-slot
            // array whose slots may each be null.
            String[] resolvedTypes = new String[intents.length];
            for (int i = 0; i < intents.length; i++) {
                if (AndroidVersionCompat.isR()){
                    // The hidden migrateExtraStreamToClipData takes a Context when isR() is true
                    // and no argument before that.
                    RefHelper.callMethod(intents[i], "migrateExtraStreamToClipData", context);
                }else{
                    RefHelper.callMethod(intents[i], "migrateExtraStreamToClipData");
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    RefHelper.callMethod(intents[i], "prepareToLeaveProcess", context);
                } else {
                    RefHelper.callMethod(intents[i], "prepareToLeaveProcess");
                }

                resolvedTypes[i] = intents[i].resolveTypeIfNeeded(context.getContentResolver());
            }

            IIntentSender iIntentSender;
            if (AndroidVersionCompat.isR()) {
                // The user id comes from the UserHandle's identifier rather than from the context,
                // and options are forwarded to the service.
                iIntentSender = getService().getIntentSenderWithFeature(INTENT_SENDER_ACTIVITY,
                        packageName,
                        context.getAttributionTag(),
                        null,
                        null,
                        requestCode,
                        intents,
                        resolvedTypes,
                        flags,
                        options,
                        (int) RefHelper.callMethod(user, "getIdentifier")
                );
            } else {
                iIntentSender = getService().getIntentSender(
                        INTENT_SENDER_ACTIVITY,
                        packageName,
                        null,
                        null,
                        requestCode,
                        intents,
                        resolvedTypes,
                        flags,
                        options,
                        (int) RefHelper.callMethod(user, "getIdentifier")
                );
            }
            if (iIntentSender != null) {
                pendingIntent = (PendingIntent) RefHelper.newInstance(PendingIntent.class, iIntentSender);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return pendingIntent;
    }

    /**
     * Shorthand with no options; the call goes through the five-argument overload, which derives
     * the user from the context.
     */
    public PendingIntent getActivitiesForPendingIntent(Context context, int requestCode, Intent[] intents, int flags) {
        return getActivitiesForPendingIntent(context, requestCode, intents, flags, null);
    }

    /**
     * Single-intent form of getActivitiesAsUserForPendingIntent. A null intent gives a null types
     * array, and the service receives a one-slot intents array holding that null.
     */
    public PendingIntent getActivityAsUserForPendingIntent(Context context, int requestCode, Intent intent, int flags, Bundle options, UserHandle user) {
        PendingIntent pendingIntent = null;
        try {
            String packageName = context.getPackageName();
            String resolveType;
            if (intent != null) {
                resolveType = intent.resolveTypeIfNeeded(context.getContentResolver());
            } else {
                resolveType = null;
            }

            if (AndroidVersionCompat.isR()){
                RefHelper.callMethod(intent, "migrateExtraStreamToClipData", context);
            }else{
                RefHelper.callMethod(intent, "migrateExtraStreamToClipData");
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RefHelper.callMethod(intent, "prepareToLeaveProcess", context);
            } else {
                RefHelper.callMethod(intent, "prepareToLeaveProcess");
            }

            IIntentSender iIntentSender;
            if (AndroidVersionCompat.isR()) {
                iIntentSender = getService().getIntentSenderWithFeature(INTENT_SENDER_ACTIVITY,
                        packageName,
                        context.getAttributionTag(),
                        null,
                        null,
                        requestCode,
                        new Intent[]{intent},
                        resolveType != null ? new String[]{resolveType} : null,
                        flags,
                        options,
                        (int) RefHelper.callMethod(user, "getIdentifier"));
            } else {
                iIntentSender = getService().getIntentSender(INTENT_SENDER_ACTIVITY,
                        packageName,
                        null,
                        null,
                        requestCode,
                        new Intent[]{intent},
                        resolveType != null ? new String[]{resolveType} : null,
                        flags,
                        options,
                        (int) RefHelper.callMethod(user, "getIdentifier"));
            }

            if (iIntentSender != null) {
                pendingIntent = (PendingIntent) RefHelper.newInstance(PendingIntent.class, iIntentSender);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return pendingIntent;
    }

    /**
     * Shorthand with no options; the user is taken from the context by the five-argument overload.
     */
    public PendingIntent getActivityForPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return getActivityForPendingIntent(context, requestCode, intent, flags, null);
    }

    /**
     * Lists the app tasks for a package through the platform ActivityManager's hidden task
     * service, not through getService(). If that lookup fails or returns null, the result is an
     * empty list. Otherwise each returned binder is turned into an IAppTask with its stub and
     * wrapped in an AppTask.
     */
    public List<ActivityManager.AppTask> getAppTasks(String packageName) {
        List tasks = null;
        List<ActivityManager.AppTask> list = new ArrayList<>();
        ActivityManager activityManager = (ActivityManager) HostContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        try {
            tasks = (List) RefHelper.callMethod(RefHelper.callMethod(activityManager, "getTaskService"), "getAppTasks", packageName);
        } catch (Exception e) {
            AppLogger.w(e);
        }
        if (tasks == null) {
            return list;
        }
        int taskSize = tasks.size();
        for (int i=0 ; i<taskSize ; i++){
            try {
                list.add((ActivityManager.AppTask) RefHelper.newInstance(ActivityManager.AppTask.class, RefHelper.callStaticMethod(Class.forName("android.app.IAppTask$Stub"), "asInterface",tasks.get(i))));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * The intent is dereferenced before the try, so a null intent throws to the caller instead of
     * returning null. After that point, any failure is logged and gives null.
     */
    public PendingIntent getBroadcastAsUserForPendingIntent(Context context, int requestCode, Intent intent, int flags, UserHandle userHandle) {
        String packageName = context.getPackageName();
        String resolveType = intent.resolveTypeIfNeeded(context.getContentResolver());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RefHelper.callMethod(intent, "prepareToLeaveProcess", context);
            } else {
                RefHelper.callMethod(intent, "prepareToLeaveProcess");
            }
            PendingIntent pendingIntent = null;

            IIntentSender iIntentSender;
            if (AndroidVersionCompat.isR()) {
                iIntentSender = getService().getIntentSenderWithFeature(INTENT_SENDER_BROADCAST,
                        packageName,
                        context.getAttributionTag(),
                        null,
                        null,
                        requestCode,
                        new Intent[]{intent},
                        resolveType != null ? new String[]{resolveType} : null,
                        flags,
                        null,
                        (int)RefHelper.callMethod(userHandle,"getIdentifier")
                );
            } else {
                iIntentSender = getService().getIntentSender(INTENT_SENDER_BROADCAST,
                        packageName,
                        null,
                        null,
                        requestCode,
                        new Intent[]{intent},
                        resolveType != null ? new String[]{resolveType} : null,
                        flags,
                        null,
                        (int)RefHelper.callMethod(userHandle,"getIdentifier")
                );
            }
            if (iIntentSender != null) {
                pendingIntent = (PendingIntent) RefHelper.newInstance(PendingIntent.class, iIntentSender);
            }
            return pendingIntent;
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    public PendingIntent getBroadcastForPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        // Uses the calling process's own user handle.
        return getBroadcastAsUserForPendingIntent(context, requestCode, intent, flags, android.os.Process.myUserHandle());
    }

    /**
     * Forwards to the service; failure is logged and gives a null holder.
     */
    public final ContentProviderHolder getContentProvider(IApplicationThread caller, String callingPackage, String name, int userId, boolean stable) {
        try {
            return getService().getContentProvider(caller, callingPackage, name, userId, stable);
        } catch (Throwable e){
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Same path as getServiceForPendingIntent, but with the foreground-service sender type.
     */
    public PendingIntent getForegroundServiceForPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return createPendingIntent(context, requestCode, intent, flags, INTENT_SENDER_FOREGROUND_SERVICE);
    }

    /**
     * Reads the hidden mParent and mToken fields. A top-level activity asks the service with its
     * own token, while an embedded one returns its parent's public getRequestedOrientation. If the
     * reflection or the call fails, the activity's own public method answers instead.
     */
    public int getRequestedOrientation(android.app.Activity activity) {
        try {
            android.app.Activity parent = (android.app.Activity) RefHelper.getObjectField(activity, "mParent");
            IBinder token = (IBinder) RefHelper.getObjectField(activity, "mToken");
            if (parent == null) {
                return (int) RefHelper.callMethod(getService(), "getRequestedOrientation", token);
            }
            return parent.getRequestedOrientation();
        } catch (Throwable e){
            AppLogger.e(e);
            return activity.getRequestedOrientation();
        }
    }

    /**
     * Only RemoteException is turned into an empty list; other exceptions reach the caller.
     */
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        try {
            return getService().getRunningAppProcesses();
        } catch (RemoteException e) {
            return new ArrayList<>();
        }
    }

    public PendingIntent getServiceForPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return createPendingIntent(context, requestCode, intent, flags, INTENT_SENDER_SERVICE);
    }

    public boolean moveActivityTaskToBack(IBinder token, boolean nonRoot) {
        try {
            return getService().moveActivityTaskToBack(token, nonRoot);
        } catch (Exception e) {
            AppLogger.w(e);
            return false;
        }
    }

    /**
     * Turns a raw binder into the typed IActivityManager proxy for the base class.
     */
    @Override
    public IActivityManager newStubInterface(IBinder iBinder) {
        return IActivityManager.Stub.asInterface(iBinder);
    }

    /**
     * Every registerReceiver overload passes the value from FragmentManager.Application() as the
     * user id and no broadcast permission. The defaults are flags 0 and a null scheduler, which
     * registerReceiverInternal replaces with the main handler.
     */
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        return registerReceiverInternal(receiver, FragmentManager.Application(), intentFilter, null, null, 0);
    }

    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter intentFilter, Handler scheduler) {
        return registerReceiverInternal(receiver, FragmentManager.Application(), intentFilter, null, scheduler, 0);
    }

    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter intentFilter, int flags){
        return registerReceiverInternal(receiver, FragmentManager.Application(), intentFilter, null, null, flags);
    }

    /**
     * Sends an intent as a plain broadcast: the result code is -1, and there is no result
     * receiver, no required permission and no app op. Outside the app process it uses the public
     * Context.sendBroadcast. Any throwable, checked ones included, is rethrown unchanged.
     */
    public void sendBroadcast(Intent intent){
        try {
            if (!HostContext.isAppProcess()) {
                HostContext.getContext().sendBroadcast(intent);
                return;
            }
            Context context = HostContext.getContext();
            String resolveType = intent.resolveTypeIfNeeded(context.getContentResolver());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RefHelper.callMethod(intent, "prepareToLeaveProcess", context);
            } else {
                RefHelper.callMethod(intent, "prepareToLeaveProcess");
            }
            // The main thread's IApplicationThread identifies the caller to the service.
            IApplicationThread iApplicationThread = (IApplicationThread) RefHelper.callMethod(HostContext.getMainThread(), "getApplicationThread");
            // OP_NONE is read by reflection and passed as the app-op argument, so no app op is
            // attached to the broadcast.
            final int opNone = RefHelper.getStaticIntField(AppOpsManager.class, "OP_NONE");

            // The isT() call passes one more null than the isS() call, which is reached through
            // RefHelper by name. Earlier builds use broadcastIntent, which takes no attribution
            // tag.
            if (AndroidVersionCompat.isT()){
                getService().broadcastIntentWithFeature(iApplicationThread,
                        context.getAttributionTag(),
                        intent,
                        resolveType,
                        null,
                        -1,
                        null,
                        null,
                        null,
                        null,
                        null,
                        opNone,
                        null,
                        false,
                        false,
                        FragmentManager.Application());
            }else if (AndroidVersionCompat.isS()){
                RefHelper.callMethod(getService(), "broadcastIntentWithFeature", iApplicationThread,
                        context.getAttributionTag(),
                        intent,
                        resolveType,
                        null,
                        -1,
                        null,
                        null,
                        null,
                        null,
                        opNone,
                        null,
                        false,
                        false,
                        FragmentManager.Application());
            }else{
                getService().broadcastIntent(iApplicationThread,
                        intent,
                        resolveType,
                        null,
                        -1,
                        null,
                        null,
                        null,
                        opNone,
                        null,
                        false,
                        false,
                        FragmentManager.Application());
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Like registerReceiver, but any throwable is logged and null is returned, so a failure cannot
     * be told apart from "no sticky intent".
     */
    public Intent registerReceiverNotException(BroadcastReceiver receiver, IntentFilter intentFilter){
        try {
            return registerReceiver(receiver, intentFilter);
        }catch (Throwable e){
            AppLogger.w(e);
        }
        return null;
    }

    public void sendBroadcastNotException(Intent intent){
        try {
            sendBroadcast(intent);
        }catch (Throwable e){
            AppLogger.w(e);
        }
    }

    /**
     * Walks up the mParent chain recursively until it reaches an activity with no parent, then
     * sets the orientation on the service with that activity's token. For example, an activity
     * embedded in a top-level parent recurses once, and the service receives the parent's token.
     * If anything fails, the public Activity.setRequestedOrientation is used.
     */
    public void setRequestedOrientation(android.app.Activity activity, int requestedOrientation) {
        try {
            android.app.Activity parent = (android.app.Activity) RefHelper.getObjectField(activity, "mParent");
            IBinder token = (IBinder) RefHelper.getObjectField(activity, "mToken");
            if (parent == null) {
                getService().setRequestedOrientation(token, requestedOrientation);
            } else {
                setRequestedOrientation(parent, requestedOrientation);
            }
        } catch (Throwable e){
            AppLogger.e(e);
            activity.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * When isQ() is true, the typed call carries the foreground service type. Before that, the
     * method is called by name without the type argument, so type is dropped. Failures are logged.
     */
    public void setServiceForeground(ComponentName componentName, IBinder iBinder, int id, Notification notification, int flags, int type) {
        try {
            if (AndroidVersionCompat.isQ()) {
                getService().setServiceForeground(componentName, iBinder, id, notification, flags, type);
            } else {
                RefHelper.callMethod(getService(), "setServiceForeground", componentName, iBinder, id, notification, flags);
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    public void unregisterReceiverNotException(BroadcastReceiver receiver) {
        try {
            unregisterReceiver(receiver);
        } catch (Throwable e){
            AppLogger.w(e);
        }
    }

    /**
     * Outside the app process, the public Context.unregisterReceiver is used. Inside it, the
     * receiver's IIntentReceiver is looked up and removed through the same base context's
     * mPackageInfo that registerReceiverInternal used. This lookup only finds the receiver if it
     * was registered through that path.
     */
    public void unregisterReceiver(BroadcastReceiver receiver) throws RemoteException {
        if (!HostContext.isAppProcess()) {
            HostContext.getContext().unregisterReceiver(receiver);
            return;
        }
        Context baseContext = ((Application) HostContext.getContext().getApplicationContext()).getBaseContext();
        Object packageInfo = RefHelper.getObjectField(baseContext, "mPackageInfo");
        if (packageInfo == null) {
            // Without mPackageInfo there is no dispatcher to look up, so the call fails outright.
            throw new RuntimeException("Not supported in system context");
        } else {
            IIntentReceiver iIntentReceiver = (IIntentReceiver) RefHelper.callMethod(packageInfo, "forgetReceiverDispatcher", new Object[]{baseContext, receiver});
            getService().unregisterReceiver(iIntentReceiver);
        }
    }

    /**
     * Registers a receiver directly with the service when running in the app process. The receiver
     * is first wrapped as an IIntentReceiver by the base context's dispatcher on the chosen
     * handler, then registered under the given user. Outside the app process the public Context
     * method is used, and flags are passed there only from API 26. Any throwable is rethrown
     * through sneakyThrow.
     */
    private Intent registerReceiverInternal(BroadcastReceiver broadcastReceiver, int userId, IntentFilter intentFilter, String broadcastPermission, Handler scheduler, int flags){
        try {
            IIntentReceiver rd;
            Intent intent;
            if (!HostContext.isAppProcess()){
                if (Build.VERSION.SDK_INT >= 26){
                    return HostContext.getContext().registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, scheduler, flags);
                }else{
                    return HostContext.getContext().registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, scheduler);
                }
            }
            // A null scheduler means the receiver's callbacks run on the host's main handler.
            Handler mainHandler = scheduler == null ? HostContext.getMainHandler() : scheduler;
            Context baseContext = ((Application) HostContext.getContext().getApplicationContext()).getBaseContext();
            String packageName = HostContext.getPackageName();
            Object packageInfo = RefHelper.getObjectField(baseContext, "mPackageInfo");
            ActivityThread mainThread = HostContext.getMainThread();
            Instrumentation instrumentation = (Instrumentation) RefHelper.callMethod(mainThread, "getInstrumentation");
            // The trailing true asks for a registered dispatcher; unregisterReceiver later
            // retrieves that same dispatcher through forgetReceiverDispatcher.
            rd = (IIntentReceiver) RefHelper.callMethod(packageInfo, "getReceiverDispatcher",new Object[]{broadcastReceiver, baseContext, mainHandler, instrumentation, true});
            IApplicationThread app = (IApplicationThread) RefHelper.callMethod(mainThread, "getApplicationThread");

            int strippedFlags = flags;
            if (AndroidVersionCompat.isT() && (boolean)RefHelper.callMethod(instrumentation, "isInstrumenting")){
                // While instrumenting, receivers not marked as not exported (4) are registered as exported (2)
                if ((strippedFlags & 4) == 0){
                    strippedFlags |= 2;
                }
            }
            // When isS() is true, the receiver id from AppOpsManager.toReceiverId is added. The
            // isR() signature lacks it and is called by name, and older builds use
            // registerReceiver without an attribution tag.
            if (AndroidVersionCompat.isS()){
                String receiverId = (String) RefHelper.callStaticMethod(AppOpsManager.class,"toReceiverId",broadcastReceiver);
                intent = getService().registerReceiverWithFeature(app, packageName,
                        baseContext.getAttributionTag(), receiverId, rd, intentFilter,
                        broadcastPermission, userId, strippedFlags);
            }else if (AndroidVersionCompat.isR()){
                intent = (Intent) RefHelper.callMethod(getService(), "registerReceiverWithFeature", app, packageName,
                        baseContext.getAttributionTag(), rd, intentFilter,
                        broadcastPermission, userId, strippedFlags);
            }else{
                intent = getService().registerReceiver(app, packageName,
                        rd, intentFilter, broadcastPermission, userId, strippedFlags);
            }

            // The service returns an intent only when a sticky broadcast matches the filter. That
            // intent gets the host's class loader for its extras and is prepared for delivery
            // inside this process.
            if (intent != null) {
                intent.setExtrasClassLoader(HostContext.getContext().getClassLoader());

                if (AndroidVersionCompat.isS()){
                    Object attributionSource = RefHelper.callMethod(baseContext,"getAttributionSource");
                    // On isS() builds, preparation also needs whether the broadcast is protected
                    // and the context's attribution source.
                    RefHelper.callMethod(intent,"prepareToEnterProcess",(boolean) RefHelper.callStaticMethod(ActivityThread.class,"isProtectedBroadcast",intent),attributionSource);
                }else {
                    RefHelper.callMethod(intent,"prepareToEnterProcess");
                }
            }

            return intent;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Takes the user from the context's hidden getUser. If that is null, it builds UserHandle.of
     * from getUserId and delegates to the user-specific builder. Any failure is logged and gives
     * null.
     */
    public PendingIntent getActivitiesForPendingIntent(Context context, int requestCode, Intent[] intents, int flags, Bundle options){
        try {
            UserHandle user = (UserHandle) RefHelper.callMethod(context,"getUser");
            return getActivitiesAsUserForPendingIntent(context, requestCode, intents, flags, options, user == null ? (UserHandle) RefHelper.callStaticMethod(UserHandle.class,"of",RefHelper.callMethod(context,"getUserId")) : user);
        }catch (Throwable e){
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Same user resolution as the multi-intent overload, applied to a single activity intent.
     */
    public PendingIntent getActivityForPendingIntent(Context context, int requestCode, Intent intent, int flags, Bundle options){
        try {
            UserHandle user = (UserHandle) RefHelper.callMethod(context,"getUser");
            return getActivityAsUserForPendingIntent(context, requestCode, intent, flags, options, user == null ? (UserHandle) RefHelper.callStaticMethod(UserHandle.class,"of",RefHelper.callMethod(context,"getUserId")) : user);
        }catch (Throwable e){
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Logs instead of throwing and returns null on failure.
     */
    public Intent registerReceiverNotException(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler scheduler){
        try {
            return registerReceiver(broadcastReceiver, intentFilter, scheduler);
        }catch(Throwable e){
            AppLogger.w(e);
        }
        return null;
    }

    public Intent registerReceiverNotException(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags){
        try {
            return registerReceiver(broadcastReceiver, intentFilter, flags);
        }catch(Throwable e){
            AppLogger.w(e);
        }
        return null;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // Returns RuntimeException only so callers can write "throw sneakyThrow(e)", which lets
        // the compiler see the path end; the method itself always throws the original throwable.
        throw (E) throwable;
    }
}
