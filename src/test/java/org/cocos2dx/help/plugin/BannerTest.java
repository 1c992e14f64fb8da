/*
 * Shows banners through each network's helper and checks the activity's frame layout after every
 * step: it must hold exactly the banner just asked for, at the bottom. Together the tests show
 * that each show replaces whatever banner was up, that a repeated show adds no copy, that a banner
 * whose reload failed is not shown and leaves the current one in place, and that destroying the
 * IronSource banner empties the screen.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

public class BannerTest extends StartedAppTest {
    /**
     * Asserts that the game's screen holds the one banner given, at the bottom.
     */
    private void assertOnlyBanner(View banner) {
        FrameLayout frame = activity.getFrameLayout();
        assertEquals(1, frame.getChildCount());
        assertSame(banner, frame.getChildAt(0));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // The mask drops the horizontal bits, so BOTTOM | CENTER_HORIZONTAL still equals BOTTOM
        // here.
        assertEquals(Gravity.BOTTOM, params.gravity & Gravity.VERTICAL_GRAVITY_MASK);
    }

    @Test
    public void eachNetworkShowsItsBannerAtTheBottom() {
        FacebookM.showFacebookMBanner();
        assertOnlyBanner(FacebookM.adView);
        Ironsource.showIronsourceBanner();
        assertOnlyBanner(Ironsource.banner);
        Mopub.showMoPubBanner();
        assertOnlyBanner(Mopub.moPubView);
        activity.dreamPub.vungleM.showVungleMBanner();
        assertOnlyBanner(VungleM.vungleBanner);
    }

    @Test
    public void showingABannerAgainKeepsOneOnScreen() {
        activity.dreamPub.vungleM.showVungleMBanner();
        activity.dreamPub.vungleM.showVungleMBanner();
        assertOnlyBanner(VungleM.vungleBanner);
        Mopub.showMoPubBanner();
        FacebookM.showFacebookMBanner();
        FacebookM.showFacebookMBanner();
        assertOnlyBanner(FacebookM.adView);
    }

    @Test
    public void bannerThatFailedToLoadIsNotShown() {
        // A Facebook banner goes up first, so the failed shows below must leave it on screen.
        FacebookM.showFacebookMBanner();
        setLoadsFailing(true);
        FacebookM.initFacebookMBanner();
        Ironsource.initIronsourceBanner();
        Mopub.initMoPubBanner();
        activity.dreamPub.vungleM.loadVungleMBanner();

        FacebookM.showFacebookMBanner();
        Ironsource.showIronsourceBanner();
        Mopub.showMoPubBanner();
        activity.dreamPub.vungleM.showVungleMBanner();

        assertOnlyBanner(FacebookM.adView);
    }

    @Test
    public void destroyIronsourceBannerTakesItOffTheScreen() {
        Ironsource.showIronsourceBanner();
        Ironsource.destroyIronsourceBanner();
        assertEquals(0, activity.getFrameLayout().getChildCount());
    }
}
