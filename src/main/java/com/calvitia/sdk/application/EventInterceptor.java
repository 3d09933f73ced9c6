/*
 * Handles an event code with its data bundle, returns a boolean, and may throw.
 */
package com.calvitia.sdk.application;

import android.os.Bundle;

public interface EventInterceptor extends IDelegate {

    boolean onInterceptEvent(int eventCode, Bundle data) throws Throwable;
}
