/*
 * Stand-in for the Vungle SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
