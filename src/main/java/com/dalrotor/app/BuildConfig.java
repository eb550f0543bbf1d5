package com.dalrotor.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dalrotor.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "full";
  public static final int VERSION_CODE = 7303;
  public static final String VERSION_NAME = "0.6.8";
  public static final boolean IS_EDGE_TO_EDGE_ENABLED = true;
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
  public static final boolean IS_FULL = true;
  public static final String REACT_NATIVE_RELEASE_LEVEL = "stable";
}
