/*
 * Stores a loaded splash ad on the shelf shortcut splash activity and then calls attachSplashAd.
 * On error, attachSplashAd is called too, so the activity proceeds either way, with splashAd left
 * unchanged.
 */
package app.ui.listener;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lorrilia.comic.mvvm.view.activity.ShortcutSplashForShelfActivity;

/**
 * Splash ad listener used by {@link com.lorrilia.comic.mvvm.view.activity.ShortcutSplashForShelfActivity}.
 */
public class ShortcutSplashAdListener implements KsLoadManager.SplashScreenAdListener {
  public final ShortcutSplashForShelfActivity activity;

  public ShortcutSplashAdListener(ShortcutSplashForShelfActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(int code, String msg) {
    ShortcutSplashForShelfActivity.attachSplashAd(activity);
  }

  @Override
  public void onRequestResult(int adNumber) {
  }

  @Override
  public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
    // The ad may be null, per the annotation; attachSplashAd then sees whatever was stored.
    activity.splashAd = ksSplashScreenAd;
    ShortcutSplashForShelfActivity.attachSplashAd(activity);
  }
}
