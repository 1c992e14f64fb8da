/*
 * Stand-in for the Vungle SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    /**
     * Set only by a test: every load then fails through the callback's onError.
     */
    public static boolean failLoads = false;
    /**
     * Set only by a test: the viewer then closes every ad before it ends.
     */
    public static boolean closeAdsEarly = false;
    /**
     * The context given to init; null until then.
     */
    static Context context;
    /**
     * The placements that have an ad loaded.
     */
    private static final Set<String> loaded = new HashSet<>();

    public static void init(String appId, Context context, InitCallback callback) {
        Vungle.context = context;
        callback.onSuccess();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (failLoads) {
            loaded.remove(placementId);
            callback.onError(placementId, new VungleException("No fill"));
        } else {
            loaded.add(placementId);
            callback.onAdLoad(placementId);
        }
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    /**
     * Uses the placement's loaded ad up; with none loaded, does nothing.
     */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (loaded.remove(placementId)) {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            // Start, viewed and end fire back to back here, while in Vungle the end waits for the
            // viewer to finish or close the ad.
            callback.onAdEnd(placementId, !closeAdsEarly, false);
        }
    }
}
