/*
 * Stand-in for the MoPub SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    AD_NOT_AVAILABLE
}
