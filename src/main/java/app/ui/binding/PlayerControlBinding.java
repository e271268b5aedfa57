/*
 * Abstract ViewDataBinding base keeping references to a background view, a ProgressBar, a
 * PlayPauseView, a mask view and an MPVV. A concrete subclass passes these in order, and
 * implements the binding hooks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.player.MPVV;
import com.lorrilia.comic.mvvm.view.widget.player.PlayPauseView;

public abstract class PlayerControlBinding extends ViewDataBinding {
    @NonNull public final View backgroundView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final PlayPauseView playPauseView;
    @NonNull public final View maskView;
    @NonNull public final MPVV videoView;

    public PlayerControlBinding(Object bindingComponent, View root, int localFieldCount, View view, ProgressBar progressBar, PlayPauseView playPauseView, View maskView, MPVV videoView) {
        super(bindingComponent, root, localFieldCount);
        // The constructor parameter named view is kept as backgroundView; callers use the field
        // name.
        this.backgroundView = view;
        this.progressBar = progressBar;
        this.playPauseView = playPauseView;
        this.maskView = maskView;
        this.videoView = videoView;
    }
}
