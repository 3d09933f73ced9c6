package com.calvilix;

/**
 * 自动生成的构建配置类
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calvilix";
  public static final String BUILD_TYPE = "release";
}
