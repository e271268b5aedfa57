/*
 * Abstract holder for the seven views of a code-entry login screen. A subclass finds them and
 * passes them up once, and each argument goes to the field of the same name.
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

/**
 * Views of the SMS code login screen: the code field, the title bar, the sent-to number, the
 * resend label and the login button.
 */
public abstract class InputDialogBinding extends ViewDataBinding {
    /**
     * Set from the rootLayout argument; the binding's own root view is whatever getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final ImageView imageIcon;
    /** The login button. */
    @NonNull
    public final TextView titleText;
    /** The mobile number the code went to. */
    @NonNull
    public final TextView subtitleText;
    /** The resend label, which shows the countdown. */
    @NonNull
    public final TextView actionText;

    /**
     * Three TextViews arrive in a row (button, number, resend label), so their order must hold; a
     * swap would compile and mislabel them.
     */
    public InputDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, EditText inputEdit, FrameLayout toolbar,
            ImageView imageIcon, TextView titleText, TextView subtitleText, TextView actionText) {
        // The base is set up first; the stores after it only copy references into final fields.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
        this.toolbar = toolbar;
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
