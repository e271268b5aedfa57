/*
 * Handles a splash ad load for the shelf shortcut screen without showing the ad. A loaded ad is
 * kept in the shared static AdCache.ttSplashAd for later use and an event is tracked. Errors log
 * only the numeric code, and timeouts only track an event.
 */
package app.ui.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lorrilia.comic.mvvm.view.activity.ShortcutSplashForShelfActivity;

import app.comic.core.config.AdCache;
import app.lib.support.common.helper.tools.AppUtils;

public class ToutiaoSplashListener implements TTAdNative.SplashAdListener {

    public final ShortcutSplashForShelfActivity activity;

    public ToutiaoSplashListener(ShortcutSplashForShelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        AppUtils.logError(this.activity.getSelf(), String.valueOf(i));
    }

    @Override
    public void onTimeout() {
        AppUtils.trackEvent(this.activity.getSelf(), "a20.2");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        AdCache.ttSplashAd = ttSplashAd;
        AppUtils.trackEvent(this.activity.getSelf(), "a20.3");
    }
}
