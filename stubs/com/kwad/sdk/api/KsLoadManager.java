// Stand-in for the Kuaishou ad SDK's load manager: loads answer on the main looper with placeholder ads.
package com.kwad.sdk.api;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import standin.AdPlaceholder;

public class KsLoadManager {
    static final int ERROR_POS_ID = 40003;
    static final String ERROR_POS_ID_MSG = "广告位ID无效";

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_POS_ID, ERROR_POS_ID_MSG);
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_POS_ID, ERROR_POS_ID_MSG);
                return;
            }
            List<KsInterstitialAd> ads = make(scene, KsInterstitialAd::new);
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_POS_ID, ERROR_POS_ID_MSG);
                return;
            }
            listener.onFeedAdLoad(make(scene, () -> new KsFeedAd(scene.width)));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(ERROR_POS_ID, ERROR_POS_ID_MSG);
                return;
            }
            List<KsRewardVideoAd> ads = make(scene, KsRewardVideoAd::new);
            listener.onRequestResult(ads.size());
            listener.onRewardVideoAdLoad(ads);
        });
    }

    /**
     * This always yields exactly adNum ads, or none when adNum is 0 or less, whereas the Kuaishou
     * SDK returns what its server fills, which can be fewer.
     */
    private static <T> List<T> make(KsScene scene, Supplier<T> factory) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) ads.add(factory.get());
        return ads;
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(@Nullable List<KsFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> ads);
    }
}
