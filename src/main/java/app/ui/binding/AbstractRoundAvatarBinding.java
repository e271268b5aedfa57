/*
 * Holds six child views of a layout with a RoundImageView cover as public final fields, set once
 * by a data binding subclass through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

public abstract class AbstractRoundAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAgain;
    @NonNull
    public final RoundImageView flSdCover;
    @NonNull
    public final TextView tvPlayNum;
    @NonNull
    public final TextView tvFileSize;
    @NonNull
    public final TextView tvFileCreationTime;
    @NonNull
    public final View vPlace;

    public AbstractRoundAvatarBinding(Object o, View root, int index, ImageView ivAgain, RoundImageView flSdCover, TextView tvPlayNum, TextView tvFileSize, TextView tvFileCreationTime, View vPlace) {
        // Views are stored exactly as passed, with no null checks, so the @NonNull on each field
        // holds only if the subclass supplies real views.
        super(o, root, index);
        this.ivAgain = ivAgain;
        this.flSdCover = flSdCover;
        this.tvPlayNum = tvPlayNum;
        this.tvFileSize = tvFileSize;
        this.tvFileCreationTime = tvFileCreationTime;
        this.vPlace = vPlace;
}
}
