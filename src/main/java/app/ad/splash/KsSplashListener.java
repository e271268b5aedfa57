package app.ad.splash;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lorrilia.comic.mvvm.view.activity.launcheractivity.LauncherRotationActivity;

import app.databinding.cache.AdCache;
import app.databinding.mvvm.view.util.AppUtils;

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
        // On error the cached adapter is cleared and the message is shown before jumping.
        AdCache.vipAdapter = null;
        AppUtils.showError(activity.getSelf(), msg, code);
        LauncherRotationActivity.jumpFrom(activity);
    }

    @Override
    public void onRequestResult(int adNumber) {
        AppUtils.logEvent(activity.getSelf(), "c2");
        String s = "========onRequestResult:" + adNumber;
    }

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd adapter) {
        AppUtils.logEvent(activity.getSelf(), "c1");
        // The adapter is @Nullable, so vipAdapter can still be null on this success path.
        AdCache.vipAdapter = adapter;
        LauncherRotationActivity.jumpFrom(activity);
    }
}
