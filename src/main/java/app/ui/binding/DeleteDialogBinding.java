/*
 * Abstract binding base holding five views of a dialog: a FrameLayout root, an ImageView and three
 * TextViews. A subclass passes them in, and they are stored in public final fields once the
 * ViewDataBinding constructor has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    /**
     * The first three arguments go to ViewDataBinding, and the remaining views are kept so callers
     * can reach them.
     */
    public DeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, ImageView imageView, TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
