package com.lansarix.greendaolibrary;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lansarix.greendaolibrary";
  public static final String BUILD_TYPE = "release";
}
