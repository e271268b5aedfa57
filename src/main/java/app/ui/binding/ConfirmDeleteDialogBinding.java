/*
 * Holds the tips dialog's message and its two buttons, and inflates dialog_tips through data
 * binding to produce an instance. The static inflate uses the default binding component and leaves
 * the root unattached, so the caller decides where the view goes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * Views of the tips dialog (dialog_tips) the screens use to confirm a delete, an unbind, a logout
 * or leaving the app: the message and its cancel and confirm buttons.
 */
public abstract class ConfirmDeleteDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView messageText;

    /**
     * Stores each view as passed and hands localFieldCount to ViewDataBinding.
     */
    public ConfirmDeleteDialogBinding(Object bindingComponent, View root, int localFieldCount,
            Button cancelButton, Button confirmButton, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    /**
     * With a null parent and attachToParent false, the root comes back detached and its layout_
     * attributes are not yet applied as layout params.
     */
    @NonNull
    public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached root: the caller hands it to its PopupDialog.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips, null, false, DataBindingUtil.getDefaultComponent());
    }
}
