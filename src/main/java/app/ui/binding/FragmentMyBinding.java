/*
 * A concrete binding that adds nothing to its base, so all view lookup and rebinding come from
 * MineFragmentBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the first Mine tab (fragment_my), which has the views of fragment_my_v2.
 */
public class FragmentMyBinding extends MineFragmentBinding {

    /**
     * Hands the component and the inflated root straight to the base constructor.
     */
    public FragmentMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
