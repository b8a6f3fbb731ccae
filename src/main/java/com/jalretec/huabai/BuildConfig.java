package com.jalretec.huabai;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ldcx.boshitong";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "boshitong";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
  public static final String BASE_URL = "https://app.example/api/";
  public static final String ENVIRONMENT = "dev";
}
