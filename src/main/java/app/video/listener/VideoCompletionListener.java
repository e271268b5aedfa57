package app.video.listener;

import android.media.MediaPlayer;

import com.lorrilia.comic.mvvm.view.widget.player.MPVV;

import app.ui.fragment.YouliaoFragment;
import app.ui.fragment.VideoPlayListener;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MPVV player;

    public VideoCompletionListener(MPVV player) {
        this.player = player;
    }

    /**
     * Playback restarts on completion only for a VIP user; otherwise the video stays stopped.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        MPVV v = this.player;
        if (v.playListener != null) {
            // The play listener is always the fragment's anonymous listener
            YouliaoFragment fragment = ((VideoPlayListener) v.playListener).fragment;
            if (fragment.isVip) {
                fragment.player.start();
            }
        }
    }
}
