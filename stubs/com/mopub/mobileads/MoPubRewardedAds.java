/*
 * Stand-in for the MoPub SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.mopub.mobileads;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedAds {
    private static MoPubRewardedAdListener rewardedAdListener;
    /**
     * The ad units that have a rewarded ad loaded.
     */
    private static final Set<String> loaded = new HashSet<>();

    public static void setRewardedAdListener(MoPubRewardedAdListener listener) {
        rewardedAdListener = listener;
    }

    public static void loadRewardedAd(String adUnitId) {
        if (MoPub.failLoads) {
            loaded.remove(adUnitId);
            rewardedAdListener.onRewardedAdLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
        } else {
            loaded.add(adUnitId);
            rewardedAdListener.onRewardedAdLoadSuccess(adUnitId);
        }
    }

    public static boolean hasRewardedAd(String adUnitId) {
        return loaded.contains(adUnitId);
    }

    public static void showRewardedAd(String adUnitId) {
        if (!loaded.remove(adUnitId)) {
            rewardedAdListener.onRewardedAdShowError(adUnitId, MoPubErrorCode.AD_NOT_AVAILABLE);
            return;
        }
        rewardedAdListener.onRewardedAdStarted(adUnitId);
        // The reward is always one "reward" here and closing follows at once, unlike MoPub, which
        // gives the unit's set reward after the user watches.
        rewardedAdListener.onRewardedAdCompleted(Collections.singleton(adUnitId), new MoPubReward("reward", 1));
        rewardedAdListener.onRewardedAdClosed(adUnitId);
    }
}
