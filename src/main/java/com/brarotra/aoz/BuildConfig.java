package com.brarotra.aoz;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brarotra.aoz";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3060;
  public static final String VERSION_NAME = "1.3.884";
}
