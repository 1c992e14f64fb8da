/*
 * Stand-in for the Vungle SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.vungle.warren;

public class Banners {
    public static void loadBanner(String placementId, AdConfig.AdSize size, LoadAdCallback callback) {
        Vungle.loadAd(placementId, callback);
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize size) {
        return Vungle.canPlayAd(placementId);
    }

    /**
     * The placement and callback are ignored here, unlike Vungle, whose banner plays that
     * placement.
     */
    public static VungleBanner getBanner(String placementId, AdConfig.AdSize size, PlayAdCallback callback) {
        return new VungleBanner(Vungle.context, size);
    }
}
