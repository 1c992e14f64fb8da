/*
 * Stand-in for the Facebook Audience Network SDK, whose ad service can't be reached here. It holds
 * only what the app calls, and fills every request at once.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Set only by a test: every load then fails through the listener's onError.
     */
    public static boolean failLoads = false;
    /**
     * The application the SDK was initialized in.
     */
    private static Context initializedIn;

    public static boolean isInitialized(Context context) {
        return initializedIn == context.getApplicationContext();
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public interface InitListener {
        void onInitialized(InitResult initResult);
    }

    public static class InitResult {
        /**
         * A fixed message, and no isSuccess as the SDK has.
         */
        public String getMessage() {
            return "Initialized";
        }
    }

    public static class InitSettingsBuilder {
        private final Context context;
        private InitListener initListener;

        InitSettingsBuilder(Context context) {
            this.context = context;
        }

        public InitSettingsBuilder withInitListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /**
         * The SDK initializes in the background and calls back later.
         */
        public void initialize() {
            initializedIn = context.getApplicationContext();
            if (initListener != null) {
                initListener.onInitialized(new InitResult());
            }
        }
    }
}
