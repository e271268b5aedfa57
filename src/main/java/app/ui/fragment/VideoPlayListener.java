/*
 * Lets the player drive two views held by YouliaoFragment: the video tab's loading bar and its
 * bottom view.
 */
package app.ui.fragment;

import android.view.View;

import com.lorrilia.comic.mvvm.view.widget.player.MPVV;

/**
 * The video tab's play listener: the loading bar shows while a video prepares; once it plays, the
 * bar and the cover over the player are hidden.
 */
public class VideoPlayListener implements MPVV.PlayListener {
    public final YouliaoFragment fragment;

    public VideoPlayListener(YouliaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepare() {
        // Each view is checked for null and skipped when it is absent, so a callback that arrives
        // without those views does nothing.
        if (fragment.loadingBar != null) fragment.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlay() {
        if (fragment.loadingBar != null) fragment.loadingBar.setVisibility(View.GONE);
        if (fragment.bottomView != null) fragment.bottomView.setVisibility(View.GONE);
    }

    /**
     * A pause leaves both views as they are. The loading bar returns only on the next onPrepare.
     */
    @Override
    public void onPause() {
    }
}
