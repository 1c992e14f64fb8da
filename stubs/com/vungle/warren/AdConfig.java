/*
 * Stand-in for the Vungle SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        BANNER(50);

        /** In dp. */
        final int height;

        AdSize(int height) {
            this.height = height;
        }
    }
}
