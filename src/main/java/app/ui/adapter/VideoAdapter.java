/*
 * Binds video items, which are strings, to player views. The first row also hands its player,
 * background and loading views to the hosting fragment, once, and starts the fragment's player
 * setup. Every row resets its play-pause icon and background and wires the mask to a play and
 * pause toggle.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

import app.ui.BindingAdapter;
import app.ui.binding.PlayerControlBinding;
import app.ui.fragment.YouliaoFragment;
import app.ui.fragment.VideoAdapterCallback;

public class VideoAdapter extends BindingAdapter {

    /**
     * Must be a VideoAdapterCallback for the cast below; a null callback skips the handoff.
     */
    public Callback callback;

    public VideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_video;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        PlayerControlBinding b = (PlayerControlBinding) binding;
        String url = (String) item;
        // Scale type is set on every bind, before any handoff.
        b.videoView.setScaleType(102);

        if (callback != null && position == 0) {
            // The callback is the fragment's anonymous implementation; the first item hands its views to the fragment
            YouliaoFragment fragment = ((VideoAdapterCallback) callback).fragment;
            // Only the first bind of row 0 hands over views, because later binds find player
            // already set.
            if (fragment.player == null) {
                fragment.player = b.videoView;
                fragment.bottomView = b.backgroundView;
                fragment.loadingBar = b.progressBar;
                fragment.playPosition = 0;
                fragment.setupPlayer();
            }
        }

        // Each bind starts with the icon hidden in the playing state and the background cover
        // visible.
        b.playPauseView.setPlaying(true);
        b.playPauseView.setVisibility(View.GONE);
        b.backgroundView.setVisibility(View.VISIBLE);
        b.maskView.setOnClickListener(new VideoToggleClickListener(this, b));
    }

    /**
     * Declares no methods; the adapter casts it to reach the fragment.
     */
    public interface Callback {

    }

}
