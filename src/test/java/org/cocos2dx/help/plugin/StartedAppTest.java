package org.cocos2dx.help.plugin;

import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.mopub.common.MoPub;
import com.vungle.warren.Vungle;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app before each test. Static state of the helpers and the SDK stand-ins lives on
 * from one test to the next, so each starts with every network filling and no ad ready.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedAppTest {
    ActivityController<AppActivity> controller;
    AppActivity activity;

    @Before
    public void startApp() {
        setLoadsFailing(false);
        Vungle.closeAdsEarly = false;
        FacebookM.isAdBannerReady = false;
        FacebookM.isFacebookMRewardedReady = false;
        FacebookM.interstitialAd = null;
        Ironsource.isAdBannerReady = false;
        Ironsource.isInterstitialAdReady = false;
        Ironsource.isRewardedAdLoaded = false;
        Mopub.isMopBannerReady = false;
        Mopub.mInterstitial = null;
        VungleM.isAdBannerReady = false;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    static void setLoadsFailing(boolean failing) {
        AudienceNetworkAds.failLoads = failing;
        IronSource.failLoads = failing;
        MoPub.failLoads = failing;
        Vungle.failLoads = failing;
    }

    /**
     * How many log lines this test has written with the given message.
     */
    static int logged(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Trimmed so that a message logged with surrounding spaces still matches.
            if (item.msg.trim().equals(message)) {
                count++;
            }
        }
        return count;
    }
}
