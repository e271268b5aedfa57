/*
 * Gives the purchase dialog its own binding type while reusing BalancePayBinding's view lookup,
 * since the constructor only passes its arguments up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the chapter purchase dialog (dialog_buy_chapter), which has the views of its second
 * version.
 */
public class BuyDialogBinding extends BalancePayBinding {

    public BuyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
