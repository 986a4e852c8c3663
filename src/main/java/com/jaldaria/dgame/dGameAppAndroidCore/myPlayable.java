/*
 * Base ad playable that keeps only the activity given to Init; every query answers false and
 * showing does nothing, so subclasses such as myPlayableM233 override these per template number.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;

public class myPlayable {
    protected Activity m_activity;

    public void Init(Activity activity)
    {
        m_activity = activity;
    }

    public boolean isInterstitialShowing(int typeAdTemplate) {
        return false;
    }

    public boolean isInterstitialAvailable(int typeAdTemplate) {
        return false;
    }

    public void ShowAdInterstitial(int typeAdTemplate)
    {
    }
}
