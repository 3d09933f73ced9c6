package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;

/**
 * One virtual activity on the stack, written from its callers in ActivityStackManager and TaskRecord:
 * created by createRecord(userId, intent, info, resultTo, the record resultTo points at), bound to
 * its task, process and host token by init() once the stub activity has come up.
 */
public class ActivityRecord {
    public final int userId;
    public final Intent intent;
    public final ActivityInfo info;
    public final ComponentName component;
    public final IBinder resultTo;
    public final ActivityRecord resultToAR;
    public TaskRecord task;
    public ProcessRecord process;
    public IBinder token;
    public boolean started;
    public boolean marked;
    public Bundle bundle;
    public String resolvedType;
    public int requestCode;
    public PendingNewIntent pendingNewIntent;
    public ClearAction pendingClearAction = ClearAction.NONE;

    public ActivityRecord(int userId, Intent intent, ActivityInfo info, IBinder resultTo, ActivityRecord resultToAR) {
        this.userId = userId;
        this.intent = intent;
        this.info = info;
        this.component = info != null ? new ComponentName(info.packageName, info.name) : intent.getComponent();
        this.resultTo = resultTo;
        this.resultToAR = resultToAR;
    }

    public void init(TaskRecord task, ProcessRecord process, IBinder token) {
        this.task = task;
        this.process = process;
        this.token = token;
    }

    /** True when the launching intent asks to hand its result on to the caller's own caller. */
    public boolean hasForwardResultFlag() {
        return intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0;
    }

    @Override
    public String toString() {
        return "ActivityRecord{" + component + ", userId=" + userId + ", started=" + started + ", marked=" + marked + "}";
    }
}
