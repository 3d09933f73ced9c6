package com.calvitia.sdk.server.virtualservice.am;

/**
 * What a start clears from the target task before the record is placed (ActivityStackManager):
 * nothing, the whole task, one activity, or the activities above the matching one.
 */
public enum ClearAction {
    NONE,
    TASK,
    ACTIVITY,
    TOP
}
