package com.lansarix.baselibrary;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lansarix.baselibrary";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
