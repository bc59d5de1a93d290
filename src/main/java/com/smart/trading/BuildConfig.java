package com.smart.trading;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nationwide.tech.qmdg";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "4.3.0";
  public static final String FLAVOR = "QMDG";
  public static final boolean DEBUG_TOOLS_ENABLED = false;
}
