/*
 * Handles the ad SDK's interstitial load callbacks for one activity. When ads load, the first one
 * is shown in that activity with AdManager's play config.
 */
package app.comic.core.mvvm.view.listener;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import app.ad.core.manager.AdManager;
import app.util.log.AdLogger;

/**
 * Shows the first interstitial ad loaded for a screen; a failed load is only logged.
 */
public class InterstitialAdListener implements KsLoadManager.InterstitialAdListener {

    public final Activity activity;

    public InterstitialAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // Only the message is logged; the code is dropped and no retry is made.
        AdLogger.logError("==========", msg);
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        // A null or empty list shows nothing, and ads after the first are never shown.
        if (list != null && list.size() > 0) {
            list.get(0).showInterstitialAd(activity, AdManager.getPlayConfig(activity));
        }
    }
}
