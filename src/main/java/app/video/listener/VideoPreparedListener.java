/*
 * When the media player finishes preparing, starts playback through the player of the fragment
 * behind the play listener. With no play listener set, a prepared video does not start here, and a
 * listener of any other type throws ClassCastException on the cast.
 */
package app.video.listener;

import android.media.MediaPlayer;

import com.lorrilia.comic.mvvm.view.widget.player.MPVV;

import app.ui.fragment.VideoPlayListener;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MPVV player;

    public VideoPreparedListener(MPVV player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        MPVV v = this.player;
        if (v.playListener != null) {
            // The play listener is always the fragment's anonymous listener
            ((VideoPlayListener) v.playListener).fragment.player.start();
        }
    }
}
