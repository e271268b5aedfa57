package app.ad.splash;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lorrilia.comic.mvvm.view.activity.launcheractivity.LauncherRotationActivity;

import app.comic.core.config.AdCache;
import app.lib.support.common.helper.tools.AppUtils;

/** 快手广告监听 */
public class KsSplashListener implements KsLoadManager.SplashScreenAdListener {
    /**
     * Listener for Kuaishou splash ads. Load success and load error both end in jumpFrom.
     */
    public final LauncherRotationActivity activity;

    public KsSplashListener(LauncherRotationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        String s = "========s:" + code + msg;
        // On error the cached ad is cleared and the message is logged before jumping.
        AdCache.ksSplashAd = null;
        AppUtils.logError(activity.getSelf(), code + msg);
        LauncherRotationActivity.jumpFrom(activity);
    }

    @Override
    public void onRequestResult(int adNumber) {
        AppUtils.trackEvent(activity.getSelf(), "c2");
        String s = "========onRequestResult:" + adNumber;
    }

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd adapter) {
        AppUtils.trackEvent(activity.getSelf(), "c1");
        // The adapter is @Nullable, so ksSplashAd can still be null on this success path.
        AdCache.ksSplashAd = adapter;
        LauncherRotationActivity.jumpFrom(activity);
    }
}
