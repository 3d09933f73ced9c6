/*
 * Groups the activity records of one task in a list whose end is treated as the top. Lookups scan
 * the list under a lock on the list, and markAll flags every record as marked. The started and
 * marked flags then decide which record counts as the top activity, the base activity or a
 * finishing task. The one-line methods near the top forward to these under the names
 * ActivityStackManager uses.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class TaskRecord {

    public final List<ActivityRecord> records = new ArrayList<>();
    public int taskId;
    public int userId;
    public String packageName;
    public Intent intent;
    // The names ActivityStackManager uses for the same state: the list, the task affinity (third
    // constructor argument) and the root intent.
    public final List<ActivityRecord> activities = records;
    public final String affinity;
    public final Intent rootIntent;

    public TaskRecord(int taskId, int userId, String packageName, Intent intent) {
        this.taskId = taskId;
        this.userId = userId;
        this.packageName = packageName;
        this.intent = intent;
        // Both fields are final, so later changes to packageName or intent don't affect affinity
        // or rootIntent.
        this.affinity = packageName;
        this.rootIntent = intent;
    }

    public ActivityRecord getActivity(boolean include) { return findStarted(include); }

    public ActivityRecord getTopActivity() { return findLatestStarted(); }

    public ActivityRecord getBaseActivity() { return findPending(); }

    public boolean isFinishing() { return allMarked(); }

    public void clearTop() { markAll(); }

    public AppTaskInfo getTaskInfo() { return buildTaskInfo(); }

    public void markAll() {
        synchronized (records) {
            for (ActivityRecord r : records) {
                r.marked = true;
            }
        }
    }

    /**
     * Scans from the top down. Only started records are considered; with include false the record
     * must also be unmarked and have a process. Example: with A started and B started but marked,
     * include false returns A and include true returns B.
     */
    public ActivityRecord findStarted(boolean include) {
        synchronized (records) {
            if (records.isEmpty()) {
                return null;
            }
            for (int i = records.size() - 1; i >= 0; i--) {
                ActivityRecord r = records.get(i);
                if (r.started && (include || (!r.marked && r.process != null))) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Scans from the bottom and skips only records that are both started and marked, returning the
     * first other one.
     */
    public ActivityRecord findPending() {
        synchronized (records) {
            for (int i = 0; i < records.size(); i++) {
                ActivityRecord r = records.get(i);
                if (!r.started || !r.marked) {
                    return r;
                }
            }
        }
        return null;
    }

    public ActivityRecord findLatestStarted() {
        return findStarted(false);
    }

    /**
     * Ignores records that were never started, so an empty list or one with no started records
     * yields true.
     */
    public boolean allMarked() {
        synchronized (records) {
            for (ActivityRecord r : records) {
                if (r.started && !r.marked) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The top component comes from the last record and the base component from the task intent; an
     * empty list yields null.
     */
    public AppTaskInfo buildTaskInfo() {
        int size = records.size();
        if (size > 0) {
            ComponentName topComponent = records.get(size - 1).component;
            return new AppTaskInfo(taskId, intent, intent.getComponent(), topComponent);
        }
        return null;
    }
}
