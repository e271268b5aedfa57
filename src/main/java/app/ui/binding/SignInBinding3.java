/*
 * Adds nothing to SignInBinding; the constructor hands the binding component and root view
 * straight to the parent, which supplies every view field and all binding behaviour.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_welfare_dn, a variant of the welfare page, which has the views of
 * fragment_welfare_v2.
 */
public class SignInBinding3 extends SignInBinding {

    public SignInBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
