package com.jaldaria.dgame.dGameAppAndroidCore;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.jaldaria.dgame.BlockNumbers.meta";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 108;
    public static final String VERSION_NAME = "1.08";
}
