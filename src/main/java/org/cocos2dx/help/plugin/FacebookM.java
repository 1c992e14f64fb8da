/*
 * Manages Audience Network banner, interstitial and rewarded video ads for one activity, with all
 * state held in static fields. init only stores the activity and DreamPub, and it must run before
 * initFacebookMBanner and the other unit methods, because they build their ads with that activity.
 * initFacebookMBanner, initFacebookMInterstitial and initFacebookMRewardedVideoAd are first called
 * from the SDK init callback in initFacebookM. Listener callbacks record readiness flags and start
 * a reload after each dismissal or close. The show methods either display a loaded ad or start a
 * new load; the isRe flags make an invalidated ad show itself once its reload finishes. A
 * completed rewarded video grants the reward through AppActivity.buyItemOk.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.LogUtils;

public class FacebookM {
    private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
    private static final String TAG = "FacebookM";

    /**
     * Set only by init. It is passed to every ad constructor and cast to AppActivity when the
     * banner is attached, so init must come first.
     */
    static Activity _activity;
    static DreamPub dreamPub;
    public static AdView adView;
    public static final String bannerId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    public static final String interstitialId ="YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public static final String rewardedId = "YOUR_FACEBOOK_REWARDED_PLACEMENT_ID";
    public static InterstitialAd interstitialAd;
    public static RewardedVideoAd rewardedVideoAd;
    private static RewardedVideoAdListener rewardedVideoAdListener;
    static AdListener adListener;
    /**
     * True after the banner listener's onAdLoaded and false after its onError. Only
     * showFacebookMBanner reads it.
     */
    static boolean isAdBannerReady = false;
    /**
     * Becomes true in the rewarded listener's onAdLoaded and false in its onError; no other shown
     * code changes it.
     */
    public static boolean isFacebookMRewardedReady = false;
    /**
     * Stores references only and makes no SDK call, so initFacebookM must follow before any ad
     * exists.
     */
    public void init(Activity activity, DreamPub dreamPub) {
        _activity = activity;
        FacebookM.dreamPub = dreamPub;
    }
    public  void initFacebookM() {
        // Once the SDK reports itself initialized, further calls do nothing, so the three units
        // are first loaded only from this listener.
        if (!AudienceNetworkAds.isInitialized(_activity)) {
            AudienceNetworkAds
                    .buildInitSettings(_activity)
                    .withInitListener(new AudienceNetworkAds.InitListener() {
                        @Override
                        public void onInitialized(AudienceNetworkAds.InitResult initResult) {
                            LogUtils.logDebug("","455555 "+initResult.getMessage());
                            initFacebookMBanner();
                            // Both flags are cleared before the first loads, so the onAdLoaded
                            // callbacks from these loads only cache the ads and don't show them.
                            isReInterstitialInit = false;
                            initFacebookMInterstitial();
                            isReRewardedInit = false;
                            initFacebookMRewardedVideoAd();
                        }
                    })
                    .initialize();
        }
    }
    public static void initFacebookMBanner(){
        // The view and listener are built on the first call only; later calls reuse them and just
        // request a new banner.
        if (adView == null || adListener == null) {
            adView = new AdView(_activity, bannerId, AdSize.BANNER_HEIGHT_50);
            LogUtils.logDebug("","59999 "+bannerId);
            adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    LogUtils.logDebug("","61111 "+adError.toString());
                    isAdBannerReady = false;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    LogUtils.logDebug("","6666");
                    isAdBannerReady = true;
                }
                @Override
                public void onAdClicked(Ad ad) {
                    LogUtils.logDebug("","79999");
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                    LogUtils.logDebug("","85555");
                }
            };

        }
        // Every call requests a new banner into the same view. isAdBannerReady changes only when
        // the listener reports the result.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }
    public static void showFacebookMBanner() {
        // Does nothing while no banner has loaded; this method never starts a load.
        if (isAdBannerReady) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Anchors the full-width banner to the bottom centre of the frame layout.
            params.gravity = Gravity.BOTTOM | Gravity.CENTER;
            // The cast requires the activity to be an AppActivity. DreamPub.removeBanner is called
            // before each add, and the view is added only when the frame layout exists.
            if(_activity != null && ((AppActivity) _activity).getFrameLayout() != null) {
                DreamPub.removeBanner();
                ((AppActivity) _activity).getFrameLayout().addView(adView, params);
            }
        }
    }
    /**
     * Destroys each ad object that exists; the static references and listeners stay assigned.
     */
    protected  void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
    }
    /**
     * One listener instance serves the first load, the reload after dismissal, and reloads started
     * by the show path.
     */
    static InterstitialAdListener interstitialAdListener;
    public static void initFacebookMInterstitial() {
        if (interstitialAd == null || interstitialAdListener == null) {
            interstitialAd = new InterstitialAd(_activity, interstitialId);
            interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(TAG, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(TAG, "Interstitial ad dismissed.");
                    // Preloads the next interstitial with the same listener as soon as the current
                    // one is dismissed.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    LogUtils.logDebug("","137777   "+adError.toString()+"   "+adError.getErrorMessage());
                    // An error leaves isReInterstitialInit as it was, so a pending show request is
                    // still honoured by the next successful load.
                    Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    LogUtils.logDebug("","14333");
                    Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                    // Set only when a show attempt found an invalidated ad. In that case the
                    // freshly loaded ad is shown at once, finishing that request, and the flag is
                    // cleared so later loads are only cached.
                    if(isReInterstitialInit){
                        isReInterstitialInit = false;
                        showFacebookMInterstitial();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(TAG, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(TAG, "Interstitial ad impression logged!");
                }
            };
        }
        // Runs on every call, including calls from showFacebookMInterstitial, so each call starts
        // a network request.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }
    /**
     * Set by showFacebookMInterstitial(); cleared by onAdLoaded when it shows the reloaded ad, and
     * by the SDK init listener in initFacebookM().
     */
    public static boolean isReInterstitialInit = false;
    /**
     * Starts a new load when no ad is loaded, e.g. after a failed load. A loaded but invalidated
     * ad is reloaded instead of shown, and onAdLoaded shows it later because isReInterstitialInit
     * is set.
     */
    public static void showFacebookMInterstitial() {
        // Before the SDK init callback has created the ad, the call does nothing.
        if (interstitialAd != null ) {
            if (interstitialAd.isAdLoaded()) {
                if (interstitialAd.isAdInvalidated()) {
                    isReInterstitialInit = true;
                    initFacebookMInterstitial();
                }else{
                    interstitialAd.show();
                }
            }else{
                // Nothing is loaded, so a load is started without setting isReInterstitialInit;
                // this request does not show the ad when it arrives, and a later call must show
                // it.
                initFacebookMInterstitial();
            }
        }
    }
    /**
     * Set by showFacebookMRewardedVideoAd when the loaded ad is invalidated, and cleared by
     * onAdLoaded and the SDK init listener.
     */
    public static boolean isReRewardedInit = false;
    /**
     * Same create-once pattern as the interstitial: the ad and listener are built only when
     * missing, and every call starts a new load.
     */
    public static void initFacebookMRewardedVideoAd() {
        if (rewardedVideoAd == null || rewardedVideoAdListener == null) {
            rewardedVideoAd = new RewardedVideoAd(_activity, rewardedId);
            rewardedVideoAdListener = new RewardedVideoAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "Rewarded video ad failed to load: " + adError.getErrorMessage());
                    // After a failed load nothing retries here; the next
                    // showFacebookMRewardedVideoAd call starts a new load.
                    isFacebookMRewardedReady = false;
                    LogUtils.logDebug("","20333   "+adError.toString());
                }
                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                    LogUtils.logDebug("","20999");
                    // Readiness is recorded before any deferred show, so the flag is true when
                    // showFacebookMRewardedVideoAd runs.
                    isFacebookMRewardedReady = true;
                    // Cleared before the reloaded ad is shown, so later loads are only cached.
                    if(isReRewardedInit){
                        isReRewardedInit = false;
                        showFacebookMRewardedVideoAd();
                    }
                }
                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(TAG, "Rewarded video ad clicked!");
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(TAG, "Rewarded video ad impression logged!");
                }
                @Override
                public void onRewardedVideoCompleted() {
                    Log.d(TAG, "Rewarded video completed!");
                    LogUtils.logDebug("","254444   ");
                    // Grants the reward through the shared purchase path with the id
                    // "offerwall300". The IronSource and MoPub rewarded paths use the same string.
                    AppActivity.buyItemOk("offerwall300");
                }
                @Override
                public void onRewardedVideoClosed() {
                    Log.d(TAG, "Rewarded video ad closed!");
                    // Starts loading the next video on close with the same listener.
                    rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
                }
            };
        }
        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }
    /**
     * Shows only a loaded, valid ad. An invalidated one goes back through
     * initFacebookMRewardedVideoAd() with isReRewardedInit set, so onAdLoaded can show it; with
     * none loaded, e.g. after a failed load, a new load is started.
     */
    public static void showFacebookMRewardedVideoAd() {
        // A null ad, meaning the SDK init callback has not run yet, makes this a no-op.
        if (rewardedVideoAd != null ) {
            if (rewardedVideoAd.isAdLoaded()) {
                if (rewardedVideoAd.isAdInvalidated()) {
                    isReRewardedInit = true;
                    initFacebookMRewardedVideoAd();
                }else{
                    rewardedVideoAd.show();
                }
            }else{
                // Starts a load without setting isReRewardedInit, so the video is cached and not
                // shown; for example, after a failed load the first call only reloads and a second
                // call shows.
                initFacebookMRewardedVideoAd();
            }
        }
    }
}
