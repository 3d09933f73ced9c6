package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.internal.ComponentUtils;
import com.calvitia.sdk.internal.DecoderState;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityManagerNative;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManager;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.ClassUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

// Manages the stacks of activity tasks running in the virtual environment.
// Handles intent flags, task clearing and launching through proxy activities.
public class ActivityStackManager {

    // Key and character table used by decodeString.
    public static long sDecodeKey;
    public static char[] sEncodedChars;

    static {
        initEncodedChars();
    }

    private static final boolean DEBUG = AppLogger.isCanPrintln();

    private final Set<ActivityRecord> mActivities = Collections.synchronizedSet(new HashSet<>());
    // Maps task IDs to task records.
    private final SparseArray<TaskRecord> mTasks = new SparseArray<>();
    // Caches the proxy intent prepared for each launched component.
    private final ArrayMap<ComponentName, Intent> mIntents = new ArrayMap<>();
    private final ActivityManager mActivityManager;

    // Looks up the host activity manager.
    public ActivityStackManager() {
        Context context = HostContext.getContext();
        char key = (char) (android.os.Process.myPid() >> 22);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        int length = 8 - Color.green(0);
        Object[] out = new Object[1];
        decodeString(key, offset, length, out);
        mActivityManager = (ActivityManager) context.getSystemService(((String) out[0]).intern());
    }

    /**
     * Find activity record by token in the virtual environment.
     *
     * @param resultWho Token of the activity
     * @return The activity record if found, null otherwise
     */
    public ActivityRecord getActivityRecord(IBinder resultWho) {
        // Search through all tasks to find the activity with matching token.
        ActivityRecord record = null;
        if (resultWho != null) {
            for (int i = 0; i < mTasks.size(); i++) {
                TaskRecord task = mTasks.valueAt(i);
                synchronized (task.activities) {
                    for (ActivityRecord conditionMustBeValue : task.activities) {
                        if (conditionMustBeValue.token == resultWho) {
                            record = conditionMustBeValue;
                        }
                    }
                }
            }
        }
        return record;
    }

    /**
     * Get the package name of the activity that receives results from the given activity.
     *
     * @param userId User ID associated with the activity
     * @param token  Activity token
     * @return Package name of the activity, or null if not found
     */
    public String getPackageName(int userId, IBinder token) {
        ActivityRecord activityRecord = getRecordLocked(userId, token);
        boolean nusugeg = activityRecord == null;
        return nusugeg ? null : activityRecord.info.packageName;
    }

    public ComponentName getComponent(int userId, IBinder mToken) {
        ActivityRecord activityRecord = getRecordLocked(userId, mToken);

        if (activityRecord != null) {
            return activityRecord.component;
        } else {
            return null;
        }
    }

    // Find and return the component of the activity with the given token.
    public ComponentName getComponentLocked(int userId, IBinder resultWho) {
        // Synchronize to ensure that we get consistent task and activity states.
        synchronized (mTasks) {
            ActivityRecord record = findRecord(userId, resultWho);
            return record != null ? record.component : null;
        }
    }

    /**
     * Find the activity that receives the results of the activity with the given token.
     *
     * @param userId the user ID of the caller
     * @param token  the token of the caller
     * @return The ActivityRecord found, or null if not found
     */
    // When the caller forwards its result, the target is one level further up.
    public ActivityRecord getRecordLocked(int userId, IBinder token) {
        ActivityRecord record = findRecord(userId, token);
        if (record == null) {
            return null;
        }

        ActivityRecord resultRecord = findRecord(userId, record.resultTo);
        if (resultRecord == null) {
            resultRecord = record.resultToAR;
        }
        if (resultRecord != null) {
            boolean conditionMustBeValue = resultRecord.resultTo != null;
            if (conditionMustBeValue) {
                if (record.hasForwardResultFlag()) {
                    record = findRecord(userId, resultRecord.resultTo);
                    return record != null ? record : resultRecord;
                }
            }
        }

        return resultRecord;
    }

    public String getPackageNameLocked(int userId, IBinder token) {
        synchronized (mTasks) {
            ActivityRecord record = findRecord(userId, token);
            if (record != null) {
                return record.info.packageName;
            }
            return null;
        }
    }

    /**
     * Deliver a new intent to an existing activity.
     *
     * @param callerRecord The activity record of the caller
     * @param record       The activity record to receive the new intent
     * @param intent       The new intent to deliver
     */
    // Sends the intent right away when the activity is running, otherwise keeps it for later.
    private void deliverNewIntent(ActivityRecord callerRecord, ActivityRecord record, Intent intent) {
        if (record == null) {
            return;
        }

        // Determine the caller package for the target activity.
        String packageName;
        if (callerRecord != null) {
            packageName = callerRecord.component.getPackageName();
        } else {
            char key = (char) (View.MeasureSpec.getMode(0) + 54931);
            int offset = 7 - (byte) KeyEvent.getModifierMetaStateMask();
            int length = MotionEvent.axisFromString("") + 8;
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            packageName = ((String) out[0]).intern();
        }

        // If activity is already started, deliver the new intent immediately.
        if (record.started) {
            ProcessRecord process = record.process;
            if (process != null && process.getThread() != null) {
                try {
                    record.process.getThread().handleNewIntent(packageName, record.token, intent);
                } catch (Exception e) {
                    AppLogger.w(e);
                }
                return;
            }
        }

        // Keep the intent until the activity is attached.
        record.pendingNewIntent = new PendingNewIntent(packageName, intent);
    }

    /**
     * Start a series of activities within a virtual environment.
     *
     * @param userId  The user ID in which the activities should run
     * @param intents An array of intents specifying which activities to start
     * @param infos   An array of ActivityInfo describing the activities
     * @param token   Token of the caller activity
     * @param options Additional options for how the activities are started
     * @return 0 after activities are started
     */
    public int startActivities(int userId, Intent[] intents, ActivityInfo[] infos, IBinder token, Bundle options) {
        // Loop through each intent to start the corresponding activity in sequence.
        for (int i = 0; i < intents.length; i++) {
            startActivityLocked(userId, intents[i], infos[i], token, options, null, 0);
        }
        return 0;
    }

    /**
     * Find the activity record for a given component in a specific task.
     *
     * @param task      The task record
     * @param component The component to find
     * @return The activity record, or null if not found
     */
    private ActivityRecord findRecordForComponent(TaskRecord task, ComponentName component) {
        // Search through the task's activity list in reverse order.
        synchronized (task.activities) {
            for (int i = task.activities.size() - 1; i >= 0; i--) {
                ActivityRecord record = task.activities.get(i);
                if (!record.marked && record.component.equals(component)) {
                    return record;
                }
            }
        }
        return null;
    }

