/*
 * Stand-in for the IronSource mediation SDK, whose ad service can't be reached here. It holds only
 * what the app calls, and fills every request at once.
 */
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * A banner: a plain view of the banner's height.
 */
public class IronSourceBannerLayout extends FrameLayout {
    BannerListener bannerListener;

    IronSourceBannerLayout(Context context, ISBannerSize size) {
        super(context);
        setMinimumHeight(Math.round(size.height * context.getResources().getDisplayMetrics().density));
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
