/*
 * Keeps the root frame and an icon image of a small layout, both stored in the constructor after
 * the root view goes to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
    
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final ImageView imageIcon;

    public FrameImageBinding(Object obj, View view, int i, FrameLayout frameRoot, FrameLayout frameExtra, ImageView imageIcon) {
        super(obj, view, i);
        this.frameRoot = frameRoot;
        this.imageIcon = imageIcon;
    }
}
