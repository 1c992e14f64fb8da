package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.LogUtils;

/**
 * Static wrapper around IronSource banner, interstitial and rewarded video. init() must run first
 * to set _activity.
 */
public class Ironsource {
    static Activity _activity;
    public static IronSourceBannerLayout banner;
    private static String sourceId = "YOUR_IRONSOURCE_APP_KEY";
    private static String sourceInterstitialId = "YOUR_IRONSOURCE_INTERSTITIAL_ID";
    private static String sourceRewardId = "YOUR_IRONSOURCE_REWARD_ID";
    private static String sourceBannerId = "YOUR_IRONSOURCE_BANNER_ID";
    private static DreamPub dreamPub;
    public static boolean isInterstitialAdReady = false;
    public static boolean isAdBannerReady = false;
    public static boolean isRewardedAdLoaded = false;
    /**
     * Initializes IronSource with the app key. Each unit's init method below calls IronSource.init
     * again with the app key and its own ad unit.
     */
    public void init(Activity activity, DreamPub dreamPub) {
        _activity = activity;
        Ironsource.dreamPub = dreamPub;
        IronSource.init(_activity, sourceId);
    }
    /**
     * Sets up rewarded first, then interstitial, then banner.
     */
    public void initIronsourceAd(){
        initIronsourceReward();
        initIronsourceInterstitial();
        initIronsourceBanner();
    }
    /**
     * Every call creates a new banner layout and overwrites the static reference before loading
     * it. showIronsourceBanner() adds whichever layout is current.
     */
    public static void initIronsourceBanner(){
        IronSource.init(_activity, sourceId, IronSource.AD_UNIT.BANNER);
        banner = IronSource.createBanner(_activity, ISBannerSize.BANNER);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                // called after successful load of the banner
                LogUtils.logDebug("","4444   ");
                // The banner is made visible only once content has loaded.
                banner.setVisibility(View.VISIBLE);
                isAdBannerReady = true;
            }
            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                LogUtils.logDebug("","51111   "+error.toString());
                isAdBannerReady = false;
            }
            @Override
            public void onBannerAdClicked() {

            }
            @Override
            public void onBannerAdScreenPresented() {

            }
            @Override
            public void onBannerAdScreenDismissed() {
                // Requests a new banner after the full-screen view opened from the banner closes.
                IronSource.loadBanner(banner);
            }
            @Override
            public void onBannerAdLeftApplication() {

            }
        });
        IronSource.loadBanner(banner);
    }
    public static void destroyIronsourceBanner(){
        if(banner != null){
            IronSource.destroyBanner(banner);
        }
    }
    /**
     * Does nothing until a banner has loaded. Any banner already shown is removed through DreamPub
     * first. _activity must be an AppActivity or the cast throws.
     */
    public static void showIronsourceBanner(){
        if (isAdBannerReady) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.BOTTOM;
            if(_activity != null && ((AppActivity) _activity).getFrameLayout() != null) {
                DreamPub.removeBanner();
                ((AppActivity) _activity).getFrameLayout().addView(banner, params);
            }
        }
    }
    /**
     * Registers the single interstitial listener kept by IronSource, replacing any earlier one,
     * then starts the first load.
     */
    public static void initIronsourceInterstitial(){
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                LogUtils.logDebug("","108888   ");
                isInterstitialAdReady = true;
            }
            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                LogUtils.logDebug("","1155   "+error.toString());
                isInterstitialAdReady = false;
            }
            /**
             * Invoked when the Interstitial Ad Unit is opened
             */
            @Override
            public void onInterstitialAdOpened() {
                LogUtils.logDebug("","13222   ");
            }
            /**
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override
            public void onInterstitialAdClosed() {
                LogUtils.logDebug("","1399   ");
                // Loads the next interstitial as soon as the current one closes.
                IronSource.loadInterstitial();
            }
            /**
             * Invoked when the ad was opened and shown successfully.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
                LogUtils.logDebug("","16555   ");
            }
            /**
             * Invoked when Interstitial ad failed to show.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                LogUtils.logDebug("","14999   "+error.toString());
                // Requests a new interstitial for the next show, e.g. after a failed load left none.
                IronSource.loadInterstitial();
            }
            /**
             * Invoked when the end user clicked on the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {
            }
        });
        IronSource.loadInterstitial();
    }
    public static void initIronsourceReward(){
        // Registers the rewarded listener and initializes the rewarded unit. Closing an ad calls
        // this method again, so both steps are repeated after every view.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            /**
             * Invoked when the RewardedVideo ad view has opened.
             */
            @Override
            public void onRewardedVideoAdOpened() {

            }
            /**
             * Invoked when the RewardedVideo ad view is about to be closed.
             */
            @Override
            public void onRewardedVideoAdClosed() {
                LogUtils.logDebug("","23777");
                // Re-runs the full rewarded setup instead of a plain load after every close.
                initIronsourceReward();
            }
            /**
             * Invoked when there is a change in the ad availability status.
             */
            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
                LogUtils.logDebug("","71111111111   "+available);
                isRewardedAdLoaded = available;
            }
            /**
             * Invoked when the video ad starts playing.
             */
            @Override
            public void onRewardedVideoAdStarted() {
            }
            /**
             * Invoked when the video ad finishes playing.
             */
            @Override
            public void onRewardedVideoAdEnded() {
            }
            /**
             * Invoked when the user completed the video and should be rewarded.
             *
             * @param placement - the Placement the user completed a video from.
             */
            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                LogUtils.logDebug("","81111   "+placement);
                // Cleared before the reward is granted. The reward id is "offerwall300", as in the
                // other networks.
                isRewardedAdLoaded = false;
                AppActivity.buyItemOk("offerwall300");
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError error) {
                LogUtils.logDebug("","944444   "+error);
            }
            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        });

        IronSource.init(_activity, sourceId, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.isRewardedVideoPlacementCapped(sourceRewardId);
    }
    public static void showIronsourceInterstitial(){
        IronSource.getInterstitialPlacementInfo(sourceInterstitialId);
        IronSource.isInterstitialPlacementCapped(sourceInterstitialId);
        IronSource.showInterstitial(sourceInterstitialId);
    }
    /**
     * Shows only when the SDK reports a rewarded video available; otherwise the call does nothing.
     */
    public static void showIronsourceReward(){
        boolean isAvailable = IronSource.isRewardedVideoAvailable();
        LogUtils.logDebug("","264444  "+IronSource.isRewardedVideoAvailable());
        if(isAvailable) {
            IronSource.showRewardedVideo(sourceRewardId);
        }
    }
}
