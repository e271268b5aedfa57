/*
 * Implements the Pangle splash load callbacks for the gift splash screen. A loaded ad goes into
 * the static AdCache.ttSplashAd field, where the screen reads it later, and each outcome is
 * reported through AppUtils.
 */
package app.ui.main.page.view.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lorrilia.comic.mvvm.view.activity.ShortcutSplashForGiftActivity;

import app.comic.core.config.AdCache;
import app.lib.support.common.helper.tools.AppUtils;

/**
 * The gift splash's Pangle ad load: a loaded ad is kept in AdCache, where the splash shows it
 * once the Kuaishou ad is done or missing.
 */
public class ShortcutLoadListener implements TTAdNative.SplashAdListener {

    public final ShortcutSplashForGiftActivity activity;

    public ShortcutLoadListener(ShortcutSplashForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        AppUtils.logError(activity, String.valueOf(code));
    }

    @Override
    public void onTimeout() {
        AppUtils.trackEvent(activity, "a20.2");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // The cache keeps only the latest ad, so a second load replaces the first.
        AdCache.ttSplashAd = ad;
        AppUtils.trackEvent(activity, "a20.3");
    }
}
