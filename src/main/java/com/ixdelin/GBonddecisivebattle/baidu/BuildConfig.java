package com.ixdelin.GBonddecisivebattle.baidu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdelin.GBonddecisivebattle.baidu";
  public static final String BUILD_TYPE = "百度手机助手";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 136;
  public static final String VERSION_NAME = "1.3.6";
}
