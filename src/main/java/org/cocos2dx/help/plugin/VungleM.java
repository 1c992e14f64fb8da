/*
 * Wraps the Vungle ads SDK for a Cocos2d-x AppActivity, covering a bottom banner, an interstitial
 * and a rewarded ad. init stores the activity and a DreamPub in static fields and must run before
 * initVungleM, which reads the activity. Once the SDK reports success, initVungleM requests all
 * three ad kinds, and each load method does nothing until the SDK is initialized. The show and
 * play methods check the SDK's cache and either display the ad or request a new one, and the play
 * callbacks request the next ad after each end or error. A rewarded view that is watched to the
 * end calls AppActivity.buyItemOk.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.LogUtils;

public class VungleM {

    /**
     * Static, so every VungleM instance shares the last activity and DreamPub passed to init, and
     * a later init call replaces both.
     */
    static DreamPub dreamPub;
    static Activity _activity;
    private static final String APP_ID = "YOUR_VUNGLE_APP_ID";
    public static final String bannerId = "YOUR_BANNER_PLACEMENT_ID";
    public static final String interstitialId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static final String rewardedId = "YOUR_REWARDED_PLACEMENT_ID";
    /**
     * Created on the first successful showVungleMBanner call and reused after that, so its
     * PlayAdCallback is attached only once.
     */
    public static VungleBanner vungleBanner;
    /**
     * Instance field, unlike the static banner flag: it is true after a rewarded load succeeds and
     * false after a load fails.
     */
    public  boolean isVungleMRewardedReady = false ;
    /**
     * Set only by the banner load callbacks, and showVungleMBanner adds the view only while this
     * is true.
     */
    static boolean isAdBannerReady = false ;

    public void init(Activity activity, DreamPub dreamPub) {
        _activity = activity;
        VungleM.dreamPub = dreamPub;
    }

    /**
     * Failed initialization is not retried here, so no ad is requested until this method is called
     * again.
     */
    public void initVungleM() {
        Vungle.init(APP_ID, _activity.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                loadVungleMBanner();
                loadVungleMInterstitialAd();
                loadVungleMRewardedIdAd();
            }

            @Override
            public void onError(VungleException exception) {
            }

            @Override
            public void onAutoCacheAdAvailable(String placementId) {
            }
        });
    }

    /**
     * Before the SDK finishes initializing this returns without a request, and isAdBannerReady
     * keeps its previous value.
     */
    public void loadVungleMBanner() {

        if (!Vungle.isInitialized()) {
            return;
        }
        Banners.loadBanner(bannerId, AdConfig.AdSize.BANNER, new LoadAdCallback() {

            @Override
            public void onAdLoad(String id) {
                isAdBannerReady = true;
                LogUtils.logDebug("","66666");

            }
            @Override
            public void onError(String id, VungleException e) {
                isAdBannerReady = false;
                LogUtils.logDebug("","74444   "+id+"  "+e.toString());

            }
        });

    }

    /**
     * Adds the banner only when the SDK reports a cached banner and isAdBannerReady is true, and
     * calls DreamPub.removeBanner just before addView.
     */
    public void showVungleMBanner() {
        if (Banners.canPlayAd(bannerId, AdConfig.AdSize.BANNER))
        {
            // The null check keeps a single VungleBanner instance across repeated show calls.
            if (vungleBanner == null)
            {
                vungleBanner = Banners.getBanner(bannerId, AdConfig.AdSize.BANNER, new PlayAdCallback() {
                    @Override
                    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                        LogUtils.logDebug("","92222");
                    }

                    @Override
                    public void onAdStart(String id) {
                    }

                    @Override
                    public void onAdEnd(String id) {
                    }

                    @Override
                    public void onAdClick(String id) {
                    }

                    @Override
                    public void onAdRewarded(String id) {
                    }

                    @Override
                    public void onAdLeftApplication(String id) {
                    }

                    @Override
                    public void onError(String id, VungleException e) {
                    }

                    @Override
                    public void onAdViewed(String id) {
                    }
                });
            }
            if(isAdBannerReady){
                // Full width and content height, pinned to the bottom centre of the activity's
                // frame layout.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // _activity must be an AppActivity, because the cast throws otherwise; nothing is
                // added while the activity or its frame layout is null.
                if(_activity != null && ((AppActivity) _activity).getFrameLayout()!=null) {
                    DreamPub.removeBanner();
                    ((AppActivity) _activity).getFrameLayout().addView(vungleBanner, layoutParams);
                }
            }
        }
    }

    /**
     * Unlike the banner and rewarded loads, this keeps no readiness flag, so callers rely on
     * Vungle.canPlayAd to know whether an interstitial is cached.
     */
    public void loadVungleMInterstitialAd() {
        if (!Vungle.isInitialized())
            return;

        Vungle.loadAd(interstitialId , new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

                LogUtils.logDebug("","14444   "+id);


            }
            @Override
            public void onError(String id, VungleException exception) {
                LogUtils.logDebug("","15000   "+id+"   "+exception.toString());


            }
        });
    }

    public void playVungleMInterstitialAd() {
        // Plays nothing, and logs nothing, when no interstitial is cached; a new one is requested
        // instead.
        if (Vungle.canPlayAd(interstitialId))
        {
            Vungle.playAd(interstitialId, new AdConfig(), new PlayAdCallback() {
                @Override
                public void onAdStart(String id) {
                }
                @Override
                public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                    LogUtils.logDebug("","17222");

                    // Requests the next interstitial as soon as one finishes, so a later play call
                    // can find one cached.
                    loadVungleMInterstitialAd();

                }
                @Override
                public void onAdEnd(String id) {
                    // This one-argument end callback only logs, and the reload happens in the
                    // three-argument variant above.
                    LogUtils.logDebug("","18444");

                }
                @Override
                public void onAdClick(String id) {
                }
                @Override
                public void onAdRewarded(String id) {
                }
                @Override
                public void onAdLeftApplication(String id) {
                }
                @Override
                public void onError(String id, VungleException e) {
                    // A playback error also requests a fresh interstitial, so one failure does not
                    // leave the cache empty.
                    loadVungleMInterstitialAd();
                }
                @Override
                public void onAdViewed(String id) {
                }
            });
        } else {
            loadVungleMInterstitialAd();
        }
    }

    /**
     * Updates isVungleMRewardedReady from the load result, which is true on success and false on
     * error.
     */
    public void loadVungleMRewardedIdAd() {
        if (!Vungle.isInitialized()) {
            return;
        }

        Vungle.loadAd(rewardedId , new LoadAdCallback(){

            @Override
            public void onAdLoad(String id) {

                LogUtils.logDebug("","21444   "+id);
                isVungleMRewardedReady = true;
            }
            @Override
            public void onError(String id, VungleException exception) {
                LogUtils.logDebug("","22000   "+id+"  "+exception.toString());
                isVungleMRewardedReady = false;

            }
        });
    }

    public void playVungleMRewardedIdAd() {
        // Plays nothing, and grants no reward, when no rewarded ad is cached; a new one is requested
        // instead.
        if (Vungle.canPlayAd(rewardedId)) {
            Vungle.playAd(rewardedId,new AdConfig(), new PlayAdCallback() {

                @Override
                public void onAdStart(String id) {
                }
                @Override
                public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                    // Grants the reward "offerwall300" only when the ad was watched to the end.
                    if (completed) {
                        AppActivity.buyItemOk("offerwall300");
                    }
                    LogUtils.logDebug("","24555  "+completed+"  "+id+"  "+ isCTAClicked);
                    // Requests the next rewarded ad whether or not the view was completed, so a
                    // skipped ad still restores the cache.
                    loadVungleMRewardedIdAd();
                }
                @Override
                public void onAdEnd(String id) {
                    LogUtils.logDebug("","257777");
                }

                @Override
                public void onAdClick(String id) {
                }
                @Override
                public void onAdRewarded(String id) {
                }
                @Override
                public void onAdLeftApplication(String id) {
                }
                @Override
                public void onError(String id, VungleException e) {
                    // A playback error grants nothing and requests a new rewarded ad instead.
                    loadVungleMRewardedIdAd();
                }
                @Override
                public void onAdViewed(String id) {
                }
            });
        } else {
            loadVungleMRewardedIdAd();
        }
    }
}
