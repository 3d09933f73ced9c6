package com.calvitia.sdk.servicehook;

import java.lang.reflect.Method;

/**
 * A per-method handler of TaskDescription. Application runs before the call: returning true
 * answers the call with the value put into the ActionBar, false lets the call go on.
 */
public class Activity {

    public boolean Application(Object who, Method method, Object[] args, ActionBar actionBar) {
        return false;
    }
}
