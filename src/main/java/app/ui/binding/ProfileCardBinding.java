/*
 * Holds the twelve views of a comment card, so a subclass can pass them in once and callers can
 * fill them directly. The constructor hands the root and the count of observed fields to
 * ViewDataBinding and stores each view argument by position; nothing here inflates the layout or
 * binds data. Several arguments share a type, ImageView for three and TextView for six, so a
 * subclass that swaps two of them still compiles but fills the wrong view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.tag.TagView;

/**
 * Views of a comment card: the author row, the comment text and the commented book with its
 * collect icon (leftImage).
 */
public abstract class ProfileCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bookLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView vipImage;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView bookNameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView fromText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView timeText;

    /**
     * localFieldCount tells ViewDataBinding how many observed fields to track; the other bindings
     * shown pass 0.
     */
    public ProfileCardBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout bookLayout, ImageView leftImage, ImageView coverImage, ImageView vipImage,
            RoundImageView avatarImage, TagView tagView, TextView bookNameText, TextView contentText,
            TextView descText, TextView fromText, TextView nickNameText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.bookLayout = bookLayout;
        this.leftImage = leftImage;
        this.coverImage = coverImage;
        this.vipImage = vipImage;
        this.avatarImage = avatarImage;
        this.tagView = tagView;
        this.bookNameText = bookNameText;
        this.contentText = contentText;
        this.descText = descText;
        this.fromText = fromText;
        this.nickNameText = nickNameText;
        this.timeText = timeText;
    }
}
