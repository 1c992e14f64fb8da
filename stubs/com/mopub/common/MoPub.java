/*
 * Stand-in for the MoPub SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.mopub.common;

import android.content.Context;

public class MoPub {
    /**
     * Set only by a test: every load then fails, as the ad's listener hears.
     */
    public static boolean failLoads = false;

    /**
     * Calls back at once and ignores the configuration.
     */
    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     SdkInitializationListener listener) {
        listener.onInitializationFinished();
    }
}
