/*
 * Makes a FrameLayout the activity's whole content, starts every ad network through a new
 * DreamPub, and on destroy lets DreamPub release its ads before the activity itself goes. The
 * activity is kept in a static field so that the static buyItemOk can reach SharedPreferences
 * without being handed a context.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.help.plugin.DreamPub;

/**
 * The app's launcher activity. Its FrameLayout is the game's screen, which the ad helpers add
 * their banners to, and it sets the ad networks going through DreamPub.
 */
public class AppActivity extends Activity {
    private static final String TAG = "AppActivity";
    /**
     * The SharedPreferences file in which the game reads how many of each item it was granted.
     */
    public static final String PREFS_NAME = "game";
    /**
     * Set in onCreate and never cleared; a call to buyItemOk before any activity is created throws
     * NullPointerException.
     */
    private static AppActivity app;
    private FrameLayout frameLayout;
    public DreamPub dreamPub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        frameLayout = new FrameLayout(this);
        setContentView(frameLayout);
        dreamPub = new DreamPub();
        dreamPub.init(this);
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    /**
     * The game's purchase path: records one more of itemId where the game reads it.
     */
    public static void buyItemOk(String itemId) {
        SharedPreferences prefs = app.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // A missing key reads as 0, so the first grant stores 1 and the fourth stores 4; apply
        // updates the in-memory value at once, so a read right after sees the new count.
        prefs.edit().putInt(itemId, prefs.getInt(itemId, 0) + 1).apply();
        LogUtils.logDebug(TAG, "buyItemOk " + itemId);
    }

    @Override
    protected void onDestroy() {
        dreamPub.onDestroy();
        super.onDestroy();
    }
}
