// Stand-in for a Pangle (TT) splash ad: a placeholder that counts down 3 s to time-over; a tap is a click and a skip.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.AdPlaceholder;

public class TTSplashAd {
    /** Interaction type of a landing-page (browser) ad. */
    private static final int INTERACTION_BROWSER = 2;

    private AdInteractionListener listener;
    private final View view;

    TTSplashAd(Context context) {
        view = new AdPlaceholder(context, 0xFF1565C0, 3000) {
            @Override
            protected void onShow() {
                // This always reports the landing-page type, where Pangle reports each ad's own
                // interaction type.
                if (listener != null) listener.onAdShow(this, INTERACTION_BROWSER);
            }

            @Override
            protected void onTap() {
                if (listener != null) listener.onAdClicked(this, INTERACTION_BROWSER);
            }

            @Override
            protected void onEnd(boolean tapped) {
                if (listener == null) return;
                if (tapped) listener.onAdSkip();
                else listener.onAdTimeOver();
            }
        };
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
