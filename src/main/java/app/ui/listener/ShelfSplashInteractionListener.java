/*
 * Moves the shelf shortcut screen on through showSplashOf whenever its splash ad stops being
 * shown: after a show error, when the ad ends, or when it is skipped. Clicks, show start and
 * download-tip dialog events do nothing, so none of them advance the screen.
 */
package app.ui.listener;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.lorrilia.comic.mvvm.view.activity.ShortcutSplashForShelfActivity;

public class ShelfSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    public final ShortcutSplashForShelfActivity activity;

    public ShelfSplashInteractionListener(ShortcutSplashForShelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShowError(int i, String s) {
        ShortcutSplashForShelfActivity.showSplashOf(activity);
        String msg = "==========" + s;
    }

    @Override
    public void onAdShowStart() {

    }

    @Override
    public void onAdShowEnd() {
        ShortcutSplashForShelfActivity.showSplashOf(activity);
    }

    @Override
    public void onSkippedAd() {
        ShortcutSplashForShelfActivity.showSplashOf(activity);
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