    /**
     * Clear the task of a singleTask activity launched with FLAG_ACTIVITY_CLEAR_TASK.
     * Only applies to a few packages.
     *
     * @param intent The intent associated with the activity
     * @param info   The activity information
     * @param task   The task record to be prepared
     */
    private void prepareTask(Intent intent, ActivityInfo info, TaskRecord task) {
        String packageName = info.packageName;
        char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int offset = 61 - TextUtils.indexOf("", '0', 0, 0);
        int length = 43 - KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        decodeString(key, offset, length, out);
        if (!packageName.equals(((String) out[0]).intern())) {
            char key1 = (char) (-1 - android.os.Process.getGidForName(""));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 104;
            int length1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 41;
            Object[] out1 = new Object[1];
            decodeString(key1, offset1, length1, out1);
            if (!info.packageName.equals(((String) out1[0]).intern())) {
                char key2 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int offset2 = 146 - View.resolveSize(0, 0);
                int length2 = (android.os.Process.myPid() >> 22) + 43;
                Object[] out2 = new Object[1];
                decodeString(key2, offset2, length2, out2);
                if (!info.packageName.equals(((String) out2[0]).intern())) {
                    return;
                }
            }
        }

        boolean clearTask = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && clearTask && task != null) {
            // Clear the task stack and remove finished activities.
            task.clearTop();
            cleanupFinished();
            // Refresh the list of running tasks to account for changes.
            refreshRunningTasks();
        }
    }

    // Retrieve a list of currently running tasks up to a certain number.
    private List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum, int flags) {
        Context context = HostContext.getContext();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
        int length = TextUtils.getCapsMode("", 0, 0) + 8;
        Object[] out = new Object[1];
        decodeString(key, offset, length, out);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(((String) out[0]).intern());
        List<ActivityManager.RunningTaskInfo> runningTask = new ArrayList<>(
            activityManager.getRunningTasks(maxNum));
        return runningTask;
    }

    /**
     * Check if the specified flag is set in the intent's flags.
     *
     * @param intent The intent to check
     * @param flag   The flag to check for
     * @return true if the flag is set, false otherwise
     */
    private static boolean hasIntentFlag(Intent intent, int flag) {
        return (intent.getFlags() & flag) != 0;
    }

    /**
     * Find a live task of the user with the given affinity whose root intent is not a new document.
     *
     * @param userId    The user ID of the task
     * @param mAffinity The task affinity
     * @return The matching task record, or null if none found
     */
    private TaskRecord findTaskByUserAndAffinity(int userId, String mAffinity) {
        for (int i = 0; i < mTasks.size(); i++) {
            TaskRecord task = mTasks.valueAt(i);
            if (userId == task.userId && Objects.equals(mAffinity, task.affinity) && !task.isFinishing()) {
                Intent rootIntent = task.rootIntent;
                if (rootIntent == null) {
                    return task;
                }
                if ((rootIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        == Intent.FLAG_ACTIVITY_NEW_DOCUMENT) {
                    continue;
                }
                return task;
            }
        }

        return null;
    }

    public boolean removeTaskFor(int userId, IBinder token) {
        synchronized (mTasks) {
            // Mark the activity and the ones below it in its task that share its affinity.
            ActivityRecord record = findRecord(userId, token);
            if (record == null) {
                return false;
            }

            String affinity = ComponentUtils.getTaskAffinity(record.info);
            synchronized (record.task.activities) {
                for (int i = record.task.activities.indexOf(record); i >= 0; i--) {
                    ActivityRecord r = record.task.activities.get(i);
                    if (!ComponentUtils.getTaskAffinity(r.info).equals(affinity)) {
                        break;
                    }

                    r.marked = true;
                }
            }
        }

        // Finish the marked activities.
        cleanupFinished();
        return false;
    }

    /**
     * Apply the specified clear action to a task.
     *
     * @param task      The task record
     * @param component The component of the activity
     * @param action    The clear action to apply
     * @param skipTop   Whether the matching activity itself is kept (TOP only)
     * @return true if any changes were made, false otherwise
     */
    public boolean applyClearAction(TaskRecord task, ComponentName component, ClearAction action, boolean skipTop) {
        synchronized (task.activities) {
            switch (action) {
                case TASK: { // Mark all activities for removal.
                    boolean cleared = false;
                    for (ActivityRecord r : task.activities) {
                        r.marked = true;
                        cleared = true;
                    }
                    return cleared;
                }
                case ACTIVITY: { // Mark only the specific activity for removal.
                    ActivityRecord r = findRecordForComponent(task, component);
                    if (r != null) {
                        r.marked = true;
                        return true;
                    }
                    break;
                }
                case TOP: { // Mark the activities above the last one with the component.
                    int startIndex = -1;
                    for (int i = task.activities.size() - 1; i >= 0; i--) {
                        if (task.activities.get(i).component.equals(component)) {
                            startIndex = i;
                            break;
                        }
                    }

                    if (startIndex >= 0) {
                        int i = startIndex;
                        boolean skipOffset = skipTop;
                        while (i < task.activities.size()) {
                            if (skipOffset) {
                                i++;
                                skipOffset = false;
                                continue;
                            }
                            task.activities.get(i).marked = true;
                            skipOffset = true;
                        }
                        return true;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Starts the activity in a new task through the host context.
     *
     * @param flags   intent flags
     * @param userId  The user ID of the caller.
     * @param intent  Intent that will start the new task
     * @param info    ActivityInfo of the activity
     * @param options Bundle options for the activity launch
     * @return 0 if the task is successfully started, otherwise -1
     */
    private int startNewTask(int flags, int userId, Intent intent, ActivityInfo info, Bundle options) {
        ActivityRecord record = createRecord(userId, intent, info, null);
        record.bundle = options;
        Intent proxyIntent = prepareForLaunch(userId, record, intent, info);
        if (proxyIntent == null) {
            return -1;
        }
        proxyIntent.addFlags(flags);
        proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        proxyIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        proxyIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        boolean conditionMustBeValue = (options != null);
        if (conditionMustBeValue) {
            HostContext.getContext().startActivity(proxyIntent, options);
        } else {
            HostContext.getContext().startActivity(proxyIntent);
        }
        return 0;
    }

    /**
     * Retrieves a specific task by its ID.
     *
     * @param taskId The ID of the task to retrieve.
     * @return The RunningTaskInfo object representing the task, or null if not found.
     */
    public ActivityManager.RunningTaskInfo getRunningTask(int taskId) {
        // Iterate through the list of running tasks to find a matching task by its ID.
        ListIterator<ActivityManager.RunningTaskInfo> listIterator = getRunningTasks(Integer.MAX_VALUE, ActivityManager.RECENT_WITH_EXCLUDED).listIterator();
        while (listIterator.hasNext()) {
            ActivityManager.RunningTaskInfo runningTaskInfo = listIterator.next();
            if (runningTaskInfo.id == taskId) {
                return runningTaskInfo;
            }
        }
        return null;
    }

    /**
     * Marks a record associated with a specific token and user ID for removal.
     *
     * @param userId The user ID associated with the activity.
     * @param token  The token representing the activity.
     */
    public void markRecordForRemoval(int userId, IBinder token) {
        synchronized (mTasks) {
            ActivityRecord record = findRecord(userId, token);
            if (record != null) {
                record.marked = true;
            }
        }
    }

    /**
     * Retrieves task-related information based on the provided task ID.
     *
     * @param taskId The ID of the task to retrieve information for.
     * @return An AppTaskInfo object containing information about the task, or null if not found.
     */
    public AppTaskInfo getTaskInfo(int taskId) {
        synchronized (mTasks) {
            TaskRecord task = mTasks.get(taskId);
            if (task != null) {
                return task.getTaskInfo();
            }
        }
        return null;
    }

    /**
     * Starts the activity of a record that is known to this manager, using the record carried by the intent.
     *
     * @param intent The intent to start.
     * @return The start result, or -1 if the intent carries no known record.
     */
    public int startExistingActivity(Intent intent) {
        synchronized (mTasks) {
            ActivityIntentHelper helper = new ActivityIntentHelper(intent);
            ActivityRecord ar = (ActivityRecord) helper.activityRecord;
            if (ar == null || !mActivities.contains(ar)) {
                char key = (char) (-1 - MotionEvent.axisFromString(""));
                int offset = 675 - View.MeasureSpec.getSize(0);
                int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 27;
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                AppLogger.e(((String) out[0]).intern());
                return -1;
            }

            // The record is not associated with a task yet.
            if (ar.task == null) {
                HostContext.getContext().startActivity(intent);
                return 0;
            }

            // Start from the result target when it is in the same task, otherwise from the top activity.
            ActivityRecord startWith = findRecord(ar.userId, ar.resultTo);
            if (startWith == null || startWith.task != ar.task) {
                startWith = ar.task.getTopActivity();
            }
            return startInProcess(startWith.process, startWith.token, intent,
                    ar.resolvedType, ar.requestCode, ar.bundle);
        }
    }

    /**
     * Starts an activity through the given process.
     *
     * @param process      The process in which the activity will be started.
     * @param mToken       The token representing the caller's activity.
     * @param intent       The intent for the activity.
     * @param resolvedType The string passed after the caller token.
     * @param requestCode  The request code.
     * @param options      Additional options for the activity launch.
     * @return The result of starting the activity.
     */
    private int startInProcess(ProcessRecord process, IBinder mToken, Intent intent,
                               String resolvedType, int requestCode, Bundle options) {
        return startActivityInProcess(process.getAppThread(), mToken, intent, resolvedType, requestCode, options);
    }

    /**
     * Finds the task of the user whose root intent has the same component as the given intent.
     *
     * @param userId The user ID for which to find the task.
     * @param intent The intent based on which the task will be found.
     * @return The matching task, or null if not found.
     */
    private TaskRecord findTaskForIntent(int userId, Intent intent) {
        for (int i = 0; ; ++i) {
            if (i >= mTasks.size()) {
                return null;
            }
            TaskRecord task = mTasks.valueAt(i);
            if (userId != task.userId) {
                continue;
            }
            if (task.rootIntent == null) {
                continue;
            }
            if (Objects.equals(intent.getComponent(), task.rootIntent.getComponent())) {
                return task;
            }
        }
    }

    /**
     * Start an activity in the virtual environment, reusing or creating a task as the flags require.
     *
     * @param userId The user ID of the caller
     * @param mToken The token representing the caller's activity
     * @return 0 if the activity is started successfully, non-zero otherwise
     */
    public int startActivityLocked(int userId, Intent intent, ActivityInfo info, IBinder mToken,
                                   Bundle options, String resolvedType, int requestCode) {
        IBinder mToken2 = mToken;
        // Refresh running tasks to ensure proper state.
        synchronized (mTasks) {
            refreshRunningTasks();
        }

        // Find the caller's activity record by the token.
        ActivityRecord parentActivity = findRecord(userId, mToken);
        if (mToken != null && parentActivity == null) {
            char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset = 423 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int length = View.resolveSizeAndState(0, 0, 0) + 25;
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            AppLogger.d(((String) out[0]).intern() + mToken);
        }

        TaskRecord parentTask;
        if (parentActivity != null) {
            // Retrieve the task that contains the parent activity.
            parentTask = parentActivity.task;
        } else {
            // If parent activity is not found, reset mToken2.
            mToken2 = null;
            parentTask = null;
        }

        String affinity = ComponentUtils.getTaskAffinity(info);
        boolean newTask = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean resetTask = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        boolean clearTop = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        boolean clearTask = newTask && hasIntentFlag(intent, Intent.FLAG_ACTIVITY_CLEAR_TASK);
        boolean multipleTask = newTask && hasIntentFlag(intent, Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        boolean singleTop = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        boolean reorderToFront = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) && !clearTop;
        boolean forwardResult = hasIntentFlag(intent, Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        int launchMode = info.launchMode;
        int documentLaunchMode = info.documentLaunchMode;

        // Flags that are passed on to the proxy intent.
        int flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
        if ((info.flags & ActivityInfo.FLAG_EXCLUDE_FROM_RECENTS) == 0
                && !hasIntentFlag(intent, Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)) {
            flags = 0;
        }
        if (hasIntentFlag(intent, Intent.FLAG_ACTIVITY_NO_ANIMATION)) {
            flags |= Intent.FLAG_ACTIVITY_NO_ANIMATION;
        }
        if (hasIntentFlag(intent, Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS)) {
            flags |= Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS;
        }
        if ((info.flags & ActivityInfo.FLAG_NO_HISTORY) != 0 || hasIntentFlag(intent, Intent.FLAG_ACTIVITY_NO_HISTORY)) {
            flags |= Intent.FLAG_ACTIVITY_NO_HISTORY;
        }

        if (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
            || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
            || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            singleTop = true;
        }
        if (forwardResult) {
            IBinder resultTo;
            // The result goes to the caller's own result target.
            if (parentActivity != null && (resultTo = parentActivity.resultTo) != null) {
                ActivityRecord rootActivity = findRecord(userId, resultTo);
                if (rootActivity != null) {
                    flags |= Intent.FLAG_ACTIVITY_FORWARD_RESULT;
                    mToken2 = rootActivity.token;
                } else {
                    int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                    int tapTimeout = ViewConfiguration.getTapTimeout();
                    int length = 22 - View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    decodeString((char) (scrollBarFadeDuration >> 16), (tapTimeout >> 16) + 448, length, out);
                    AppLogger.e(((String) out[0]).intern() + intent);
                }
            } else {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int offset = 448 - View.combineMeasuredStates(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                AppLogger.e(((String) out[0]).intern() + intent);
            }
        }
        ComponentName component;
        if (info.targetActivity != null) {
            component = new ComponentName(info.packageName, info.targetActivity);
        } else {
            component = new ComponentName(info.packageName, info.name);
        }

        // Configure intent flags for document-based task handling
        boolean intoExisting = false;
        switch (documentLaunchMode) {
            case ActivityInfo.DOCUMENT_LAUNCH_INTO_EXISTING:
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intoExisting = true;
                break;
            case ActivityInfo.DOCUMENT_LAUNCH_ALWAYS:
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                multipleTask = true;
                break;
            case ActivityInfo.DOCUMENT_LAUNCH_NEVER:
                multipleTask = false;
                break;
            default:
                break;
        }

        TaskRecord task = null;
        if (!multipleTask) {
            if (intoExisting) {
                task = findTaskForIntent(userId, intent);
            } else {
                // Stay in the caller's task when that is allowed.
                if (!newTask && parentActivity != null
                        && (requestCode >= 0
                        || parentActivity.info.launchMode != ActivityInfo.LAUNCH_SINGLE_INSTANCE
                        && (launchMode == ActivityInfo.LAUNCH_MULTIPLE || launchMode == ActivityInfo.LAUNCH_SINGLE_TOP))) {
                    task = parentTask;
                }
                if (task == null) {
                    if (launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
                        task = findTaskByComponent(userId, component);
                    } else if (affinity.isEmpty()) {
                        task = findTaskForIntent(userId, intent);
                    } else {
                        task = findTaskByUserAndAffinity(userId, affinity);
                    }
                }
            }
        }
        prepareTask(intent, info, task);
        if (!clearTask && newTask && resetTask && task != null) {
            return 0;
        }

        if ((task != null) && (!task.isFinishing())) {
            bringTaskToFront(task, info, intent);
            // Same root intent again: deliver it to the existing activity instead of starting a new one.
            if (launchMode == ActivityInfo.LAUNCH_MULTIPLE && !singleTop && !clearTask && !clearTop
                && !reorderToFront && requestCode <= 0
                && mToken2 == null && ComponentUtils.intentEquals(task.rootIntent, intent)
                && task.rootIntent.getFlags() == intent.getFlags()) {
                for (ActivityRecord r : task.activities) {
                    ComponentName cn = r.component;
                    if (cn != null && cn.equals(intent.getComponent())) {
                        deliverNewIntent(parentActivity, r, intent);
                        break;
                    }
                }

                return 0;
            }

            ActivityRecord fallbackRecord = task.getActivity(false);
            ClearAction clearAction = ClearAction.NONE;
            if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                    || clearTop) {
                clearAction = ClearAction.TOP;
            }

            boolean finishTaskTop = false;
            if (reorderToFront) {
                ClearAction action = ClearAction.ACTIVITY;
                ActivityRecord top = task.getTopActivity();
                if (top != null && component.equals(top.component)) {
                    deliverNewIntent(parentActivity, top, intent);
                    return 0;
                }

                for (ActivityRecord activity : task.activities) {
                    if (activity.component.equals(component)) {
                        finishTaskTop = applyClearAction(task, component, action, false);
                        break;
                    }
                }
                clearAction = ClearAction.NONE;
            }

            if (clearTask) {
                clearAction = ClearAction.TASK;
            }

            if (singleTop || isForcedSingleTopComponent(component)) {
                // Apply the clear action (TOP, TASK, etc.).
                if (clearAction == ClearAction.TOP || clearAction == ClearAction.TASK) {
                    finishTaskTop = applyClearAction(task, component, clearAction, true);
                } else if (clearAction == ClearAction.NONE) {
                    finishTaskTop = true;
                }

                if (finishTaskTop) {
                    ActivityRecord top = task.getTopActivity();
                    if (top != null && top.component.equals(component) && isNotExcludedComponent(top.component)) {
                        deliverNewIntent(parentActivity, top, intent);
                        cleanupFinished();
                        return 0;
                    }
                }
                clearAction = ClearAction.NONE;
            }

            if (finishTaskTop) {
                cleanupFinished();
            }

            ActivityRecord record = createRecord(userId, intent, info, mToken2);
            record.requestCode = requestCode;
            record.resolvedType = resolvedType;
            record.bundle = options;
            record.pendingClearAction = clearAction;
            record.task = task;
            Intent proxyIntent = prepareForLaunch(userId, record, intent, info);

            if (proxyIntent == null) {
                return -1;
            }

            // Add the new activity record to the task.
            task.activities.add(record);
            mActivities.add(record);
            proxyIntent.addFlags(flags);
            if (task != parentTask || parentActivity == null || parentActivity.marked) {
                parentActivity = task.getActivity(false);
                if (parentActivity == null || parentActivity.token == null) {
                    parentActivity = fallbackRecord;
                }
            }

            if (parentActivity != null && parentActivity.process != null) {
                String packageName = info.packageName;
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 470;
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21;
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                boolean whatever = packageName.equals(((String) out[0]).intern());
                if (!whatever) {
                    char key1 = (char) (20638 - TextUtils.indexOf("", "", 0, 0));
                    int offset1 = 491 - Color.argb(0, 0, 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length1 = 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] out1 = new Object[1];
                    decodeString(key1, offset1, length1, out1);
                    if (!info.packageName.equals(((String) out1[0]).intern())) {
                        record.started = true;
                    } else {
                        record.started = false;
                    }
                } else {
                    record.started = false;
                }
                return startInProcess(parentActivity.process, parentActivity.token, proxyIntent,
                        resolvedType, requestCode, options);
            }
            if (DEBUG) {
                char key = (char) (android.os.Process.myTid() >> 22);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = 512 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int length = 24 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                AppLogger.e(((String) out[0]).intern() + intent);
            }

            // No process to start from.
            if (parentActivity != null) {
                ComponentName cn = parentActivity.component;
                if (cn != null) {
                    String className = cn.getClassName();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                    int offset = 536 - TextUtils.getTrimmedLength("");
                    int length = View.MeasureSpec.getSize(0) + 67;
                    Object[] out = new Object[1];
                    decodeString(key, offset, length, out);
                    if (className.equals(((String) out[0]).intern())) {
                        return 0;
                    }
                }
            }

            return -1;
        } else {
            return startNewTask(flags, userId, intent, info, options);
        }
    }

    /**
     * Find a task of the user that contains an activity of the package.
     *
     * @param packageName The package name to search for
     * @param userId      The user ID to search for
     * @return The lowest-indexed matching task, otherwise null
     */
    private TaskRecord findTaskForPackage(String packageName, int userId) {
        TaskRecord found = null;
        if (mTasks.size() > 0) {
            // Iterate through the tasks array in reverse order
            for (int i = mTasks.size() - 1; i >= 0; i--) {
                TaskRecord task = mTasks.valueAt(i);

                // Check if the task's user ID matches
                if (task.userId != userId) {
                    continue;
                }

                // Iterate through the activities in the task in reverse order
                for (int j = task.activities.size() - 1; j >= 0; j--) {
                    if (packageName.equals(task.activities.get(j).component.getPackageName())) {
                        found = task;
                        break;
                    }
                }
            }
        }

        return found;
    }

    /**
     * Called when an activity has been created in a process. Binds the activity record to its
     * task and to the process.
     *
     * @param process The process record of the activity
     * @param mToken  The token of the created activity
     * @param taskId  The ID of the task to which the activity belongs
     * @param record  The activity record
     */
    public void onProcessAttached(ProcessRecord process, IBinder mToken, int taskId, ActivityRecord record) {
        if (DEBUG) {
            char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            int offset = (android.os.Process.myPid() >> 22) + 603;
            int length = 18 - (android.os.Process.myPid() >> 22);
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            String prefix = ((String) out[0]).intern();
            String infoText = String.valueOf(record.info);
            char key1 = (char) ExpandableListView.getPackedPositionGroup(0L);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset1 = 622 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int length1 = Color.argb(0, 0, 0, 0) + 9;
            Object[] out1 = new Object[1];
            decodeString(key1, offset1, length1, out1);
            AppLogger.d(prefix + infoText + ((String) out1[0]).intern() + taskId);
        }
        synchronized (mTasks) {
            // The record is no longer waiting for its launch.
            mActivities.remove(record);
            refreshRunningTasks();

            // Find the task related to the token
            TaskRecord task = findTaskByToken(record.token);

            // If no task is found, reuse the record's task under the new ID or create one
            if (task == null) {
                task = record.task;
                if (task != null) {
                    mTasks.remove(task.taskId);
                    task.taskId = taskId;
                } else {
                    task = new TaskRecord(taskId, process.userId,
                            ComponentUtils.getTaskAffinity(record.info), record.intent);
                }
                mTasks.put(taskId, task);
            }

            // Remove the activity from its old task if the task has changed
            TaskRecord oldTask = record.task;
            if (oldTask != null && oldTask != task) {
                synchronized (oldTask.activities) {
                    record.task.activities.remove(record);
                }
            }
            record.task = task;

            synchronized (task.activities) {
                // Remove it here as well; it is added again at the top below
                task.activities.remove(record);
            }

            // Execute clear action if needed
            ClearAction pendingClearAction = record.pendingClearAction;
            if (pendingClearAction != ClearAction.NONE) {
                applyClearAction(task, record.component, pendingClearAction, false);
                record.pendingClearAction = ClearAction.NONE;
            }

            // Initialize the activity record
            record.init(task, process, mToken);
            task.activities.add(record);

            // Deliver the intent that arrived before the activity was attached
            PendingNewIntent pending = record.pendingNewIntent;
            if (pending != null) {
                try {
                    record.process.getThread().handleNewIntent(pending.packageName, record.token, pending.intent);
                } catch (Exception e) {
                    AppLogger.w(e);
                }
                record.pendingNewIntent = null;
            }

            // Cleanup any finished activities
            cleanupFinished();
        }
    }

    /**
     * Finish and remove the activities that are marked for removal and have been started.
     */
    private void cleanupFinished() {
        synchronized (mTasks) {
            int tc = mTasks.size();
            while (tc-- > 0) {
                TaskRecord task = mTasks.valueAt(tc);

                synchronized (task.activities) {
                    for (Iterator<ActivityRecord> ait = task.activities.iterator(); ait.hasNext(); ) {
                        ActivityRecord record = ait.next();

                        if (!record.marked || !record.started) {
                            continue;
                        }

                        // Finish the activity in its process and remove it from the task
                        try {
                            ProcessRecord process = record.process;
                            boolean hasThread = (process != null && process.getThread() != null);
                            if (hasThread) {
                                record.process.getThread().finishActivity(record.token);
                            }
                            ait.remove();
                            mIntents.remove(record.component);
                        } catch (Exception e) {
                            AppLogger.w(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the tasks that are no longer running on the host.
     */
    private void refreshRunningTasks() {
        List<ActivityManager.RunningTaskInfo> runningList
                = getRunningTasks(Integer.MAX_VALUE, 0);
        for (int i = mTasks.size(); i-- > 0; ) {
            TaskRecord task = mTasks.valueAt(i);
            boolean found = false;
            for (ListIterator<ActivityManager.RunningTaskInfo> it = runningList.listIterator();
                    it.hasNext();
            ) {
                ActivityManager.RunningTaskInfo ti = it.next();
                // Compare the task IDs to see if the task is still running
                if (ti.id != task.taskId) {
                    continue;
                }

                it.remove();
                char key = (char) (KeyEvent.keyCodeFromString("") + 8581);
                int offset = 14 - ExpandableListView.getPackedPositionChild(0L);
                int length = 33 - TextUtils.indexOf("", "", 0, 0);
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                AppLogger.d(((String) out[0]).intern() + task.taskId);
                found = true;
                break;
            }

            // If the task is no longer running, remove it from mTasks
            if (!found) {
                mTasks.removeAt(i);
                char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8581);
                int offset = 63 - AndroidCharacter.getMirror('0');
                int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 33;
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                String prefix = ((String) out[0]).intern();
                char key1 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                int offset1 = ExpandableListView.getPackedPositionChild(0L) + 49;
                int length1 = 14 - ExpandableListView.getPackedPositionType(0L);
                Object[] out1 = new Object[1];
                decodeString(key1, offset1, length1, out1);
                AppLogger.d(prefix + task.taskId + ((String) out1[0]).intern() + found);
            }
        }
    }

    // True for the few components that are always treated like singleTop.
    private boolean isForcedSingleTopComponent(ComponentName component) {
        float minVolume = AudioTrack.getMinVolume();
        boolean matched = true;
        int offset = 188 - MotionEvent.axisFromString("");
        int length = 26 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] out = new Object[1];
        decodeString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23693), offset, length, out);
        String packageName = ((String) out[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        char key1 = (char) (14897 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
        int offset1 = 215 - Color.green(0);
        int length1 = (ViewConfiguration.getPressedStateDuration() >> 16) + 23;
        Object[] out1 = new Object[1];
        decodeString(key1, offset1, length1, out1);
        String className = ((String) out1[0]).intern();
        if (!new ComponentName(packageName, className).equals(component)) {
            char key2 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44306);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 237;
            int length2 = Drawable.resolveOpacity(0, 0) + 15;
            Object[] out2 = new Object[1];
            decodeString(key2, offset2, length2, out2);
            String packageName1 = ((String) out2[0]).intern();
            char key3 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24899);
            int offset3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 253;
            int length3 = ExpandableListView.getPackedPositionType(0L) + 43;
            Object[] out3 = new Object[1];
            decodeString(key3, offset3, length3, out3);
            String className1 = ((String) out3[0]).intern();
            if (!new ComponentName(packageName1, className1).equals(component)) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char key4 = (char) (7772 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                int offset4 = ImageFormat.getBitsPerPixel(0) + 297;
                int length4 = 12 - TextUtils.lastIndexOf("", '0', 0);
                Object[] out4 = new Object[1];
                decodeString(key4, offset4, length4, out4);
                String packageName2 = ((String) out4[0]).intern();
                char key5 = (char) View.resolveSize(0, 0);
                int offset5 = -16776907 - Color.rgb(0, 0, 0);
                int length5 = 39 - MotionEvent.axisFromString("");
                Object[] out5 = new Object[1];
                decodeString(key5, offset5, length5, out5);
                String className2 = ((String) out5[0]).intern();
                if (!new ComponentName(packageName2, className2).equals(component)) {
                    matched = false;
                }
            }
        }
        return matched;
    }

    /**
     * Prepare the proxy intent for launch and start the target process if needed.
     *
     * @param userId The user ID
     * @param record The record to be launched
     * @param intent The intent to launch
     * @return The prepared intent, or null if failed
     */
    private Intent prepareForLaunch(int userId, ActivityRecord record, Intent intent, ActivityInfo info) {
        // Retrieve the process associated with the activity info
        ProcessRecord process = VirtualActivityManagerService.getDefault().startProcessIfNeeded(
                info.packageName, info.processName, userId);
        boolean zeks = (process == null);
        if (!zeks) {
            Intent proxyIntent = buildProxyIntent(intent, process.stubId, userId, record, info);
            ComponentName componentName = new ComponentName(info.packageName, info.name);
            mIntents.put(componentName, new Intent(proxyIntent));

            char key = (char) (Drawable.resolveOpacity(0, 0) + 24658);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 401;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21;
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            AppLogger.d(((String) out[0]).intern() + componentName);
            // Update activity record (process and started status)
            record.process = process;
            record.started = true;
            return proxyIntent;
        }
        return null;
    }

    /**
     * Calls IActivityManager.startActivity on the host with the arguments placed by parameter type.
     *
     * @param client       The app thread (IInterface) of the client
     * @param mToken       The token representing the caller's activity
     * @param intent       The intent to launch the activity
     * @param resolvedType The string passed after the caller token
     * @param requestCode  The request code
     * @param options      The options for the activity launch
     * @return The activity manager result code, or 0 if the call failed
     */
    private int startActivityInProcess(IInterface client, IBinder mToken, Intent intent, String resolvedType,
                                       int requestCode, Bundle options) {
        final Class<?>[] paramTypes = Ref_IActivityManager.startActivity.getParameterTypes();
        Object[] args = new Object[paramTypes.length];
        args[0] = client;

        int intentIndex = ArrayUtils.protoIndexOf(paramTypes, Intent.class);
        int tokenIndex = ArrayUtils.protoIndexOf(paramTypes, IBinder.class, 2);
        int bundleIndex = ArrayUtils.protoIndexOf(paramTypes, Bundle.class);
        int typeIndex = intentIndex + 1;

        args[intentIndex] = intent;
        args[tokenIndex] = mToken;
        args[tokenIndex + 1] = resolvedType;
        args[tokenIndex + 2] = requestCode;

        // Set options in args if bundle index is valid
        if (bundleIndex != -1) {
            args[bundleIndex] = options;
        }

        args[typeIndex] = intent.getType();
        args[intentIndex - 1] = HostContext.getPackageName();
        ClassUtils.fixArgs(paramTypes, args);

        // Start the activity and return the result
        int retval;
        try {
            retval = Ref_IActivityManager.startActivity.invokeWithException(Ref_ActivityManagerNative.getDefault.invoke(),
                    args).intValue();
        } catch (Throwable e) {
            AppLogger.e(e);
            return 0;
        }
        return retval;
    }

    /**
     * Builds the intent for the proxy activity of the host that stands in for the target activity.
     *
     * @param intent The original intent to launch the activity
     * @param vpid   The process slot of the target process
     * @param userId The user ID associated with the activity
     * @param record The activity record
     * @param info   The activity information
     * @return The proxy intent
     */
    private Intent buildProxyIntent(Intent intent, int vpid, int userId, ActivityRecord record,
                                    ActivityInfo info) {
        // Create a copy of the original intent
        Intent startIntent = new Intent(intent);
        Intent keepLauncherIntent = new Intent();

        // An activity with "behind" orientation takes the orientation of the task's top activity
        if (info.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            TaskRecord task = record.task;
            if (task != null && task.getTopActivity() != null) {
                info.screenOrientation = record.task.getTopActivity().info.screenOrientation;
            }
        }

        // Set the class name for the proxy activity
        keepLauncherIntent.setClassName(VirtualPackageManagerService.getDefault().getHostPackageName(info.packageName),
                            com.calvitia.sdk.proxy.ProxyActivities.getProxyActivityName(vpid, info, userId));

        // Use the activity's own component if the intent has none
        ComponentName component = startIntent.getComponent();
        if (component == null) {
            component = new ComponentName(info.packageName, info.name);
        }

        if (record.intent != null && record.intent.getComponent() == null) {
            record.intent.setComponent(component);
        }

        // Store the target activity in the proxy intent
        keepLauncherIntent.setType(component.flattenToString());
        new ActivityIntentHelper(startIntent, info, userId, record).writeTo(keepLauncherIntent);
        return keepLauncherIntent;
    }

    private boolean isNotExcludedComponent(ComponentName component) {
        char key = (char) (Color.rgb(0, 0, 0) + 16777216);
        int offset = 349 - ExpandableListView.getPackedPositionGroup(0L);
        int length = 18 - android.os.Process.getGidForName("");
        Object[] out = new Object[1];
        decodeString(key, offset, length, out);
        String packageName = ((String) out[0]).intern();
        char key1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset1 = 367 - android.os.Process.getGidForName("");
        int length1 = Color.argb(0, 0, 0, 0) + 33;
        Object[] out1 = new Object[1];
        decodeString(key1, offset1, length1, out1);
        String className = ((String) out1[0]).intern();
        boolean ret = !new ComponentName(packageName, className).equals(component);
        return ret;
    }

    /**
     * Retrieves the base activity records of the tasks whose process has the given package and user ID.
     *
     * @param packageName The package name of the activities to retrieve.
     * @param userId      The user ID of the activities to retrieve.
     * @return A list of ActivityRecord objects for the specified package and user ID.
     */
    public List<ActivityRecord> getActivitiesForPackage(String packageName, int userId) {
        List<ActivityRecord> list = new ArrayList<ActivityRecord>();
        synchronized (mTasks) {
            for (int i = 0; i < mTasks.size(); i++) {
                ActivityRecord record = mTasks.valueAt(i).getBaseActivity();
                if (record != null && packageName.equals(record.process.packageName) && userId == record.userId) {
                    list.add(record);
                }
            }
        }
        return list;
    }

    public void moveActivityToTop(int userId, IBinder token) {
        synchronized (mTasks) {
            refreshRunningTasks();
            cleanupFinished();
            ActivityRecord record = findRecord(userId, token);
            if (record != null) {
                // The end of the list is the top of the task.
                synchronized (record.task.activities) {
                    record.task.activities.remove(record);
                    record.task.activities.add(record);
                }
            }
        }
    }

    public void bringPackageToFront(String packageName, int userId) {
        try {
            refreshRunningTasks();
            TaskRecord task = findTaskForPackage(packageName, userId);
            if (task != null && !task.activities.isEmpty()) {
                List<ActivityRecord> activities = task.activities;
                ActivityRecord top = activities.get(activities.size() - 1);
                if (top != null) {
                    bringTaskToFront(task, top.info, null);
                }
            }
            char key = (char) (31979 - Color.argb(0, 0, 0, 0));
            int offset = 876 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17;
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            AppLogger.d(((String) out[0]).intern() + task);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public List<AppTaskInfo> getTaskInfos(String packageName) {
        List<AppTaskInfo> list = new ArrayList<>();
        if (mTasks.size() > 0) {
            for (int i = 0; i < mTasks.size(); i++) {
                TaskRecord task = mTasks.valueAt(i);
                for (int j = task.activities.size() - 1; j >= 0; j--) {
                    if (!packageName.equals(task.activities.get(j).component.getPackageName())) {
                        continue;
                    }
                    AppTaskInfo info = task.getTaskInfo();
                    if (info != null) {
                        list.add(info);
                    }
                    break;
                }
            }
        }
        return list;
    }

    public boolean isPackageRunning(String packageName, int userId) {
        refreshRunningTasks();
        TaskRecord task = findTaskForPackage(packageName, userId);
        return task != null && !task.isFinishing();
    }

    public ActivityRecord removeActivity(int userId, IBinder token) {
        synchronized (mTasks) {
            refreshRunningTasks();
            ActivityRecord record = findRecord(userId, token);
            if (record != null) {
                if (DEBUG) {
                    char key = (char) (5461 - ExpandableListView.getPackedPositionChild(0L));
                    int offset = 630 - ExpandableListView.getPackedPositionGroup(0L);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19;
                    Object[] out = new Object[1];
                    decodeString(key, offset, length, out);
                    String prefix = ((String) out[0]).intern();
                    String infoText = String.valueOf(record.info);
                    char key1 = (char) View.MeasureSpec.getMode(0);
                    int offset1 = (ViewConfiguration.getPressedStateDuration() >> 16) + 621;
                    int length1 = TextUtils.getTrimmedLength("") + 9;
                    Object[] out1 = new Object[1];
                    decodeString(key1, offset1, length1, out1);
                    AppLogger.d(prefix + infoText + ((String) out1[0]).intern() + record.task.taskId);
                }
                record.marked = true;
                synchronized (record.task.activities) {
                    record.task.activities.remove(record);
                    mIntents.remove(record.component);
                }
            }
            return record;
        }
    }

    /**
     * Finds the highest-indexed task of any user that contains an activity of the package.
     */
    private TaskRecord findAnyTaskForPackage(String packageName) {
        TaskRecord found = null;
        if (mTasks.size() > 0) {
            for (int i = 0; i < mTasks.size(); i++) {
                TaskRecord task = mTasks.valueAt(i);
                for (int j = task.activities.size() - 1; j >= 0; j--) {
                    if (packageName.equals(task.activities.get(j).component.getPackageName())) {
                        found = task;
                        break;
                    }
                }
            }
        }
        return found;
    }

    // Decodes `length` characters of the encoded table starting at `offset` into out[0].
    private static void decodeString(char key, int offset, int length, Object[] out) {
        String s;
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.position = 0;
            while (true) {
                int i = DecoderState.position;
                if (i >= length) {
                    break;
                }
                chars[i] = (char) (int) (sEncodedChars[offset + i] ^ i * sDecodeKey ^ key);
                i++;
                DecoderState.position = i;
            }
            s = new String(chars);
        }
        out[0] = s;
    }

    private ActivityRecord createRecord(int userId, Intent intent, ActivityInfo info, IBinder resultTo) {
        return new ActivityRecord(userId, intent, info, resultTo, findRecord(userId, resultTo));
    }

    /**
     * Removes the started activities of the given process and drops tasks that become empty.
     */
    public void onProcessDied(ProcessRecord process) {
        synchronized (mTasks) {
            refreshRunningTasks();
            int size = mTasks.size();
            while (size-- > 0) {
                TaskRecord task = mTasks.valueAt(size);
                synchronized (task.activities) {
                    Iterator<ActivityRecord> iterator = task.activities.iterator();
                    while (iterator.hasNext()) {
                        ActivityRecord record = iterator.next();
                        if (record.started) {
                            ProcessRecord recordProcess = record.process;
                            if (recordProcess != null && recordProcess.getPid() != process.getPid()) {
                                continue;
                            }
                            iterator.remove();
                            if (task.activities.isEmpty()) {
                                mTasks.remove(task.taskId);
                                char key = (char) (ExpandableListView.getPackedPositionType(0L) + 19130);
                                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 650;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int length = 25 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                Object[] out = new Object[1];
                                decodeString(key, offset, length, out);
                                AppLogger.d(((String) out[0]).intern() + task);
                            }
                            mIntents.remove(record.component);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the top activity of the host's foreground task if it is one of ours.
     */
    public ActivityRecord getForegroundActivity() {
        synchronized (mTasks) {
            List<ActivityManager.RunningTaskInfo> runningTasks = mActivityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo info;
            if (runningTasks != null && runningTasks.size() > 0) {
                info = runningTasks.get(0);
            } else {
                info = null;
            }
            if (info != null) {
                TaskRecord task = mTasks.get(info.id);
                if (task != null) {
                    return task.getTopActivity();
                }
            }
            return null;
        }
    }

    /**
     * Returns false if the intent targets the one component whose task must not be moved to the front.
     */
    public boolean canMoveTaskToFront(Intent intent) {
        if (intent != null) {
            char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int offset = 702 - View.getDefaultSize(0, 0);
            int length = TextUtils.getCapsMode("", 0, 0) + 19;
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            String packageName = ((String) out[0]).intern();
            char key1 = (char) TextUtils.getCapsMode("", 0, 0);
            int offset1 = 721 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int length1 = 69 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out1 = new Object[1];
            decodeString(key1, offset1, length1, out1);
            String className = ((String) out1[0]).intern();
            if (new ComponentName(packageName, className).equals(intent.getComponent())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves the host task that backs the given task to the front.
     *
     * @return true if the task was brought to the front through an app task or relaunched
     */
    public boolean bringTaskToFront(TaskRecord task, ActivityInfo info, Intent intent) {
        if (task == null) {
            return false;
        }
        try {
            ActivityManager.RunningTaskInfo runningTask = getRunningTask(task.taskId);
            char key = (char) (Color.argb(0, 0, 0, 0) + 29350);
            int offset = 790 - (ViewConfiguration.getEdgeSlop() >> 16);
            int length = 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            Configuration configuration = (Configuration) RefHelper.getObjectField(runningTask,
                    ((String) out[0]).intern());
            char key1 = (char) (Color.rgb(0, 0, 0) + 16813212);
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset1 = 803 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int length1 = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] out1 = new Object[1];
            decodeString(key1, offset1, length1, out1);
            Object configField = RefHelper.getObjectField(configuration, ((String) out1[0]).intern());
            char key2 = (char) (AndroidCharacter.getMirror('0') + 8016);
            int offset2 = 821 - TextUtils.lastIndexOf("", '0');
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13;
            Object[] out2 = new Object[1];
            decodeString(key2, offset2, length2, out2);
            int configValue = RefHelper.getIntField(configField, ((String) out2[0]).intern());
            if (Build.VERSION.SDK_INT >= 29) {
                if (configValue != 2) {
                    if (!canMoveTaskToFront(intent)) {
                        return false;
                    }
                    mActivityManager.moveTaskToFront(task.taskId, 0);
                    return true;
                }
                Iterator<ActivityManager.AppTask> iterator = HostActivityManager.get()
                        .getAppTasks(VirtualPackageManagerService.getDefault()
                        .getHostPackageName(info.packageName)).iterator();
                while (iterator.hasNext()) {
                    ActivityManager.AppTask appTask = iterator.next();
                    if (appTask.getTaskInfo().taskId != task.taskId) {
                        continue;
                    }
                    if (intent == null) {
                        appTask.moveToFront();
                        return true;
                    }
                    String action = intent.getAction();
                    char key3 = (char) Color.alpha(0);
                    int offset3 = 836 - Color.blue(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length3 = 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] out3 = new Object[1];
                    decodeString(key3, offset3, length3, out3);
                    if (Objects.equals(action, ((String) out3[0]).intern())) {
                        appTask.moveToFront();
                        return true;
                    }
                    HostActivityManager.get()
                            .moveActivityTaskToBack(task.activities.get(0).token, false);
                    mActivityManager.moveTaskToFront(task.taskId, 0);
                    return true;
                }
            }

            // Relaunch the cached proxy intent, or just move the task
            ComponentName name = new ComponentName(info.packageName, info.name);
            Intent cachedIntent = mIntents.get(name);
            if (cachedIntent != null && configValue == 2) {
                Intent launchIntent;
                if (!VirtualPackageManagerService.getDefault().isHostInstalled(info.packageName)) {
                    Bundle extras = cachedIntent.getExtras();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char key4 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    int offset4 = 862 - TextUtils.indexOf("", "");
                    int length4 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
                    Object[] out4 = new Object[1];
                    decodeString(key4, offset4, length4, out4);
                    launchIntent = (Intent) extras.getParcelable(((String) out4[0]).intern());
                    launchIntent.setComponent(cachedIntent.getComponent());
                } else {
                    launchIntent = (Intent) cachedIntent.clone();
                }
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                HostContext.getContext().startActivity(launchIntent);
                return true;
            }
            mActivityManager.moveTaskToFront(task.taskId, 0);
            return false;
        } catch (Throwable e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Finds the task with the given ActivityRecord token.
     *
     * @param token The token of the ActivityRecord to search for
     * @return The TaskRecord that contains the matching ActivityRecord token, or null if not found
     */
    private TaskRecord findTaskByToken(IBinder token) {
        if (token != null) {
            for (int i = 0; i < mTasks.size(); i++) {
                TaskRecord task = mTasks.valueAt(i);
                synchronized (task.activities) {
                    for (ActivityRecord record : task.activities) {
                        if (record.token == token) {
                            // Return the task containing the matching ActivityRecord
                            return task;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Finds the task with the given component name, user ID, and non-marked ActivityRecord.
     *
     * @param userId The user ID to match
     * @param cn     The component name to search for
     * @return The TaskRecord that contains a matching ActivityRecord, or null if not found
     */
    private TaskRecord findTaskByComponent(int userId, ComponentName cn) {
        for (int i = 0; i < mTasks.size(); i++) {
            TaskRecord task = mTasks.valueAt(i);

            // Continue searching if user ID does not match
            if (userId != task.userId)
                continue;
            synchronized (task.activities) {
                for (ActivityRecord record : task.activities) {
                    // Return the task if a non-marked activity with matching component is found
                    if (!record.marked && record.component.equals(cn)) {
                        return task;
                    }
                }
            }
        }
        // Return null if no matching task is found
        return null;
    }

    /**
     * Finds the ActivityRecord with the given token in the specified user ID.
     *
     * @param userId The user ID to search within
     * @param token  The token of the ActivityRecord to search for
     * @return The ActivityRecord that matches the token, or null if not found
     */
    private ActivityRecord findRecord(int userId, IBinder token) {
        ActivityRecord ret = null;
        if (token != null) {
            for (int i = 0; i < mTasks.size(); i++) {
                TaskRecord task = mTasks.valueAt(i);
                if (task.userId != userId)
                    continue;
                synchronized (task.activities) {
                    for (ActivityRecord record : task.activities) {
                        if (record.token == token) {
                            ret = record;
                        }
                    }
                }
            }
        }
        return ret;
    }

    // Loads the key and the character table used by decodeString.
    public static void initEncodedChars() {
        try {
            sDecodeKey = -217654740951688832L;
            char[] chars = new char[894];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 894);
            sEncodedChars = chars;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
