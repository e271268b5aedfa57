/*
 * Exposes the root ConstraintLayout, input field, FrameLayout container, two ImageViews and a
 * TextView of a bar layout as final fields. A subclass locates the views and passes them to the
 * constructor, which only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView passwordIcon;
    @NonNull
    public final TextView actionText;

    /**
     * The two ImageView parameters share a type, so swapping clearIcon and passwordIcon in a
     * caller compiles but attaches icon logic to the wrong view. The other parameters all differ
     * in type.
     */
    public SearchBarBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.EditText inputField
        , android.widget.FrameLayout container
        , android.widget.ImageView clearIcon
        , android.widget.ImageView passwordIcon
        , android.widget.TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.container = container;
        this.clearIcon = clearIcon;
        this.passwordIcon = passwordIcon;
        this.actionText = actionText;
    }
}
