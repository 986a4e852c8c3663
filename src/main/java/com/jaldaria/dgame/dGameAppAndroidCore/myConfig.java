/*
 * Static settings for the ad code: fixed app and channel names, the ad key, and ad unit IDs kept
 * as digit strings so they can be parsed to integers.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

public class myConfig {
    public static final String APP_Name = "BlockNumbers";
    public static final String SDK_Name = "web";
    public static final String Channel_Name = "m233";
    
    public static String M233_APP_KEY = "";
    public static String M233_FULLSCREEN_ID = "999000001";
    public static String M233_REWARDED_ID = "999000000";
    public static String M233_BANNER_ID = "999000002";
    public static String M233_INTERSTITIAL_ID = "999000003";

    /**
     * The key reaches the ad SDK only if this runs before myPlayableM233.Init reads it.
     */
    public static void Init()
    {
        M233_APP_KEY = "YOUR_M233_APP_KEY";
    }
}
