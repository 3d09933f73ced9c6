package com.calvitia.sdk.client.hook.service.am;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Size configurations of a virtual application, as InstrumentationLiteApp records them at
 * callApplicationOnCreate (below API 31 only) and hands them out by package name: a copy of the
 * configuration its resources started with, so later changes to the live configuration don't
 * alter the recorded one.
 */
public final class SizeConfigurationFactory {

    private SizeConfigurationFactory() {
    }

    public static Configuration[] create(Resources resources) {
        return new Configuration[]{new Configuration(resources.getConfiguration())};
    }
}
