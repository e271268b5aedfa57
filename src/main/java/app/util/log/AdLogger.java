/*
 * Holds static helpers for the Kuaishou ad code: errors go to the Android error log under the tag
 * "ad", and reward requests are built for a single ad.
 */
package app.util.log;

import android.util.Log;

import com.kwad.sdk.api.KsScene;

/**
 * Logs the errors the ad callbacks report, and builds the reward ad requests.
 */
public class AdLogger {

    public static void logError(String tag, String message) {
        // tag is prefixed to message rather than used as the log tag.
        Log.e("ad", tag + message);
    }

    /**
     * The request for one reward video at the position posId.
     */
    public static KsScene createRewardScene(long posId) {
        return new KsScene.Builder(posId).adNum(1).build();
    }
}
