/*
 * Robolectric tests that launch the activity, drive its playable through MetaAdApi's closeAd, and
 * compare the ordered events dGameNative kept. Each test starts from a cleared event list and a
 * freshly built activity, while the SDK singleton keeps its state across tests; name-ascending
 * order puts the app-start test first, as a cold start.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldaria.dgame.dGameNative;
import com.meta.android.mpg.cm.MetaAdApi;

import java.util.Arrays;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The SDK's key lives in a static field, so the start test runs first, as a cold start.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class dGameAppAndroidActivityTest {
    /**
     * Playable of the activity built in start, read again before each test.
     */
    private myPlayable playable;

    /** Starts the app as Android does: the launcher activity, in the manifest's application. */
    @Before
    public void start() {
        // The list is static, so without clearing, earlier tests' events would leak into
        // assertEvents.
        dGameNative.events.clear();
        // setup runs create, start and resume, so onCreate has built the playable before it is
        // read below.
        Robolectric.buildActivity(dGameAppAndroidActivity.class).setup();
        // Each start's onCreate sets Instance again, which undoes the replacement made in the
        // video test.
        playable = dGameAppAndroidActivity.Instance.m_playable;
    }

    /**
     * Compares the whole ordered list, so an extra, missing or reordered event fails; called with
     * no arguments it asserts nothing was recorded.
     */
    private void assertEvents(String... expected) {
        assertEquals(Arrays.asList(expected), dGameNative.events);
    }

    @Test
    public void appStartsAndInitsTheAdSdkWithTheConfiguredKey() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof dGameApplication);
        assertEquals(RuntimeEnvironment.getApplication(), dGameApplication.Instance);
        assertEquals("YOUR_M233_APP_KEY", myConfig.M233_APP_KEY);
        // The first m233 log on this start must be the init success.
        assertEquals("onInitSuccess", ShadowLog.getLogsForTag("m233").get(0).msg);
    }

    @Test
    public void onlyTheThreeTemplatesAreAvailable() {
        assertTrue(playable.isInterstitialAvailable(0));
        assertTrue(playable.isInterstitialAvailable(1));
        assertTrue(playable.isInterstitialAvailable(2));
        assertFalse(playable.isInterstitialAvailable(3));
        assertFalse(playable.isInterstitialAvailable(-1));
    }

    @Test
    public void fullScreenVideoShowsUntilClosedThenTellsTheGame() {
        // The game's close handler asks whether the ad is still showing.
        dGameAppAndroidActivity.Instance = new dGameAppAndroidActivity() {
            @Override
            public void OnInterstitialVideoClosed() {
                // Fails if the playable still reports showing, so its showing state must be
                // cleared before this callback runs.
                assertFalse(playable.isInterstitialShowing(0));
                super.OnInterstitialVideoClosed();
            }
        };
        playable.ShowAdInterstitial(0);
        assertTrue(playable.isInterstitialShowing(0));
        // closeAd(true) plays a video watched to its end: reward first, then close.
        MetaAdApi.get().closeAd(true);
        assertEvents("OnInterstitialVideoClosed");
        assertFalse(playable.isInterstitialShowing(0));
    }

    @Test
    public void rewardedVideoReportsTheRewardOfEachShow() {
        playable.ShowAdInterstitial(1);
        assertTrue(playable.isInterstitialShowing(1));
        // A second show while one is on screen is expected to show this toast instead.
        playable.ShowAdInterstitial(1);
        assertEquals("广告正在加载中", ShadowToast.getTextOfLatestToast());
        MetaAdApi.get().closeAd(true);
        // One verify event per closed show, carrying whether the video was watched through.
        assertEvents("OnRewardedVerify true");
        assertFalse(playable.isInterstitialShowing(1));

        playable.ShowAdInterstitial(1);
        // closeAd(false) skips onAdReward, so this show is expected to report false.
        MetaAdApi.get().closeAd(false);
        assertEvents("OnRewardedVerify true", "OnRewardedVerify false");
    }

    @Test
    public void interstitialImageTellsTheGameOnCloseAndNeverShows() {
        playable.ShowAdInterstitial(2);
        // The image template is expected never to count as showing, though its close still reaches
        // the game.
        assertFalse(playable.isInterstitialShowing(2));
        MetaAdApi.get().closeAd(false);
        assertEvents("OnInterstitialImageClosed");
    }

    @Test
    public void unknownTemplateShowsNothing() {
        // 5 lies outside templates 0 to 2, so nothing should reach the SDK and closeAd then finds
        // no ad and returns.
        playable.ShowAdInterstitial(5);
        MetaAdApi.get().closeAd(true);
        assertFalse(playable.isInterstitialShowing(5));
        assertEvents();
    }
}
