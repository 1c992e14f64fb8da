/*
 * Shows rewarded ads through each helper and reads the "offerwall300" count that
 * AppActivity.buyItemOk keeps in SharedPreferences. The tests check for one grant per ad watched,
 * none when no ad is loaded, none for a Vungle ad closed early, and exactly one for a Facebook ad
 * reloaded after it expired.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.vungle.warren.Vungle;

import org.cocos2dx.cpp.AppActivity;

import java.time.Duration;

import org.junit.Test;

public class RewardedTest extends StartedAppTest {
    /**
     * How many "offerwall300" the game has been granted, read where the game reads it.
     */
    private int granted() {
        return activity.getSharedPreferences(AppActivity.PREFS_NAME, Context.MODE_PRIVATE)
                .getInt("offerwall300", 0);
    }

    private void showEachNetworksRewardedAd() {
        FacebookM.showFacebookMRewardedVideoAd();
        Ironsource.showIronsourceReward();
        Mopub.showMoPubRewardedAds();
        activity.dreamPub.vungleM.playVungleMRewardedIdAd();
    }

    @Test
    public void eachNetworkGrantsOncePerRewardedAdWatched() {
        FacebookM.showFacebookMRewardedVideoAd();
        assertEquals(1, granted());
        Ironsource.showIronsourceReward();
        assertEquals(2, granted());
        Mopub.showMoPubRewardedAds();
        assertEquals(3, granted());
        activity.dreamPub.vungleM.playVungleMRewardedIdAd();
        assertEquals(4, granted());

        showEachNetworksRewardedAd();
        // A second round of all four adds four more: 4 + 4 = 8.
        assertEquals(8, granted());
    }

    @Test
    public void nothingIsGrantedWithNoRewardedAdLoadedAndTheNextShowLoadsAgain() {
        setLoadsFailing(true);
        showEachNetworksRewardedAd();
        // The ads loaded at start are still there, so the first round still grants 4; failing
        // affects only the loads that come after.
        assertEquals(4, granted());

        showEachNetworksRewardedAd();
        assertEquals(4, granted());

        setLoadsFailing(false);
        // With loads working again, this first show only loads, so the count stays at 4; the next
        // round grants 3, giving 7.
        FacebookM.showFacebookMRewardedVideoAd();
        Mopub.showMoPubRewardedAds();
        activity.dreamPub.vungleM.playVungleMRewardedIdAd();
        assertEquals(4, granted());
        FacebookM.showFacebookMRewardedVideoAd();
        Mopub.showMoPubRewardedAds();
        activity.dreamPub.vungleM.playVungleMRewardedIdAd();
        assertEquals(7, granted());
    }

    @Test
    public void vungleGrantsNothingForARewardedAdClosedBeforeItEnds() {
        Vungle.closeAdsEarly = true;
        activity.dreamPub.vungleM.playVungleMRewardedIdAd();
        assertEquals(0, granted());
    }

    @Test
    public void facebookReloadsAnInvalidatedRewardedAdAndGrantsOnce() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));

        FacebookM.showFacebookMRewardedVideoAd();

        assertEquals(1, granted());
    }
}
