/*
 * Owns one helper per ad network. init gives every helper the activity and this DreamPub before
 * any network is started, then starts each in turn. removeBanner looks at each helper's static
 * banner view, so any helper can clear the screen before adding its own. onDestroy releases the
 * Facebook ads and the IronSource banner.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates the four ad network helpers, sets each going, and keeps one banner on screen at a time.
 */
public class DreamPub {
    public final FacebookM facebookM = new FacebookM();
    public final Ironsource ironsource = new Ironsource();
    public final Mopub mopub = new Mopub();
    public final VungleM vungleM = new VungleM();

    public void init(Activity activity) {
        facebookM.init(activity, this);
        ironsource.init(activity, this);
        mopub.init(activity, this);
        vungleM.init(activity, this);
        facebookM.initFacebookM();
        ironsource.initIronsourceAd();
        Mopub.initMoPubAd();
        vungleM.initVungleM();
    }

    /**
     * Takes whichever banner is shown off the screen, so that another can be added.
     */
    public static void removeBanner() {
        // A banner never created is null and is skipped; each one is taken from whatever parent
        // holds it, not only the activity's layout.
        View[] banners = {FacebookM.adView, Ironsource.banner, Mopub.moPubView, VungleM.vungleBanner};
        for (View banner : banners) {
            if (banner != null && banner.getParent() != null) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }
        }
    }

    public void onDestroy() {
        facebookM.onDestroy();
        Ironsource.destroyIronsourceBanner();
    }
}
