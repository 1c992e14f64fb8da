/*
 * Sends debug lines to android.util.Log under the caller's tag.
 */
package org.cocos2dx.cpp;

import android.util.Log;

/**
 * Debug logging shared by the ad helpers.
 */
public class LogUtils {
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
