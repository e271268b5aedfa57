/*
 * Toggles playback on one video row. Tapping pauses a playing video and shows the play-pause icon,
 * or starts a paused one and hides the icon, so the icon is visible only while paused.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.binding.PlayerControlBinding;

public class VideoToggleClickListener implements View.OnClickListener {

    public final PlayerControlBinding binding;

    public VideoToggleClickListener(VideoAdapter owner, PlayerControlBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (binding.videoView.isPlaying()) {
            binding.playPauseView.setVisibility(View.VISIBLE);
            binding.videoView.pause();
        } else {
            binding.playPauseView.setVisibility(View.GONE);
            binding.videoView.start();
        }
    }

}
