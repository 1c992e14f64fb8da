/*
 * Stand-in for the MoPub SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
