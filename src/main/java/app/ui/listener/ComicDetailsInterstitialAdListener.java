/*
 * Receives the result of an interstitial ad request for the comic details screen and shows the
 * first returned ad straight away. The host activity comes from ComicDetailsActivity.getActivity,
 * and the play config is built by AdManager for that same activity. Load errors only log their
 * message, and the request-count callback does nothing.
 */
package app.ui.listener;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.lorrilia.comic.mvvm.view.activity.ComicDetailsActivity;

import java.util.List;

import app.ad.core.manager.AdManager;
import app.util.log.AdLogger;

/**
 * Interstitial ad listener used by {@link com.lorrilia.comic.mvvm.view.activity.ComicDetailsActivity}.
 */
public class ComicDetailsInterstitialAdListener implements KsLoadManager.InterstitialAdListener {
  public final ComicDetailsActivity activity;

  public ComicDetailsInterstitialAdListener(ComicDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(int code, String msg) {
    // Only the message is logged; the numeric error code is dropped.
    AdLogger.logError("==========onError:", msg);
  }

  @Override
  public void onRequestResult(int adNumber) {
  }

  @Override
  public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> ksInterstitialAds) {
    // A null or empty list shows nothing and nothing is retried here; when several ads arrive,
    // only index 0 is displayed and the rest are discarded.
    if (ksInterstitialAds != null && ksInterstitialAds.size() > 0) {
      KsInterstitialAd ad = ksInterstitialAds.get(0);
      ad.showInterstitialAd(
          ComicDetailsActivity.getActivity(activity),
          AdManager.getPlayConfig(ComicDetailsActivity.getActivity(activity))
      );
    }
  }
}
