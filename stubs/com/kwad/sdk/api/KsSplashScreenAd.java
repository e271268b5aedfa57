// Stand-in for a Kuaishou splash ad: a placeholder that counts down 3 s, then ends; a tap is a click and a skip.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.AdPlaceholder;

public class KsSplashScreenAd {
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return new AdPlaceholder(context, 0xFF2E7D32, 3000) {
            @Override
            protected void onShow() {
                listener.onAdShowStart();
            }

            @Override
            protected void onTap() {
                listener.onAdClicked();
            }

            @Override
            protected void onEnd(boolean tapped) {
                if (tapped) listener.onSkippedAd();
                else listener.onAdShowEnd();
            }
        };
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
