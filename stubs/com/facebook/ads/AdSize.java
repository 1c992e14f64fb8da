/*
 * Stand-in for the Facebook Audience Network SDK, whose ad service can't be reached here. It holds
 * only what the app calls, and fills every request at once.
 */
package com.facebook.ads;

public enum AdSize {
    /**
     * The SDK offers more sizes.
     */
    BANNER_HEIGHT_50(50);

    /** In dp. */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
