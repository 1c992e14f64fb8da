/*
 * Stand-in for the IronSource mediation SDK, whose ad service can't be reached here. It holds only
 * what the app calls, and fills every request at once.
 */
package com.ironsource.mediationsdk;

public enum ISBannerSize {
    /**
     * The SDK offers more sizes.
     */
    BANNER(50);

    /** In dp. */
    final int height;

    ISBannerSize(int height) {
        this.height = height;
    }
}
