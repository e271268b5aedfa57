// Stand-in for a Kuaishou interstitial ad: a placeholder dialog closed by a tap or after 5 s.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdPlaceholder;

public class KsInterstitialAd {
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        new AdPlaceholder(activity, 0xFF6A1B9A, 5000).showAsDialog(activity, false);
    }
}
