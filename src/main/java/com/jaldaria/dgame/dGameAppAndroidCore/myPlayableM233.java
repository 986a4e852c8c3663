/*
 * Connects the game's ad requests to the MetaAdApi SDK. Init starts the SDK with the configured
 * app key. ShowAdInterstitial picks a fullscreen video for template 0, a rewarded video for 1 or
 * an image interstitial for 2, each with its own callback. Those callbacks run later, update the
 * two shared flags and report closes and reward results to dGameAppAndroidActivity.Instance.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class myPlayableM233 extends myPlayable {
    protected String TAG = "m233";
    /**
     * Set true on video onAdShow and false on video onAdClose for templates 0 and 1; template 2
     * never touches it, so an image interstitial is never reported as showing.
     */
    protected boolean m_bShowing;
    /**
     * Cleared when a rewarded video shows and set when its reward arrives, so the close handler
     * knows whether a result was already sent.
     */
    protected boolean m_bRewardVerifyed;

    @Override
    public void Init(Activity activity)
    {
        super.Init(activity);

        // Success or failure is only logged; no state records it, so later show calls go ahead
        // either way.
        MetaAdApi.get().init(dGameApplication.Instance, myConfig.M233_APP_KEY, new InitCallback() {
            @Override
            public void onInitSuccess() {
                Log.d(TAG, "onInitSuccess");
            }

            @Override
            public void onInitFailed(int code, String message) {
                Log.d(TAG, String.format("onInitFailed: code: %1d,  msg: %2s", code, message));
            }
        });
    }

    @Override
    public boolean isInterstitialShowing(int typeAdTemplate) {
        // The template argument is ignored; one flag serves both video kinds.
        return this.m_bShowing;
    }

    @Override
    public boolean isInterstitialAvailable(int typeAdTemplate) {
        // Availability depends only on the template number, not on whether an ad is loaded: 0, 1
        // and 2 give true, while 3 gives false.
        return  (typeAdTemplate==0) || (typeAdTemplate==1) || (typeAdTemplate==2);
    }

    @Override
    public void ShowAdInterstitial(int typeAdTemplate)
    {
        Log.i(TAG, "ShowAdInterstitial "+typeAdTemplate);

        if( typeAdTemplate==0) {
            // Integer.parseInt throws NumberFormatException if the configured id is not numeric,
            // before any callback is registered.
            MetaAdApi.get().showVideoAd(Integer.parseInt(myConfig.M233_FULLSCREEN_ID), new IAdCallback.IVideoIAdCallback(){
                @Override
                public void onAdShow() {
                    Log.d(TAG, "ShowAdInterstitial onAdShow");
                    m_bShowing = true;
                }
                @Override
                public void onAdShowFailed(int errorCode, String message) {
                    // Only logs; the flag stays as it was and the activity gets no close event on
                    // this path.
                    Log.d(TAG, "ShowAdInterstitial onAdShowFailed： "+message);
                }
                @Override
                public void onAdClick() {
                    Log.d(TAG, "ShowAdInterstitial onAdClick");
                }
                @Override
                public void onAdClose() {
                    Log.d(TAG, "ShowAdInterstitial onAdClose");
                    m_bShowing = false;
                    // The flag is cleared before the activity is told, so a showing check made
                    // from its handler sees false.
                    dGameAppAndroidActivity.Instance.OnInterstitialVideoClosed();
                }
                @Override
                public void onAdClickSkip() {
                    Log.d(TAG, "ShowAdInterstitial onAdClickSkip");
                }

                @Override
                public void onAdReward() {
                    Log.d(TAG, "ShowAdInterstitial onAdReward");
                }

                // Left empty, so only the no-argument onAdClose drives state.
                @Override
                public void onAdClose(Boolean b) {
                }
            });
        }
        else if( typeAdTemplate==1) {
            MetaAdApi.get().showVideoAd(Integer.parseInt(myConfig.M233_REWARDED_ID), new IAdCallback.IVideoIAdCallback(){
                @Override
                public void onAdShow() {
                    Log.d(TAG, "ShowAdRewarded onAdShow");
                    m_bShowing = true;
                    // Reset on every show so a reward from an earlier ad cannot hide the failure
                    // report for this one.
                    m_bRewardVerifyed = false;
                }
                @Override
                public void onAdShowFailed(int errorCode, String message) {
                    Log.d(TAG, "ShowAdRewarded onAdShowFailed： "+message);
                    // Shows a short toast on the activity held by the base class.
                    Toast.makeText(m_activity, "广告正在加载中", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onAdClick() {
                    Log.d(TAG, "ShowAdRewarded onAdClick");
                }
                @Override
                public void onAdClose() {
                    Log.d(TAG, "ShowAdRewarded onAdClose");
                    m_bShowing = false;
                    // Report a failed reward only if the reward callback never arrived
                    if(!m_bRewardVerifyed) {
                        dGameAppAndroidActivity.Instance.OnRewardedVerify(false);
                    }
                }

                @Override
                public void onAdClickSkip() {
                    Log.d(TAG, "ShowAdRewarded onAdClickSkip");
                }

                @Override
                public void onAdReward() {
                    Log.d(TAG, "ShowAdRewarded onAdReward");
                    m_bRewardVerifyed = true;
                    // Sent as soon as the reward arrives. Reward then close gives one true call;
                    // close with no reward gives one false call.
                    dGameAppAndroidActivity.Instance.OnRewardedVerify(true);
                }

                @Override
                public void onAdClose(Boolean b) {
                }
            });
        }
        else if( typeAdTemplate==2)
        {
            // Uses the plain IAdCallback, which carries no reward and leaves m_bShowing untouched.
            MetaAdApi.get().showInterstitialAd(Integer.parseInt(myConfig.M233_INTERSTITIAL_ID), new IAdCallback() {

                @Override
                public void onAdShow() {
                    Log.d(TAG, "ShowAdImage onAdShow");
                }
                @Override
                public void onAdShowFailed(int errorCode, String message) {
                    Log.d(TAG, "ShowAdImage onAdShowFailed "+message);
                }
                @Override
                public void onAdClick() {
                    Log.d(TAG, "ShowAdImage onAdClick");
                }
                @Override
                public void onAdClose() {
                    Log.d(TAG, "ShowAdImage onAdClose");
                    dGameAppAndroidActivity.Instance.OnInterstitialImageClosed();
                }
            });        }
    }
}
