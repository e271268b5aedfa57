/*
 * Holds the four views of a user comment row as final fields, which a concrete binding sets once
 * through the constructor after locating them in the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tool.widget.RoundImageView;

/**
 * Views of a user comment row: avatar, VIP plate (image), name (textView) and the expandable
 * comment text.
 */
public abstract class AvatarStretchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final StretchTextView expandableText;
    @NonNull
    public final TextView textView;

    /**
     * Stores each view as passed and hands localFieldCount to ViewDataBinding, which sizes its
     * observable field slots from it.
     */
    public AvatarStretchBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView image, RoundImageView avatar, StretchTextView expandableText, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.avatar = avatar;
        this.expandableText = expandableText;
        this.textView = textView;
    }
}
