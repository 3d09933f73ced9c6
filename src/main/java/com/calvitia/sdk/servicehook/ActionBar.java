package com.calvitia.sdk.servicehook;

/**
 * The result holder of the TaskDescription handlers (Activity): the same role as CallResult,
 * under the name those handlers use.
 */
public class ActionBar extends CallResult {
}
