// Stand-in for the 233 ad SDK (com.meta.android.mpg.cm), which no registry here serves. It shows no
// real ad and uses no network: an ad goes "on screen" and stays there until closeAd plays the
// viewer's part.
package com.meta.android.mpg.cm;

import android.app.Application;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class MetaAdApi {
    private static final MetaAdApi instance = new MetaAdApi();
    private boolean inited;
    private IAdCallback onScreen;

    public static MetaAdApi get() {
        return instance;
    }

    public void init(Application application, String appKey, InitCallback callback) {
        inited = application != null && appKey != null && !appKey.isEmpty();
        if (inited) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailed(1, application == null ? "no application" : "no app key");
        }
    }

    public void showVideoAd(int adId, IAdCallback.IVideoIAdCallback callback) {
        show(callback);
    }

    public void showInterstitialAd(int adId, IAdCallback callback) {
        show(callback);
    }

    private void show(IAdCallback callback) {
        if (!inited) {
            callback.onAdShowFailed(2, "the SDK is not initialized");
        } else if (onScreen != null) {
            callback.onAdShowFailed(3, "another ad is on screen");
        } else {
            onScreen = callback;
            callback.onAdShow();
        }
    }

    /** The viewer closes the ad on screen; a video watched to its end earns its reward first. */
    public void closeAd(boolean watchedToEnd) {
        IAdCallback ad = onScreen;
        if (ad == null) {
            return;
        }
        onScreen = null;
        if (watchedToEnd && ad instanceof IAdCallback.IVideoIAdCallback) {
            ((IAdCallback.IVideoIAdCallback) ad).onAdReward();
        }
        ad.onAdClose();
    }
}
