package com.prilania.qsl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prilania.yijulian";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 213;
  public static final String VERSION_NAME = "2.1.3";
  public static final String API_BASE_URL = "http://api.example/";
  public static final String H5_BASE_URL = "http://h5.example/#";
}
