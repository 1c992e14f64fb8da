/*
 * Stand-in for the Facebook Audience Network SDK, whose ad service can't be reached here. It holds
 * only what the app calls, and fills every request at once.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner: a plain view of the banner's height.
 */
public class AdView extends FrameLayout implements Ad {
    /**
     * The placementId is ignored here.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    /**
     * The SDK loads over the network and answers later.
     */
    public void loadAd(LoadAdConfig<AdListener> config) {
        if (AudienceNetworkAds.failLoads) {
            config.listener.onError(this, new AdError("No fill"));
        } else {
            config.listener.onAdLoaded(this);
        }
    }

    /**
     * Nothing is held for a banner here.
     */
    public void destroy() {
    }
}
