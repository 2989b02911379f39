package com.quanebex.gasable;

/** The build's constants, as the Android Gradle plugin would generate them for the Google Play build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.quanebex.gasable";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.9.9";
    /** True for the build published on Google Play. */
    public static final boolean IsGoogle = true;
}
