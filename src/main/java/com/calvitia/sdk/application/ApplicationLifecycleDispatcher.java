/*
 * Static helpers that pair an ApplicationLifecycleDelegate with the arguments of the
 * make-application and lite-context-create steps; the class holds no state.
 */
package com.calvitia.sdk.application;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class ApplicationLifecycleDispatcher {

    public static void dispatchMakeApplication(ApplicationLifecycleDelegate lifecycleDelegate, Application app) {

    }

    public static void dispatchLiteContextCreate(ApplicationLifecycleDelegate lifecycleDelegate, Context oldBase, Bundle extra) {

    }
}
