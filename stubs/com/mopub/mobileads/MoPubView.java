/*
 * Stand-in for the MoPub SDK, whose ad service can't be reached here. It holds only what the app
 * calls, and fills every request at once.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

import com.mopub.common.MoPub;

/**
 * A banner: a plain view of the banner's height.
 */
public class MoPubView extends FrameLayout {
    private BannerAdListener bannerAdListener;

    public MoPubView(Context context) {
        super(context);
    }

    /**
     * The id is ignored here, unlike MoPub, where the banner loads ads for that unit.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(MoPubAdSize adSize) {
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setBannerAdListener(BannerAdListener listener) {
        bannerAdListener = listener;
    }

    public void loadAd(MoPubAdSize adSize) {
        setAdSize(adSize);
        if (MoPub.failLoads) {
            bannerAdListener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        } else {
            bannerAdListener.onBannerLoaded(this);
        }
    }

    public enum MoPubAdSize {
        HEIGHT_50(50);

        /** In dp. */
        final int height;

        MoPubAdSize(int height) {
            this.height = height;
        }
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
