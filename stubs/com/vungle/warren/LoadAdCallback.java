/*
 * Stand-in for the Vungle SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String id);

    void onError(String id, VungleException exception);
}
