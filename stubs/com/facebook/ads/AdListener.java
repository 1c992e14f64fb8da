/*
 * Stand-in for the Facebook Audience Network SDK, whose ad service can't be reached here. It holds
 * only what the app calls, and fills every request at once.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
