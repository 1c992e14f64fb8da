/*
 * Stand-in for the Vungle SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner: a plain view of the banner's height.
 */
public class VungleBanner extends FrameLayout {
    VungleBanner(Context context, AdConfig.AdSize size) {
        super(context);
        setMinimumHeight(Math.round(size.height * context.getResources().getDisplayMetrics().density));
    }
}
