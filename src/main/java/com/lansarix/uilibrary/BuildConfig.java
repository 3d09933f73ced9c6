package com.lansarix.uilibrary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lansarix.uilibrary";
  public static final String BUILD_TYPE = "release";
}
