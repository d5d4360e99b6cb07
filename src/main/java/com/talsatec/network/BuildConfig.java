package com.talsatec.network;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.talsatec.network";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "full";
    public static final String LAUNCH_DARKLY_MOBILE_KEY_US_PROD = "LAUNCH_DARKLY_MOBILE_KEY_US_PROD_PLACEHOLDER";
    public static final String LAUNCH_DARKLY_MOBILE_KEY_US_STAGING = "LAUNCH_DARKLY_MOBILE_KEY_US_STAGING_PLACEHOLDER";
    public static final String LAUNCH_DARKLY_MOBILE_KEY_NFL_PROD = "LAUNCH_DARKLY_MOBILE_KEY_NFL_PROD_PLACEHOLDER";
    public static final String LAUNCH_DARKLY_MOBILE_KEY_NFL_STAGING = "LAUNCH_DARKLY_MOBILE_KEY_NFL_STAGING_PLACEHOLDER";
    public static final String LAUNCH_DARKLY_MOBILE_KEY_EU_PROD = "LAUNCH_DARKLY_MOBILE_KEY_EU_PROD_PLACEHOLDER";
    public static final String LAUNCH_DARKLY_MOBILE_KEY_EU_STAGING = "LAUNCH_DARKLY_MOBILE_KEY_EU_STAGING_PLACEHOLDER";
    public static final String LAUNCH_DARKLY_MOBILE_KEY_GOV_PROD = "LAUNCH_DARKLY_MOBILE_KEY_GOV_PROD_PLACEHOLDER";
    public static final String LAUNCH_DARKLY_MOBILE_KEY_GOV_STAGING = "LAUNCH_DARKLY_MOBILE_KEY_GOV_STAGING_PLACEHOLDER";
}
