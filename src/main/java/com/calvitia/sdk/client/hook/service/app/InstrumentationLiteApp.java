/*
 * Stands in for the process's Instrumentation object. Each callback is forwarded to the instance
 * it wraps in origInst, with extra work added at a few lifecycle points. getDefault builds one
 * shared wrapper through obtainInstance, which reuses the main thread's current Instrumentation if
 * it is already of this type and otherwise wraps it. When an activity is created, prepareActivity
 * applies runtime patches and the declared orientation, saveActivityConfiguration records the
 * activity's current Configuration, and fixClassLoader gives the state bundle the virtual client's
 * class loader before the wrapped instance runs onCreate; destroying the activity drops that
 * record. The execStartActivity overloads reach same-named methods of the wrapped instance by
 * reflection through findMethod.
 */
package com.calvitia.sdk.client.hook.service.app;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.hook.service.am.SizeConfigurationFactory;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.patch.ActivityDisplayPatcher;
import com.calvitia.sdk.patch.ActivityPackagePatcher;
import com.calvitia.sdk.patch.RuntimePatcher;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/**
 * Extends Instrumentation so an instance can sit wherever the framework expects one. Overrides
 * that add nothing of their own pass their arguments to origInst as they arrive and hand back what
 * that call returns, so all lasting instrumentation state, such as monitors, contexts and
 * profiling, lives in the wrapped instance.
 */
public class InstrumentationLiteApp extends Instrumentation {

    /**
     * Shared instance built lazily by getDefault. It is volatile so that a thread reading it as
     * non-null outside the lock also sees the fully constructed wrapper and its origInst.
     */
    private static volatile InstrumentationLiteApp defaultInstance = null;

    /**
     * Static int that, together with taskCounter, is rewritten by most methods with an
     * add-then-mod-128 step. Its value is read only inside this class to choose between branches
     * and is never passed to origInst or to any patcher.
     */
    private static int applicationCounter;

    /**
     * Per-activity Configuration snapshot keyed by activity.toString(). Both callActivityOnCreate
     * overloads write it and callActivityOnDestroy removes it, so an entry lasts from creation to
     * destruction. The map is public and mutable, and ArrayMap is not synchronized, so any outside
     * reader or writer has to stay on the thread that drives these lifecycle callbacks.
     */
    public static Map<String, Configuration> configurationMap = new ArrayMap<>();
    /**
     * Maps a package name to the Configuration array built by SizeConfigurationFactory. It is
     * filled only when callApplicationOnCreate runs below API 31, and a second application with
     * the same package name replaces the earlier array.
     */
    private static Map<String, Configuration[]> sizeConfigurationMap = new ArrayMap<>();

    /**
     * Wrapped instrumentation that receives every forwarded call. It is public, and the
     * constructor here does not check it, so a null value makes each forwarding method fail with
     * NullPointerException.
     */
    public Instrumentation origInst;
    /**
     * Second counter paired with applicationCounter; the static block leaves it at 125 before any
     * method runs.
     */
    private static int taskCounter;

