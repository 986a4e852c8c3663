/*
 * Launcher activity that publishes itself through the static Instance, builds the ad playable in
 * onCreate, and relays each ad outcome to dGameNative unchanged through its On methods.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.os.Bundle;

import com.jaldaria.dgame.dGameNative;

public class dGameAppAndroidActivity extends Activity {
    public static dGameAppAndroidActivity Instance;
    public myPlayable m_playable;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Instance is set before the playable's Init, so anything Init reaches already finds this
        // activity; a later onCreate replaces it.
        Instance = this;

        // The playable hands myConfig.M233_APP_KEY to the SDK, so the config comes first.
        myConfig.Init();
        m_playable = new myPlayableM233();
        m_playable.Init(this);
    }

    public void OnInterstitialVideoClosed()
    {
        dGameNative.OnInterstitialVideoClosed();
    }

    public void OnRewardedVerify(boolean verified)
    {
        dGameNative.OnRewardedVerify(verified);
    }

    public void OnInterstitialImageClosed()
    {
        dGameNative.OnInterstitialImageClosed();
    }
}
