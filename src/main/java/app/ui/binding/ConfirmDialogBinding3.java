/*
 * Gives the new-edition tips dialog its own binding type. All view lookup happens in
 * ConfirmDialogBinding2, to which the constructor passes its arguments unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the new-edition tips dialog (dialog_tips_new_edition), which has the views of
 * dialog_tips.
 */
public class ConfirmDialogBinding3 extends ConfirmDialogBinding2 {

    public ConfirmDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
