/*
 * Loads ads for screens through two SDKs. Interstitial and splash ads go through one
 * KsLoadManager, fetched lazily and kept in a static field; another splash ad goes through
 * TTAdSdk. Results reach the caller only through the listener it passes in.
 */
package app.ad.core.manager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

/**
 * The ad SDK's load manager, fetched once and shared by every screen that loads ads.
 */
public class AdManager {

    /**
     * Null until the first load call. loadAd and registerListener fetch it once and reuse it after
     * that.
     */
    public static KsLoadManager loadManager;

    /**
     * Loads the interstitial ad of a screen (1 search, 2 category, 3 free, 4 welfare) into listener.
     */
    public static void loadAd(Activity activity, int page, KsLoadManager.InterstitialAdListener listener) {
        if (loadManager == null) loadManager = KsAdSDK.getLoadManager();
        // The scene id is the base plus page, so page 1 asks for scene 7411000121 and page 4 for
        // 7411000124.
        loadManager.loadInterstitialAd(new KsScene.Builder(7411000120L + page).build(), listener);
    }

    public static void loadInterstitial(KsLoadManager.InterstitialAdListener listener) {
        // Always uses page 1 and passes no activity.
        loadAd(null, 1, listener);
    }

    /**
     * How an interstitial plays when shown.
     */
    public static KsVideoPlayConfig getPlayConfig(Activity activity) {
        return new KsVideoPlayConfig.Builder().build();
    }

    /**
     * Loads the Kuaishou splash ad (launcher, shortcut screens); the listener hears the load or the
     * error.
     */
    public static void registerListener(Activity activity, KsLoadManager.SplashScreenAdListener listener) {
        if (loadManager == null) loadManager = KsAdSDK.getLoadManager();
        loadManager.loadSplashScreenAd(new KsScene.Builder(7411000090L).build(), listener);
    }

    /**
     * Loads the shortcut screens' Pangle splash ad (code id 887413910, the config's splash flag).
     */
    public static void registerLoadListener(Activity activity, TTAdNative.SplashAdListener listener) {
        // A new native loader is made on every call, and the last argument is a 3000 ms load
        // timeout.
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadSplashAd(new AdSlot.Builder().setCodeId("887413910").build(), listener, 3000);
    }
}
