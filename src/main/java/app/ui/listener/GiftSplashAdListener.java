/*
 * Receives the splash ad load result for the gift shortcut splash screen. Both outcomes end in
 * attachSplashAd. A loaded ad, which may be null, is first stored in activity.splashAd, while an
 * error leaves that field as it was, so attachSplashAd sees whatever value it already held.
 */
package app.ui.listener;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lorrilia.comic.mvvm.view.activity.ShortcutSplashForGiftActivity;

public class GiftSplashAdListener implements KsLoadManager.SplashScreenAdListener {

    public final ShortcutSplashForGiftActivity activity;

    public GiftSplashAdListener(ShortcutSplashForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        ShortcutSplashForGiftActivity.attachSplashAd(activity);
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
        activity.splashAd = ksSplashScreenAd;
        ShortcutSplashForGiftActivity.attachSplashAd(activity);
    }
}
