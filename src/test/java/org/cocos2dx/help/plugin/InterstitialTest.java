package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mopub.common.MoPub;

import java.time.Duration;

import org.junit.Test;

public class InterstitialTest extends StartedAppTest {
    private static final String FACEBOOK_SHOWN = "Interstitial ad displayed.";
    private static final String IRONSOURCE_SHOWN = "16555";
    private static final String MOPUB_SHOWN = "112222";
    private static final String VUNGLE_SHOWN = "17222";

    @Test
    public void eachNetworkShowsItsInterstitialAndLoadsTheNext() {
        // There are two rounds, and the count must equal the round, so the second display proves
        // that the ads used up in the first round were replaced.
        for (int shows = 1; shows <= 2; shows++) {
            FacebookM.showFacebookMInterstitial();
            Ironsource.showIronsourceInterstitial();
            Mopub.showMoPubInterstitial();
            activity.dreamPub.vungleM.playVungleMInterstitialAd();
            assertEquals(shows, logged(FACEBOOK_SHOWN));
            assertEquals(shows, logged(IRONSOURCE_SHOWN));
            assertEquals(shows, logged(MOPUB_SHOWN));
            assertEquals(shows, logged(VUNGLE_SHOWN));
        }
    }

    @Test
    public void nothingIsShownWithNoInterstitialLoadedAndTheNextShowLoadsAgain() {
        setLoadsFailing(true);
        FacebookM.initFacebookMInterstitial();
        Ironsource.initIronsourceInterstitial();
        activity.dreamPub.vungleM.loadVungleMInterstitialAd();

        showFacebookIronsourceAndVungleInterstitials();
        setLoadsFailing(false);
        // Loads succeed again, yet nothing displays: a show that finds no ad loads one and
        // displays nothing in the same call.
        showFacebookIronsourceAndVungleInterstitials();
        assertEquals(0, logged(FACEBOOK_SHOWN));
        assertEquals(0, logged(IRONSOURCE_SHOWN));
        assertEquals(0, logged(VUNGLE_SHOWN));

        showFacebookIronsourceAndVungleInterstitials();
        assertEquals(1, logged(FACEBOOK_SHOWN));
        assertEquals(1, logged(IRONSOURCE_SHOWN));
        assertEquals(1, logged(VUNGLE_SHOWN));
    }

    private void showFacebookIronsourceAndVungleInterstitials() {
        FacebookM.showFacebookMInterstitial();
        Ironsource.showIronsourceInterstitial();
        activity.dreamPub.vungleM.playVungleMInterstitialAd();
    }

    /**
     * Runs the main looper, where the MoPub retry timers post their loads, until the given count
     * of failures in a row is reached or the time is up.
     */
    private static void waitForFailures(int failures, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The loop returns at the deadline without failing, so the caller's assert decides whether
        // the count was reached.
        while (Mopub.interstitialFailures < failures && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void moPubRetriesAFailedLoadUntilTheFifthFailure() throws InterruptedException {
        MoPub.failLoads = true;
        Mopub.showMoPubInterstitial();
        // The ad loaded at start is displayed, and the load that follows it has already failed
        // once.
        assertEquals(1, logged(MOPUB_SHOWN));
        assertEquals(1, Mopub.interstitialFailures);

        Mopub.showMoPubInterstitial();
        assertEquals(1, logged(MOPUB_SHOWN));

        waitForFailures(5, 20000);
        assertEquals(5, Mopub.interstitialFailures);
        // No sixth failure within a further 2.5 s shows that the retries stop at five.
        waitForFailures(6, 2500);
        assertEquals(5, Mopub.interstitialFailures);

        MoPub.failLoads = false;
        Mopub.initMoPubInterstitial();
        assertEquals(0, Mopub.interstitialFailures);
    }

    @Test
    public void facebookReloadsAnInvalidatedInterstitialAndShowsItOnce() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));

        FacebookM.showFacebookMInterstitial();

        assertEquals(1, logged(FACEBOOK_SHOWN));
        assertTrue(FacebookM.interstitialAd.isAdLoaded());
    }
}
