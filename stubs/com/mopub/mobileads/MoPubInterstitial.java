/*
 * Stand-in for the MoPub SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.common.MoPub;

public class MoPubInterstitial {
    private InterstitialAdListener interstitialAdListener;
    private boolean ready = false;

    /**
     * Both arguments are ignored here, unlike MoPub, which requests ads for that unit.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    public void load() {
        ready = !MoPub.failLoads;
        if (ready) {
            interstitialAdListener.onInterstitialLoaded(this);
        } else {
            interstitialAdListener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Uses the loaded ad up; with none loaded, does nothing.
     */
    public void show() {
        if (ready) {
            ready = false;
            // Dismissed fires at once here, while MoPub waits for the user to close the ad.
            interstitialAdListener.onInterstitialShown(this);
            interstitialAdListener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        ready = false;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
