package app.ui.fragment;

import android.view.View;

import com.lorrilia.comic.mvvm.view.widget.player.MPVV;

/**
 * The video tab's play listener: the loading bar shows while a video prepares; once it plays, the
 * bar and the cover over the player are hidden.
 */
public class YouliaoFragment$2 implements MPVV.PlayListener {
    public final YouliaoFragment this$0;

    public YouliaoFragment$2(YouliaoFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onPrepare() {
        if (this$0.loadingBar != null) this$0.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlay() {
        if (this$0.loadingBar != null) this$0.loadingBar.setVisibility(View.GONE);
        if (this$0.bottomView != null) this$0.bottomView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
    }
}
