/*
 * Shows an interstitial ad on the search screen as soon as one loads. Only the first ad in the
 * list is shown, using the play config from AdManager. A null or empty list is ignored, and a load
 * error is only logged, so the search screen carries on without an ad.
 */
package app.ui.listener;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.lorrilia.comic.mvvm.view.activity.SearchActivity;

import java.util.List;

import app.util.log.AdLogger;
import app.ad.core.manager.AdManager;

public class SearchInterstitialAdListener implements KsLoadManager.InterstitialAdListener {

    public final SearchActivity activity;

    public SearchInterstitialAdListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        String tag = activity.className;
        AdLogger.logError("error:", s);
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        if (list != null && list.size() > 0) {
            list.get(0).showInterstitialAd(activity.activity, AdManager.getPlayConfig(activity.activity));
        }
    }
}
