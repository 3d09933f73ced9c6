/*
 * Callback contract for three application points: making the Application, creating the lite
 * context, and Application creation.
 */
package com.calvitia.sdk.application;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public interface ApplicationLifecycleDelegate extends IDelegate {

    void onMakeApplication(Application app);

    void onLiteContextCreate(Context oldBaseContext, Bundle extra);

    void onApplicationCreate(Application app);
}
