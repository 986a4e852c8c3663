// Stand-in for the game's engine, which is not part of this project: it keeps, in order, each
// event that the app tells it, for runs and tests to read.
package com.jaldaria.dgame;

import java.util.ArrayList;
import java.util.List;

public class dGameNative {
    public static List<String> events = new ArrayList<>();

    public static void OnInterstitialVideoClosed() {
        events.add("OnInterstitialVideoClosed");
    }

    public static void OnRewardedVerify(boolean verified) {
        events.add("OnRewardedVerify " + verified);
    }

    public static void OnInterstitialImageClosed() {
        events.add("OnInterstitialImageClosed");
    }
}
