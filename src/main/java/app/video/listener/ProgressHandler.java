/*
 * Runs a polling loop on a Handler: while the player has a MediaPlayer, each message queues
 * message 0 again after 200 ms through the player's handler field. While playback is running, it
 * also reads the current position and the progress listener.
 */
package app.video.listener;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.lorrilia.comic.mvvm.view.widget.player.MPVV;

public class ProgressHandler extends Handler {

    public final MPVV player;

    public ProgressHandler(MPVV player) {
        this.player = player;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        super.handleMessage(message);
        MPVV v = this.player;
        MediaPlayer mediaPlayer = v.mediaPlayer;
        // A null MediaPlayer ends the loop, because no further message is queued; restarting it
        // needs a new message sent from outside.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.getCurrentPosition();
                MPVV.ProgressListener progressListener = v.progressListener;
            }
            // Luôn lên lịch cho lần cập nhật tiếp theo để giữ đồng hồ luôn chạy.
            v.handler.sendEmptyMessageDelayed(0, 200);
        }
    }
}
