package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.IronSource;
import com.mopub.mobileads.MoPubRewardedAds;
import com.vungle.warren.Vungle;

import org.junit.Test;

public class AppStartTest extends StartedAppTest {
    @Test
    public void startSetsAllFourNetworksGoing() {
        assertTrue(FacebookM.isAdBannerReady);
        assertTrue(FacebookM.interstitialAd.isAdLoaded());
        assertTrue(FacebookM.isFacebookMRewardedReady);

        assertTrue(Ironsource.isAdBannerReady);
        assertTrue(Ironsource.isInterstitialAdReady);
        assertTrue(Ironsource.isRewardedAdLoaded);
        // Readiness is checked in the SDK too, not only in the helper's own flag.
        assertTrue(IronSource.isRewardedVideoAvailable());

        assertTrue(Mopub.isMopBannerReady);
        assertTrue(Mopub.mInterstitial.isReady());
        assertTrue(MoPubRewardedAds.hasRewardedAd(Mopub.mopubRewardId));

        assertTrue(VungleM.isAdBannerReady);
        assertTrue(Vungle.canPlayAd(VungleM.interstitialId));
        assertTrue(Vungle.canPlayAd(VungleM.rewardedId));
        assertTrue(activity.dreamPub.vungleM.isVungleMRewardedReady);
    }

    @Test
    public void destroyReleasesFacebookAdsAndIronsourceBanner() {
        Ironsource.showIronsourceBanner();
        assertTrue(Ironsource.banner.getParent() != null);

        controller.destroy();

        assertNull(Ironsource.banner.getParent());
        assertFalse(FacebookM.interstitialAd.isAdLoaded());
    }
}
