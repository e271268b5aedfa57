/*
 * Declares the view fields of the player controller layout's data binding, all final and marked
 * non-null. A concrete subclass finds the views and passes them to the constructor, which stores
 * each one. Controller code then reads these fields to drive the bars, play and pause, seeking,
 * locking, speed choice and the alert panels.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.player.PlayPauseView;

/**
 * Views of the video player's controller: the top bar, the bottom bar with play button, seek bar
 * and times, the lock and speed panels, and the progress, brightness and volume alerts.
 */
public abstract class AbstractPlayerControlBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final FrameLayout lockFrame;
    @NonNull
    public final FrameLayout speedFrame;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView fullScreenImage;
    @NonNull
    public final ImageView lockImage;
    @NonNull
    public final LinearLayout brightnessLayout;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final LinearLayout volumeLayout;
    @NonNull
    public final PlayPauseView playPauseView;
    /**
     * Nothing here sets an adapter or layout manager on this list, so the code using the binding
     * has to supply both.
     */
    @NonNull
    public final RecyclerView speedList;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final SeekBar brightnessBar;
    @NonNull
    public final SeekBar volumeBar;
    @NonNull
    public final TextView separatorText;
    /**
     * The alert texts are separate views from progressText and durationText, so each pair has to
     * be set on its own.
     */
    @NonNull
    public final TextView alertDurationText;
    @NonNull
    public final TextView alertProgressText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order must match the field list exactly. Several parameters share a type
     * (three SeekBars, seven TextViews, three FrameLayouts), so swapped arguments still compile
     * and bind the wrong views.
     */
    public AbstractPlayerControlBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout bottomLayout, FrameLayout lockFrame,
            FrameLayout speedFrame, FrameLayout topFrame, ImageView backImage,
            ImageView fullScreenImage, ImageView lockImage, LinearLayout brightnessLayout,
            LinearLayout progressLayout, LinearLayout volumeLayout, PlayPauseView playPauseView,
            RecyclerView speedList, SeekBar seekBar, SeekBar brightnessBar, SeekBar volumeBar,
            TextView separatorText, TextView alertDurationText, TextView alertProgressText,
            TextView durationText, TextView progressText, TextView speedText, TextView titleText) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from
        // it.
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as passed; nothing here checks it against the @NonNull marks.
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.lockFrame = lockFrame;
        this.speedFrame = speedFrame;
        this.topFrame = topFrame;
        this.backImage = backImage;
        this.fullScreenImage = fullScreenImage;
        this.lockImage = lockImage;
        this.brightnessLayout = brightnessLayout;
        this.progressLayout = progressLayout;
        this.volumeLayout = volumeLayout;
        this.playPauseView = playPauseView;
        this.speedList = speedList;
        this.seekBar = seekBar;
        this.brightnessBar = brightnessBar;
        this.volumeBar = volumeBar;
        this.separatorText = separatorText;
        this.alertDurationText = alertDurationText;
        this.alertProgressText = alertProgressText;
        this.durationText = durationText;
        this.progressText = progressText;
        this.speedText = speedText;
        this.titleText = titleText;
    }
}
