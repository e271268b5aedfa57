/*
 * Passes the end of a Kuaishou splash ad to the static ShortcutSplashForGiftActivity.showSplashOf,
 * which moves the activity on.
 */
package app.ui.main.page.view.listener;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.lorrilia.comic.mvvm.view.activity.ShortcutSplashForGiftActivity;

/**
 * The gift splash's Kuaishou ad: however it ends (shown, skipped or failed), the splash goes on
 * to its Pangle ad or, without one, to the next screen.
 */
public class GiftSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    public final ShortcutSplashForGiftActivity activity;

    public GiftSplashInteractionListener(ShortcutSplashForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    /**
     * A display error makes the same call as a normal end, so a failed ad moves the splash on just
     * like a finished one.
     */
    @Override
    public void onAdShowError(int code, String msg) {
        ShortcutSplashForGiftActivity.showSplashOf(activity);
    }

    @Override
    public void onAdShowStart() {
    }

    @Override
    public void onAdShowEnd() {
        // The three ends all make the same call. Clicks and the download dialog events are only
        // reported and leave the splash where it is.
        ShortcutSplashForGiftActivity.showSplashOf(activity);
    }

    @Override
    public void onSkippedAd() {
        ShortcutSplashForGiftActivity.showSplashOf(activity);
    }

    @Override
    public void onDownloadTipsDialogShow() {
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
    }

    @Override
    public void onDownloadTipsDialogCancel() {
    }
}
