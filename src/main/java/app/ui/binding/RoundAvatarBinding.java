/*
 * Abstract binding base for a row with a frame, two image views, a round image view and three text
 * views, stored as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

public abstract class RoundAvatarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView officialIcon;
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;

    /**
     * Views are matched by position; nameText, contentText and timeText share a type, so a
     * subclass passing them out of order still compiles but fills the wrong fields.
     */
    public RoundAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame, ImageView imageView, ImageView officialIcon, RoundImageView avatarView
        , TextView nameText, TextView contentText, TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.imageView = imageView;
        this.officialIcon = officialIcon;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
    }

}
