/*
 * Holds process-wide facts about the host app in one singleton: context, pid, uid, package and
 * process name, a process type derived from that name, the main ActivityThread and the debuggable
 * flag. setup fills these once and then opens a ConditionVariable, which lets threads blocked in
 * waitSetup proceed. Until setup runs, the static getters return field defaults (null, 0 or
 * false), except getContext and getTargetSdkVersion, which throw. attachApplication stores only
 * the context.
 */
package com.calvitia.sdk.context;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.calvitia.sdk.compat.ProcessCompat;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;

public final class HostContext {

    /**
     * A null application is ignored, so any context stored earlier stays in place.
     */
    public static void attachApplication(android.app.Application application) {
        if (application != null) {
            Instance.get().context = application;
        }
    }

    /**
     * Holder class: INSTANCE is built when Instance is first loaded, which happens once, so every
     * caller shares the same HostContext.
     */
    public static class Instance {

        private static final HostContext INSTANCE = new HostContext();

        private Instance() {
        }

        public static HostContext get() {
            return INSTANCE;
        }

    }

    public static Context getContext() {
        Context applicationContext = Instance.get().context;
        if (applicationContext == null) {
            // Thrown when neither setup nor attachApplication has stored a context; the message
            // starts with the pid, for example "1234 applicationContext is null.".
            throw new IllegalArgumentException(Process.myPid() + " applicationContext is null.");
        }
        return applicationContext;
    }

    public static Handler getMainHandler() {
        return Instance.get().mainHandler;
    }

    public static ActivityThread getMainThread() {
        return Instance.get().mainThread;
    }

    public static String getPackageName() {
        return Instance.get().packageName;
    }

    public static int getPid() {
        return Instance.get().pid;
    }

    public static String getProcessName() {
        return Instance.get().processName;
    }

    public static ProcessType getProcessType() {
        return Instance.get().processType;
    }

    public static int getTargetSdkVersion() {
        return getContext().getApplicationInfo().targetSdkVersion;
    }

    public static int getUid() {
        return Instance.get().uid;
    }

    public static boolean isAppProcess() {
        return ProcessType.APP == Instance.get().processType;
    }

    public static boolean isDebuggable() {
        return Instance.get().debuggable;
    }

    public static boolean isMainProcess() {
        return ProcessType.MAIN == Instance.get().processType;
    }

    public static boolean isServerProcess() {
        return ProcessType.SERVER == Instance.get().processType;
    }

    public static boolean isSetup() {
        return Instance.get().initialized;
    }

    public static boolean isUndefinedProcess() {
        return ProcessType.UNDEFINED == Instance.get().processType;
    }

    private boolean debuggable;
    /**
     * Bound to the main looper when the singleton is built, so anything posted here runs on the
     * main thread whichever thread first touched the singleton.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private String packageName;
    private ActivityThread mainThread;

    private String processName;
    private ProcessType processType;
    private ConditionVariable setupLock;
    private int uid;
    private int pid;

    private Context context;


    /**
     * Never blocks on the main thread. It returns at once if setup has not yet created setupLock;
     * otherwise it waits until setup opens the lock, which setup does whether it succeeds or
     * fails.
     */
    public void waitSetup() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        if (setupLock != null) {
            setupLock.block();
        }
    }

    /**
     * Tries three sources in turn, moving on when the previous one gave null or empty:
     * Application.getProcessName on API 28+, or ActivityThread.currentProcessName by reflection
     * before that; then ProcessCompat; then the running-process list matched by pid. Failures are
     * only logged, so the result can still be null.
     */
    private static String resolveProcessName(Context context) {
        String processName = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = android.app.Application.getProcessName();
            } else {
                Class clazz = Class.forName("android.app.ActivityThread");
                Method method = clazz.getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                processName = (String) method.invoke(null);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        if (TextUtils.isEmpty(processName)) {
            processName = ProcessCompat.getProcessName();
        }

        if (TextUtils.isEmpty(processName)) {
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
                if (appProcesses != null) {
                    int pid = Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo info: appProcesses) {
                        if (info.pid == pid) {
                            processName =  info.processName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }

        return processName;
    }


    public static void setup(Context context) {

        try {
            final HostContext instance = Instance.get();

            // A repeat call returns here and keeps the fields from the first successful setup;
            // after a failed setup initialized is still false, so a later call runs again.
            if (instance.initialized) {
                return;
            }

            // Created before any step that can throw, so the catch block can open it and release
            // waiting threads.
            instance.setupLock = new ConditionVariable();
            instance.context = context;
            instance.pid = Process.myPid();
            instance.uid = Process.myUid();
            instance.packageName = context.getPackageName();

            String processName = resolveProcessName(context);

            instance.processName = processName == null ? "" : processName;
            // With package "com.x": "com.x:server" leaves ":server" (SERVER), "com.x:vlapp1f"
            // leaves ":vlapp1f" (APP), "com.x" itself is MAIN, and "com.x:other" or an unresolved
            // "" becomes UNDEFINED.
            String processShortName = instance.processName.replace(instance.packageName, "");
            if (instance.packageName.equals(processName)) {
                instance.processType = ProcessType.MAIN;
            } else if (PROCESS_NAME_SERVER.equals(processShortName)) {
                instance.processType = ProcessType.SERVER;
            } else {
                // The whole short name must match, so ":vlapp" with no hex digits, or ":vlappZ",
                // stays UNDEFINED.
                if (Pattern.matches(":vlapp[A-Fa-f0-9]+$", processShortName)) {
                    instance.processType = ProcessType.APP;
                } else {
                    instance.processType = ProcessType.UNDEFINED;
                }
            }
            instance.mainThread = ActivityThread.currentActivityThread();
            instance.debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            AppLogger.d("AppContext setup " + instance);
            // Set before the lock opens, so a thread woken in waitSetup already sees isSetup()
            // return true.
            instance.initialized = true;
            instance.setupLock.open();
        } catch (Exception e) {
            // Failures are printed and threads in waitSetup are released; initialized stays false.
            e.printStackTrace();
            ConditionVariable lock = Instance.get().setupLock;
            if (lock != null) {
                lock.open();
            }
        }

    }

    private HostContext() {

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("context=").append(context);
        sb.append(", uid=").append(uid);
        sb.append(", pid=").append(pid);
        sb.append(", packageName='").append(packageName).append('\'');
        sb.append(", processName='").append(processName).append('\'');
        sb.append(", processType=").append(processType);
        sb.append(", debuggable=").append(debuggable);
        sb.append(", mainThread=").append(mainThread);
        sb.append("}");
        return sb.toString();
    }

    public static final String PROCESS_NAME_MAIN = "main";
    public static final String PROCESS_NAME_SERVER = ":server";
}
