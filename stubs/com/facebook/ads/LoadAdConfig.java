/*
 * Stand-in for the Facebook Audience Network SDK, whose ad service can't be reached here. It holds
 * only what the app calls, and fills every request at once.
 */
package com.facebook.ads;

/**
 * A load request, built with the listener that the ad reports to.
 */
public class LoadAdConfig<T extends AdListener> {
    T listener;

    public LoadAdConfig<T> withAdListener(T listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<T> build() {
        return this;
    }
}