    static {
        applicationCounter = 0;
        taskCounter = 1;
        // With applicationCounter at 0, i is 0 + 125 = 125, so taskCounter becomes 125 % 128 =
        // 125, and the odd value skips the branch below.
        int i = applicationCounter + 125;
        taskCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 57 / 0;
        }
    }

    // Looks the method up in the class hierarchy of the given object
    private static Method findMethod(Object object, String methodName, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        int taskCounter2 = taskCounter + 11;
        applicationCounter = taskCounter2 % 128;
        int i = taskCounter2 % 2;
        if (i == 0) {
            // The search starts at the runtime class of object and climbs the superclasses.
            // getDeclaredMethod sees private and protected members, but only those declared on
            // that one class and only with exactly these parameter types, so each
            // NoSuchMethodException moves clazz to its parent until getSuperclass returns null
            // past Object.
            Class<?> clazz = object.getClass();
            while (clazz != null) {
                int applicationCounter2 = applicationCounter + 73;
                taskCounter = applicationCounter2 % 128;
                try {
                    if (applicationCounter2 % 2 != 0) {
                        Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
                        // A found method is made accessible before it is returned, so non-public
                        // or hidden overloads on the wrapped Instrumentation can be invoked. The
                        // accessibility change belongs to this Method object only.
                        if (!method.isAccessible()) {
                            method.setAccessible(true);
                        }
                        return method;
                    }
                    clazz.getDeclaredMethod(methodName, parameterTypes).isAccessible();
                } catch (NoSuchMethodException unused) {
                    clazz = clazz.getSuperclass();
                    continue;
                }
                throw null;
            }
            // Reached once the walk has passed Object. The message names the method, lists the
            // parameter types via Arrays.asList, and gives the runtime class where the search
            // began rather than the class where it ended.
            throw new NoSuchMethodException("Method " + methodName
                    + " with parameters " + Arrays.asList(parameterTypes)
                    + " not found in " + object.getClass());
        }
        object.getClass();
        throw null;
    }

    /**
     * Takes the instrumentation to wrap; obtainInstance passes whatever ActivityThread currently
     * holds, and no null check is made.
     */
    public InstrumentationLiteApp(Instrumentation origInst) {
        this.origInst = origInst;
    }

    /**
     * Reads the private mCurrentConfig field declared on the Activity type by reflection and
     * stores its value under the same toString() key that callActivityOnDestroy later removes. Any
     * failure, such as the field being absent on this platform level, is logged with the caller's
     * name as prefix and leaves the map without an entry for that activity.
     */
    private void saveActivityConfiguration(Activity activity) {
        int taskCounter2 = taskCounter + 97;
        applicationCounter = taskCounter2 % 128;
        try {
            Field declaredField = Ref_Activity.TYPE.getDeclaredField("mCurrentConfig");
            declaredField.setAccessible(true);
            Configuration configuration = (Configuration) declaredField.get(activity);
            configurationMap.put(activity.toString(), configuration);
        } catch (Exception e) {
            AppLogger.e("callActivityOnCreate: " + e);
        }
        int i = applicationCounter + 17;
        taskCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Reads the Instrumentation held by the main ActivityThread. If it is already a wrapper of
     * this class it is reused, which keeps a second wrapper from forwarding into the first and
     * running the create-time patches twice; otherwise a new wrapper is built around it.
     */
    private static InstrumentationLiteApp obtainInstance() {
        int i = taskCounter + 123;
        applicationCounter = i % 128;
        Instrumentation instrumentation = (Instrumentation) Ref_ActivityThread.mInstrumentation.get(HostContext.getMainThread());
        boolean isWrapped = instrumentation instanceof InstrumentationLiteApp;
        if (i % 2 != 0) {
            int i1 = 25 / 0;
        }
        if (isWrapped) {
            InstrumentationLiteApp instrumentationLiteApp = (InstrumentationLiteApp) instrumentation;
            int i2 = taskCounter + 67;
            applicationCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return instrumentationLiteApp;
            }
            throw null;
        }
        return new InstrumentationLiteApp(instrumentation);
    }

    // Makes sure the bundle uses the virtual client's class loader
    private Bundle fixClassLoader(Bundle bundle) {
        // A null bundle, as on a first launch with no saved state, is passed through as null.
        if (bundle == null) {
            int i = applicationCounter + 3;
            taskCounter = i % 128;
            int i1 = i % 2;
            return null;
        }
        // The bundle is changed in place and the same object is returned. A class loader the
        // caller already set is kept, and the virtual client's loader is installed only when none
        // is present, so classes stored in the bundle are looked up through that loader when the
        // framework unpacks it.
        if (bundle.getClassLoader() == null) {
            int i2 = taskCounter + 5;
            applicationCounter = i2 % 128;
            if (i2 % 2 == 0) {
                bundle.setClassLoader(VirtualClient.getInst().getClassLoader());
            } else {
                bundle.setClassLoader(VirtualClient.getInst().getClassLoader());
                int i6 = 53 / 0;
            }
            int i3 = taskCounter + 121;
            applicationCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        int i5 = applicationCounter + 67;
        taskCounter = i5 % 128;
        if (i5 % 2 != 0) {
            return bundle;
        }
        throw null;
    }

    /**
     * Double-checked locking: the unlocked test skips synchronization once the instance exists,
     * and the second test under the class lock keeps two racing threads from each building a
     * wrapper. The first call fixes the result, so a later replacement of ActivityThread's
     * instrumentation is not picked up here.
     */
    public static InstrumentationLiteApp getDefault() {
        if (defaultInstance == null) {
            synchronized (InstrumentationLiteApp.class) {
                if (defaultInstance == null) {
                    defaultInstance = obtainInstance();
                }
            }
        }
        return defaultInstance;
    }

    @Override // android.app.Instrumentation
    public void addMonitor(ActivityMonitor activityMonitor) {
        int i = applicationCounter + 117;
        taskCounter = i % 128;
        if (i % 2 != 0) {
            this.origInst.addMonitor(activityMonitor);
            int i2 = taskCounter + 101;
            applicationCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            throw null;
        }
        this.origInst.addMonitor(activityMonitor);
        throw null;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnCreate(Activity activity, Bundle bundle) {
        int i = applicationCounter + 21;
        taskCounter = i % 128;
        int i2 = i % 2;
        prepareActivity(activity, bundle);
        saveActivityConfiguration(activity);
        this.origInst.callActivityOnCreate(activity, fixClassLoader(bundle));
        int i3 = applicationCounter + 45;
        taskCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnDestroy(Activity activity) {
        int i = taskCounter + 49;
        applicationCounter = i % 128;
        if (i % 2 == 0) {
            VirtualClient.getInst().callActivityOnDestroy(activity);
            configurationMap.remove(activity.toString());
            this.origInst.callActivityOnDestroy(activity);
            int i3 = taskCounter + 125;
            applicationCounter = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            throw null;
        }
        VirtualClient.getInst().callActivityOnDestroy(activity);
        configurationMap.remove(activity.toString());
        this.origInst.callActivityOnDestroy(activity);
        throw null;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        int i = taskCounter + 33;
        applicationCounter = i % 128;
        int i2 = i % 2;
        this.origInst.callActivityOnNewIntent(activity, intent);
        int i3 = applicationCounter + 67;
        taskCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 40 / 0;
        }
    }

    @Override // android.app.Instrumentation
    public void callActivityOnPause(Activity activity) {
        int i = applicationCounter + 21;
        taskCounter = i % 128;
        int i1 = i % 2;
        this.origInst.callActivityOnPause(activity);
        int i2 = taskCounter + 71;
        applicationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnPictureInPictureRequested(Activity activity) {
        int i = taskCounter + 107;
        applicationCounter = i % 128;
        int i1 = i % 2;
        this.origInst.callActivityOnPictureInPictureRequested(activity);
        int i2 = taskCounter + 119;
        applicationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnPostCreate(Activity activity, Bundle bundle) {
        int i = applicationCounter + 23;
        taskCounter = i % 128;
        if (i % 2 != 0) {
            this.origInst.callActivityOnPostCreate(activity, bundle);
            int i2 = applicationCounter + 29;
            taskCounter = i2 % 128;
            if (i2 % 2 != 0) {
                return;
            }
            throw null;
        }
        this.origInst.callActivityOnPostCreate(activity, bundle);
        throw null;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnRestart(Activity activity) {
        int i = taskCounter + 27;
        applicationCounter = i % 128;
        int i2 = i % 2;
        this.origInst.callActivityOnRestart(activity);
        int i3 = taskCounter + 123;
        applicationCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle bundle) {
        int i = applicationCounter + 117;
        taskCounter = i % 128;
        int i2 = i % 2;
        this.origInst.callActivityOnRestoreInstanceState(activity, fixClassLoader(bundle));
        int i3 = taskCounter + 113;
        applicationCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnResume(Activity activity) {
        int i = applicationCounter + 99;
        taskCounter = i % 128;
        int i2 = i % 2;
        this.origInst.callActivityOnResume(activity);
        int i3 = taskCounter + 93;
        applicationCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnSaveInstanceState(Activity activity, Bundle bundle) {
        int i = applicationCounter + 73;
        taskCounter = i % 128;
        boolean z = i % 2 == 0;
        this.origInst.callActivityOnSaveInstanceState(activity, bundle);
        if (z) {
            int i1 = 52 / 0;
        }
    }

    @Override // android.app.Instrumentation
    public void callActivityOnStart(Activity activity) {
        int i = taskCounter + 63;
        applicationCounter = i % 128;
        int i1 = i % 2;
        this.origInst.callActivityOnStart(activity);
        int i2 = applicationCounter + 123;
        taskCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnStop(Activity activity) {
        int i = applicationCounter + 55;
        taskCounter = i % 128;
        boolean z = i % 2 == 0;
        this.origInst.callActivityOnStop(activity);
        if (z) {
            int i1 = 68 / 0;
        }
    }

    @Override // android.app.Instrumentation
    public void callActivityOnUserLeaving(Activity activity) {
        int i = taskCounter + 89;
        applicationCounter = i % 128;
        int i1 = i % 2;
        this.origInst.callActivityOnUserLeaving(activity);
        int i2 = applicationCounter + 33;
        taskCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override // android.app.Instrumentation
    public void callApplicationOnCreate(Application application) {
        int i = taskCounter;
        int i2 = i + 69;
        applicationCounter = i2 % 128;
        int i3 = i2 % 2;
        if (Build.VERSION.SDK_INT < 31) {
            int i4 = i + 99;
            applicationCounter = i4 % 128;
            Map<String, Configuration[]> map = sizeConfigurationMap;
            String packageName = application.getPackageName();
            if (i4 % 2 != 0) {
                map.put(packageName, SizeConfigurationFactory.create(application.getResources()));
                throw null;
            }
            map.put(packageName, SizeConfigurationFactory.create(application.getResources()));
        }
        this.origInst.callApplicationOnCreate(application);
        RuntimePatcher.patchApplication(application);
    }

    @Override // android.app.Instrumentation
    public boolean checkMonitorHit(ActivityMonitor activityMonitor, int i) {
        int i2 = applicationCounter + 67;
        taskCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return this.origInst.checkMonitorHit(activityMonitor, i);
        }
        this.origInst.checkMonitorHit(activityMonitor, i);
        throw null;
    }

    @Override // android.app.Instrumentation
    public void endPerformanceSnapshot() {
        int i = applicationCounter + 117;
        taskCounter = i % 128;
        int i2 = i % 2;
        this.origInst.endPerformanceSnapshot();
        int i3 = taskCounter + 37;
        applicationCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Not an override, because Instrumentation's execStartActivity overloads are hidden from the
     * public SDK. This one looks up the matching signature on the wrapped instance's class with
     * findMethod and invokes it, repeating the lookup on every call. A missing method or an access
     * problem is logged as a warning and turns into a null result.
     */
    public ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Activity activity, Intent intent, int i, Bundle bundle) throws Throwable {
        ActivityResult activityResult;
        int i2 = applicationCounter + 103;
        taskCounter = i2 % 128;
        int i5 = i2 % 2;
        try {
            // Integer.TYPE stands for the primitive int parameter; the boxed Integer class would
            // not match getDeclaredMethod's exact lookup.
            Method findMethod = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE, Bundle.class);
            Object obj = this.origInst;
            activityResult = (ActivityResult) findMethod.invoke(obj, context, iBinder, iBinder2, activity, intent, Integer.valueOf(i), bundle);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets callers see the original exception thrown inside the
            // target, for example an ActivityNotFoundException, rather than the reflective
            // wrapper. A missing cause yields null.
            Throwable cause = e.getCause();
            if (cause == null) {
                int i3 = applicationCounter + 109;
                taskCounter = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
            throw cause;
        } catch (Exception e2) {
            AppLogger.w(e2);
            return null;
        }
        int i6 = applicationCounter + 69;
        taskCounter = i6 % 128;
        if (i6 % 2 != 0) {
            return activityResult;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public void finish(int i, Bundle bundle) {
        int i2 = applicationCounter + 9;
        taskCounter = i2 % 128;
        if (i2 % 2 != 0) {
            this.origInst.finish(i, bundle);
            int i3 = applicationCounter + 109;
            taskCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            int i4 = 19 / 0;
            return;
        }
        this.origInst.finish(i, bundle);
        throw null;
    }

    @Override // android.app.Instrumentation
    public Bundle getAllocCounts() {
        int i = taskCounter + 57;
        applicationCounter = i % 128;
        if (i % 2 == 0) {
            Bundle allocCounts = this.origInst.getAllocCounts();
            int i2 = applicationCounter + 77;
            taskCounter = i2 % 128;
            if (i2 % 2 != 0) {
                return allocCounts;
            }
            int i3 = 30 / 0;
            return allocCounts;
        }
        this.origInst.getAllocCounts();
        throw null;
    }

    /**
     * Returns the instance this wrapper forwards to, which lets callers reach the framework
     * behaviour without the added activity and application work.
     */
    public Instrumentation getBaseInstrumentation() {
        int i = taskCounter + 79;
        applicationCounter = i % 128;
        Instrumentation instrumentation = this.origInst;
        if (i % 2 != 0) {
            int i1 = 37 / 0;
        }
        return instrumentation;
    }

    @Override // android.app.Instrumentation
    public Bundle getBinderCounts() {
        int i = applicationCounter + 101;
        taskCounter = i % 128;
        if (i % 2 != 0) {
            Bundle binderCounts = this.origInst.getBinderCounts();
            int i2 = applicationCounter + 103;
            taskCounter = i2 % 128;
            int i3 = i2 % 2;
            return binderCounts;
        }
        this.origInst.getBinderCounts();
        throw null;
    }

    @Override // android.app.Instrumentation
    public ComponentName getComponentName() {
        int i = taskCounter + 111;
        applicationCounter = i % 128;
        if (i % 2 == 0) {
            return this.origInst.getComponentName();
        }
        this.origInst.getComponentName();
        throw null;
    }

    @Override // android.app.Instrumentation
    public Context getContext() {
        int i = applicationCounter + 53;
        taskCounter = i % 128;
        Context context = this.origInst.getContext();
        if (i % 2 == 0) {
            int i1 = 0 / 0;
        }
        return context;
    }

    /**
     * Looks up the array stored by callApplicationOnCreate. A package that never went through it,
     * or any package on API 31 and above, yields null. The stored array itself is returned, so
     * changes a caller makes to it alter the map's entry.
     */
    public Configuration[] getSizeConfiguration(String str) {
        int i = applicationCounter + 119;
        taskCounter = i % 128;
        int i1 = i % 2;
        Configuration[] configurationArr = sizeConfigurationMap.get(str);
        int i2 = taskCounter + 121;
        applicationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return configurationArr;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public Context getTargetContext() {
        int i = taskCounter + 113;
        applicationCounter = i % 128;
        int i1 = i % 2;
        Context targetContext = this.origInst.getTargetContext();
        int i2 = taskCounter + 105;
        applicationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return targetContext;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public UiAutomation getUiAutomation() {
        int i = applicationCounter + 111;
        taskCounter = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            UiAutomation uiAutomation = this.origInst.getUiAutomation();
            int i2 = taskCounter + 121;
            applicationCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return uiAutomation;
            }
            int i3 = 86 / 0;
            return uiAutomation;
        }
        this.origInst.getUiAutomation();
        throw null;
    }

    @Override // android.app.Instrumentation
    public boolean invokeContextMenuAction(Activity activity, int i, int i2) {
        int i3 = applicationCounter + 77;
        taskCounter = i3 % 128;
        int i6 = i3 % 2;
        boolean invokeContextMenuAction = this.origInst.invokeContextMenuAction(activity, i, i2);
        int i4 = applicationCounter + 117;
        taskCounter = i4 % 128;
        int i5 = i4 % 2;
        return invokeContextMenuAction;
    }

    @Override // android.app.Instrumentation
    public boolean invokeMenuActionSync(Activity activity, int i, int i2) {
        int i3 = applicationCounter + 81;
        taskCounter = i3 % 128;
        int i4 = i3 % 2;
        boolean invokeMenuActionSync = this.origInst.invokeMenuActionSync(activity, i, i2);
        int i5 = taskCounter + 9;
        applicationCounter = i5 % 128;
        if (i5 % 2 == 0) {
            return invokeMenuActionSync;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public boolean isProfiling() {
        int i = taskCounter + 13;
        applicationCounter = i % 128;
        int i1 = i % 2;
        boolean isProfiling = this.origInst.isProfiling();
        int i2 = applicationCounter + 9;
        taskCounter = i2 % 128;
        int i3 = i2 % 2;
        return isProfiling;
    }

    @Override // android.app.Instrumentation
    public Activity newActivity(Class<?> cls, Context context, IBinder iBinder, Application application, Intent intent, ActivityInfo activityInfo, CharSequence charSequence, Activity activity, String str, Object obj) throws InstantiationException, IllegalAccessException {
        int i = taskCounter + 31;
        applicationCounter = i % 128;
        int i1 = i % 2;
        Activity newActivity = this.origInst.newActivity(cls, context, iBinder, application, intent, activityInfo, charSequence, activity, str, obj);
        int i2 = taskCounter + 59;
        applicationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return newActivity;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public Application newApplication(ClassLoader classLoader, String str, Context context) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        int i = taskCounter + 59;
        applicationCounter = i % 128;
        int i1 = i % 2;
        Application newApplication = this.origInst.newApplication(classLoader, str, context);
        int i2 = taskCounter + 49;
        applicationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return newApplication;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public void onCreate(Bundle bundle) {
        int i = taskCounter + 63;
        applicationCounter = i % 128;
        int i1 = i % 2;
        this.origInst.onCreate(bundle);
        int i2 = taskCounter + 109;
        applicationCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override // android.app.Instrumentation
    public void onDestroy() {
        int i = taskCounter + 99;
        applicationCounter = i % 128;
        if (i % 2 == 0) {
            this.origInst.onDestroy();
            return;
        }
        this.origInst.onDestroy();
        throw null;
    }

    @Override // android.app.Instrumentation
    public boolean onException(Object obj, Throwable th) {
        int i = taskCounter + 33;
        applicationCounter = i % 128;
        if (i % 2 == 0) {
            AppLogger.e("onException", th);
        } else {
            Object[] args = new Object[1];
            args[1] = th;
            AppLogger.e("onException", args);
        }
        // After logging, the wrapped instance's answer decides the outcome: true tells the
        // framework to carry on past the exception, and false lets it be rethrown.
        return this.origInst.onException(obj, th);
    }

    @Override // android.app.Instrumentation
    public void onStart() {
        int i = taskCounter + 9;
        applicationCounter = i % 128;
        if (i % 2 != 0) {
            this.origInst.onStart();
            int i1 = 99 / 0;
        } else {
            this.origInst.onStart();
        }
    }

    @Override // android.app.Instrumentation
    public void removeMonitor(ActivityMonitor activityMonitor) {
        int i = applicationCounter + 15;
        taskCounter = i % 128;
        if (i % 2 != 0) {
            this.origInst.removeMonitor(activityMonitor);
            return;
        }
        this.origInst.removeMonitor(activityMonitor);
        throw null;
    }

    @Override // android.app.Instrumentation
    public void runOnMainSync(Runnable runnable) {
        int i = applicationCounter + 47;
        taskCounter = i % 128;
        if (i % 2 != 0) {
            this.origInst.runOnMainSync(runnable);
            return;
        }
        this.origInst.runOnMainSync(runnable);
        throw null;
    }

    @Override // android.app.Instrumentation
    public void sendCharacterSync(int i) {
        int i2 = applicationCounter + 53;
        taskCounter = i2 % 128;
        if (i2 % 2 == 0) {
            this.origInst.sendCharacterSync(i);
            int i3 = 41 / 0;
        } else {
            this.origInst.sendCharacterSync(i);
        }
    }

    @Override // android.app.Instrumentation
    public void sendKeyDownUpSync(int i) {
        int i2 = taskCounter + 47;
        applicationCounter = i2 % 128;
        int i4 = i2 % 2;
        this.origInst.sendKeyDownUpSync(i);
        int i3 = taskCounter + 35;
        applicationCounter = i3 % 128;
        boolean z = i3 % 2 != 0;
        if (z) {
            int i5 = 90 / 0;
        }
    }

    @Override // android.app.Instrumentation
    public void sendKeySync(KeyEvent keyEvent) {
        int i = applicationCounter + 115;
        taskCounter = i % 128;
        int i2 = i % 2;
        this.origInst.sendKeySync(keyEvent);
        int i3 = taskCounter + 97;
        applicationCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // android.app.Instrumentation
    public void sendPointerSync(MotionEvent motionEvent) {
        int i = taskCounter + 49;
        applicationCounter = i % 128;
        if (i % 2 == 0) {
            this.origInst.sendPointerSync(motionEvent);
            return;
        }
        this.origInst.sendPointerSync(motionEvent);
        throw null;
    }

    @Override // android.app.Instrumentation
    public void sendStatus(int i, Bundle bundle) {
        int i2 = taskCounter + 91;
        applicationCounter = i2 % 128;
        boolean z = i2 % 2 != 0;
        this.origInst.sendStatus(i, bundle);
        if (z) {
            int i4 = 7 / 0;
        }
        int i3 = taskCounter + 93;
        applicationCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public void sendStringSync(String str) {
        int i = applicationCounter + 23;
        taskCounter = i % 128;
        if (i % 2 == 0) {
            this.origInst.sendStringSync(str);
            int i1 = 13 / 0;
        } else {
            this.origInst.sendStringSync(str);
        }
    }

    @Override // android.app.Instrumentation
    public void sendTrackballEventSync(MotionEvent motionEvent) {
        int i = applicationCounter + 103;
        taskCounter = i % 128;
        if (i % 2 == 0) {
            this.origInst.sendTrackballEventSync(motionEvent);
            throw null;
        }
        this.origInst.sendTrackballEventSync(motionEvent);
        int i2 = taskCounter + 27;
        applicationCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override // android.app.Instrumentation
    public void setAutomaticPerformanceSnapshots() {
        int i = taskCounter + 99;
        applicationCounter = i % 128;
        int i1 = i % 2;
        this.origInst.setAutomaticPerformanceSnapshots();
        int i2 = applicationCounter + 29;
        taskCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public void setInTouchMode(boolean z) {
        int i = applicationCounter + 77;
        taskCounter = i % 128;
        int i1 = i % 2;
        this.origInst.setInTouchMode(z);
        int i2 = applicationCounter + 23;
        taskCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public void start() {
        int i = applicationCounter + 107;
        taskCounter = i % 128;
        int i1 = i % 2;
        this.origInst.start();
        int i2 = applicationCounter + 95;
        taskCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 1 / 0;
    }

    @Override // android.app.Instrumentation
    public Activity startActivitySync(Intent intent) {
        int i = applicationCounter + 55;
        taskCounter = i % 128;
        if (i % 2 != 0) {
            Activity startActivitySync = this.origInst.startActivitySync(intent);
            int i2 = taskCounter + 97;
            applicationCounter = i2 % 128;
            int i3 = i2 % 2;
            return startActivitySync;
        }
        this.origInst.startActivitySync(intent);
        throw null;
    }

    @Override // android.app.Instrumentation
    public void startPerformanceSnapshot() {
        int i = applicationCounter + 109;
        taskCounter = i % 128;
        int i2 = i % 2;
        this.origInst.startPerformanceSnapshot();
        int i3 = taskCounter + 83;
        applicationCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public void startProfiling() {
        int i = applicationCounter + 67;
        taskCounter = i % 128;
        if (i % 2 != 0) {
            this.origInst.startProfiling();
            int i2 = taskCounter + 15;
            applicationCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            throw null;
        }
        this.origInst.startProfiling();
        throw null;
    }

    @Override // android.app.Instrumentation
    public void stopProfiling() {
        int i = applicationCounter + 85;
        taskCounter = i % 128;
        if (i % 2 != 0) {
            this.origInst.stopProfiling();
        } else {
            this.origInst.stopProfiling();
            int i1 = 35 / 0;
        }
        int i3 = taskCounter + 67;
        applicationCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // android.app.Instrumentation
    public void waitForIdle(Runnable runnable) {
        int i = applicationCounter + 125;
        taskCounter = i % 128;
        int i1 = i % 2;
        this.origInst.waitForIdle(runnable);
        int i2 = taskCounter + 113;
        applicationCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override // android.app.Instrumentation
    public void waitForIdleSync() {
        int i = taskCounter + 17;
        applicationCounter = i % 128;
        if (i % 2 == 0) {
            this.origInst.waitForIdleSync();
            return;
        }
        this.origInst.waitForIdleSync();
        throw null;
    }

    @Override // android.app.Instrumentation
    public Activity waitForMonitor(ActivityMonitor activityMonitor) {
        int i = taskCounter + 93;
        applicationCounter = i % 128;
        Activity waitForMonitor = this.origInst.waitForMonitor(activityMonitor);
        if (i % 2 != 0) {
            int i1 = 18 / 0;
        }
        int i2 = taskCounter + 117;
        applicationCounter = i2 % 128;
        int i3 = i2 % 2;
        return waitForMonitor;
    }

    @Override // android.app.Instrumentation
    public Activity waitForMonitorWithTimeout(ActivityMonitor activityMonitor, long j) {
        int i = applicationCounter + 27;
        taskCounter = i % 128;
        boolean z = i % 2 == 0;
        Activity waitForMonitorWithTimeout = this.origInst.waitForMonitorWithTimeout(activityMonitor, j);
        if (z) {
            int i1 = 5 / 0;
        }
        return waitForMonitorWithTimeout;
    }

    /**
     * Fragment variant without options. Unlike the Activity overloads it has no catch for other
     * exceptions, so a NoSuchMethodException from findMethod or an IllegalAccessException from
     * invoke reaches the caller under the throws Throwable clause.
     */
    public ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Fragment fragment, Intent intent, int i) throws Throwable {
        ActivityResult activityResult;
        int i2 = applicationCounter + 21;
        taskCounter = i2 % 128;
        int i4 = i2 % 2;
        try {
            Method findMethod = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, Fragment.class, Intent.class, Integer.TYPE);
            Object obj = this.origInst;
            activityResult = (ActivityResult) findMethod.invoke(obj, context, iBinder, iBinder2, fragment, intent, Integer.valueOf(i));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            return null;
        }
        int i3 = applicationCounter + 47;
        taskCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return activityResult;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnPostCreate(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        int i = taskCounter + 15;
        applicationCounter = i % 128;
        int i1 = i % 2;
        this.origInst.callActivityOnPostCreate(activity, bundle, persistableBundle);
        int i2 = taskCounter + 9;
        applicationCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        int i = taskCounter + 23;
        applicationCounter = i % 128;
        int i1 = i % 2;
        this.origInst.callActivityOnRestoreInstanceState(activity, fixClassLoader(bundle), persistableBundle);
        int i2 = applicationCounter + 11;
        taskCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnSaveInstanceState(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        int i = applicationCounter + 37;
        taskCounter = i % 128;
        if (i % 2 != 0) {
            this.origInst.callActivityOnSaveInstanceState(activity, bundle, persistableBundle);
            return;
        }
        this.origInst.callActivityOnSaveInstanceState(activity, bundle, persistableBundle);
        throw null;
    }

    @Override // android.app.Instrumentation
    public Activity newActivity(ClassLoader classLoader, String str, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        int i = taskCounter + 75;
        applicationCounter = i % 128;
        int i1 = i % 2;
        Activity newActivity = this.origInst.newActivity(classLoader, str, intent);
        int i2 = taskCounter + 113;
        applicationCounter = i2 % 128;
        int i3 = i2 % 2;
        return newActivity;
    }

    @Override // android.app.Instrumentation
    public ActivityMonitor addMonitor(IntentFilter intentFilter, ActivityResult activityResult, boolean z) {
        int i = taskCounter + 79;
        applicationCounter = i % 128;
        if (i % 2 == 0) {
            ActivityMonitor addMonitor = this.origInst.addMonitor(intentFilter, activityResult, z);
            int i2 = taskCounter + 39;
            applicationCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 54 / 0;
                return addMonitor;
            }
            return addMonitor;
        }
        this.origInst.addMonitor(intentFilter, activityResult, z);
        throw null;
    }

    @Override // android.app.Instrumentation
    public ActivityMonitor addMonitor(String str, ActivityResult activityResult, boolean z) {
        int i = applicationCounter + 45;
        taskCounter = i % 128;
        int i1 = i % 2;
        ActivityMonitor addMonitor = this.origInst.addMonitor(str, activityResult, z);
        int i2 = taskCounter + 55;
        applicationCounter = i2 % 128;
        int i3 = i2 % 2;
        return addMonitor;
    }

    @Override // android.app.Instrumentation
    public void callActivityOnCreate(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        int i = taskCounter + 117;
        applicationCounter = i % 128;
        if (i % 2 == 0) {
            prepareActivity(activity, bundle);
            saveActivityConfiguration(activity);
            this.origInst.callActivityOnCreate(activity, fixClassLoader(bundle), persistableBundle);
            return;
        }
        prepareActivity(activity, bundle);
        saveActivityConfiguration(activity);
        this.origInst.callActivityOnCreate(activity, fixClassLoader(bundle), persistableBundle);
        throw null;
    }

    /**
     * Variant that takes a String target in place of an Activity or a Fragment. Only
     * InvocationTargetException is caught, so lookup or access failures from findMethod and invoke
     * propagate to the caller, and the invoked result is returned directly.
     */
    public ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, String str, Intent intent, int i, Bundle bundle) throws Throwable {
        int i2 = taskCounter + 19;
        applicationCounter = i2 % 128;
        int i3 = i2 % 2;
        try {
            Method findMethod = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, String.class, Intent.class, Integer.TYPE, Bundle.class);
            Object obj = this.origInst;
            return (ActivityResult) findMethod.invoke(obj, context, iBinder, iBinder2, str, intent, Integer.valueOf(i), bundle);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause == null) {
                int i4 = applicationCounter + 37;
                taskCounter = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
            throw cause;
        }
    }

    // Applies the virtual environment patches to the activity and its declared screen orientation
    private void prepareActivity(Activity activity, Bundle bundle) {
        // mActivityInfo is read from the activity by reflection. When it is null, the package name
        // stays null for ActivityPackagePatcher, and the orientation step below fails on the null
        // info, logs a warning and ends the method.
        ActivityInfo activityInfo = (ActivityInfo) Ref_Activity.mActivityInfo.get(activity);
        String str = null;
        if (activityInfo != null) {
            int i = applicationCounter + 113;
            taskCounter = i % 128;
            if (i % 2 == 0) {
                String packageName = activityInfo.packageName;
                throw null;
            }
            str = activityInfo.packageName;
        }
        // All patches share one try block, so the first exception is logged and skips every later
        // step inside it, including beforeActivityOnCreate, while the orientation step still runs.
        try {
            RuntimePatcher.patchActivity(activity);
            RuntimePatcher.ensureProcessHooks();
            RuntimePatcher.ensureWindowHooks();
            RuntimePatcher.ensureServiceHooks();
            ActivityPackagePatcher.apply(activity, str);
            ActivityDisplayPatcher.apply(activity);
            // The host-only display patch is added when the running host package equals the server
            // host package name reported by MainPackageEnvironment.
            if (HostContext.getPackageName().equals(MainPackageEnvironment.getServerHostPkgName())) {
                ActivityDisplayPatcher.applyForHost(activity);
            }
            VirtualClient.getInst().beforeActivityOnCreate(activity);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        int screenOrientation;
        try {
            screenOrientation = activityInfo.screenOrientation;
            // -1 and 0 are the ActivityInfo values for unspecified and landscape orientation; both
            // return without touching the activity.
            if (screenOrientation == -1 || screenOrientation == 0) {
                return;
            }
        } catch (Exception e2) {
            AppLogger.w(e2);
            return;
        }
        int i4 = applicationCounter + 43;
        taskCounter = i4 % 128;
        int i5 = i4 % 2;
        // Portrait (1) is also left alone. Any other value, for example 6 for sensor landscape, is
        // requested on the activity, and a failure there is logged as a warning.
        if (screenOrientation != 1) {
            try {
                activity.setRequestedOrientation(screenOrientation);
            } catch (Exception e3) {
                AppLogger.w(e3);
                return;
            }
            int i6 = applicationCounter + 33;
            taskCounter = i6 % 128;
            int i7 = i6 % 2;
        }
    }

    /**
     * Activity variant without options. Like the seven-argument Activity form, it logs lookup or
     * access failures and returns null, and it rethrows the cause of an InvocationTargetException.
     */
    public ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Activity activity, Intent intent, int i) throws Throwable {
        ActivityResult activityResult;
        int i2 = applicationCounter + 81;
        taskCounter = i2 % 128;
        int i4 = i2 % 2;
        try {
            Method findMethod = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE);
            Object obj = this.origInst;
            activityResult = (ActivityResult) findMethod.invoke(obj, context, iBinder, iBinder2, activity, intent, Integer.valueOf(i));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            return null;
        } catch (Exception e2) {
            AppLogger.w(e2);
            return null;
        }
        int i3 = taskCounter + 47;
        applicationCounter = i3 % 128;
        int i5 = i3 % 2;
        return activityResult;
    }

    /**
     * Fragment variant with options. As in the shorter Fragment form, only
     * InvocationTargetException is handled, and any other reflective failure propagates.
     */
    public ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Fragment fragment, Intent intent, int i, Bundle bundle) throws Throwable {
        ActivityResult activityResult;
        int i2 = taskCounter + 27;
        applicationCounter = i2 % 128;
        int i4 = i2 % 2;
        try {
            Method findMethod = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, Fragment.class, Intent.class, Integer.TYPE, Bundle.class);
            Object obj = this.origInst;
            activityResult = (ActivityResult) findMethod.invoke(obj, context, iBinder, iBinder2, fragment, intent, Integer.valueOf(i), bundle);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            return null;
        }
        int i3 = applicationCounter + 99;
        taskCounter = i3 % 128;
        int i5 = i3 % 2;
        return activityResult;
    }

    /**
     * Adds a UserHandle to the Activity form with options. findMethod must find exactly this
     * eight-parameter signature on the wrapped class or one of its superclasses, and with no
     * generic catch, a lookup failure reaches the caller.
     */
    public ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Activity activity, Intent intent, int i, Bundle bundle, UserHandle userHandle) throws Throwable {
        ActivityResult activityResult;
        int i2 = taskCounter + 11;
        applicationCounter = i2 % 128;
        int i4 = i2 % 2;
        try {
            Method findMethod = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE, Bundle.class, UserHandle.class);
            Object obj = this.origInst;
            activityResult = (ActivityResult) findMethod.invoke(obj, context, iBinder, iBinder2, activity, intent, Integer.valueOf(i), bundle, userHandle);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            return null;
        }
        int i3 = taskCounter + 119;
        applicationCounter = i3 % 128;
        int i5 = i3 % 2;
        return activityResult;
    }
}
