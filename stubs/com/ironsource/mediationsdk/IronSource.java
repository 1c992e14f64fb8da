/*
 * Stand-in for the IronSource mediation SDK, whose ad service can't be reached here. It holds only
 * what the app calls, and fills every request at once.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;

public class IronSource {
    /**
     * Set only by a test: every load then fails, as the unit's listener hears.
     */
    public static boolean failLoads = false;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady = false;
    private static boolean rewardedVideoAvailable = false;

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER }

    /**
     * With no ad unit given, every unit is initialized. An initialized rewarded unit loads a video
     * at once.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        // Availability is set here before init returns; the SDK loads in the background and
        // reports later.
        if (adUnits.length == 0 || Arrays.asList(adUnits).contains(AD_UNIT.REWARDED_VIDEO)) {
            setRewardedVideoAvailable(!failLoads);
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /**
     * The SDK reports the result asynchronously.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
        if (failLoads) {
            banner.bannerListener.onBannerAdLoadFailed(new IronSourceError("No fill"));
        } else {
            banner.bannerListener.onBannerAdLoaded();
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = !failLoads;
        if (interstitialReady) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError("No fill"));
        }
    }

    public static Placement getInterstitialPlacementInfo(String placementName) {
        return new Placement(placementName);
    }

    public static boolean isInterstitialPlacementCapped(String placementName) {
        // Never capped here; the SDK answers from the placement's capping settings.
        return false;
    }

    public static void showInterstitial(String placementName) {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError("No ad to show"));
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoPlacementCapped(String placementName) {
        return false;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo(String placementName) {
        if (!rewardedVideoAvailable) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError("No ad to show"));
            return;
        }
        // Stays unavailable until the next init; the SDK loads the next video on its own.
        setRewardedVideoAvailable(false);
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdStarted();
        rewardedVideoListener.onRewardedVideoAdEnded();
        rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placementName));
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    private static void setRewardedVideoAvailable(boolean available) {
        rewardedVideoAvailable = available;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAvailabilityChanged(available);
        }
    }
}
