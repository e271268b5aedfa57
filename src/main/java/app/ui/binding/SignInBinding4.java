/*
 * Only a constructor that forwards the component and root unchanged to SignInBinding, so this
 * layout's views and rebind logic are whatever the parent sets up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the first welfare page (fragment_welfare), which has the views of
 * fragment_welfare_v2.
 */
public class SignInBinding4 extends SignInBinding {

    public SignInBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
