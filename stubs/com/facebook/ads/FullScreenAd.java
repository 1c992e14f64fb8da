/*
 * Stand-in for the Facebook Audience Network SDK, whose ad service can't be reached here. It holds
 * only what the app calls, and fills every request at once.
 */
package com.facebook.ads;

import android.os.SystemClock;

/**
 * What an interstitial and a rewarded video share: one loaded ad at a time, valid for an hour.
 */
abstract class FullScreenAd<T extends AdListener> implements Ad {
    private static final long VALID_FOR_MILLIS = 60 * 60 * 1000L;
    private static final long NOT_LOADED = -1;
    private T listener;
    private long loadedAt = NOT_LOADED;

    public LoadAdConfig<T> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    /**
     * The SDK's load is asynchronous, unlike this one.
     */
    public void loadAd(LoadAdConfig<T> config) {
        listener = config.listener;
        loadedAt = NOT_LOADED;
        if (AudienceNetworkAds.failLoads) {
            listener.onError(this, new AdError("No fill"));
        } else {
            loadedAt = SystemClock.elapsedRealtime();
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loadedAt != NOT_LOADED;
    }

    public boolean isAdInvalidated() {
        return SystemClock.elapsedRealtime() - loadedAt > VALID_FOR_MILLIS;
    }

    /**
     * Uses the loaded ad up and runs the listener's callbacks for it; with no ad loaded, does
     * nothing.
     */
    public void show() {
        if (isAdLoaded()) {
            loadedAt = NOT_LOADED;
            play(listener);
        }
    }

    abstract void play(T listener);

    public void destroy() {
        loadedAt = NOT_LOADED;
    }
}
