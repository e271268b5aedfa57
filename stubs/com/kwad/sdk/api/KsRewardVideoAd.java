// Stand-in for a Kuaishou reward video: a full-screen placeholder; after 5 s or a tap it reports the reward and closes.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdPlaceholder;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        final RewardAdInteractionListener l = listener;
        new AdPlaceholder(activity, 0xFFC62828, 5000) {
            @Override
            protected void onShow() {
                if (l != null) l.onVideoPlayStart();
            }

            @Override
            protected void onTap() {
                if (l != null) l.onAdClicked();
            }

            @Override
            protected void onEnd(boolean tapped) {
                if (l == null) return;
                if (!tapped) l.onVideoPlayEnd();
                // The reward is granted even when a tap ends the video early; the Kuaishou SDK
                // verifies the reward only once enough of the video has played.
                l.onRewardVerify();
                l.onPageDismiss();
            }
        }.showAsDialog(activity, true);
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
