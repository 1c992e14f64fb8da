/*
 * Manages MoPub banner, interstitial and rewarded ads for one activity through static state. init
 * stores the activity, and initMoPubAd then starts the SDK. Its completion callback sets up the
 * rewarded listener and load, then the interstitial, then the banner. The banner is shown only
 * after its listener marks it loaded. The interstitial is rebuilt as a new object on every init,
 * retry and dismissal. Failed interstitial loads are retried on a timer up to a fixed count, and
 * the rewarded listener reloads after each close and grants the reward through
 * AppActivity.buyItemOk.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAds;
import com.mopub.mobileads.MoPubView;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.LogUtils;

public class Mopub {
    /**
     * Set only by init. It is used to build the banner and interstitial and to post work to the UI
     * thread.
     */
    static Activity _activity;
    static DreamPub dreamPub;
    private static String mopubInterstitialId = "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID";
    public static String mopubRewardId = "YOUR_MOPUB_REWARDED_AD_UNIT_ID";
    private static String mopubBannerId = "YOUR_MOPUB_BANNER_AD_UNIT_ID";
    public static MoPubInterstitial mInterstitial;
    /**
     * Set true or false by the banner listener; showMoPubBanner reads it and never loads.
     */
    public static boolean isMopBannerReady = false;
    public void init(Activity activity, DreamPub dreamPub) {
        _activity = activity;
        Mopub.dreamPub = dreamPub;
    }
    static  MoPubView moPubView;
    public static void initMoPubBanner(){
        // The view and its listener are created once; later calls reuse them.
        if(moPubView == null){
            moPubView = new MoPubView(_activity);
            moPubView.setAdUnitId(mopubBannerId);
            moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
                @Override
                public void onBannerLoaded(MoPubView banner) {
                    isMopBannerReady = true;
                    LogUtils.logDebug("","10600");
                }

                @Override
                public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                    isMopBannerReady = false;
                    LogUtils.logDebug("","10666 "+errorCode.toString());
                }

                @Override
                public void onBannerClicked(MoPubView banner) {

                }

                @Override
                public void onBannerExpanded(MoPubView banner) {

                }

                @Override
                public void onBannerCollapsed(MoPubView banner) {

                }
            });
        }
        // Every call requests a new 50-high banner into the same view.
        moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

    }
    public static void showMoPubBanner() {
        if (isMopBannerReady) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.BOTTOM;
            // The activity is cast to AppActivity. DreamPub.removeBanner runs before each add, and
            // nothing is added while the frame layout is absent.
            if (_activity != null && ((AppActivity) _activity).getFrameLayout() != null) {
                DreamPub.removeBanner();
                ((AppActivity) _activity).getFrameLayout().addView(moPubView, params);
            }
        }
    }

    public static void showMoPubInterstitial(){
        // Shows only an existing, ready interstitial; otherwise nothing happens and no load is
        // requested.
        if (mInterstitial != null && mInterstitial.isReady()) {
            // Show the ad
            if(_activity != null) {
                // Posts the show to the UI thread, whatever thread calls this method.
                _activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mInterstitial.show();
                    }
                });
            }
        }
    }
    /**
     * Counts consecutive interstitial load failures. onInterstitialLoaded resets it to 0;
     * dismissal leaves it unchanged.
     */
    static int interstitialFailures = 0;
    /**
     * Every call destroys the current interstitial and builds a new one in mInterstitial. Retries
     * and dismissal both come back here to get a fresh instance.
     */
    public static void initMoPubInterstitial() {
        // The previous instance is destroyed before being replaced, so at most one interstitial is
        // kept in mInterstitial.
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }

        mInterstitial = new MoPubInterstitial(_activity,mopubInterstitialId);
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                LogUtils.logDebug("","1112");
                interstitialFailures = 0;
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                LogUtils.logDebug("","11177 "+errorCode.toString());
                // The check comes before the increment, so failures seen at counts 0, 1, 2 and 3
                // each schedule a retry (four in all). A fifth failure in a row, at count 4,
                // schedules none, and only another direct call to initMoPubInterstitial loads
                // again.
                if(interstitialFailures < 4) {
                    // retry the load on the UI thread after a short delay
                    final Timer timer = new Timer();
                    TimerTask retryTask = new TimerTask() {

                        public void run() {
                            // The Timer fires on its own background thread, so the rebuild is
                            // posted back to the UI thread; cancelling it lets that thread end.
                            timer.cancel();
                            _activity.runOnUiThread(new Runnable() {
                                public void run() {

                                    initMoPubInterstitial();

                                }
                            });

                        }
                    };
                    // The retry runs 2000 ms after the failure.
                    timer.schedule(retryTask, 2000);
                }
                // The counter still grows when no retry is scheduled, so it stays at 4 or more
                // until a load succeeds.
                interstitialFailures++;
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
               LogUtils.logDebug("","112222");

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
                LogUtils.logDebug("","11288");
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                LogUtils.logDebug("","11322");
                // A dismissed interstitial is replaced by a fresh instance that starts loading
                // right away.
                initMoPubInterstitial();
            }
        });
        mInterstitial.load();
    }
    public static void showMoPRewardedAd(){
        // Shows without checking availability; showMoPubRewardedAds performs that check first.
        MoPubRewardedAds.showRewardedAd(mopubRewardId);
    }

    private static MoPubRewardedAdListener rewardedAdListener;
    public static void initMopRewarded(){
        LogUtils.logDebug("","410000 ");
        // Each call builds a new listener, and setRewardedAdListener below registers it.
        rewardedAdListener = new MoPubRewardedAdListener() {
            public void onRewardedAdLoadSuccess(final String adUnitId) {
                LogUtils.logDebug("","41444 "+adUnitId);
            }

            public void onRewardedAdLoadFailure(
                    final String adUnitId, final MoPubErrorCode errorCode) {
                // A failed load is only logged; the next load comes from a close or from
                // showMoPubRewardedAds.
                LogUtils.logDebug("","41999 "+errorCode);
            }

            public void onRewardedAdStarted(final String adUnitId) {
                LogUtils.logDebug("","42777 "+adUnitId);
            }

            public void onRewardedAdShowError(
                    final String adUnitId, final MoPubErrorCode errorCode) {
            }
            public void onRewardedAdClicked(final String adUnitId) {
            }

            public void onRewardedAdClosed(final String adUnitId) {
                LogUtils.logDebug("","44444        "+adUnitId);
                // Requests the next rewarded ad for the same unit once the current one closes.
                MoPubRewardedAds.loadRewardedAd(mopubRewardId);
            }

            public void onRewardedAdCompleted(final Set<String> adUnitIds,
                                              final MoPubReward reward) {
                LogUtils.logDebug("","44666 "+reward+"   "+reward);
                // The MoPubReward value is only logged, so its type and amount don't change what
                // is granted; each completion grants once.
                AppActivity.buyItemOk("offerwall300");
            }
        };
        MoPubRewardedAds.setRewardedAdListener(rewardedAdListener);
        MoPubRewardedAds.loadRewardedAd(mopubRewardId);
    }
    public static void showMoPubRewardedAds(){
        // With no ad available, a load is started but nothing shows it when it arrives; a later
        // call is needed to display it.
        if(MoPubRewardedAds.hasRewardedAd(mopubRewardId)){
            showMoPRewardedAd();
        }else{
            MoPubRewardedAds.loadRewardedAd(mopubRewardId);
        }
    }
    public static void initMoPubAd(){
        // The SDK configuration is built with the interstitial ad unit id.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(mopubInterstitialId).build();
        MoPub.initializeSdk(_activity, sdkConfiguration, new SdkInitializationListener() {

            @Override
            public void onInitializationFinished() {
                /* MoPub SDK initialized; make the ad requests. */
                LogUtils.logDebug("","32222222222222");
                // All three units are set up only after the SDK finishes initializing, in the
                // order rewarded, interstitial, banner.
                initMopRewarded();
                initMoPubInterstitial();
                initMoPubBanner();
            }
        });
    }
}
